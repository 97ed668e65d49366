/*
 * Attribute array holding only android.R.attr.orientation, for reading that one attribute.
 */
package unnamed;

public abstract class OrientationAttrs {
   public static final int[] ORIENTATION_ATTRS = new int[]{android.R.attr.orientation};
}
