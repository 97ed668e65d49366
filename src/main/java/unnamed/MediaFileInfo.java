/*
 * An immutable triple of strings describing one picked media file; the constructor stores the
 * values as given, nulls included.
 */
package unnamed;

/** A picked media file as a draft item stores it: file path, content uri and album name. */
public final class MediaFileInfo {
    public final String path;
    public final String uri;
    public final String album;

    public MediaFileInfo(String path, String uri, String album) {
        this.path = path;
        this.uri = uri;
        this.album = album;
    }
}
