package unnamed;

/** Type WidgetList implements; WidgetList shows no members of it. */
public interface WidgetSource {
}
