package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileStreamHolder extends StreamBase implements FileProvider2 {
    public final File file;
    public final FileOutputStream stream;

    public FileStreamHolder(FileOutputStream stream, File file) {
        super(stream);
        this.stream = stream;
        this.file = file;
    }

    @Override // unnamed.FileProvider2
    public final File getFile() {
        return this.file;
    }
}
