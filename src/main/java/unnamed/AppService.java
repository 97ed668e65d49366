package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AppService extends IInterface {
    void addListener(ServiceListener listener);

    void bindSession(SessionToken token, ServiceCallback serviceCallback);

    ServiceConfig getConfig();

    Bundle getExtras();

    String getId();

    String getName();

    ServiceState getState();

    long getTimestamp();

    boolean isReady();

    void registerCallback(StateCallback callback);

    void resetConsent(ConsentHandle consent);

    void seekTo(long position);

    void setCallback(ResultCallback callback);

    void setConsentState(ConsentHandle consent, boolean granted);

    void setEnabled(boolean enabled);

    void setOptions(ServiceOptions options);

    void unbindSession(SessionToken token, ServiceCallback serviceCallback);

    void unregisterCallback(EventCallback callback);
}
