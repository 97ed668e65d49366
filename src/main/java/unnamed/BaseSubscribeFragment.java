/*
 * Shared paywall base. onViewCreated reads the launch arguments and takes the static
 * InitHelper.listener slot with a SizeCallback, and onDetach gives the slot back only if this
 * fragment still owns it. onChanged unwraps the view model's nested event array to reach
 * onPriceLoaded. onSubscribed stores the Pro flag and then removes every paywall fragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.Serializable;

/**
 * Base of the paywall screens (SubscribeFragment, SubscribeRetainFragment, RetainFragment): reads
 * where the paywall was opened from and the locked item that led to it, waits for the end of a
 * purchase (InitHelper.listener: a purchase token, or the store's reason when it ended without
 * one) and for the plans' prices (view-model event PRICES_LOADED, through onChanged).
 */
public abstract class BaseSubscribeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> {
    /**
     * Event code sent with the yearly and weekly PriceInfo; onChanged ignores all other codes.
     */
    public static final int PRICES_LOADED = 12288;

    /** Where the paywall was opened from (analytics "source"). */
    public String source = "";
    public Serializable extraSerializable;
    public Parcelable extraParcelable;
    public String extraId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing source argument becomes an empty string, so source stays non-null here.
            String from = args.getString(StringDecoder.decode("", ""));
            source = from == null ? "" : from;
            extraSerializable = args.getSerializable(StringDecoder.decode("", ""));
            extraParcelable = args.getParcelable(StringDecoder.decode("", ""));
            extraId = args.getString(StringDecoder.decode("", ""));
        }
        // The listener is one static slot, so the paywall created last replaces any earlier one;
        // that is why onDetach checks ownership before clearing.
        InitHelper.listener = new SizeCallback(0, this);
    }

    @Override
    public void onDetach() {
        // Clears only its own callback; a later paywall that already took the slot keeps it.
        if (InitHelper.listener instanceof SizeCallback && ((SizeCallback) InitHelper.listener).target == this) {
            InitHelper.listener = null;
        }
        super.onDetach();
    }

    @Override
    public void onChanged(AdapterEvent event) {
        super.onChanged(event);
        if (event.code != PRICES_LOADED) {
            return;
        }
        Object[] args = event.args;
        // BaseViewModel.sendEvent wraps the varargs in one array. For example,
        // sendEvent(PRICES_LOADED, yearly, weekly) arrives as {{yearly, weekly}} and is unwrapped
        // to {yearly, weekly}.
        if (args.length == 1 && args[0] instanceof Object[]) {
            args = (Object[]) args[0];
        }
        // Unless the first two entries are both PriceInfo, the event is dropped silently.
        if (args.length >= 2 && args[0] instanceof PriceInfo && args[1] instanceof PriceInfo) {
            onPriceLoaded((PriceInfo) args[0], (PriceInfo) args[1]);
        }
    }

    /** A purchase ended with this token: the user is a subscriber now. */
    public abstract void onValueReceived(String purchaseToken);

    /** The purchase was cancelled or failed; by default the page closes. */
    public void openRetainPage() {
        closePage();
    }

    /** The prices of the yearly and weekly plans arrived from the store. */
    public void onPriceLoaded(PriceInfo yearly, PriceInfo weekly) {
    }

    /** Marks the user subscribed and closes the paywall pages. */
    public void onSubscribed() {
        AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
        closeProPages();
    }

    /** Closes every paywall page of the activity (this one, the paywall and the retention offers). */
    public final void closeProPages() {
        androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // Removes every BaseSubscribeFragment of the parent manager in one transaction, this page
        // included. commitAllowingStateLoss lets this run after state is saved, though the change
        // may then be lost on restore.
        for (androidx.fragment.app.Fragment page : fm.getFragments()) {
            if (page instanceof BaseSubscribeFragment) {
                transaction.remove(page);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void trackEvent(AnalyticsEvent event) {
        AnalyticsTracker.track(event, source, null);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
