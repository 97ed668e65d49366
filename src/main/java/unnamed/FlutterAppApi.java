/*
 * Sends app events to Dart. Each call opens a message channel under its own name with the shared
 * codec, posts the arguments as a list, and turns Dart's reply into a Kotlin Result that goes to
 * the caller's callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Dart side's API, called from the app: each call is a message on its own channel, answered by Dart
 * with an empty list for success or [code, message, details] for an error.
 */
public final class FlutterAppApi {
    public static final Lazy codec = LazyKt.lazy(ChannelCodec::new);
    public final DartRunner binaryMessenger;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FlutterAppApi(DartRunner binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    public final void onAdLoad(String adId, boolean success, Function1 callback) {
        // Arrays.asList boxes success to a Boolean, so Dart receives [adId, success].
        send("dev.flutter.pigeon.FlutterAppApi.onAdLoad", Arrays.asList(adId, success), callback);
    }

    public final void setUserProperty(String key, String value, Function1 callback) {
        send("dev.flutter.pigeon.FlutterAppApi.setUserProperty", Arrays.asList(key, value), callback);
    }

    public final void send(String channelName, List args, Function1 callback) {
        // A new channel object is made for every send; nothing is kept between calls.
        new PigeonMessageChannel(binaryMessenger, channelName, CodecProvider.get(), null, 3, false)
                .send(args, replyTo(channelName, callback));
    }

    /** Hands Dart's answer on the channel to the caller's callback as a Result. */
    public static PigeonMessageChannel.Reply replyTo(String channelName, Function1 callback) {
        return reply -> callback.invoke(toResult(channelName, reply));
    }

    /** Kotlin's Result as a Java value: Unit for success, a failure holding the error otherwise. */
    public static Object toResult(String channelName, Object reply) {
        // Any list reply is accepted: an empty or one-element list is success, and two or more
        // elements are a failure. For example, ["denied", "no consent", null] becomes an
        // IllegalStateException with the message "denied: no consent".
        if (reply instanceof List) {
            List list = (List) reply;
            if (list.size() > 1) {
                return ResultKt.createFailure(new IllegalStateException(list.get(0) + ": " + list.get(1)));
            }
            return Unit.INSTANCE;
        }
        // Anything that is not a list, including null, is treated as a failed connection on that
        // channel.
        return ResultKt.createFailure(new IllegalStateException(
                "channel-error: Unable to establish connection on channel: '" + channelName + "'."));
    }
}
