/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The verdicts a request opts out of; the default opts out of none.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class VerdictOptOut {
    public static final VerdictOptOut DEFAULT = new VerdictOptOut(Collections.emptySet());
    public final Set<Integer> verdicts;

    public VerdictOptOut(Set<Integer> verdicts) {
        this.verdicts = verdicts;
    }
}
