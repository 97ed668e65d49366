/*
 * Mutable record behind Action.getText(): a string key with an active flag and clip timing fields.
 */
package unnamed;

/** Key of the media source an {@link Action} item holds ("" when none) and its active flag. */
public final class ActionText {
    public String value = "";
    public boolean active;
    /** Clip timing of the source (ms; -1 = unset; offset = start offset into the source), as ImageEditActivity.createItemSnapshot reads it. */
    public long startTime = -1L;
    /**
     * Also -1 when unset; offset defaults to 0.
     */
    public long endTime = -1L;
    public long offset;
}
