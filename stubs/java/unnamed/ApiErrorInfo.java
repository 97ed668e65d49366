/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The error of a failed integrity request, with its status code.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class ApiErrorInfo extends Exception {
    public static final int API_NOT_AVAILABLE = -1;
    public final Status status;

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }

    public ApiErrorInfo(int code) {
        super(code + ": Integrity API error (" + code + ").");
        this.status = new Status(code);
    }
}
