package unnamed;

/** Item of a WidgetList; callers read nothing from it. */
public interface Widget {
}
