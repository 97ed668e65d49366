package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * A basic interface for classes that decode a source object
 * into a {@link Resource}.
 */
public interface ResourceDecoder {

    /**
     * Returns true if the ResourceDecoder can
     * decode the given type of data.
     */
    boolean canDecode(Object source, Options options) throws
                                                      IOException;

    Resource decode(Object source,
                    int width,
                    int height,
                    Options options) throws IOException;
}
