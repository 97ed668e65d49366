/*
 * Provides a shared INSTANCE whose equality depends only on class: any two Sentinel objects are
 * equal, and hashCode returns the constant 0 to stay consistent with that.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (Sentinel.class == otherClass) {
                Sentinel sentinel = (Sentinel) other;
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
