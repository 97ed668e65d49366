/*
 * Wraps Play's InstallReferrerClient for the three referrer listeners. A caller builds one and
 * passes a listener to connect. After an OK setup the listener reads getResponse, then calls
 * endConnection. The listeners call getResponse only inside their OK branch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/** The app's connection to Google Play's install referrer service. */
public final class ReferrerClient {
    /**
     * The application context when there is one, else the context given; the listeners pass it on
     * when saving the referrer.
     */
    public final Context context;
    public final InstallReferrerClient client;

    /** The referrer details as the service sends them. */
    public static final class Response {
        /**
         * Typed Object; every reader casts it back to Bundle and reads "install_referrer".
         */
        public final Object bundle;

        public Response(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = InstallReferrerClient.newBuilder(context).build();
    }

    public final void connect(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }

    public final void endConnection() {
        client.endConnection();
    }

    /**
     * Copies the four referrer fields into a Bundle under fixed keys. A failing service call
     * throws RemoteException, which every listener catches in its OK branch.
     */
    public final Response getResponse() throws RemoteException {
        ReferrerDetails details = client.getInstallReferrer();
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        bundle.putBoolean("google_play_instant", details.getGooglePlayInstantParam());
        return new Response(bundle);
    }
}
