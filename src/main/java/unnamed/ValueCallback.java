/*
 * Callback taking one float and a float array per call.
 */
package unnamed;

public interface ValueCallback {
    void onValues(float f, float[] fArr);
}
