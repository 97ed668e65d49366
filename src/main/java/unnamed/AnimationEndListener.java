/*
 * Animator end listener that switches on kind. Kinds 0 and 1 finish a crop-view animation by
 * syncing the crop rect, notifying the display bounds and redrawing. Kind 2 ends the picker's
 * fly-in by removing the flying copy and refreshing one cell of the picked strip. Only the
 * four-argument constructor sets the fields kind 2 reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageSelectorBinding;

import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * End-of-animation listeners. Kind 0: CropImageView's ratio change (matrix and rect together);
 * kind 1: CropImageView's fit-to-bounds matrix animation. Both store the new crop area.
 * Kind 2: the media picker's fly-in of a picked item (ImageSelectorActivity.addToShopCar): the flying copy leaves the
 * move layer and the picked strip redraws the new cell.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public int insertIndex;
    public FrameLayout moveLayout;
    public View animView;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2; target is the picker activity. */
    public AnimationEndListener(BaseBindingActivity activity, int insertIndex, FrameLayout moveLayout, View animView) {
        this(2, activity);
        this.insertIndex = insertIndex;
        this.moveLayout = moveLayout;
        this.animView = animView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
            case 1: {
                CropImageView view = (CropImageView) target;
                // This runs after the last animated frame, so the stored crop area follows the
                // final matrix and rect rather than an in-between value.
                view.syncCropRect();
                view.notifyDisplayBoundsChanged();
                view.invalidate();
                break;
            }
            case 2: {
                // The flying copy is removed first so it no longer covers the strip when the real
                // cell redraws.
                moveLayout.removeView(animView);
                // The target must be the picker activity whose binding is
                // ActivityImageSelectorBinding; any other host fails the cast.
                RecyclerView strip = ((ActivityImageSelectorBinding) ((BaseBindingActivity) target).getVb()).recyclerShowCar;
                RecyclerView.Adapter adapter = strip.getAdapter();
                // With no adapter yet, nothing is refreshed; otherwise only the cell at
                // insertIndex redraws, e.g. index 3 after the fourth pick.
                if (adapter != null) {
                    adapter.notifyItemChanged(insertIndex);
                }
                break;
            }
            default:
                break;
        }
    }
}
