package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;


import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwitchableProvider implements PurchaseListener {
    // Selects which value provide() returns.
    public final int variantId;

    public void logDebug(String message) {
        int logLevel = 6;
        String tag = StringDecoder.decode("", "");
        String text = ProtoUtil.decodeWithSuffix("JG4ydVFyI0YMaVplCTog", "m2Kc4ZLq", message, new StringBuilder());
        AppLog.log(logLevel, tag, text);
    }

    public void processPurchases(ArrayList purchases) {
        try {
            // Reset before re-applying the owned purchases.
            AdManager.put(BillingManager.proStateKey(), false);
            for (Object entry : purchases) {
                ArrayList productIds = ((Purchase) entry).getSkus();
                if (productIds.contains(StringDecoder.decode("", "")) || productIds.contains(StringDecoder.decode("", ""))) {
                    AdManager.put(BillingManager.proStateKey(), true);
                    InitHelper.fetchToken(((Purchase) entry).getPurchaseToken(), null);
                } else if (productIds.contains(StringDecoder.decode("", ""))) {
                    AdManager.put((BooleanPref) BillingManager.otherPurchasePref.getValue(), false);
                }
            }
        } catch (Throwable paymentException) {
            paymentException.printStackTrace();
            CrashReporter.report(paymentException);
        }
        ListenerAdapter callback = InitHelper.listenerHolder;
        if (callback != null) {
            callback.invoke();
        }
    }

    public void logWarning(String message) {
        int logLevel = 6;
        String tag = StringDecoder.decode("", "");
        String text = ProtoUtil.decodeWithSuffix("IW4vdA5hX2wfZAwg", "Bq40dTrX", message, new StringBuilder());
        AppLog.log(logLevel, tag, text);
    }

    public SwitchableProvider(int id) {
        this.variantId = id;
    }
}
