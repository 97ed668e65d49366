package unnamed;

import java.io.File;

public interface CacheFileProvider {
   File getFile();
}
