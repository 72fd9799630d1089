/*
 * Turns an alarm broadcast into a notification that opens AlarmNotification, but only while
 * LifecycleHandler reports the app as not running. On API 26 and later the "stt_channel" channel
 * is created first, because the notification built in showNotification names that channel id and
 * the system does not post a notification to a channel that does not exist. The receiver's context
 * field is set in onReceive before showNotification reads it.
 */
package com.rentafen.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.rentafen.prayerstimingqibladirection.sehariftartiming.AlarmNotification;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.Constants;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

public class AlarmReceiver extends BroadcastReceiver {
    Context context;
    DBHelper mDBHelper;

    @Override
    public void onReceive(Context c, Intent i) {
        // The field is assigned first because showNotification takes no parameters and reads
        // context from here.
        context = c;
        mDBHelper = new DBHelper(c, DBHelper.DBNAME);
        // While the app is running, the broadcast ends here and no notification is posted.
        if (!LifecycleHandler.isAppRunning()){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createChannel(c);
            }
            showNotification();
        }
    }

    private void showNotification(){
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent resultIntent = new Intent(context, AlarmNotification.class);
        resultIntent.putExtra("type", 1);
        // NEW_TASK is needed because the activity is started from a receiver context, not from an
        // activity.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // The fixed request code with FLAG_UPDATE_CURRENT reuses any matching pending intent and
        // refreshes its extras; FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(context, Constants.Notif_Id, resultIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification builder = new NotificationCompat.Builder(context, "stt_channel")
                .setContentTitle(Constants.NotifTitle).setContentText(Constants.NotifMessage).setSmallIcon(R.mipmap.ic_launcher).setSound(defaultSoundUri)
                .setAutoCancel(true).setContentIntent(contentIntent).build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The constant id means a second alarm replaces the notification already shown instead
            // of adding another one.
            notificationManager.notify(Constants.Notif_Id , builder);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        CharSequence name = "Learn English in Urdu Alarm";
        String description = "Learn English in Urdu Alarm";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Creating a channel with an id that already exists does not change its importance, so
        // calling this on every alarm leaves the first settings in place.
        NotificationChannel mChannel = new NotificationChannel("stt_channel", name, importance);
        mChannel.setDescription(description);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }
}
