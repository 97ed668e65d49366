/*
 * Stores a list, a character, a weight and two names, but its hash depends only on the character
 * and the two names, so items and weight never change it.
 */
package unnamed;

import java.util.ArrayList;

public final class HashedRecord {
    public final ArrayList items;
    public final char symbol;
    public final double weight;
    public final String keyName;
    public final String altName;

    public HashedRecord(ArrayList items, char symbol, double weight, String keyName, String altName) {
        this.items = items;
        this.symbol = symbol;
        this.weight = weight;
        this.keyName = keyName;
        this.altName = altName;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.symbol, this.altName, this.keyName);
    }

    public static int hashOf(char symbol, String first, String second) {
        // second is dereferenced directly, so a null keyName throws NullPointerException from
        // hashCode.
        return second.hashCode() + Geometry.combineHash(first, symbol * 31, 31);
    }
}
