/*
 * Lets enum constants expose a fixed number, so stored or sent values do not shift when the
 * constants are reordered.
 */
package unnamed;

/** An enum constant that carries a fixed numeric code in place of its ordinal. */
public interface CodedEnum {
    int getCode();
}
