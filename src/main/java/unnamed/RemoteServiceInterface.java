/*
 * Declares the operations a client can invoke on a remote service. These cover registering and
 * detaching RemoteClient callbacks; lookups, searches and child subscriptions answered through
 * ResultListener or QueryListener; several ways to start a session; and lifecycle calls such as
 * disconnect, reset, release and destroy. As an IInterface, each implementation also supplies
 * asBinder.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public interface RemoteServiceInterface extends IInterface {
    void detachClient(RemoteClient client);

    void disconnect();

    RemoteClient getCallback();

    ConnectionState getConnectionState();

    ServiceBundle getBundle();

    PlaybackInfo getPlaybackInfo();

    RemoteServiceInfo getServiceInfo();

    ServiceMetadata getMetadata();

    void getRootWithHints(RemoteClient client, RequestParams params, String value, ResultListener listener);

    RemoteSession getSession();

    PlaybackInfo getSessionState();

    void getItemById(RemoteClient client, RequestParams params, String value, ResultListener listener);

    /**
     * notifyChildrenChanged accepts any List, while notifyListUpdate below requires an ArrayList.
     */
    void notifyChildrenChanged(RemoteClient cl, QueryListener query, List items);

    void notifyListUpdate(RemoteClient cl, ListUpdateListener listUpdateListener, ArrayList items);

    void searchItems(RemoteClient client, RequestParams params, QueryListener query, String value);

    void flushQueue();

    void registerCallback(RemoteClient client);

    void unregisterCallback(RemoteClient client);

    boolean isConnected();

    void release();

    void reset();

    void setAutoReconnect(boolean autoReconnect);

    void unsubscribeAll(RemoteClient callback);

    void destroy();

    void sendEvent(String eventName, RequestParams params);

    /**
     * startSessionWithConfig and startSessionFromId take identical parameters, while
     * startSessionWithExtras swaps the config for SessionExtras plus a list of items.
     */
    void startSessionWithConfig(RemoteClient client, SessionConfig config, RequestParams params, String value, String extraValue, ResultListener listener);

    void startSessionWithExtras(RemoteClient client, RequestParams params, String value, String extraValue, ResultListener listener, SessionExtras extras, ArrayList items);

    void startSessionFromId(RemoteClient client, SessionConfig config, RequestParams params, String value, String extraValue, ResultListener listener);

    void subscribeToChildren(RemoteClient client, RequestParams params, String value, String extraValue, ResultListener listener);

    void unsubscribeChildren(RemoteClient client, RequestParams params, String value, ResultListener listener);

    boolean isEnabled();
}
