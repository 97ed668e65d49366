/*
 * Wraps a value that is always present, returning it unchanged from get and orNull.
 */
package unnamed;

public final class OptionalValue extends BaseOptional {
  public final Object value;


  public OptionalValue(Object ref) {
    value = ref;
  }

  @Override
  public final Object get() {
    return value;
  }
  @Override
  public final boolean isPresent
  () 
  {
    // This variant always holds a value.
    return true;
  }
  @Override
  public final Object orNull
  () {
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof OptionalValue) {
      OptionalValue other = (OptionalValue) obj;
      // Compares the held values with equals, so two wrappers of distinct but equal objects match.
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds a fixed offset to the value's hash, so equal values still give equal hashes.
    return value.hashCode() + 0x598df91c;
  }

  @Override
  public final String toString() {
    return "Optional.of(" + value + ")";
  }
}
