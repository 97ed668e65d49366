/*
 * Drives the messaging service with a hand-built push payload and reads back what the notification
 * manager received. Robolectric's shadow of NotificationManager records every posted notification,
 * so the test takes the single one and compares its title and text extras with the payload. It
 * then unwraps the notification's PendingIntent to see which activity it launches and with which
 * extra.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.syneno.scrolly.fcm.CMFirebaseMessagingService;
import com.syneno.scrolly.ui.activity.DummyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppContextProvider;

/** A push message given to the messaging service posts its notification, which opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushMessagePostsANotificationThatOpensTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is written on the shared singleton before the service is set up, so the service
        // is created and receives the message with it already true.
        AppContextProvider.getInstance().initialized = true;
        CMFirebaseMessagingService service = Robolectric.setupService(CMFirebaseMessagingService.class);

        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        // The gcm.n.* keys are the notification part of a message in RemoteMessage's bundle form,
        // and gcm.n.e of "1" flags the bundle as carrying a notification.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New templates");
        data.putString("gcm.n.body", "Ten new collage templates are waiting");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow keeps every notification posted in this process, so a size of exactly one
        // means the service posted once and nothing else posted.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // String.valueOf turns a null extra into "null", so a missing title fails as a mismatch
        // and not as a NullPointerException.
        assertEquals("New templates", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ten new collage templates are waiting",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        assertNotNull(notification.contentIntent);
        // getSavedIntent returns the Intent the PendingIntent was built from, so its target and
        // extras can be read without firing it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // No activity is alive, so the notification starts the app from its launcher.
        assertEquals(DummyActivity.class.getName(), opens.getComponent().getClassName());
        // The default is false, so this passes only if the extra was put as true.
        assertTrue(opens.getBooleanExtra("FROM_NOTIFICATION", false));
    }
}
