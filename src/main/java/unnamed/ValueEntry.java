/*
 * An immutable weight with two strings; the constructor stores them as given, with no check on the
 * weight or on null strings.
 */
package unnamed;

/** One zone entry of a ParcelableJsonConfig: its weight (1 by default) and its two texts. */
public final class ValueEntry {
    public final float weight;
    public final String first;
    public final String second;

    public ValueEntry(float weight, String first, String second) {
        this.weight = weight;
        this.first = first;
        this.second = second;
    }
}
