/*
 * Describes a selectable aspect ratio by name, mode, width and height parts and an alias, with
 * value equality over all five fields. A width and height of -1 mean "match the device":
 * screenRatio then reads the real display size and reduces it by its greatest common divisor.
 * aspectRatio divides the two parts of whatever pair screenRatio returns.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.syneno.scrolly.App;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatio {
    public final String name;
    public final int mode;
    public final float ratioWidth;
    public final float ratioHeight;
    public final String alias;

    public AspectRatio(String str, int i, float f, float f2, String str2) {
        StringDecoder.validate("", "");
        this.name = str;
        this.mode = i;
        this.ratioWidth = f;
        this.ratioHeight = f2;
        this.alias = str2;
    }

    /**
     * Bit 2 of n forces mode to 0 and bit 16 makes the alias equal the name, so n = 18 gives mode
     * 0 and alias = str.
     */
    public AspectRatio(String str, int i, float f, float f2, String str2, int n) {
        this(str, (n & 2) != 0 ? 0 : i, f, f2, (n & 16) != 0 ? str : str2);
    }

    /**
     * A fixed 16 by 9 yields about 1.78, while a screen-derived pair puts the short side first and
     * so yields at most 1.
     */
    public final float aspectRatio() {
        Pair ratio = screenRatio();
        return ((Number) ratio.getFirst()).floatValue() / ((Number) ratio.getSecond()).floatValue();
    }

    public final Pair screenRatio() {
        float width = this.ratioWidth;
        float height = this.ratioHeight;

        // Both parts must be -1 to take the screen path; any other pair is returned unchanged.
        if (width == -1.0f && height == -1.0f) {
            Lazy lazy = DensityUtils.lazyInstance;
            Context context = App.appContext;
            Context appContext = AppContextProvider.getContext();
            appContext.getClass();
            Object systemService = appContext.getSystemService("");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(displayMetrics);
            // Taking min and max makes portrait and landscape give the same pair, with the short
            // side first.
            int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // Non-positive metrics fall back to 9:16 instead of dividing by a meaningless divisor.
            if (min <= 0 || max <= 0) {
                return new Pair(9.0f, 16.0f);
            }
            // Reduce the screen size by its greatest common divisor.
            int gcd = min;
            int denom = max;
            // Euclid's algorithm: for 1080 by 2400 the pairs go (2400,1080), (1080,240),
            // (240,120), (120,0), leaving gcd 120.
            while (denom != 0) {
                int tmp = gcd;
                gcd = denom;
                denom = tmp % denom;
            }
            if (gcd == 0) {
                gcd = 1;
            }
            // The gcd divides both sides exactly, so integer division loses nothing; 1080 by 2400
            // becomes 9 by 20.
            return new Pair(
                (float)(min / gcd),
                (float)(max / gcd)
            );
        } else {
            return new Pair(width, height);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean namesEqual;
        boolean widthsEqual;
        boolean heightsEqual;
        boolean aliasesEqual;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AspectRatio)) {
            return false;
        }
        AspectRatio other2 = (AspectRatio) other;
        namesEqual = Intrinsics.areEqual(this.name, other2.name);
        if (!namesEqual) {
            return false;
        }
        if (this.mode != other2.mode) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        widthsEqual = (Float.compare(this.ratioWidth, other2.ratioWidth) == 0);
        if (!widthsEqual) {
            return false;
        }
        heightsEqual = (Float.compare(this.ratioHeight, other2.ratioHeight) == 0);
        if (!heightsEqual) {
            return false;
        }
        aliasesEqual = Intrinsics.areEqual(this.alias, other2.alias);
        if (!aliasesEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the same order equals checks them; a null
        // alias adds 0.
        int result = this.name.hashCode();
        result *= 31;
        result = HashUtil.mixInt(this.mode, result, 31);
        int widthHash = Errors.hashFloat(this.ratioWidth, result, 31);
        int heightHash = Errors.hashFloat(this.ratioHeight, widthHash, 31);
        String alias = this.alias;
        return heightHash + (alias != null ? alias.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Formatter.append("", "", this.name, sb);
        ProtoUtil.appendInt(this.mode, "", "", sb);
        Formatter.appendFloat("", "", sb, this.ratioWidth);
        Formatter.appendFloat("", "", sb, this.ratioHeight);
        return ProtoUtil.finish("", "", sb);
    }
}
