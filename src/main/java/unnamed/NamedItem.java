/*
 * An Item whose text form is the name given at construction.
 */
package unnamed;

public abstract class NamedItem implements Item {
    public final String name;

    public NamedItem(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
