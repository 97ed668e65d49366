/*
 * A Function0 whose result depends on kind. Case 0 opens the subscription page and returns Unit,
 * cases 1 to 4 read one value from the dialog's arguments, and every other kind reads the
 * video-lock flag. Callers get a boxed Integer or Boolean and must cast it.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Values of the media type page (MediaTypeDialog), by kind: 1 the most items to pick, 2 the photo request code,
 * 3 the title text id, 4 whether Pro is locked, 5 whether video is locked (read from the page's arguments, under
 * the keys MediaTypeDialog names); 0 opens the Pro page after the page closed on the free photo limit.
 */
public final class MediaTypeValue implements Function0<Object> {
    public final MediaTypeDialog dialog;
    public final int kind;

    public MediaTypeValue(MediaTypeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MediaTypeDialog dialog = this.dialog;
        // The arguments may be null, and every case then falls back to its default.
        Bundle args = dialog.getArguments();
        switch (this.kind) {
            case 0: {
                ActivityNavigator.openSubscription(dialog.requireActivity(), new Bundle(), true);
                return Unit.INSTANCE;
            }
            case 1:
                // Missing arguments or a missing key give 1, so at least one item can be picked.
                return Integer.valueOf(args != null ? args.getInt(MediaTypeDialog.ARG_MAX_ITEMS, 1) : 1);
            case 2:
                // getInt without a default returns 0 when the key is absent.
                return Integer.valueOf(args != null ? args.getInt(MediaTypeDialog.ARG_PHOTO_REQUEST_CODE) : 0);
            case 3:
                return Integer.valueOf(args != null ? args.getInt(MediaTypeDialog.ARG_TITLE_RES) : 0);
            case 4:
                return Boolean.valueOf(args != null && args.getBoolean(MediaTypeDialog.ARG_PRO_LOCKED));
            default:
                // The default branch handles 5 and any unexpected kind alike.
                return Boolean.valueOf(args != null && args.getBoolean(MediaTypeDialog.ARG_VIDEO_LOCKED));
        }
    }
}
