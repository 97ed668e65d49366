package unnamed;

/** KeyedValue with the prefix "----" holding a domain, a description and a key. */
public final class DomainDescription extends KeyedValue {
    /** The domain string. */
    public final String domain;

    /** The description string. */
    public final String description;

    /** The key string. */
    public final String key;

    /** Creates a DomainDescription with the given domain, description, and key strings, using "----" as the prefix. */
    public DomainDescription(String domain, String description, String key) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.key = key;
    }

    /** Returns true if other has the same class and the same domain, description, and key strings. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || DomainDescription.class != other.getClass()) {
            return false;
        }
        DomainDescription that = (DomainDescription) other;
        return this.description.equals(that.description) && this.domain.equals(that.domain) && this.key.equals(that.key);
    }

    /** Returns a hash code computed from the domain, description, and key strings. */
    @Override
    public final int hashCode() {
        int result = 527 + this.domain.hashCode();
        result = result * 31 + this.description.hashCode();
        return result * 31 + this.key.hashCode();
    }

    /** Returns a string of the form "{prefix}: domain=X, description=Y". */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.prefix.length() + 9 + this.domain.length() + 14 + this.description.length());
        HashUtil.appendAll(this.prefix, ": domain=", this.domain, ", description=", builder);
        builder.append(this.description);
        return builder.toString();
    }
}
