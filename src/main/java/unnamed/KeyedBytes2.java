package unnamed;

import java.util.Arrays;

public final class KeyedBytes2 extends NamedKey {
    public final byte[] bytes;

    public KeyedBytes2(String name, byte[] bytes) {
        super(name);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        KeyedBytes2 kb2 = (KeyedBytes2) other;
        if (!this.name.equals(kb2.name)) {
            return false;
        }
        return Arrays.equals(this.bytes, kb2.bytes);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.hash(this.name, 527, 31);
        return Arrays.hashCode(this.bytes) + hash;
    }
}
