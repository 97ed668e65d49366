/*
 * Immutable value type for four integer insets that converts to and from the platform Insets
 * class.
 */
package unnamed;

import android.graphics.Insets;

public final class ScreenInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public static final ScreenInsets EMPTY = new ScreenInsets(0, 0, 0, 0);

    public ScreenInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * All-zero input returns the shared EMPTY instance instead of allocating; equality is still by
     * value.
     */
    public static ScreenInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new ScreenInsets(left, top, right, bottom);
    }

    public static ScreenInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly this class, not a subclass.
        if (o != null && ScreenInsets.class == o.getClass()) {
            ScreenInsets screenInsets = (ScreenInsets) o;
            return this.bottom == screenInsets.bottom && this.left == screenInsets.left && this.right == screenInsets.right && this.top == screenInsets.top;
        }
        return false;
    }

    /**
     * For example, insets 1, 2, 3, 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
