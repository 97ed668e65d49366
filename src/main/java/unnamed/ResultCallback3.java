/*
 * Single-method callback that receives one untyped result object.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(Object obj);
}
