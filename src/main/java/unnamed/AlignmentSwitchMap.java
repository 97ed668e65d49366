/*
 * Maps each Layout.Alignment ordinal to 1, 2 or 3 for NORMAL, CENTER and OPPOSITE, so a switch can
 * branch on small ints; any other ordinal stays 0. Each store sits in its own try, so a constant
 * missing at run time leaves only that slot at 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
