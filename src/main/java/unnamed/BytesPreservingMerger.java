/*
 * Acts as a merge function over (key, existing value) that keeps the existing byte array instance
 * when its contents equal the new array, and otherwise returns the new one.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class BytesPreservingMerger
    implements BiFunction
{

    public final byte bytes[];

    public BytesPreservingMerger(byte bytes[])
    {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object key, Object existing)
    {
        byte current[] = (byte[])existing;
        byte replacement[] = bytes;
        // Compares contents, not identity; two null arrays count as equal, so an existing null is
        // returned.
        if (Arrays.equals(current, replacement))
        {
            return current;
        }
        return replacement;
    }
}
