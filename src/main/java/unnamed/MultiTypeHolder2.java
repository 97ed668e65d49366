/*
 * Holds an int kind together with a delegate object, and also acts as a Retrofit callback.
 * onResponse reads a JSON body and logs it. It then scans an array for the first matching entry,
 * stores a boolean option through AdManager and finally passes a second boolean to the delegate,
 * treated as a Function1. Failed or empty responses are only logged.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeHolder2
        implements Callback {

    public static MultiTypeHolder2 instance;

    // selects which kind of object the delegate holds and which behaviour applies
    public final int kind;

    /**
     * onResponse casts this to Function1, so a holder used as a callback needs a Function1 or null
     * here.
     */
    public Object delegate;

    /**
     * Kind 11 gets an ArrayList with capacity 20, and kind 29 gets a WeakHashMap whose keys can be
     * dropped once nothing else refers to them. Every other kind gets an insertion-ordered
     * LinkedHashMap.
     */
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

    /**
     * Leaves delegate null; the boolean is never read.
     */
    public MultiTypeHolder2(int typeMarker, boolean unused) {
        kind = typeMarker;
    }

    /**
     * Stores the given object as it is, for example a Function1 callback.
     */
    public MultiTypeHolder2(int kindMarker, Object wrapped) {
        this.kind = kindMarker;
        this.delegate = wrapped;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A failed status or a null body skips to the error log at the end.
        boolean ok = response.isSuccessful();
        if (ok) {
            Object body = response.body();
            if (body != null) {
                JSONObject json = (JSONObject) body;
                JSONObject eligibility = json.optJSONObject(StringDecoder.decode("", ""));
                // Returns without logging or calling the callback.
                if (eligibility == null) {
                    return;
                }
                FileOutputStream stream = AppLog.logStream;
                String event = StringDecoder.decode("", "");
                String detail = StringDecoder.decode("", "") + eligibility;
                AppLog.log(3, event, detail);
                JSONArray tags = eligibility.optJSONArray(StringDecoder.decode("", ""));
                // Also returns before the callback, so the callback runs only when both the object
                // and the array exist.
                if (tags == null) {
                    return;
                }
                int count = tags.length();
                String target = StringDecoder.decode("", "");
                String wanted = StringDecoder.decode("", "");
                String key = StringDecoder.decode("", "");
                int idx = 0;
                // Null entries are skipped. A name match without the nested object does not stop
                // the loop; the first match that has it decides the option and breaks.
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
                            AdManager mgr = AdManager.INSTANCE;
                            BooleanPref pref = BillingManager.getPublisherOption();
                            // optString yields an empty string for a missing key, so a missing key
                            // leaves buyOption false.
                            boolean buyOption = StringDecoder.decode("", "")
                                    .equals(entitlement.optString(StringDecoder.decode("", "")));
                            // Dereferences the instance and throws if it is null, before the
                            // static put.
                            mgr.getClass();
                            AdManager.put(pref, buyOption);
                            break;
                        }
                    }
                    idx++;
                }
                String eligibilityKey = StringDecoder.decode("", "");
                // This flag depends only on the key's presence, whether or not the loop found a
                // match.
                boolean publishOption = eligibility.has(eligibilityKey);
                Function1 cb = (Function1) delegate;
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
        // Logs the cause's message and nothing more. The delegate callback is not invoked on
        // failure.
        String event = StringDecoder.decode("", "");
        StringBuilder detail = new StringBuilder();
        String combined = ProtoUtil.format("", "", cause.getMessage(), detail);
        AppLog.log(6, event, combined);
    }

}
