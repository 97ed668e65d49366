/*
 * Two static weak maps: counts, and the list of references each operation holds. An entry vanishes
 * when its key object is collected. entriesOf never returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Reference counts of what the editor's undo history holds (HistoryNavigator): counts maps a held object to the
 * number of history operations that hold it; an operation's entries are the references it holds.
 */
public final class EntryRegistry {
    public static final EntryRegistry INSTANCE = new EntryRegistry();
    public static final WeakHashMap counts = new WeakHashMap();
    /**
     * Weak keys: an operation that is no longer referenced elsewhere drops its list.
     */
    private static final WeakHashMap<EditOperation, List<EntryRef>> held = new WeakHashMap<>();

    private EntryRegistry() {
    }

    /** The references the operation holds (none recorded: an empty list). */
    public static List entriesOf(EditOperation operation) {
        List<EntryRef> entries = held.get(operation);
        // The empty list is immutable, so callers must not add to it.
        return entries != null ? entries : Collections.emptyList();
    }
}
