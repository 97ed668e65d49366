/*
 * Holds an array of pn4 ad groups and offers two shared constants: NONE, which has no groups, and
 * EMPTY_GROUPS, which is returned for negative indices. The static block builds EMPTY_GROUPS by
 * copying the empty arrays of a placeholder pn4 (built with -1) into a new pn4 built with 0.
 * Equality and hashing depend only on the contents of adGroups. toString prints fixed text and
 * does not list the groups.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    /**
     * NONE has zero groups, so any non-negative index passed to getAdGroup on it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final AdPlaybackState NONE = new AdPlaybackState(new pn4[0]);
    public static final pn4 EMPTY_GROUPS;
    public final pn4[] adGroups;

    public AdPlaybackState(pn4[] adGroups) {
        this.adGroups = adGroups;
    }

    /**
     * Returns the ad group at the given index, or {@link #EMPTY_GROUPS} for a negative index.
     */
    public final pn4 getAdGroup(int adGroupIndex) {
        // A negative index such as -1 yields EMPTY_GROUPS. An index at or past adGroups.length is
        // not range-checked and throws.
        return adGroupIndex < 0 ? EMPTY_GROUPS : adGroups[adGroupIndex];
    }

    static {
        pn4 defaultAdGroup = new pn4(-1, new int[0], new n05[0], new long[0], new String[0], new nb5[0]);
        int[] counts = defaultAdGroup.d;
        int countLength = counts.length;
        // Every source array of the placeholder is empty, so countMax and durationMax are both 0.
        // The two fills below therefore cover no slots.
        int countMax = Math.max(0, countLength);
        int[] states = Arrays.copyOf(counts, countMax);
        Arrays.fill(states, countLength, countMax, 0);
        long[] durations = defaultAdGroup.e;
        int durationLength = durations.length;
        int durationMax = Math.max(0, durationLength);
        long[] durationsUs = Arrays.copyOf(durations, durationMax);
        Arrays.fill(durationsUs, durationLength, durationMax, -9223372036854775807L);
        n05[] items = Arrays.copyOf(defaultAdGroup.c, 0);
        String[] ids = Arrays.copyOf(defaultAdGroup.f, 0);
        nb5[] selections = defaultAdGroup.g;
        nb5[] mediaSelections = Arrays.copyOf(selections, Math.max(0, selections.length));
        EMPTY_GROUPS = new pn4(0, states, items, durationsUs, ids, mediaSelections);
        String utilConstant = ay6.a;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }


    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState other = (AdPlaybackState) obj;
        return Arrays.equals(adGroups, other.adGroups);
    }

    @Override public final int hashCode() {
        // Adds 961 (31 * 31) to the array hash, so two states with equal groups always hash alike.
        return Arrays.hashCode(adGroups) + 961;
    }

    @Override public final String toString() {
        return SharedHelpers.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
