/*
 * Builds a CropRegion for a local path, filling in the path, a file uri made from it and the
 * file's last name segment; the path is not checked for existence.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

/** A layer's picture source for a file the editor wrote itself. */
public final class ImageSources {
    /** Scheme of such sources' uris. */
    public static final String PREFIX = "file://";

    private ImageSources() {
    }

    public static CropRegion create(String path) {
        CropRegion source = new CropRegion();
        source.path = path;
        source.uri = Uri.fromFile(new File(path));
        source.name = new File(path).getName();
        return source;
    }
}
