package unnamed;

/**
 * A checked {@link Exception} that wraps another throwable as its cause.
 */
public final class WrappedException2 extends Exception {
  public WrappedException2(Throwable cause) {
    super(cause);
  }
}
