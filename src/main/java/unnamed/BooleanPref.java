/*
 * Preference key wrapper whose equality, hash and stored name follow its name, except that
 * empty-named keys fall back to object identity.
 */
package unnamed;

/**
 * A preference key of the app's key-value store ({@link AdManager}), named by a string.
 * Keys whose name was lost (an empty name) stay apart from each other: each such key is its own key.
 */
public final class BooleanPref implements PreferenceFlag {
    /** The key's name in the store. */
    public final String name;

    public BooleanPref(String name) {
        // Null is normalised to the empty name, so it is treated like a lost name.
        this.name = name == null ? "" : name;
    }

    /** The name the value is stored under. */
    public String storeName() {
        return name.isEmpty() ? "pref@" + Integer.toHexString(System.identityHashCode(this)) : name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An empty name is never equal to another instance, even another empty-named one; hashCode
        // keeps this consistent by using the identity hash.
        return obj instanceof BooleanPref && !name.isEmpty() && name.equals(((BooleanPref) obj).name);
    }

    @Override
    public int hashCode() {
        return name.isEmpty() ? System.identityHashCode(this) : name.hashCode();
    }

    @Override
    public String toString() {
        // toString gives the raw name, which is empty for unnamed keys, not the generated
        // storeName.
        return name;
    }
}
