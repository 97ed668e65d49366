package com.syneno.scrolly.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syneno.scrolly.ui.activity.DummyActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import scroll.collage.carousel.insmix.R;

import unnamed.ActivityTracker;
import unnamed.ApiClientProvider;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AdManager;
import unnamed.AudioAttributesBuilder;
import unnamed.NotificationStyle;
import unnamed.ImageUtils;
import unnamed.LocalizedText;
import unnamed.LocalizedStrings;
import unnamed.ModelDescriptorBuilder;
import unnamed.NotificationBuilder;
import unnamed.NotificationPayload;
import unnamed.ParcelableBundleHolder;
import unnamed.ProtoUtil;
import unnamed.StorageObjectMetadata;

public final class CMFirebaseMessagingService extends FirebaseMessagingService {

    public static final int defaultFlag = 0;
    public final String tag = "CMFirebaseMessagingService";

    /**
     * Called with a refreshed push token.
     */
    @Override
    public final void onNewToken(String token) {
        AppLog.log(tag, "Refreshed token: ".concat(token));
    }

    /**
     * Handles an incoming push message: downloads the file named in the data payload
     * and shows a notification for the notification payload.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        ParcelableBundleHolder remoteMessage = new ParcelableBundleHolder(message.toIntent().getExtras());
        AppLog.log(tag, "onMessageReceived: " + remoteMessage.bundle.getString("from"));
        if (!AppContextProvider.getInstance().initialized) {
            AppLog.log(6, tag, "onMessageReceived: App has not init");
            return;
        }
        if (!remoteMessage.getData().isEmpty()) {
            // 此处将文件下载到本地
            AppLog.log(3, tag, "Message data payload: " + remoteMessage.getData());
            String str = remoteMessage.getData().get("url");
            if (str == null) {
                str = "";
            }
            if (!TextUtils.isEmpty(str)) {
                String concat = AppConfig.getPrefix(7).concat(str);
                File externalFilesDir = getExternalFilesDir("");
                if (externalFilesDir != null) {
                    String filePath = ProtoUtil.joinPath(externalFilesDir.getAbsolutePath(), "/.notification/", str);
                    File notificationDir = new File(externalFilesDir.getAbsolutePath(), ".notification");
                    if (!isInsideDirectory(notificationDir, new File(filePath))) {
                        AppLog.log(6, tag, "onMessageReceived: invalid file name");
                    } else {
                        if (new File(filePath).exists()) {
                            AppLog.log(4, tag, "文件已存在, 重复推送");
                        }
                        ApiClientProvider.fetchOnce(concat, filePath, new StorageObjectMetadata(6, this));
                    }
                }
            }
        }
        if (remoteMessage.notification == null && NotificationPayload.isNotification(remoteMessage.bundle)) {
            NotificationPayload notificationPayload = new NotificationPayload(remoteMessage.bundle);
            ModelDescriptorBuilder modelDescriptorBuilder = new ModelDescriptorBuilder();
            modelDescriptorBuilder.title = notificationPayload.getString("gcm.n.title");
            notificationPayload.remove("gcm.n.title");
            Object[] titleArgs = notificationPayload.getLocalizationArgumentsForKey("gcm.n.title");
            int index = 0;
            if (titleArgs != null) {
                String[] titleArgStrings = new String[titleArgs.length];
                for (int titleIndex = 0; titleIndex < titleArgs.length; titleIndex++) {
                    titleArgStrings[titleIndex] = String.valueOf(titleArgs[titleIndex]);
                }
            }
            modelDescriptorBuilder.body = notificationPayload.getString("gcm.n.body");
            notificationPayload.remove("gcm.n.body");
            Object[] bodyArgs = notificationPayload.getLocalizationArgumentsForKey("gcm.n.body");
            if (bodyArgs != null) {
                String[] bodyArgStrings = new String[bodyArgs.length];
                for (; index < bodyArgs.length; index++) {
                    bodyArgStrings[index] = String.valueOf(bodyArgs[index]);
                }
            }
            notificationPayload.getString("gcm.n.icon");
            if (TextUtils.isEmpty(notificationPayload.getString("gcm.n.sound2"))) {
                notificationPayload.getString("gcm.n.sound");
            }
            notificationPayload.getString("gcm.n.tag");
            notificationPayload.getString("gcm.n.color");
            notificationPayload.getString("gcm.n.click_action");
            notificationPayload.getString("gcm.n.android_channel_id");
            String string = notificationPayload.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(string)) {
                string = notificationPayload.getString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(string)) {
                Uri.parse(string);
            }
            notificationPayload.getString("gcm.n.image");
            notificationPayload.getString("gcm.n.ticker");
            notificationPayload.getInt("gcm.n.notification_priority");
            notificationPayload.getInt("gcm.n.visibility");
            notificationPayload.getInt("gcm.n.notification_count");
            notificationPayload.getBoolean("gcm.n.sticky");
            notificationPayload.getBoolean("gcm.n.local_only");
            notificationPayload.getBoolean("gcm.n.default_sound");
            notificationPayload.getBoolean("gcm.n.default_vibrate_timings");
            notificationPayload.getBoolean("gcm.n.default_light_settings");
            notificationPayload.release();
            notificationPayload.clear();
            notificationPayload.finish();
            remoteMessage.notification = modelDescriptorBuilder;
        }
        ModelDescriptorBuilder notification = remoteMessage.notification;
        if (notification != null) {
            String str2 = notification.body;
            AppLog.log(3, tag, "Message Notification Body: " + str2);
            LocalizedStrings notificationModel = new LocalizedStrings();
            notificationModel.translations = new HashMap<>();
            notificationModel.defaultText = "";
            notificationModel.title = "";
            notificationModel.description = "";
            notificationModel.languageCode = "";
            notificationModel.countryCode = "";
            notificationModel.version = 2;
            String str3 = notification.title;
            if (str3 == null) {
                str3 = "";
            }
            notificationModel.languageCode = str3;
            notificationModel.countryCode = str2 != null ? str2 : "";
            sendNotification(notificationModel, null);
        }
    }

    private static boolean isInsideDirectory(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public final void sendNotification(LocalizedStrings notificationModel, Bitmap coverBitmap) {
        boolean isPro = AdManager.INSTANCE.isPro();
        AppLog.log(tag, "sendNotification: " + notificationModel.version + ", isPro: " + isPro);
        if (notificationModel.version == 1 && isPro) {
            AppLog.log(3, tag, "pro do not send subscribe notification!");
            return;
        }
        Intent intent;
        int activityCount = ActivityTracker.activities.size();
        AppLog.log(3, tag, "activityCount: " + activityCount);
        if (activityCount > 0) {
            intent = new Intent().setClassName(this, "com.syneno.scrolly.ui.activity.MainActivity"); // MainActivity.class once MainActivity compiles
        } else {
            intent = new Intent(this, DummyActivity.class);
        }
        LocalizedText localizedEntry = notificationModel.getLocalized();
        String title = localizedEntry != null ? localizedEntry.title : notificationModel.languageCode;
        LocalizedText localizedEntry1 = notificationModel.getLocalized();
        String body = localizedEntry1 != null ? localizedEntry1.body : notificationModel.countryCode;
        if (title.length() == 0 || body.length() == 0) {
            AppLog.log(6, tag, "sendNotification: title or messageBody is empty");
            return;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_KEY_NOTIFICATION_DATA", notificationModel);
        intent.putExtra("FROM_NOTIFICATION", true);
        PendingIntent activity = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String string = getString(R.string.default_notification_channel_id);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationBuilder builder = new NotificationBuilder(this, string);
        builder.notification.icon = R.drawable.icon_small_notification;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.priority = 1;
        builder.defaults = 1;
        builder.color = TextUtils.isEmpty(notificationModel.description) ? 0 : Color.parseColor(notificationModel.description);
        builder.setAutoCancel(true);
        builder.notification.sound = defaultUri;
        builder.notification.audioStreamType = -1;
        builder.notification.audioAttributes = AudioAttributesBuilder.build(AudioAttributesBuilder.setUsage(AudioAttributesBuilder.setContentType(AudioAttributesBuilder.create(), 4), 5));
        builder.contentIntent = activity;
        if (ImageUtils.isValidBitmap(coverBitmap)) {
            if (notificationModel.enabled) {
                NotificationStyle imageBitmap = new NotificationStyle(8, false);
                imageBitmap.largeIcon = coverBitmap == null ? null : IconCompat.createWithBitmap(coverBitmap);
                imageBitmap.apply();
                builder.setStyle(imageBitmap);
            } else {
                NotificationStyle imageBitmap2 = new NotificationStyle(8, false);
                imageBitmap2.apply();
                builder.setStyle(imageBitmap2);
            }
            builder.largeIcon = coverBitmap == null ? null : IconCompat.createWithBitmap(coverBitmap);
        } else {
            Bitmap icon = ImageUtils.decodeResource(getResources(), R.mipmap.ic_launcher);
            builder.largeIcon = icon == null ? null : IconCompat.createWithBitmap(icon);
        }
        Object systemService = getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        notificationManager.createNotificationChannel(new NotificationChannel(string, string, 4));
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
