package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageDrawBinding;
import com.syneno.scrolly.ui.weight.VerticalSeekBar;

public final class DelayedViewRunnable implements Runnable {

    public final int kind;
    public final ImageDrawScreen owner;

    public DelayedViewRunnable(ImageDrawScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ImageDrawScreen p = this.owner;
        switch (kind) {
            case 0:
                if (p.isUiReady()) {
                    View rootView = ((FragmentImageDrawBinding) p.getBinding()).getRoot();
                    rootView.post(new DeferredTask(p, 27, rootView));
                }
                return;
            case 1:
                if (p.isUiReady()) {
                    VerticalSeekBar sizeBar = ((FragmentImageDrawBinding) p.getBinding()).sizeBar;
                    ((FragmentImageDrawBinding) p.getBinding()).sizeBar.getProgress();
                    p.applyPaintSize(sizeBar);
                }
                return;
            default:
                if (p.isUiReady()) {
                    ((FragmentImageDrawBinding) p.getBinding()).doodleView.setEnableShowPaintSize(false);
                    ((FragmentImageDrawBinding) p.getBinding()).sizeBar.animate().cancel();
                    ((FragmentImageDrawBinding) p.getBinding()).sizeBar.animate()
                            .translationX(((Number) p.sizeBarHiddenOffset.getValue()).intValue()).setDuration(300L).start();
                }
                return;
        }
    }
}
