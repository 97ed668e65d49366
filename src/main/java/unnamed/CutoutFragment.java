package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.scrolly.databinding.FragmentImageCutoutBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CutoutFragment extends BaseBindingFragment2<FragmentImageCutoutBinding, CutoutViewModel>
    implements View.OnClickListener, CutoutActionListener {
    public final String pageTag = StringDecoder.decode("", "");
    public ImageEditActivity activity;
    public int mode = 1;

    @Override
    public void clearCallback() {
        if (!isAdded())
            return;

        requireActivity().runOnUiThread(new CutoutUiAction(this, 2));
    }

    public void updateToolButtons() {
        int selectedColor = requireContext().getColor(scroll.collage.carousel.insmix.R.color.app_theme_color);
        int normalColor = requireContext().getColor(scroll.collage.carousel.insmix.R.color.menu_text_color);
        int currentMode = this.mode;
        TextView repairText = null;
        if (currentMode == 1) {
            getBinding().cutoutView.setEraserMode(true);

            View eraserIconView = getBinding().btnEraser.getChildAt(0);
            ImageView icon;
            if (eraserIconView instanceof ImageView) {
                icon = (ImageView) eraserIconView;
            } else {
                icon = null;
            }

            if (icon != null) {
                icon.setColorFilter(selectedColor);
            }

            View eraserTextView = getBinding().btnEraser.getChildAt(1);
            TextView eraserText;
            if (eraserTextView instanceof TextView) {
                eraserText = (TextView) eraserTextView;
            } else {
                eraserText = null;
            }

            if (eraserText != null) {
                eraserText.setTextColor(selectedColor);
            }

            View repairIconView = getBinding().btnRepair.getChildAt(0);
            if (repairIconView instanceof ImageView) {
                icon = (ImageView) repairIconView;
            } else {
                icon = null;
            }

            if (icon != null) {
                icon.setColorFilter(normalColor);
            }

            View repairTextView = getBinding().btnRepair.getChildAt(1);
            if (repairTextView instanceof TextView) {
                repairText = (TextView) repairTextView;
            }

            if (repairText != null) {
                repairText.setTextColor(normalColor);
            }
        } else if (currentMode == 2) {
            getBinding().cutoutView.setEraserMode(false);
            View eraserIconView = getBinding().btnEraser.getChildAt(0);
            ImageView icon;
            if (eraserIconView instanceof ImageView) {
                icon = (ImageView) eraserIconView;
            } else {
                icon = null;
            }

            if (icon != null) {
                icon.setColorFilter(normalColor);
            }

            View eraserTextView = getBinding().btnEraser.getChildAt(1);
            TextView eraserText;
            if (eraserTextView instanceof TextView) {
                eraserText = (TextView) eraserTextView;
            } else {
                eraserText = null;
            }

            if (eraserText != null) {
                eraserText.setTextColor(normalColor);
            }

            View repairIconView = getBinding().btnRepair.getChildAt(0);
            if (repairIconView instanceof ImageView) {
                icon = (ImageView) repairIconView;
            } else {
                icon = null;
            }

            if (icon != null) {
                icon.setColorFilter(selectedColor);
            }

            View repairTextView = getBinding().btnRepair.getChildAt(1);
            if (repairTextView instanceof TextView) {
                repairText = (TextView) repairTextView;
            }

            if (repairText != null) {
                repairText.setTextColor(selectedColor);
            }
        }

        getBinding().cutoutView.invalidate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ImageEditActivity) {
            this.activity = (ImageEditActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getBinding().cutoutView.setMOnCutoutViewActionListener((CutoutActionListener) null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        int startMode;
        if (arguments != null) {
            startMode = arguments.getInt(StringDecoder.decode("", ""), 1);
        } else {
            startMode = 1;
        }

        this.mode = startMode;
        ViewGroup.LayoutParams layoutParams = getBinding().cutoutView.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        View target;
        if (this.mode == 3) {
            getBinding().cutoutView.setMCutoutEditMode(1);

            target = getBinding().bottomLayout;
            if (target.getVisibility() != View.GONE) {
                target.setVisibility(View.GONE);
            }

            params.bottomMargin = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_55);
            if (AdManager.getBoolean((BooleanPref) BillingManager.showLassoHint.getValue(), true)) {
                target = getBinding().hintLasso;
                if (target.getVisibility() != View.VISIBLE) {
                    target.setVisibility(View.VISIBLE);
                }

                getBinding().hintLasso.postDelayed(new CutoutUiAction(this, 0), 3000L);
            } else {
                target = getBinding().hintLasso;
                if (target.getVisibility() != View.GONE) {
                    target.setVisibility(View.GONE);
                }
            }
        } else {
            getBinding().cutoutView.setMCutoutEditMode(0);
            params.bottomMargin = 0;

            target = getBinding().bottomLayout;
            if (target.getVisibility() != View.VISIBLE) {
                target.setVisibility(View.VISIBLE);
            }

            target = getBinding().hintLasso;
            if (target.getVisibility() != View.GONE) {
                target.setVisibility(View.GONE);
            }
        }

        getBinding().cutoutView.setLayoutParams(params);
        this.clearCallback();
        this.updateToolButtons();
        requireActivity().runOnUiThread(new RefreshRunnable(false, this, false, 0));
        int eraserSize = AdManager.getInt((BooleanPref) BillingManager.eraserSize.getValue(), 40);
        getBinding().seekbar.setProgress(eraserSize);
        getBinding().tvEraserSize.setText(String.valueOf(eraserSize));
        getBinding().cutoutView.setMOnCutoutViewActionListener(this);
        getBinding().cutoutView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(6, this));
        getBinding().btnCutoutCancel.setOnClickListener(this);
        getBinding().btnCutoutDone.setOnClickListener(this);
        getBinding().btnCutoutHelper.setOnClickListener(this);
        getBinding().btnUndo.setOnClickListener(this);
        getBinding().btnRedo.setOnClickListener(this);
        getBinding().btnEraser.setOnClickListener(this);
        getBinding().btnRepair.setOnClickListener(this);
        getBinding().hintLasso.setOnClickListener(this);
        getBinding().seekbar.setOnSeekBarChangeListener(new SeekBarChangeHandler(0, this));
    }

    @Override
    public String getLogTag() {
        return this.pageTag;
    }

    @Override
    public void onClick(View view) {
        String tag = this.pageTag;
        AnalyticsEvent cutoutEvent = AnalyticsEvent.CutoutPageClick;
        AnalyticsEvent eraserEvent = AnalyticsEvent.EraserPageClick;
        ResizableLayer resizableLayer;
        if (Intrinsics.areEqual(view, getBinding().btnCutoutCancel)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            if (this.mode == 3) {
                AnalyticsTracker.track(cutoutEvent, StringDecoder.decode("", ""),
                    null);
            } else {
                AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                    null);
            }

            closePage();
        } else if (Intrinsics.areEqual(view, getBinding().btnCutoutDone)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            EditLayer layer = AppContainer.getInstance().getSelectedChild();
            if (layer instanceof ResizableLayer) {
                resizableLayer = (ResizableLayer) layer;
            } else {
                resizableLayer = null;
            }

            if (this.mode == 3) {
                AnalyticsTracker.track(cutoutEvent, StringDecoder.decode("", ""),
                    null);
                EditActionTracker tracker = this.getActionTracker();
                if (tracker != null) {
                    tracker.markOperation(resizableLayer,
                        StringDecoder.decode("", ""));
                }
            } else {
                AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                    null);
                EditActionTracker tracker = this.getActionTracker();
                if (tracker != null) {
                    tracker.markOperation(resizableLayer,
                        StringDecoder.decode("", ""));
                }
            }

            this.clearCallback();
            LifecycleCoroutineScope scope =
                LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CutoutTask(this, null, 0));
        } else if (Intrinsics.areEqual(view, getBinding().btnCutoutHelper)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            if (this.mode == 3) {
                AnalyticsTracker.track(cutoutEvent, StringDecoder.decode("", ""),
                    null);
            } else {
                AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                    null);
            }

            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), this.mode);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this.requireActivity(), CutoutHelperFragment.class, bundle,
                scroll.collage.carousel.insmix.R.id.full_container2, false, false, 48);
        } else if (Intrinsics.areEqual(view, getBinding().btnUndo)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            if (this.mode == 3) {
                AnalyticsTracker.track(cutoutEvent, StringDecoder.decode("", ""),
                    null);
            } else {
                AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                    null);
            }

            this.clearCallback();
            LifecycleCoroutineScope scope =
                LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CutoutTask(this, null, 1));
        } else if (Intrinsics.areEqual(view, getBinding().btnRedo)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            if (this.mode == 3) {
                AnalyticsTracker.track(cutoutEvent, StringDecoder.decode("", ""),
                    null);
            } else {
                AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                    null);
            }

            this.clearCallback();
            LifecycleCoroutineScope scope =
                LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CutoutTask(this, null, 2));
        } else if (Intrinsics.areEqual(view, getBinding().btnEraser)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                null);
            this.mode = 1;
            this.updateToolButtons();
        } else if (Intrinsics.areEqual(view, getBinding().btnRepair)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            AnalyticsTracker.track(eraserEvent, StringDecoder.decode("", ""),
                null);
            this.mode = 2;
            this.updateToolButtons();
        } else if (Intrinsics.areEqual(view, getBinding().hintLasso)) {
            AppLog.log(tag,
                StringDecoder.decode("", ""));
            View hintLasso = getBinding().hintLasso;
            if (hintLasso.getVisibility() != View.GONE) {
                hintLasso.setVisibility(View.GONE);
            }

            Boolean hintEnabled = false;
            AdManager.put((BooleanPref) BillingManager.showLassoHint.getValue(),
                hintEnabled);
        }
    }

    @Override
    public void updateUiState() {
        if (!isAdded())
            return;

        requireActivity().runOnUiThread(new CutoutUiAction(this, 1));
    }

    @Override
    public boolean isProcessing() {
        boolean added = this.isAdded();
        boolean showing = false;
        if (added) {
            View progressView = getBinding().progressView;
            if ((progressView != null && progressView.isShown()) || (progressView != null && progressView.getVisibility() == View.VISIBLE)) {
                showing = true;
            }
        }

        return showing;
    }
}
