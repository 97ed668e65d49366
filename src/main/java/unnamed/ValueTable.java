/*
 * Tree node holding named child nodes in a MemberMap; findItem looks names up there, and two
 * tables are equal exactly when their maps are, with the map's hash as their own.
 */
package unnamed;

public final class ValueTable extends JsonTreeNode {

    public final MemberMap map = new MemberMap();

    public final JsonTreeNode findItem(String itemName) {
        return (JsonTreeNode) this.map.get(itemName);
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || ((o instanceof ValueTable) && ((ValueTable) o).map.equals(this.map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
