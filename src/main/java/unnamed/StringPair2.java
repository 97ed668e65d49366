/*
 * Holds two strings from a three-argument constructor: the first and third arguments are kept and
 * the second is dropped.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(final String appId, final String generatedId, final String rawTimestamp) {
        this.first = appId;
        this.second = rawTimestamp;
    }
}
