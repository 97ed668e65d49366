/*
 * A single static int, 0 until some caller assigns it; the class cannot be instantiated.
 */
package unnamed;

/**
 * Static holder the editor reads before it looks up its panel fragments by class name; the value
 * itself is not used by the callers.
 */
public final class FragmentTags {
    public static int containerId;

    private FragmentTags() {
    }
}
