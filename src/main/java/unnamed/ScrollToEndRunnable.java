package unnamed;

import android.view.View;

import scroll.collage.carousel.insmix.R;

/**
 * Posted runnables of several screens, by kind. Kind 26: CropImageView after a crop gesture ends
 * (target = the crop page): the reset button shows. Kind 29: SlideFragment's zoom layout pans to its end. Other kinds:
 * their screens' owners add a case.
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
            case 29: {
                // SlideFragment after a slide was added: the zoom layout pans to its end, where the new slide is.
                com.otaliastudios.zoom.ZoomLayout zoom = (com.otaliastudios.zoom.ZoomLayout) target;
                com.otaliastudios.zoom.ZoomEngine engine = zoom.getEngine();
                float endPanX = engine.getContainerWidth() / zoom.getRealZoom() - engine.getContentWidth();
                zoom.panTo(Math.min(0.0f, endPanX), zoom.getPanY(), true);
                break;
            }
            case 24: {
                // GuideMainFragment, 1.2 s after a guide page's clip started: the next page's first frame is loaded
                // into the placeholder under the player, so it shows while the next clip loads.
                GuideMainFragment guide = (GuideMainFragment) target;
                if (guide.isAdded() && !guide.isRemoving()) {
                    guide.loadPlaceholderImage(guide.currentPage + 1);
                }
                break;
            }
            default:
                break;
        }
    }
}
