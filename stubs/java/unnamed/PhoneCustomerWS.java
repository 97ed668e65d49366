/*
 * Stand-in for the customer-support chat service App starts with the Firebase sender id
 * (PhoneCustomerWS.initialize(app, senderId)); its server can't be reached here, so it only keeps what it
 * was started with.
 */
package unnamed;

import android.content.Context;

public final class PhoneCustomerWS {
    public static final PhoneCustomerWS INSTANCE = new PhoneCustomerWS();
    public static Context context;
    public static long senderId;

    private PhoneCustomerWS() {
    }

    public static void initialize(Context app, long id) {
        context = app;
        senderId = id;
    }
}
