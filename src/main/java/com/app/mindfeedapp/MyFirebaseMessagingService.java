/*
 * Turns each incoming push data payload into a system notification that opens MainActivity.
 * onMessageReceived passes the data map to sendNotification before it reads the action entry, so a
 * payload without action still produces a notification; the exception from the missing key is
 * caught and printed. Each notification takes the next value of the static NOTIFICATION_ID counter
 * as both its notification id and its PendingIntent request code.
 */
package com.app.mindfeedapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives data messages, shows each as a notification and keeps the last payload in the public
 * field object.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public JSONObject object;

    /**
     * Static, so the count carries across service instances in the same process. It is incremented
     * before use, so the first notification gets id 2.
     */
    public static int NOTIFICATION_ID = 1;


    public MyFirebaseMessagingService() {
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        try {
            Map<String, String> data = message.getData();
            sendNotification(data);
            // JSONObject copies the map's pairs, and getString throws JSONException when action is
            // absent.
            object = new JSONObject(data);
           Object s= object.getString("action");
            System.out.println("ejhdiu" + s);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void sendNotification(Map<String, String> data) {
        // Bumping the counter first gives each notification its own id and request code, so a new
        // one neither replaces an earlier notification nor reuses its PendingIntent.
        NOTIFICATION_ID++;
        Bundle bundle = new Bundle();

        // Every data entry is copied into a Bundle so title, msg and action can be read by key
        // below. A missing title or msg leaves that text null.
        Iterator<String> i = data.keySet().iterator();

        while (i.hasNext()) {
            String key = i.next();
            Log.e(key, data.get(key));
            bundle.putString(key, data.get(key));
            System.out.println("jshiujkd+"+data.toString());
        }

        Intent targetIntent = new Intent(this, MainActivity.class);
        // Only action is forwarded to MainActivity; the other entries are used just for the
        // notification text.
        if (bundle.containsKey("action")) {
            targetIntent.putExtra("action", bundle.getString("action"));
        }
        // If MainActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked on top.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, targetIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(bundle.getString("title"))
                .setContentText(bundle.getString("msg"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

    }
    private void registerConnectivityReceiver(String jobName, String jobId, String sellerId, String buyerId) {
        try {
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            MyReceiver receiver = new MyReceiver();
            registerReceiver(receiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
