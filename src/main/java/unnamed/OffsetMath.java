/*
 * Stateless static helper holding one float formula.
 */
package unnamed;

/**
 * An outlined float expression (R8): DoodleSaveCoroutine takes the drawn area's centre on screen into the page's
 * coordinates with it, combine(panOffset, zoom, screenX, zoom) = screenX / zoom - panOffset / zoom.
 */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static float combine(float offset, float offsetScale, float value, float valueScale) {
        // For example, combine(20, 2, 100, 2) = 100 / 2 - 20 / 2 = 40; a zero scale gives Infinity
        // or NaN rather than an exception, as float division does.
        return value / valueScale - offset / offsetScale;
    }
}
