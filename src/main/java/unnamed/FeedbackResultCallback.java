/*
 * Serves as both an activity-result callback and a plain action, chosen by kind. Result kinds
 * update the screen's attachment list and then refresh it, while kinds 3 and 4 start photo-file
 * preparation or open the gallery. The camera result relies on photoUri and photoFile having been
 * set on the activity before the camera was launched.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Results and sheet choices of the feedback screen, by kind: 0 media picked in the gallery, 1 the
 * camera's photo, 2 the camera permission answer, 3 "take photo" chosen, 4 "choose from gallery"
 * chosen. Picked media are added as attachments up to the screen's limit.
 */
public final class FeedbackResultCallback implements ActivityResultCallback, Function0 {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackResultCallback(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        FeedbackActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                // -1 is Activity.RESULT_OK; a cancelled result or one without data changes
                // nothing.
                if (activityResult.getResultCode() != -1 || data == null) {
                    return;
                }
                ArrayList picked = data.getParcelableArrayListExtra(StringDecoder.decode("", ""));
                if (picked == null) {
                    return;
                }
                for (Object item : picked) {
                    // Entries that are not CropRegion are skipped, and adding stops at the limit.
                    // For example, with a limit of 3, one existing attachment and four picked,
                    // only two are added.
                    if (item instanceof CropRegion && activity.attachments.size() < activity.maxAttachments) {
                        activity.attachments.add(item);
                    }
                }
                // The list is refreshed even when nothing was added.
                activity.refreshAttachments();
                return;
            }
            case 1: {
                if (((ActivityResult) result).getResultCode() != -1 || activity.photoUri == null) {
                    return;
                }
                CropRegion photo = new CropRegion();
                photo.uri = activity.photoUri;
                // The path is null when no photo file is known, and the uri alone then identifies
                // the photo.
                photo.path = activity.photoFile != null ? activity.photoFile.getAbsolutePath() : null;
                photo.mimeType = "image/jpeg";
                // At the limit the photo is dropped, though the refresh below still runs.
                if (activity.attachments.size() < activity.maxAttachments) {
                    activity.attachments.add(photo);
                }
                activity.refreshAttachments();
                return;
            }
            case 2:
                // Only a granted permission goes on to prepare the file; a denial does nothing.
                if (Boolean.TRUE.equals(result)) {
                    activity.preparePhotoFile();
                }
                return;
            default:
                // Kinds 3 and 4 also reach the plain action from here.
                invoke();
        }
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            this.activity.preparePhotoFile();
        } else if (this.kind == 4) {
            this.activity.openImageSelector();
        }
        return Unit.INSTANCE;
    }
}
