package unnamed;

import android.view.View;

import scroll.collage.carousel.insmix.R;

/**
 * Posted runnables of several screens, by kind. Kind 26: CropImageView after a crop gesture ends
 * (target = the crop page): the reset button shows. Other kinds: their screens' owners add a case.
 */
public final class ScrollToEndRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollToEndRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26: {
                View root = ((BaseBindingFragment2) target).getView();
                View btnReset = root != null ? root.findViewById(R.id.btn_reset) : null;
                if (btnReset != null && btnReset.getVisibility() != View.VISIBLE) {
                    btnReset.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 19: {
                // FeedbackActivity: the page closes 3 s after showing that the feedback was sent.
                android.app.Activity activity = (android.app.Activity) target;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
