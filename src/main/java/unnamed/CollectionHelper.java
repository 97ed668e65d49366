/*
 * Final concrete subclass of AbstractCollectionHelper, adding no members of its own.
 */
package unnamed;

public final class CollectionHelper extends AbstractCollectionHelper {
}
