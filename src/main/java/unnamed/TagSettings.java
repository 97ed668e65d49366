package unnamed;

/** Settings a TagHolder keeps; callers read nothing from them. */
public interface TagSettings {
}
