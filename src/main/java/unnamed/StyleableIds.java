/*
 * Static int arrays that callers read by field, two of them zero-length; they are shared and
 * mutable, so a write is seen by every caller.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] attrsPair = {16843173, 16844052};
    public static final int[] emptyAttrs = new int[0];
    public static final int[] attrsBase = {16843173, 16843551, 16844359, 2130968631, 2130969296};
    public static final int[] attrsExtra = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
    public static final int[] emptyIds = new int[0];
}
