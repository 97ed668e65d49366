/*
 * Callback that receives a result delivered as a Runnable.
 */
package unnamed;

public interface EventListener {
    void onResult(Runnable event);
}
