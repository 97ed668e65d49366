/*
 * Immutable holder of one rated AI effect, filled once by its constructor and never changed
 * afterwards.
 */
package unnamed;

import java.util.List;

/**
 * A finished AI effect whose result the user may rate: the effect's name, the layers it produced, the index of
 * the chosen result, and an extra text (the source path).
 */
public final class FeedbackSource {
    public final String name;
    public final List items;
    /**
     * Index into items of the chosen result; nothing here checks it against the list's size.
     */
    public final int index;
    public final String extra;

    public FeedbackSource(String name, List items, int index, String extra) {
        this.name = name;
        this.items = items;
        this.index = index;
        this.extra = extra;
    }
}
