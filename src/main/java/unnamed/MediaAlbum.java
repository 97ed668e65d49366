/*
 * Splits a flat media list into picker albums: one album holding everything, followed by one album
 * per folder name, in the order each folder first appears in the input. Items keep the input's
 * order inside every album, so newest-first input gives newest-first albums.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One album of the media picker (a page of ImageSelectorActivity's pager): its key, the media folder name (null for
 * the album of all media, which the gallery shows under its allAlbumName), and its media, newest first.
 */
public final class MediaAlbum {
    public final String path;
    public final ArrayList<CropRegion> items = new ArrayList<>();

    public MediaAlbum(String path) {
        this.path = path;
    }

    /** The all-media album first, then one album per folder, in the order their newest item comes. */
    public static ArrayList<MediaAlbum> group(List<CropRegion> media) {
        ArrayList<MediaAlbum> albums = new ArrayList<>();
        // An empty list gives no albums at all, not even the all-media album.
        if (media.isEmpty()) {
            return albums;
        }
        MediaAlbum all = new MediaAlbum(null);
        all.items.addAll(media);
        albums.add(all);
        // LinkedHashMap keeps insertion order, so a folder's place is set by its first item; for
        // example, A(Cam), B(Shots), C(Cam) gives all, Cam[A, C], Shots[B].
        LinkedHashMap<String, MediaAlbum> folders = new LinkedHashMap<>();
        for (CropRegion item : media) {
            // Items without a folder are grouped under the empty name rather than null, which
            // keeps them apart from the all-media album whose path is null.
            String folder = item.folderName == null ? "" : item.folderName;
            MediaAlbum album = folders.get(folder);
            if (album == null) {
                album = new MediaAlbum(folder);
                folders.put(folder, album);
            }
            album.items.add(item);
        }
        albums.addAll(folders.values());
        return albums;
    }
}
