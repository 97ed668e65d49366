/*
 * Wraps a Widget array as a WidgetSource, storing the given array itself.
 */
package unnamed;

public final class WidgetList implements WidgetSource {
    public final Widget[] items;

    public WidgetList(Widget[] widgets) {
        this.items = widgets;
    }
}
