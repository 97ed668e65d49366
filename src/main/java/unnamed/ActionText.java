package unnamed;

/** Key of the media source an {@link Action} item holds ("" when none) and its active flag. */
public final class ActionText {
    public String value = "";
    public boolean active;
}
