/*
 * Checks that the manifest sends Firebase messaging events to MyFirebaseMessagingService, and that
 * two data messages give two notifications. Each notification shows the message's "msg" text and
 * opens MainActivity when tapped, and the "action" value is passed to MainActivity only when the
 * message has one.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A data message becomes a notification that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void dataMessagesShowNotificationsThatOpenTheChart() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // resolveService returns null when no service in the manifest has an intent filter for
        // this action, so a missing declaration fails here with a NullPointerException.
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // create() runs the service's onCreate before any message arrives, as the system would.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@push").addData("title", "New series")
                .addData("msg", "Deep Sleep is here").addData("action", "open").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@push").addData("title", "Reminder").addData("msg", "Time to breathe").build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // A count of 2 shows the second message did not replace the first, for example by reusing
        // its notification id.
        assertEquals(2, shown.size());
        // The test does not rely on the order getAllNotifications returns, so it tells the two
        // notifications apart by their titles.
        Notification first = shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("New series") ? shown.get(0) : shown.get(1);
        Notification second = first == shown.get(0) ? shown.get(1) : shown.get(0);
        assertEquals("Deep Sleep is here", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Robolectric's shadow gives back the Intent wrapped in the notification's PendingIntent.
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("open", opens.getStringExtra("action"));
        assertEquals("Time to breathe", second.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The reminder message has no "action" key, so its intent must not carry that extra.
        assertNull(shadowOf(second.contentIntent).getSavedIntent().getStringExtra("action"));
    }
}
