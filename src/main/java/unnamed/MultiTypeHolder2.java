package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeHolder2
        implements ListChangeCallback, ColorChangeListener, Callback, ScaleListener {

    public static MultiTypeHolder2 instance;

    // selects which kind of object the delegate holds and which behaviour applies
    public final int kind;

    public Object delegate;

    public MultiTypeHolder2(int typeMarker) {
        kind = typeMarker;
        switch (typeMarker) {
            case 11:
                delegate = new ArrayList<>(20);
                return;
            case 29:
                delegate = new WeakHashMap<>();
                return;
            default:
                delegate = new LinkedHashMap<>();
                return;
        }
    }

    public MultiTypeHolder2(int typeMarker, boolean unused) {
        kind = typeMarker;
    }

    public MultiTypeHolder2(int kindMarker, Object wrapped) {
        this.kind = kindMarker;
        this.delegate = wrapped;
    }

    public void selectPage(int numTabs, boolean selectTabs) {
        TabPager tabLayout = (TabPager) delegate;
        if (selectTabs) {
            TabItem active = tabLayout.currentTab;
            int previous = active != null ? active.selected : -1;
            if (active != null) {
                active.selected = -1;
            }
            if (previous >= 0 && active != null) {
                active.select(previous, StringDecoder.decode("", ""));
            }
        }
        tabLayout.setCurrentItem(numTabs);
    }

    public void onConsumeResult(BillingStatus billingResult) {
        Context context = ((BillingHelper) delegate).context;
        if (billingResult == null || billingResult.responseCode != 0) {
            String errorMessage;
            if (billingResult == null) {
                errorMessage = "consume error:billingResult == null";
            } else {
                errorMessage = "consume error:" + billingResult.responseCode + " # "
                        + RequestMode.describeResponseCode(billingResult.responseCode);
            }
            RequestMode.logBillingFlow(context, errorMessage);
            ErrorReporter.report(errorMessage);
            return;
        }
        RequestMode.logBillingFlow(context, "consume OK");
        AdManager manager = AdManager.instance;
        BooleanPref option = (BooleanPref) BillingManager.purchasePref.getValue();
        Boolean onFlag = true;
        manager.getClass();
        AdManager.setPreference(option, onFlag);
        FileOutputStream stream = AppLog.stream;
        int level = 3;
        AppLog.log(level, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onItemUpdate(int position, Object item, int type) {
        ((SelectorPagerAdapter) delegate).update(position, item, type);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        ((SelectorPagerAdapter) delegate).adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        SelectorPagerAdapter adapter = (SelectorPagerAdapter) delegate;
        adapter.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        SelectorPagerAdapter adapter = (SelectorPagerAdapter) delegate;
        adapter.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void setScale(float scale) {
        ZoomView viewer = (ZoomView) delegate;
        ScaleState controller = viewer.scaleController.state;
        if (controller.value != scale) {
            controller.value = scale;
            controller.apply(false);
        }
        viewer.refresh(viewer.zoomLevel);
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean ok = response.isSuccessful();
        if (ok) {
            Object body = response.body();
            if (body != null) {
                JSONObject json = (JSONObject) body;
                JSONObject eligibility = json.optJSONObject(StringDecoder.decode("", ""));
                if (eligibility == null) {
                    return;
                }
                FileOutputStream stream = AppLog.stream;
                String event = StringDecoder.decode("", "");
                String detail = StringDecoder.decode("", "") + eligibility;
                AppLog.log(3, event, detail);
                JSONArray tags = eligibility.optJSONArray(StringDecoder.decode("", ""));
                if (tags == null) {
                    return;
                }
                int count = tags.length();
                String target = StringDecoder.decode("", "");
                String wanted = StringDecoder.decode("", "");
                String key = StringDecoder.decode("", "");
                int idx = 0;
                while (idx < count) {
                    JSONObject tag = tags.optJSONObject(idx);
                    if (tag == null) {
                        idx++;
                        continue;
                    }
                    String name = tag.optString(target);
                    boolean match = TextUtils.equals(name, wanted);
                    if (match) {
                        JSONObject entitlement = tag.optJSONObject(key);
                        if (entitlement != null) {
                            AdManager mgr = AdManager.instance;
                            BooleanPref pref = BillingManager.getPublisherOption();
                            boolean buyOption = StringDecoder.decode("", "")
                                    .equals(entitlement.optString(StringDecoder.decode("", "")));
                            mgr.getClass();
                            AdManager.setPreference(pref, buyOption);
                            break;
                        }
                    }
                    idx++;
                }
                String eligibilityKey = StringDecoder.decode("", "");
                boolean publishOption = eligibility.has(eligibilityKey);
                BooleanCallback cb = (BooleanCallback) delegate;
                if (cb != null) {
                    cb.invoke(publishOption);
                }
                return;
            }
        }
        String tag = StringDecoder.decode("", "");
        String msg = StringDecoder.decode("", "");
        AppLog.log(6, tag, msg);
    }

    @Override
    public void onFailure(Call call, Throwable cause) {
        String event = StringDecoder.decode("", "");
        StringBuilder detail = new StringBuilder();
        String combined = ProtoUtil.format("", "", cause.getMessage(), detail);
        AppLog.log(6, event, combined);
    }

}
