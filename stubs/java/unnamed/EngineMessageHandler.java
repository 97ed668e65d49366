/* Stand-in for io.flutter.embedding.engine.systemchannels.LifecycleChannel (io.flutter is not served). */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Tells the Dart side the app's lifecycle state over the "flutter/lifecycle" channel (UTF-8 strings). */
public final class EngineMessageHandler {
    public static final String CHANNEL = "flutter/lifecycle";
    public final DartRunner dartRunner;
    public String lastState;

    public EngineMessageHandler(DartRunner dartRunner) {
        this.dartRunner = dartRunner;
    }

    public final void appIsResumed() {
        sendState("AppLifecycleState.resumed");
    }

    public final void appIsInactive() {
        sendState("AppLifecycleState.inactive");
    }

    public final void appIsPaused() {
        sendState("AppLifecycleState.paused");
    }

    private void sendState(String state) {
        // Only a change of state is sent.
        if (state.equals(lastState)) {
            return;
        }
        lastState = state;
        byte[] bytes = state.getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length);
        message.put(bytes);
        dartRunner.send(CHANNEL, message, null);
    }
}
