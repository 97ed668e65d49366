/*
 * Implementations expose only the id of the item they edit, through getItemId.
 */
package unnamed;

/** An edit of one item (composition) of an EditorDocument. */
public interface EditorCommand {
    long getItemId();
}
