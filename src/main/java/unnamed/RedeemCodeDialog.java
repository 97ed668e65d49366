/*
 * Shows a dialog where the user types a code and sends it to a remote redeem endpoint.
 * onViewCreated wires the text field, both buttons, root touch handling and a window-insets
 * listener, and starts with the redeem button disabled. submitRedeem debounces taps, trims the
 * text and checks connectivity. It then switches the views to a loading state, posts a one-minute
 * task and enqueues the request with a RedeemResultCallback. showInputState and showError bring
 * the input back. redeemCall, pendingTimeout and mainHandler are shared across these steps, and
 * onDestroyView releases all three.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

import org.json.JSONObject;
import retrofit2.Call;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class RedeemCodeDialog extends BaseBindingDialog<DialogRedeemCodeBinding> {
    /**
     * The request in flight, if any; it is cancelled before a new one is sent and again in
     * onDestroyView.
     */
    public Call redeemCall;
    public Function0 dialogState;
    /**
     * Written by onResume and read by onStart, so it carries the keyboard state across a pause and
     * resume.
     */
    public boolean imeVisible;
    /**
     * The delayed task posted by submitRedeem; kept so clearPendingTimeout can remove exactly that
     * task.
     */
    public RedeemDialogTask pendingTimeout;
    public float downRawX;
    public float downRawY;
    /**
     * onStart turns a fraction of at least 1.0 into MATCH_PARENT. A fraction of 0.8 on a
     * 1080-pixel-wide display would instead give 864 pixels.
     */
    public final float heightFraction = 1.0F;
    public final float widthFraction = 1.0F;

    /**
     * Returning false leaves the window size to the two fractions alone.
     */
    public final boolean isFullscreen() {
        return false;
    }

    public final float getWidthFraction() {
        return widthFraction;
    }

    public final float getHeightFraction() {
        return heightFraction;
    }

    public final String screenTag = StringDecoder.decode("K2UAZVdtKm8eZX1pUGwoZzByLGdYZVp0", "NLoWM4Ir");

    /**
     * Bound to the main looper, so posted tasks run on the UI thread. Because every delayed task
     * goes through this handler, onDestroyView can drop them all in one call.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // getClass() here acts as a null check and throws at once if inflater is null.
        inflater.getClass();
        return DialogRedeemCodeBinding.inflate(inflater, container, false);
    }

    public final String getScreenTag() {
        return this.screenTag;
    }

    public int currentIndex = -1;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Null check on view via getClass().
        view.getClass();
        ((DialogRedeemCodeBinding) getBinding()).btnRedeem.setEnabled(false);
        ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.addTextChangedListener(new MultiTextWatcher(5, this));
        ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.setOnEditorActionListener(new RedeemEditorActionListener(this));
        ((DialogRedeemCodeBinding) getBinding()).btnRedeem.setOnClickListener(new RedeemClickListener(this, 0));
        ((DialogRedeemCodeBinding) getBinding()).btnCancel.setOnClickListener(new RedeemClickListener(this, 1));
        ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.requestFocus();
        // Posted on mainHandler rather than run directly, so it is discarded if the view is
        // destroyed within the 200 ms.
        RedeemDialogTask task = new RedeemDialogTask(this, 1);
        mainHandler.postDelayed(task, 200L);
        ((DialogRedeemCodeBinding) getBinding()).divider.setEnabled(false);
        ((DialogRedeemCodeBinding) getBinding()).getRoot().setOnTouchListener(new MultiTouchListener(2, this));
        // roundToInt rounds the float to the nearest int, so a value of 109.6 becomes 110.
        final int buttonsBgRadius = MathKt.roundToInt(DensityUtils.dpToPx(AppContextProvider.getContext(), 40F));
        ConstraintLayout clRoot = ((DialogRedeemCodeBinding) getBinding()).getRoot();
        clRoot.getClass();
        int bottomBarHeight = ScreenUtils.getNavigationBarHeight(AppContextProvider.getContext());
        // The listener receives the navigation bar height and the rounded radius computed above.
        final InsetsBottomMarginListener insetsListener = new InsetsBottomMarginListener(bottomBarHeight, this, buttonsBgRadius);
        ViewCompat.setOnApplyWindowInsetsListener(clRoot, insetsListener);
        // Asks for a fresh insets dispatch so the listener just attached runs without waiting for
        // the next inset change.
        ViewCompat.requestApplyInsets(clRoot);
    }

    @Override
    public final int getTheme() {
        return scroll.collage.carousel.insmix.R.style.DialogScaleAlphaAnimation;
    }

    @Override
    public final void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Tapping outside the dialog dismisses it.
            dialog.setCanceledOnTouchOutside(true);
        }

        final Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            final Window window = currentDialog.getWindow();
            if (window != null) {
                // 16 | 32 equals 48, which is SOFT_INPUT_ADJUST_NOTHING, so the window is neither
                // resized nor panned when the keyboard opens.
                window.setSoftInputMode(16 | 32);
                WindowUtils.setupWindow(window);
                // Width and height as the hooks above say (the whole screen); the content keeps
                // itself above the keyboard and the navigation bar (InsetsBottomMarginListener).
                window.setLayout(
                        isFullscreen() || getWidthFraction() >= 1.0F ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (getResources().getDisplayMetrics().widthPixels * getWidthFraction()),
                        isFullscreen() || getHeightFraction() >= 1.0F ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (getResources().getDisplayMetrics().heightPixels * getHeightFraction()));
            }
        }

        // On the first start this is false, because onResume has not run yet. After a pause it
        // reflects whether the keyboard was showing, and the field gets focus back.
        if (imeVisible) {
            ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.requestFocus();
            RedeemDialogTask task = new RedeemDialogTask(this, 0);
            mainHandler.postDelayed(task, 200L);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 检测键盘是否已显示
        Boolean imeVisible;
        Object result;
        try {
            ConstraintLayout clRoot = ((DialogRedeemCodeBinding) getBinding()).getRoot();
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(clRoot);
            // Type 8 is WindowInsetsCompat.Type.ime(). Null root insets, as on a detached view,
            // yield false.
            result = rootInsets != null && rootInsets.isVisible(8);
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        // The local Boolean shadows the field. Any throwable captured as Result.Failure is mapped
        // to false here.
        imeVisible = false;
        this.imeVisible = (Boolean) (result instanceof Result.Failure ? imeVisible : result);
    }

    @Override
    public final void onDestroyView() {
        // The call is cancelled before the field is nulled, so a late response has no live request
        // to report on.
        Call call = redeemCall;
        if (call != null) {
            call.cancel();
        }

        redeemCall = null;
        clearPendingTimeout();
        // Removes every remaining task posted on mainHandler, including the 200 ms focus tasks.
        mainHandler.removeCallbacksAndMessages(null);
        ConstraintLayout clRoot = ((DialogRedeemCodeBinding) getBinding()).getRoot();
        // Detaches the insets listener from the root before the base class tears the view down.
        ViewCompat.setOnApplyWindowInsetsListener(clRoot, null);
        super.onDestroyView();
    }

    /**
     * With nothing pending, this only sets the field to null.
     */
    public final void clearPendingTimeout() {
        RedeemDialogTask timeout = pendingTimeout;
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }

        pendingTimeout = null;
    }

    public final void hideKeyboard() {
        // getSystemService may return null, in which case the keyboard is left alone.
        InputMethodManager imm = requireContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((DialogRedeemCodeBinding) getBinding()).etRedeemCode.getWindowToken(), 0);
        }
    }

    public final void submitRedeem() {
        int viewId = ((DialogRedeemCodeBinding) getBinding()).btnRedeem.getId();
        long currentTime = System.currentTimeMillis();
        long lastClickTime = ClickGuard.lastClickTime;

        // ignore repeated taps on the same button within 500 ms
        if (ClickGuard.lastClickId == viewId && lastClickTime > 0L && currentTime - lastClickTime < 500L) {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
            return;
        }

        // The click is recorded before the text is validated, so even a tap on an empty field
        // starts the 500 ms window.
        ClickGuard.lastClickTime = currentTime;
        ClickGuard.lastClickId = viewId;
        Editable text = ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.getText();
        if (text == null) {
            return;
        }
        String raw = text.toString();
        if (raw == null) {
            return;
        }
        // Surrounding whitespace is dropped, so "  AB1 " is sent as "AB1". A field holding only
        // spaces ends here without any request.
        String code = StringsKt.trim(raw).toString();
        if (code == null || code.length() == 0) {
            return;
        }

        Context context = requireContext();

        // the redeem request needs a validated internet connection
        boolean connected = false;
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager manager;
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            } else {
                manager = null;
            }

            if (manager != null) {
                Network activeNetwork = manager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                    // 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED, and both
                    // must be present.
                    if (capabilities != null && capabilities.hasCapability(12) && capabilities.hasCapability(16)) {
                        connected = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup counts as offline.
            e.printStackTrace();
            connected = false;
        }

        if (!connected) {
            NetworkUtils.showNoNetworkTip(getActivity());
            return;
        }

        this.hideKeyboard();
        Group groupRedeemInput = ((DialogRedeemCodeBinding) getBinding()).groupInput;
        groupRedeemInput.getClass();
        // Switches to the loading state: input hidden, spinner shown, success group hidden. Each
        // view is changed only if it is not already in the target state.
        if (groupRedeemInput.getVisibility() != View.GONE) {
            groupRedeemInput.setVisibility(View.GONE);
        }

        View clLoadingRedeem = ((DialogRedeemCodeBinding) getBinding()).conLoading;
        clLoadingRedeem.getClass();
        if (clLoadingRedeem.getVisibility() != View.VISIBLE) {
            clLoadingRedeem.setVisibility(View.VISIBLE);
        }

        Group groupSuccess = ((DialogRedeemCodeBinding) getBinding()).groupSuccess;
        groupSuccess.getClass();
        if (groupSuccess.getVisibility() != View.GONE) {
            groupSuccess.setVisibility(View.GONE);
        }

        ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.setEnabled(false);
        // Removes any earlier task first, so at most one such task is pending.
        this.clearPendingTimeout();
        // give up waiting for the response after one minute
        RedeemDialogTask task = pendingTimeout = new RedeemDialogTask(this, 2);
        mainHandler.postDelayed(task, 60000L);
        Call previousCall = redeemCall;
        // Cancels any earlier request, so redeemCall holds only the latest one.
        if (previousCall != null) {
            previousCall.cancel();
        }

        // The trimmed code is sent between two constant decoded arguments.
        Call<JSONObject> call = ApiProvider.getInstance().create(RedeemApi.class)
                .redeemCode(StringDecoder.decode("P24ETTl4", "HXvwPAiY"), code,
                        StringDecoder.decode("CmMWb15sR2MVbFVhVmVpYxdyInVGZVguUW4ebT94", "sC4J8mVp"));
        redeemCall = call;
        if (call != null) {
            // The callback gets this dialog, the value 4 and the submitted code.
            call.enqueue(new RedeemResultCallback(this, 4, code));
        }
    }

    /**
     * Reverses the loading state of submitRedeem and re-enables the text field.
     */
    public final void showInputState() {
        View groupInput = ((DialogRedeemCodeBinding) getBinding()).groupInput;
        groupInput.getClass();
        if (groupInput.getVisibility() != View.VISIBLE) {
            groupInput.setVisibility(View.VISIBLE);
        }
        View clLoading = ((DialogRedeemCodeBinding) getBinding()).conLoading;
        clLoading.getClass();
        if (clLoading.getVisibility() != View.GONE) {
            clLoading.setVisibility(View.GONE);
        }

        View groupSuccessView = ((DialogRedeemCodeBinding) getBinding()).groupSuccess;
        groupSuccessView.getClass();
        if (groupSuccessView.getVisibility() != View.GONE) {
            groupSuccessView.setVisibility(View.GONE);
        }

        ((DialogRedeemCodeBinding) getBinding()).etRedeemCode.setEnabled(true);
    }

    public static final void showError(RedeemCodeDialog view, String msg) {
        view.showInputState();
        // msg must be non-null. An empty message is replaced by a string resource.
        if (msg.length() == 0) {
            msg = view.getString(2131886671);
            msg.getClass();
        }

        // Shows the message as a toast with a warning icon on the hosting activity.
        ToastHelper.show(view.requireActivity(), msg, scroll.collage.carousel.insmix.R.drawable.icon_waring, 0L, 0, 504);
    }
}
