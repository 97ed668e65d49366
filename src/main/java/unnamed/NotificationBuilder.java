/*
 * Mutable builder whose fields callers set directly; build reads them and copies them into a
 * NotificationCompat.Builder on channelId. A few values live on the inner Notification object
 * instead of in fields: icon, when, sound and audioAttributes. Each build makes a new
 * Notification, so one builder can produce several. limitLength is a static helper for trimming
 * texts before they are assigned.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Collects a notification's parts (small icon, sound and audio attributes go straight into
 * {@link #notification}) and builds it on the given channel.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120, counted as CharSequence chars, not bytes.
     */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public int defaults;
    public int color;
    public boolean autoCancel;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is stamped at construction, not at build, so a builder kept for a while shows
        // the time it was made unless notification.when is changed.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Texts longer than 5 KiB are cut, as the system would refuse them. */
    public static CharSequence limitLength(CharSequence text) {
        // For example, a 6000-char text comes back as its first 5120 chars; null and shorter texts
        // are returned as given.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public final void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public final Notification build() {
        // Small icon and time come from the inner notification, so callers set notification.icon
        // rather than a field of this class.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setDefaults(defaults)
                .setColor(color)
                .setAutoCancel(autoCancel);
        // Optional parts are applied only when set; otherwise the builder's own defaults stay.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.getBitmap());
        }
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        Notification built = builder.build();
        // Set on the finished notification after build, so these attributes replace any the
        // builder derived from setSound.
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
