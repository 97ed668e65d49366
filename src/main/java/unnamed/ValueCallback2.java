/*
 * A single-method callback that receives a result object together with a pu5 instance.
 */
package unnamed;

public interface ValueCallback2 {
    void onResult(Object obj, pu5 callback);
}
