/*
 * Plain settings for a big-picture style, turned into a fresh NotificationCompat.BigPictureStyle
 * each time toStyle is called. hideLargeIcon comes from the constructor and can only be switched
 * on later, through apply.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * The expanded look of a notification with a picture: largeIcon is the big picture; apply hides the
 * large icon while the notification is expanded, so the picture stands alone.
 */
public final class NotificationStyle {
    public final int kind;
    public boolean hideLargeIcon;
    public IconCompat largeIcon;

    public NotificationStyle(int kind, boolean hideLargeIcon) {
        this.kind = kind;
        this.hideLargeIcon = hideLargeIcon;
    }

    public final void apply() {
        hideLargeIcon = true;
    }

    public final NotificationCompat.Style toStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        // Without largeIcon the style is still returned, only with no picture set.
        if (largeIcon != null) {
            style.bigPicture(largeIcon.getBitmap());
        }
        if (hideLargeIcon) {
            // Passing null here is what blanks the large icon in the expanded view.
            style.bigLargeIcon(null);
        }
        return style;
    }
}
