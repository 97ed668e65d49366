/*
 * A two-argument player error callback whose branch is chosen by kind. Only kind 5 acts; every
 * other kind returns Unit without doing anything.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import scroll.collage.carousel.insmix.R;

/**
 * A player's error callback (code, message), picked by kind (with its screen):
 * 5 = ImageCropFragment's video preview: the clip can't be played, so an error toast shows and the crop closes
 * (on the main thread, while the screen is there).
 */
public final class PlaybackEventHandler implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public PlaybackEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object code, Object message) {
        switch (this.kind) {
            case 5: {
                ImageCropFragment fragment = (ImageCropFragment) this.target;
                // The error is logged at once, on whatever thread the player called from. Only the
                // UI work is handed to the main dispatcher.
                AppLog.log(fragment.getLogTag(), "playback error " + code + ": " + message);
                // Launched in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle ends. This needs target to be an ImageCropFragment, or the cast above
                // throws.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> {
                            // Checked again inside the coroutine, since the fragment may have been
                            // detached before the coroutine ran.
                            if (fragment.isAdded()) {
                                ToastUtils.show(0, fragment.getString(R.string.str_error));
                                fragment.closePage();
                            }
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
