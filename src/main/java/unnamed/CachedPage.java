/*
 * Single mutable slot; the cache stores and reads the page through value.
 */
package unnamed;

/** A page held in an LruPageCache. */
public final class CachedPage {
    public Object value;
}
