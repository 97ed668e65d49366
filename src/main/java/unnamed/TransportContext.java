package unnamed;

import android.util.Base64;

import java.util.Arrays;

/**
 * Holds a backend name, optional extras and a priority.
 */
public final class TransportContext {
  public final String backendName;
  public final byte[] extras;
  public final EventPriority priority;

  public TransportContext(String backendName, byte[] extras, EventPriority priority) {
    this.backendName = backendName;
    this.extras = extras;
    this.priority = priority;
  }

  /**
   * Creates a new {@link ContextBuilder} with the {@link EventPriority#DEFAULT} priority level.
   */
  public static ContextBuilder builder() {
    ContextBuilder builder = new ContextBuilder(4, false);
    builder.priority = EventPriority.DEFAULT;
    return builder;
  }

  public final TransportContext withPriority(EventPriority priority) {
    ContextBuilder builder = TransportContext.builder();
    builder.setBackendName(this.backendName);
    if (priority != null) {
      builder.priority = priority;
      builder.extras = this.extras;
      return builder.build();
    }
    TypedDispatcher.reportNull("Null priority");
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    boolean bl;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransportContext)) {
      return false;
    }
    TransportContext transportContext = (TransportContext) obj;
    if (this.backendName.equals(transportContext.backendName)
        && Arrays.equals(this.extras, transportContext.extras)
        && this.priority.equals(transportContext.priority)) {
      bl = true;
    } else {
      bl = false;
    }
    return bl;
  }

  @Override
  public int hashCode() {
    return ((((this.backendName.hashCode() ^ 0xF4243) * 1000003)
            ^ Arrays.hashCode(this.extras))
        * 1000003)
        ^ this.priority.hashCode();
  }

  @Override
  public String toString() {
    byte[] byArray = this.extras;
    String string = byArray == null ? "" : Base64.encodeToString(byArray, 2);
    StringBuilder builder = new StringBuilder("TransportContext(");
    builder.append(this.backendName);
    builder.append(", ");
    builder.append(this.priority);
    builder.append(", ");
    return HashUtil.join(string, ")", builder);
  }
}
