/*
 * Abstract base that stores the kind number it is built with; the value stays fixed for the
 * record's life.
 */
package unnamed;

/** Base of ObjectIndexHolder: a record built with a kind number, which it keeps. */
public abstract class BaseRecord {
    public final int kind;

    public BaseRecord(int kind) {
        this.kind = kind;
    }
}
