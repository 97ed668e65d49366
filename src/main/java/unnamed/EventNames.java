/*
 * Constant strings only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Names of the editor's history events (posted when a layer, crop or background changes). */
public final class EventNames {
    public static final String TAG = "EditorEvent";
    public static final String KEY = "editor_event";
    public static final String CROP = "crop";
    public static final String background = "background";
    public static final String defaultName = "default";
    public static final String state = "state";

    private EventNames() {
    }
}
