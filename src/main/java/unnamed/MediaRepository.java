/*
 * A process-wide singleton created when the class loads, exposing two lists that callers fill and
 * read directly; getInstance always returns the same object.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The device media the picker has loaded so far (the photo and the video albums, MediaAlbum items), kept for the app's
 * lifetime so a reopened ImageSelectorActivity shows its pages at once instead of waiting for the MediaStore query.
 */
public final class MediaRepository {
    private static final MediaRepository INSTANCE = new MediaRepository();

    public final ArrayList images = new ArrayList();
    public final ArrayList videos = new ArrayList();

    private MediaRepository() {
    }

    public static MediaRepository getInstance() {
        return INSTANCE;
    }
}
