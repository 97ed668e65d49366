/*
 * Receives EventSource messages and start, stop, pause, resume and destroy calls.
 */
package unnamed;

public interface CallbackHandler {
    void onMessage(EventSource source, String str, String str2);
    void onStart();
    void onStop();
    void onPause();

    void onResume();

    void onDestroy();

}
