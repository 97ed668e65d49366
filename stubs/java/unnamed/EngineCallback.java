/* Stand-in for Flutter's engine listener type (io.flutter is not served). */
package unnamed;

/** Callback given to the engine holder when the background engine starts; the default is none. */
public interface EngineCallback {
}
