/*
 * Starts a purchase for the product held in adManager. purchase returns early for a finishing or
 * destroyed activity and requires the active network to report internet and validated
 * capabilities. It then asks BillingPlans for a price matching the chosen key and placement: a
 * missing price shows a toast, and a found one goes to InitHelper.start. queryProducts installs a
 * DispatchCallback as InitHelper's static callback and calls init(true), and processDestroy sets
 * that static callback back to null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.android.billingclient.api.ProductDetails;

public final class AdViewModel extends BaseViewModel {
    public ProductDetails adManager;

    public AdViewModel() {
    }

    public AdViewModel(Application application) {
        super(application);
        StringDecoder.decode("", "");
        application.getClass();
    }

    public final void purchase(BaseBindingActivity activity, boolean alternative, String placement) {
        // alternative only picks which of two decoded keys is used for the price lookup.
        String key = alternative ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        // An empty placement is turned into null, so findPrice never receives an empty string.
        if (placement != null && placement.length() <= 0) {
            placement = null;
        }
        // No network tip is shown on this path; a finishing or destroyed activity just returns.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // Every failed check, and any exception, breaks out of this block to the no-network tip;
        // the online path returns from inside it.
        online:
        {
            try {
                Object systemService = activity.getSystemService("connectivity");
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (connectivityManager == null) {
                    break online;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break online;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) {
                    break online;
                }
                // Capability 12 is NET_CAPABILITY_INTERNET and 16 is NET_CAPABILITY_VALIDATED, and
                // both must be present.
                if (!networkCapabilities.hasCapability(12)) {
                    break online;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break online;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break online;
            }
            ProductDetails manager = this.adManager;
            // With no product details loaded the call returns silently, with neither toast nor
            // tip.
            if (manager != null) {
                PriceInfo price = BillingPlans.findPrice(manager, key, placement);
                if (price == null) {
                    String string = this.getMContext().getString(2131886170);
                    string.getClass();
                    ToastHelper.show(activity, string, null, 0L, 0, 504);
                    return;
                }
                InitHelper helper = InitHelper.INSTANCE;
                helper.getClass();
                InitHelper.start(activity, price);
            }
            return;
        }
        // no usable connection
        Context context = AppContextProvider.getContext();
        NetworkUtils.showNoNetworkTip(activity);
    }

    public final void queryProducts(String str) {
        str.getClass();
        InitHelper helper = InitHelper.INSTANCE;
        DispatchCallback callback = new DispatchCallback(this, 11, str);
        helper.getClass();
        InitHelper.callback = callback;
        InitHelper.init(true);
    }

    @Override
    public final void processDestroy() {
        InitHelper helper = InitHelper.INSTANCE;
        helper.getClass();
        InitHelper.callback = null;
    }
}
