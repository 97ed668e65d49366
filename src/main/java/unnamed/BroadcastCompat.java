package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;

/** Static helpers for newer Android broadcast and audio APIs. */
public abstract class BroadcastCompat {
    public BroadcastCompat() {
        super();
    }
    /** Enables identity sharing on the given broadcast options and returns the result. */
    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    /** Sends the broadcast without a receiver permission, using the given options bundle. */
    public static void sendBroadcastCompat(Context context,
                                           Intent intent,
                                           Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    /** Sets the context on the given AudioTrack builder. */
    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
