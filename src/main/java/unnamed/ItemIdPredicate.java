/*
 * Kotlin one-argument predicate on itemId. Mode 0 checks whether a single UndoEntry has that id,
 * and every other mode checks whether any UndoEntry in a list has it. The result is boxed as a
 * Boolean for Function1.invoke.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIdPredicate extends Lambda implements Function1 {
    public final int mode;
    public final long itemId;

    public ItemIdPredicate(long itemId, int mode) {
        super(1);
        this.mode = mode;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.mode;
        long j = this.itemId;
        boolean z2 = false;
        switch (i) {
            case 0:
                z = ((UndoEntry) obj).itemId == j;
                break;
            case 1:
                List<? extends UndoEntry> askFrames = (List) obj;
                // getClass() only forces a NullPointerException for a null list.
                askFrames.getClass();
                if (!askFrames.isEmpty()) {
                    Iterator it = askFrames.iterator();
                    // Stops at the first match. Example: itemId 7 over ids [3, 7] returns true on
                    // the second entry, while no match or an empty list yields false.
                    do {
                        if (!it.hasNext()) {
                            return z2;
                        }
                    } while (((UndoEntry) it.next()).itemId != j);
                    return true;
                }
                z = false;
                break;
            default:
                List<? extends UndoEntry> askFrames2 = (List) obj;
                askFrames2.getClass();
                if (!askFrames2.isEmpty()) {
                    Iterator it2 = askFrames2.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return z2;
                        }
                    } while (((UndoEntry) it2.next()).itemId != j);
                    return true;
                }
                z = false;
                break;
        }
        return Boolean.valueOf(z);
    }
}
