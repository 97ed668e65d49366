/*
 * An immutable holder of one counted key.
 */
package unnamed;

/** One object an undo operation holds, counted in EntryRegistry.counts under key. */
public final class EntryRef {
    public final Object key;

    public EntryRef(Object key) {
        this.key = key;
    }
}
