/*
 * Exception that wraps a Play services Status and uses "code: message" as its text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(describe(status));
        // The Status stays reachable for callers that catch this exception.
        this.status = status;
    }

    private static String describe(Status status) {
        int i = status.getStatusCode();
        String str = status.getStatusMessage();
        // A missing status message is replaced by an empty string. Example: code 7 with no message
        // gives "7: ".
        if (str == null) {
            str = "";
        }
        int length = String.valueOf(i).length();
        int length2 = String.valueOf(str).length();
        // The capacity is sized from both lengths plus 2 for ": ", so the builder never grows.
        StringBuilder sb = new StringBuilder(length2 + 2 + length);
        sb.append(i);
        sb.append(": ");
        sb.append(str);
        return sb.toString();
    }
}
