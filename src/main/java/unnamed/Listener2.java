/*
 * Callback interface whose single method receives an EventPayload.
 */
package unnamed;

public interface Listener2 {
    void onEvent(EventPayload event);
}
