/* Stand-in for io.flutter.embedding.engine.dart.DartExecutor, Flutter's Dart executor and binary messenger (io.flutter is not served). */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * Runs the Dart entrypoint on the engine and carries the binary messages between the app and Dart: the
 * app's handlers are kept per channel name; a message from Dart goes to the handler of its channel and
 * the handler's answer goes back through the reply.
 */
public final class DartRunner {
    public boolean running;
    public final Object flutterJni;
    public final Object assetManager;
    public final HashMap<String, MessageHandler> handlers = new HashMap<>();

    /** Receives the messages of one channel. */
    public interface MessageHandler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    /** Takes the answer to one message; null means no answer. */
    public interface Reply {
        void reply(ByteBuffer reply);
    }

    public DartRunner(FlutterJNI flutterJni, AssetManager assetManager) {
        this.flutterJni = flutterJni;
        this.assetManager = assetManager;
    }

    public final void setMessageHandler(String channel, MessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    /**
     * Sends a message to Dart. Only the Dart side of the app could answer it, and no Dart code runs
     * on this engine, so the reply is called with null, as the engine does for a channel with no
     * handler.
     */
    public final void send(String channel, ByteBuffer message, Reply callback) {
        // Unlike Flutter's DartExecutor, which hands the message to the engine through FlutterJNI,
        // this stub never passes it on; it only logs it, and any reply runs at once on the calling
        // thread instead of arriving later from Dart.
        Log.d("DartMessenger", "Sending message over channel '" + channel + "'");
        if (callback != null) {
            callback.reply(null);
        }
    }

    /** Delivers a message from Dart to the handler of its channel; without one the reply gets null. */
    public final void handleMessageFromDart(String channel, ByteBuffer message, Reply reply) {
        MessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (reply != null) {
                reply.reply(null);
            }
            return;
        }
        try {
            handler.onMessage(readable(message), answer -> {
                if (reply != null) {
                    reply.reply(readable(answer));
                }
            });
        } catch (Exception e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            if (reply != null) {
                reply.reply(null);
            }
        }
    }

    /** An encoded message ends at its position; the reader gets the same bytes from position 0. */
    public static ByteBuffer readable(ByteBuffer encoded) {
        if (encoded == null) {
            return null;
        }
        ByteBuffer source = encoded.duplicate();
        if (source.position() > 0) {
            source.flip();
        }
        ByteBuffer copy = ByteBuffer.allocateDirect(source.remaining());
        copy.put(source);
        copy.flip();
        copy.order(ByteOrder.nativeOrder());
        return copy;
    }
}
