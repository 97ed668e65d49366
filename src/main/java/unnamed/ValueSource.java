package unnamed;

/** Source a ValueHolder2 holds. */
public interface ValueSource {
}
