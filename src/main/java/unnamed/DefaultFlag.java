/*
 * Holds one boolean, set once at construction, with no behaviour of its own.
 */
package unnamed;

/**
 * The value a data store falls back to when its file is corrupt (MultiTaskFunction case 9 answers a
 * CorruptionException with it, set): a single boolean flag.
 */
public final class DefaultFlag {
    public final boolean value;

    public DefaultFlag(boolean value) {
        this.value = value;
    }
}
