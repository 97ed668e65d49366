package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syneno.scrolly.fcm.CMFirebaseMessagingService;
import com.syneno.scrolly.ui.activity.FavoriteActivity;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class StorageObjectMetadata implements ItemSelectionListener {
    public final int kind;
    public Object payload;
    public static StorageObjectMetadata instance;

    public static StorageObjectMetadata getInstance() {
        if (instance == null) {
            synchronized (StorageObjectMetadata.class) {
                instance = new StorageObjectMetadata(0);
            }
        }
        return instance;
    }

    public static String getStringOrNull(String key, JSONObject json) throws JSONException {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.getString(key);
    }

    public final Object onFileDownloaded(String str, Continuation continuation) {
        try {
            Object unit = Unit.INSTANCE;
            switch (this.kind) {
                default:
                case 6: {
                    CMFirebaseMessagingService service = (CMFirebaseMessagingService) this.payload;
                    String tag = service.tag;
                    if (str != null) {
                        FileOutputStream logStream = AppLog.logStream;
                        AppLog.log(tag, "download success: ".concat(str));
                        File file = new File(str);
                        String mediaDrm = FilesKt.readText(file, Charsets.UTF_8);
                        if (mediaDrm != null && mediaDrm.length() != 0) {
                            JSONObject jsonObject = new JSONObject(mediaDrm);
                            LocalizedStrings messageResponse = new LocalizedStrings();
                            messageResponse.translations = new HashMap();
                            messageResponse.defaultText = "";
                            messageResponse.title = "";
                            messageResponse.version = -1;
                            messageResponse.description = "";
                            messageResponse.languageCode = "";
                            messageResponse.countryCode = "";
                            JSONObject nullableJSONObject = jsonObject.optJSONObject("notification");
                            if (nullableJSONObject != null) {
                                Iterator<String> it = nullableJSONObject.keys();
                                it.getClass();
                                while (it.hasNext()) {
                                    String nextString = it.next();
                                    HashMap map = messageResponse.translations;
                                    Object opt = nullableJSONObject.opt(nextString);
                                    Object text;
                                    if (opt == null) {
                                        text = new LocalizedText("", "");
                                    } else if (opt instanceof String) {
                                        text = new LocalizedText((String) opt, "");
                                    } else {
                                        if (opt instanceof JSONObject) {
                                            JSONObject textObject = (JSONObject) opt;
                                            text = new LocalizedText(Objects.requireNonNull(textObject.optString("title")), Objects.requireNonNull(textObject.optString("description")));
                                        } else {
                                            text = new LocalizedText("", "");
                                        }
                                    }
                                    map.put(nextString, text);
                                }
                            }
                            String backgroundColor = jsonObject.optString("backgroundColor");
                            backgroundColor.getClass();
                            messageResponse.description = backgroundColor;
                            String tabName = jsonObject.optString("tabName");
                            tabName.getClass();
                            messageResponse.title = tabName;
                            String packageId = jsonObject.optString("packageID");
                            packageId.getClass();
                            messageResponse.defaultText = packageId;
                            messageResponse.version = jsonObject.optInt("notificationType", -1);
                            String imageUrl = jsonObject.optString("imageUrl");
                            imageUrl.getClass();
                            if (!StringsKt.isBlank(imageUrl) && !StringsKt.startsWith(imageUrl, StringDecoder.decode("", ""), false)) {
                                ColorPalette.INSTANCE.getClass();
                                imageUrl = "" + ColorPalette.baseUrl + imageUrl;
                            }
                            messageResponse.enabled = jsonObject.optBoolean("isBitPicture", false);
                            jsonObject.optInt("closeAppDays", 7);
                            if (TextUtils.isEmpty(imageUrl)) {
                                service.sendNotification(messageResponse, null);
                            } else {
                                RequestBuilder<Bitmap> loadImage = Glide.with(service).asBitmap().load(imageUrl);
                                NotificationImageTarget target = new NotificationImageTarget(service, messageResponse);
                                loadImage.into(target);
                            }
                        }
                    } else {
                        AppLog.error(tag, "download failed");
                    }
                    return unit;
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public StorageObjectMetadata(int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.payload = new ConcurrentLinkedQueue();
                return;
            case 4:
                this.payload = new AtomicReference();
                return;
            case 16:
                this.payload = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                return;
        }
    }

    public StorageObjectMetadata(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onFavoriteSelected(FavoriteItem favoriteItem, int position) {
        favoriteItem.getClass();
        FavoriteActivity favoriteActivity = (FavoriteActivity) this.payload;
        int defaultFlag = FavoriteActivity.DEFAULT_FLAG;
        favoriteActivity.openPreview(position, true);
    }

    public final Object loadAndOpenImage(int width, int height, boolean isBackground, float scale, Continuation continuation) {
        ImageEditActivity imageEditActivity2 = (ImageEditActivity) this.payload;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one.
        OpenImageContinuation continuation2;
        resumed: {
            if (continuation instanceof OpenImageContinuation) {
                continuation2 = (OpenImageContinuation) continuation;
                int pending = continuation2.label;
                if ((pending & Integer.MIN_VALUE) != 0) {
                    continuation2.label = pending - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            continuation2 = new OpenImageContinuation(this, continuation);
        }
        Object result = continuation2.result;
        int state = continuation2.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            LoadImageBlock switchRequest = new LoadImageBlock(imageEditActivity2, width, height, null);
            continuation2.savedBackground = isBackground;
            continuation2.savedScale = scale;
            continuation2.label = 1;
            CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();
            result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(switchRequest, null, 1), continuation2);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            if (state != 1) {
                TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }

            scale = continuation2.savedScale;
            isBackground = continuation2.savedBackground;
            ResultKt.throwOnFailure(result);
        }

        ResizableLayer processed = (ResizableLayer) result;
        if (processed != null) {
            String activeItemId = Clock2.getPath(processed);
            if (activeItemId.length() != 0) {
                Object renderJob = ImageEditActivity.renderItemBitmap(imageEditActivity2, processed, activeItemId, false, isBackground, scale, null, 96);
                return renderJob;
            }
        }

        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
