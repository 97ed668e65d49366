/*
 * Reports the Dart side as running only when three things hold: the engine holder exists, its Dart
 * runner's running flag is set, and UserProperties has a handler.
 */
package unnamed;

/** Whether the Dart side runs: while it does, user properties also go to it, which logs them. */
public final class SessionTracker {
    public static boolean isActive() {
        EngineHolder holder = UserProperties.engineHolder;
        return holder != null && holder.dartRunner.running && UserProperties.handler != null;
    }
}
