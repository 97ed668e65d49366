package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RequestMode {
    public static int mode = 1;
    public static RequestMode sInstance;
    public Object target;
    public Object secondary;
    public boolean ready;
    public Object holder;
    public PurchasesUpdatedListener listener;

    public static void logIapMapping(Context context, Purchase purchase) {
        try {
            if (!purchase.getPurchaseToken().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("token", ImageCornerHelper.encode(purchase.getPurchaseToken()));
                ArrayList<String> skusForThrowable = purchase.getSkus();
                if (skusForThrowable.size() > 0) {
                    for (int i = 0; i < skusForThrowable.size(); i++) {
                        if (i == 0) {
                            bundle.putString("product_id", skusForThrowable.get(i));
                        } else {
                            bundle.putString("product_id_" + i, skusForThrowable.get(i));
                        }
                    }
                }
                Clock2.logEvent(context, "iap_mapping", bundle, true);
            }
        } catch (Throwable th) {
            Logger2.getInstance().getClass();
            Logger2.logError(th);
        }
    }

    public static void logBillingFlow(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            Logger2.getInstance().getClass();
            Logger2.log(str);
            BillingAnalytics billingAnalyticsJ;
            synchronized (BillingAnalytics.class) {
                if (BillingAnalytics.instance == null) {
                    BillingAnalytics billingAnalytics = new BillingAnalytics(0);
                    billingAnalytics.state = -1;
                    BillingAnalytics.instance = billingAnalytics;
                }
                billingAnalyticsJ = BillingAnalytics.instance;
            }
            billingAnalyticsJ.getClass();
            if (TextUtils.isEmpty("Billing") || TextUtils.isEmpty(str)) {
                return;
            }
            if (billingAnalyticsJ.state == -1) {
                billingAnalyticsJ.state = 0;
                String strL = RemoteConfig.getString("billing_analytics", "false");
                if (!TextUtils.isEmpty(strL) && strL.equals("true")) {
                    billingAnalyticsJ.state = 1;
                }
            }
            if (billingAnalyticsJ.state == 1) {
                if (TextUtils.isEmpty("billing_flow")) {
                    Clock2.logEvent(context, "Billing", null, true);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("billing_flow", str);
                Clock2.logEvent(context, "Billing", bundle, true);
            }
        }
    }

    public static void buildRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float f = fArr2[10];
        float f2 = fArr2[8];
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        fArr[0] = fArr2[10] / fSqrt;
        fArr[2] = fArr2[8] / fSqrt;
        fArr[8] = -fArr2[8] / fSqrt;
        fArr[10] = fArr2[10] / fSqrt;
    }

    public static synchronized RequestMode getInstance() {
        if (sInstance == null) {
            RequestMode requestMode = new RequestMode();
            requestMode.holder = new ArrayList();
            requestMode.ready = false;
            sInstance = requestMode;
        }
        return sInstance;
    }

    public static String describeResponseCode(int i) {
        if (i == 12) {
            return "NETWORK ERROR";
        }
        switch (i) {
            case -3:
                return "Service timeout";
            case -2:
                return "Feature not supported";
            case -1:
                return "Service disconnected";
            case 0:
                return "OK";
            case 1:
                return "User canceled";
            case 2:
                return "Service unavailable";
            case 3:
                return "Billing unavailable";
            case 4:
                return "Item unavailable";
            case 5:
                return "Developer error";
            case 6:
                return "Error";
            case 7:
                return "Item already owned";
            case 8:
                return "Item not owned";
            default:
                return "";
        }
    }

    public synchronized void acknowledgePurchase(Context context, Purchase purchase) {
        Context applicationContext = context.getApplicationContext();
        logBillingFlow(applicationContext, "acknowledgePurchase");
        ensureBillingClient(applicationContext, new BillingCallback(this, purchase, applicationContext));
    }

    public synchronized void ensureBillingClient(Context context, BillingReadyListener readListener) {
        Context applicationContext = context.getApplicationContext();
        Logger2.getInstance().getClass();
        Logger2.log("getBillingClient");
        if (((BillingClient) this.target) != null) {
            Logger2.getInstance().getClass();
            Logger2.log("getBillingClient != null return");
            readListener.onBillingReady((BillingClient) this.target);
            return;
        }
        if (this.ready) {
            ((ArrayList) this.holder).add(readListener);
            return;
        }
        this.ready = true;
        ((ArrayList) this.holder).add(readListener);
        Logger2.getInstance().getClass();
        Logger2.log("getBillingClient == null init");
        BillingUpdateListener pu = new BillingUpdateListener(this, applicationContext);
        BillingClient.Builder pr1 = BillingClient.newBuilder(applicationContext);
        pr1.setListener(pu);
        pr1.enablePendingPurchases();
        BillingClient qr1 = pr1.build();
        qr1.startConnection(new BillingSetupListener(this, applicationContext, qr1));
    }

    public synchronized void queryPurchases(Context context, PurchaseListener listener) {
        Context applicationContext = context.getApplicationContext();
        logBillingFlow(applicationContext, "queryPurchase");
        ensureBillingClient(applicationContext, new BillingCallback(this, applicationContext, listener));
    }

    public void querySkuDetails(Context context, String sku, String sku2, ProductQueryListener callback) {
        synchronized (this) {
            ArrayList skus = new ArrayList<>();
            skus.add(sku);
            synchronized (this) {
                Context applicationContext = context.getApplicationContext();
                logBillingFlow(applicationContext, "querySkuDetails");
                ensureBillingClient(applicationContext, new SkuDetailsCallback(this, skus, sku2, applicationContext, callback));
            }
        }
    }

    public static final void sendInstallReferrer(RequestMode requestMode) {
        if (!requestMode.ready) {
            Context context = (Context) requestMode.target;
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "unknown");
            bundle.putString("Content", "unknown");
            Clock2.logEvent(context, "InstallReferrer2", bundle, true);
            return;
        }
        requestMode.ready = false;
        BuildersKt.launch((CoroutineScope) requestMode.holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallReferrerRetry(requestMode));
    }

    public RequestMode() {
    }
}
