/*
 * Abstract base that fixes an int code and kind at construction; subclasses and callers read the
 * two public final fields.
 */
package unnamed;

/** Base of SourceTaskHolder: a task record built with a code and a kind number, which it keeps. */
public abstract class TaskBase {
    public final int code;
    public final int kind;

    public TaskBase(int code, int kind) {
        this.code = code;
        this.kind = kind;
    }
}
