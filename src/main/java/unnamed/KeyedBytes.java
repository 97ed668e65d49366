/*
 * Pairs a key, held by the superclass, with a byte array, and compares instances by key and array
 * contents rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends KeyedValue {
  public final byte[] data;
  public KeyedBytes(String key, byte[] data) {
    super(key);
    this.data = data;
  }

  @Override
  public final boolean equals
  (Object object) {
    if (this == object) {
      return true;
    }

    // Requires the exact class, so another KeyedValue type holding the same key never counts as
    // equal.
    if (null == object || KeyedBytes.class != object.getClass()) {
      return false;
    }

    KeyedBytes bytes = (KeyedBytes) object;

    return key.equals(bytes.key) && Arrays.equals(data,bytes.data);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + key.hashCode();
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }
}
