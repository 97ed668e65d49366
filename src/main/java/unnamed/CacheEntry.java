/*
 * Immutable record of one cached media file; every field is set once in the constructor, so
 * recording a newer use time means building a new entry.
 */
package unnamed;

/**
 * One entry of MediaCacheManager's media cache: the cache key, the source file's path, size and modification time
 * when it was cached, when the entry was made and last used, and the cached file's name in the cache folder.
 */
public final class CacheEntry {
    public final String key;
    public final String path;
    public final long size;
    public final long modified;
    /**
     * Both times are stored exactly as given; the record never reads a clock itself.
     */
    public final long createdAt;
    public final long accessedAt;
    public final String fileName;

    public CacheEntry(String key, String path, long size, long modified, long createdAt, long accessedAt, String fileName) {
        this.key = key;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.createdAt = createdAt;
        this.accessedAt = accessedAt;
        this.fileName = fileName;
    }
}
