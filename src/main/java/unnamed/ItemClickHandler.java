package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * Item clicks of the editor panels' lists, picked by kind (with the list's owner and its adapter):
 * 12 = ImageCropFragment's ratio list: the picked ratio is marked and the crop frame takes it (the first entry,
 * free, lets the frame take any shape and hides the reset button).
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ItemClickHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (this.kind) {
            case 12: {
                RatioAdapter ratioAdapter = (RatioAdapter) this.first;
                ImageCropFragment fragment = (ImageCropFragment) this.second;
                if (position < 0 || position >= ratioAdapter.items.size() || position == ratioAdapter.selectedPosition) {
                    return;
                }
                int previous = ratioAdapter.selectedPosition;
                ratioAdapter.selectedPosition = position;
                ratioAdapter.notifyItemChanged(previous);
                ratioAdapter.notifyItemChanged(position);
                AspectRatio ratio = (AspectRatio) ratioAdapter.items.get(position);
                FragmentImageCropBinding binding = fragment.getBinding();
                CropImageView.applyAspectRatio(binding.image, ratio.ratioWidth, ratio.ratioHeight);
                binding.btnReset.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
