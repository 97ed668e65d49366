/*
 * Builds a hint bubble whose title, description, button text, count text and pointer placement
 * depend on hintType, and reports the offsets and arrow position that go with it. createView
 * inflates the layout, fills the text for types 0 to 8, and aligns pointLayout by gravity and
 * margin. It also sets flipped from the tablet check. getVerticalOffset and getArrowPosition read
 * that flag, so they return the non-tablet values until createView has run.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.LayoutHintBubbleBinding;

import scroll.collage.carousel.insmix.R;

public final class HintBubbleView implements HintBubbleSpec {
    public final FragmentActivity context;
    /**
     * Extra pixels added to the end margin; only hint type 7 reads it.
     */
    public final int marginOffset;
    public final int hintType;
    /**
     * Set by createView from the tablet check and false before that call.
     */
    public boolean flipped;

    public HintBubbleView(FragmentActivity context, int hintType, int marginOffset) {
        StringDecoder.decode("", "");
        this.context = context;
        this.hintType = hintType;
        this.marginOffset = marginOffset;
    }

    @Override
    public final LinearLayout createView() {
        // Each call inflates a new view tree, so repeated calls return separate views.
        LayoutHintBubbleBinding binding = LayoutHintBubbleBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.layout_hint_bubble, null));
        this.flipped = DensityUtils.isTablet(this.context);
        ViewGroup.LayoutParams layoutParams = binding.pointLayout.getLayoutParams();
        // Throws NullPointerException if pointLayout has no layout params; the cast after it
        // expects pointLayout's params to be LinearLayout.LayoutParams.
        layoutParams.getClass();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        // Default alignment. Type 2 keeps it, and any value outside 0 to 8 also keeps the inflated
        // title and description.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        FragmentActivity hostActivity = this.context;
        // Default button label, replaced for types 5, 6, 7 and 8.
        binding.btnNext.setText(hostActivity.getString(2131886629));
        int i = this.hintType;
        if (i != 0) {
            if (i == 1) {
                binding.hintTitle.setText(hostActivity.getString(2131886807));
                binding.tvHintDesc.setText(hostActivity.getString(2131886436));
                binding.tvHintCount.setText(StringDecoder.decode("", ""));
                params.gravity = Gravity.START;
                params.setMarginStart(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_35));
            } else if (i == 2) {
                binding.hintTitle.setText(hostActivity.getString(2131886863));
                binding.tvHintDesc.setText(hostActivity.getString(2131886443));
                binding.tvHintCount.setText(StringDecoder.decode("", ""));
            } else if (i == 3) {
                binding.hintTitle.setText(hostActivity.getString(2131886860));
                binding.tvHintDesc.setText(hostActivity.getString(2131886442));
                binding.tvHintCount.setText(StringDecoder.decode("", ""));
                params.gravity = Gravity.END;
                params.setMarginEnd(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_30));
            } else if (i == 4) {
                binding.hintTitle.setText(hostActivity.getString(2131886873));
                binding.tvHintDesc.setText(hostActivity.getString(2131886445));
                params.gravity = Gravity.END;
                params.setMarginEnd(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_30));
                binding.tvHintCount.setText(StringDecoder.decode("", ""));
            } else if (i != 5) {
                if (i == 6) {
                    binding.hintTitle.setText(hostActivity.getString(2131886235));
                    binding.btnNext.setText(hostActivity.getString(2131886615));
                    binding.tvHintDesc.setText(hostActivity.getString(2131886437));
                    params.gravity = Gravity.START;
                    params.setMarginStart(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_16));
                    // Types 6, 7 and 8 hide the count instead of setting its text, and the check
                    // avoids setting a visibility that is already GONE.
                    View tvHintCount = binding.tvHintCount;
                    if (tvHintCount.getVisibility() != View.GONE) {
                        tvHintCount.setVisibility(View.GONE);
                    }
                } else if (i == 7) {
                    binding.hintTitle.setText(hostActivity.getString(2131886807));
                    binding.tvHintDesc.setText(hostActivity.getString(2131886256));
                    params.gravity = Gravity.END;
                    Context appContext = App.appContext;
                    // Unlike the other types, this margin is computed at runtime: 30 dp converted
                    // to pixels, truncated to int, plus marginOffset. For example, a conversion
                    // result of 60 and a marginOffset of 12 give a 72 px end margin.
                    params.setMarginEnd((int) DensityUtils.dpToPx(AppContextProvider.getContext(), 30.0f) + this.marginOffset);
                    View tvHintCount = binding.tvHintCount;
                    if (tvHintCount.getVisibility() != View.GONE) {
                        tvHintCount.setVisibility(View.GONE);
                    }
                    binding.btnNext.setText(hostActivity.getString(2131886615));
                } else if (i == 8) {
                    binding.hintTitle.setText(hostActivity.getString(2131886235));
                    binding.btnNext.setText(hostActivity.getString(2131886615));
                    binding.tvHintDesc.setText(hostActivity.getString(2131886448));
                    params.gravity = Gravity.START;
                    params.setMarginStart(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_16));
                    View tvHintCount = binding.tvHintCount;
                    if (tvHintCount.getVisibility() != View.GONE) {
                        tvHintCount.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.hintTitle.setText(hostActivity.getString(2131886121));
                binding.tvHintDesc.setText(hostActivity.getString(2131886435));
                binding.tvHintCount.setText(StringDecoder.decode("", ""));
                // Type 5 uses absolute RIGHT gravity and rightMargin rather than END, so the
                // pointer stays on the right in right-to-left layouts too.
                params.gravity = Gravity.RIGHT;
                params.rightMargin = hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_44);
                binding.btnNext.setText(hostActivity.getString(2131886615));
            }
        } else {
            binding.hintTitle.setText(hostActivity.getString(2131886121));
            binding.tvHintDesc.setText(hostActivity.getString(2131886431));
            binding.tvHintCount.setText(StringDecoder.decode("", ""));
            params.gravity = Gravity.START;
            params.setMarginStart(hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_24));
        }
        // Reapplies the edited params so the layout picks up the new gravity and margins.
        binding.pointLayout.setLayoutParams(params);
        LinearLayout root = binding.getRoot();
        root.getClass();
        return root;
    }

    /**
     * Type 5 gives 10, type 6 gives -8 and type 8 gives 25. Type 7 gives -40 when flipped and 40
     * otherwise, and every other value gives 0.
     */
    @Override
    public final int getVerticalOffset() {
        int i = this.hintType;
        if (i == 5) {
            return 10;
        }
        if (i != 6) {
            return i != 7 ? i != 8 ? 0 : 25 : this.flipped ? -40 : 40;
        }
        return -8;
    }

    /**
     * Types 0 and 5 give -5, types 6 and 8 give -10, and any other value gives 0; the result never
     * depends on flipped.
     */
    @Override
    public final int getHorizontalOffset() {
        int i = this.hintType;
        if (i == 0 || i == 5) {
            return -5;
        }
        return (i == 8 || i == 6) ? -10 : 0;
    }

    /**
     * Types 0, 1, 6 and 8 give 16, or 48 when flipped, and types 3, 4 and 7 do the reverse. Type 5
     * always gives 48, and type 2 or any other value gives 32. For example, type 3 on a tablet
     * after createView gives 16.
     */
    @Override
    public final int getArrowPosition() {
        switch (this.hintType) {
            case 0:
            case 1:
            case 6:
                return this.flipped ? 48 : 16;
            case 2:
            default:
                return 32;
            case 3:
            case 4:
            case 7:
                return this.flipped ? 16 : 48;
            case 5:
                return 48;
            case 8:
                return this.flipped ? 48 : 16;
        }
    }
}
