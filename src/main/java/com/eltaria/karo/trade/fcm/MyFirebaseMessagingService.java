/*
 * Turns each incoming Firebase data message into a posted notification. onMessageReceived reads
 * the payload's "dispatch" and "status" keys to choose which activity a tap opens and whether the
 * app's own sound and long vibration are used. sendNotification then builds the intent, pending
 * intent and notification from those choices. The whole data map travels as text in the
 * "notificationData" extra, and the "message" value becomes the notification text.
 */
package com.eltaria.karo.trade.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.main.DispatchActivity;
import com.eltaria.karo.trade.main.MainActivity;
import com.eltaria.karo.trade.main.OrdersActivity;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    StoreUserData storeUserData;




    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        storeUserData = new StoreUserData(this);
        Log.d(TAG, "From: " + remoteMessage.getFrom());


        Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        // Routing summary: "dispatch" opens DispatchActivity with the custom sound; one of four
        // listed status values opens MainActivity with the default sound; any other status opens
        // OrdersActivity with the default sound; a payload with neither key opens MainActivity
        // with the custom sound.
        if (remoteMessage.getData() != null){
            // A "dispatch" key is checked first, so it takes priority over "status" when both are
            // present.
            if(remoteMessage.getData().containsKey("dispatch")) {
                sendNotification(remoteMessage.getData().toString(), true,remoteMessage.getData().get("message"),true,false);
            }
            else if(remoteMessage.getData().containsKey("status")) {
                // A "status" key with a null value throws here, because the value is
                // dereferenced.
                if(remoteMessage.getData().get("status").equalsIgnoreCase("fcmordereditcustomer")){
                    sendNotification(remoteMessage.getData().toString(),false, remoteMessage.getData().get("message"),false,true);
                }
                else   if(remoteMessage.getData().get("status").equalsIgnoreCase("fcmtaskeditcustomer")){
                    sendNotification(remoteMessage.getData().toString(),false, remoteMessage.getData().get("message"),false,true);
                }    else  if(remoteMessage.getData().get("status").equalsIgnoreCase("cancel")){
                    sendNotification(remoteMessage.getData().toString(),false, remoteMessage.getData().get("message"),false,true);
                }
                else  if(remoteMessage.getData().get("status").equalsIgnoreCase("notification")){
                    sendNotification(remoteMessage.getData().toString(),false, remoteMessage.getData().get("message"),false,true);
                }
                else {
                    // Any status value other than the four listed, matched ignoring case, lands
                    // here and opens OrdersActivity.
                    sendNotification(remoteMessage.getData().toString(),false, remoteMessage.getData().get("message"),false,false);
                }
            }
            else{
                // A payload with neither key gets the custom sound and the long vibration pattern.
                sendNotification(remoteMessage.getData().toString(), false, remoteMessage.getData().get("message"),true,true);

            }
        }
    }


    private void sendNotification(String messageBody, boolean isDispatch,String message,boolean isCustomSound,boolean isTask) {
        Intent intent;
        // isDispatch is tested before isTask, so it wins. Only DispatchActivity and OrdersActivity
        // get the "messageKey" extra; MainActivity receives only "notificationData".
        if(isDispatch){
            intent = new Intent(this, DispatchActivity.class);
            intent.putExtra("messageKey", message);
        }else {
            if (isTask) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, OrdersActivity.class);
                intent.putExtra("messageKey", message);
            }
        }
        intent.putExtra("notificationData",messageBody);
        // If the target activity is already in the task, the activities above it are closed and it
        // comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each notification gets its own request code, so its pending intent keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),intent , PendingIntent.FLAG_ONE_SHOT);
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        Uri soundUri;
        // The custom sound is an android.resource URI pointing into this app's own package;
        // otherwise the system's default notification sound is used.
        if(isCustomSound)
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/2131558400");
        else
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);
        if(isCustomSound) {
            // The pattern alternates off and on times in milliseconds: wait 1 s, vibrate 1 s, wait
            // 1 s, vibrate 1 s, wait 1 s, with no repeat.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        }else{
            // Starts at once and vibrates for 10 ms.
            notificationBuilder.setVibrate(new long[]{0,10});
        }
        // The expanded style shows the full message, which the one-line content text may cut off.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        bigTextStyle.setBigContentTitle(getResources().getString(R.string.app_name));
        bigTextStyle.setSummaryText(getResources().getString(R.string.app_name));
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the current time in milliseconds truncated to int, so each notification
        // normally gets a new id and does not replace an earlier one.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
    }
}
