package unnamed;

/** Declared type of UserProperties.helper, which nothing sets or reads. */
public final class PropertyHelper {
}
