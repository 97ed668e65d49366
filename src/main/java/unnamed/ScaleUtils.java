package unnamed;

import android.util.Size;

import kotlin.jvm.functions.Function4;

/**
 * Fits a source size into a target size with the given fit rule (FitScaleFunction: kind 0
 * fits inside, other kinds fill) and returns the scale with its centring offsets.
 */
public final class ScaleUtils {
    private ScaleUtils() {
    }

    public static ScaleOffset fitScale(Size source, Size target, Function4 fit) {
        return (ScaleOffset) fit.invoke(source.getWidth(), source.getHeight(), target.getWidth(), target.getHeight());
    }
}
