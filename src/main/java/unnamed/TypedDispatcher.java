/*
 * Static helpers that each throw one exception type, built from the given message parts, as their
 * last step. Because they return void, callers such as ImageEditCoroutine2 still follow them with
 * a return. FIRST and SECOND are shared instances tagged with kind 0 and 1.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ConcurrentModificationException;

public final class TypedDispatcher {
    public static final TypedDispatcher FIRST = new TypedDispatcher(0);
    public static final TypedDispatcher SECOND = new TypedDispatcher(1);
    public final int kind;

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * suffix is appended as a char: prefix "x=", values 1, 2, 3 and suffix 41 give "x=123)".
     */
    public static void throwIllegalArgumentWithChar(int suffix, Object first, Object second, Object third, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString());
    }

    /**
     * The long is appended in decimal right after prefix, with no separator.
     */
    public static void throwIllegalArgumentWithLong(long value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    /**
     * A null message makes toString throw NullPointerException before the IllegalArgumentException
     * is built.
     */
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * As with the other char variant, prefix "n=", value 4 and suffix 93 give "n=4]".
     */
    public static void throwIllegalArgumentWithIntAndChar(String prefix, int value, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
    }

    /**
     * The caller's builder is modified before the throw, so it keeps the appended value.
     */
    public static void throwIllegalArgumentAppending(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public void noop() {
    }
}
