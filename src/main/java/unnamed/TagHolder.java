package unnamed;

public final class TagHolder {
    public static final TagLogger LOG_TAG = new TagLogger(TagHolder.class.getSimpleName(), 4);
    public TagSettings settings;
}
