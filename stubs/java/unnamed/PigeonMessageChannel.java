/* Stand-in for io.flutter.plugin.common.BasicMessageChannel, the message channel Pigeon's code runs on (io.flutter is not served). */
package unnamed;

import android.util.Log;

/**
 * A named message channel between the app and Dart: messages are encoded with the channel's codec and
 * carried by the messenger; the app's handler answers each message through its reply.
 */
public final class PigeonMessageChannel {
    public final DartRunner messenger;
    public final String name;
    public final ChannelCodec codec;

    /** Answers the messages from Dart. */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    /** Takes one answer. */
    public interface Reply {
        void reply(Object reply);
    }

    /** taskQueue, defaults and marker are the unused background queue and Kotlin's default-argument mask. */
    public PigeonMessageChannel(DartRunner messenger, String name, ChannelCodec codec, Object taskQueue,
            int defaults, boolean marker) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public final void setMessageHandler(MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, callback) -> {
            try {
                handler.onMessage(codec.decodeMessage(message), reply -> callback.reply(codec.encodeMessage(reply)));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                callback.reply(null);
            }
        });
    }

    public final void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null
                : reply -> callback.reply(codec.decodeMessage(reply)));
    }
}
