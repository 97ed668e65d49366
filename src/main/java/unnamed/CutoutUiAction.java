/*
 * Hides or shows parts of the cutout page, chosen by the kind fixed when the instance is made. It
 * is a Runnable to be posted to the main thread, so the page may already be detached when it runs.
 * Kind 1 reads the cutout view's undo and redo lists to decide which buttons RefreshRunnable
 * enables, then forces a redraw.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageCutoutBinding;

/**
 * UI steps of the cutout page, run on the main thread. Kind 0 hides the lasso hint; kind 1 ends a
 * step (hides the progress, sets the undo and redo buttons from the view's lists, redraws); kind 2
 * starts one (shows the progress, which also keeps the brush from drawing meanwhile).
 */
public final class CutoutUiAction implements Runnable {
    public final CutoutFragment page;
    public final int kind;

    public CutoutUiAction(CutoutFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The step may run after the page has lost its view; this check keeps it from touching the
        // binding of a page that is no longer attached.
        if (!this.page.isAdded() || this.page.getView() == null) {
            return;
        }
        FragmentImageCutoutBinding binding = this.page.getBinding();
        switch (this.kind) {
            case 0: {
                View hint = binding.hintLasso;
                if (hint.getVisibility() != View.GONE) {
                    hint.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                View progress = binding.progressView;
                if (progress.getVisibility() != View.GONE) {
                    progress.setVisibility(View.GONE);
                }
                // Each button's state is whether its list is non-empty at this moment. The refresh
                // runs inline rather than posted, so the buttons are set before the redraw below.
                new RefreshRunnable(!binding.cutoutView.getMUndoList().isEmpty(), this.page,
                        !binding.cutoutView.getMRedoList().isEmpty(), 0).run();
                binding.cutoutView.invalidate();
                break;
            }
            default: {
                View progress = binding.progressView;
                if (progress.getVisibility() != View.VISIBLE) {
                    progress.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
