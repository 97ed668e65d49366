/*
 * Connection settings for a bound trusted-time service. The client names the service descriptor
 * and start action, and turns the connected IBinder into a service interface. It also reports
 * fixed feature, version, lookup and telemetry settings to ServiceClientBase.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TrustedTimeClient extends ServiceClientBase {
    public TrustedTimeClient(Context context, Looper looper, int i, ClientSettingsInfo settings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, settings, connectionListener, failureListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
        // A local binder returns its own interface from queryLocalInterface, which is used as is
        // when it is a TrustedTimeServiceProxy; otherwise a new proxy wraps the binder.
        return queryLocalInterface instanceof TrustedTimeServiceProxy ? (TrustedTimeServiceProxy) queryLocalInterface : new TrustedTimeServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface.
        return "com.google.android.gms.time.trustedtime.internal.ITrustedTimeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.time.trustedtime.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TrustedTimeFeatures.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        return 240600000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

}
