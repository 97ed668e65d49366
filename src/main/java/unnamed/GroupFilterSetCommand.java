/*
 * An immutable command value holding a filter name plus item and slot ids. getItemId reports the
 * item id, and slotId is exposed only as a field.
 */
package unnamed;

/** Puts the group filter at {@link #filterName} on a slot. */
public final class GroupFilterSetCommand implements EditorCommand {
    public final String filterName;
    public final long itemId;
    public final long slotId;

    public GroupFilterSetCommand(String filterName, long itemId, long slotId) {
        this.filterName = filterName;
        this.itemId = itemId;
        this.slotId = slotId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
