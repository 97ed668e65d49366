/*
 * Marker interface: a raw List that adds no methods.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
}
