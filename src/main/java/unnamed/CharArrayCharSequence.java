package unnamed;

/** CharSequence backed by a char array, with a cached String representation. */
public final class CharArrayCharSequence implements CharSequence {
    /** The backing char array of this CharSequence. */
    public char[] chars;

    /** The cached String representation of this CharSequence, or null if not yet created. */
    public String cached;

    /** Returns the character at the given index. */
    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    /** Returns the number of characters in the backing array. */
    @Override
    public final int length() {
        return this.chars.length;
    }

    /** Returns a new String created from the subarray between start and end indices. */
    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(this.chars, start, end - start);
    }

    /** Returns the cached String, creating it from the backing array on first access. */
    @Override
    public final String toString() {
        if (this.cached == null) {
            this.cached = new String(this.chars);
        }
        return this.cached;
    }
}
