/*
 * Drives the daily reminder through Robolectric's shadows. Constants.setWordOfTheDay schedules an
 * alarm, fireDailyAlarm sends its PendingIntent by hand, and the tests read what the
 * NotificationManager shadow holds. The intent saved in that notification is then launched as
 * AlarmNotification, which must hand over to SplashActivity. Further tests pin down when no
 * reminder is posted, how the LifecycleHandler checks change when an activity pauses, the alarm's
 * time and repeat, and PushNotification's store link.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.rentafen.helper.AlarmReceiver;
import com.rentafen.helper.LifecycleHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

public class ReminderTest extends AppTestCase {

    private final Context app = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Scheduling comes first because peekNextScheduledAlarm is null when nothing is scheduled, and
     * send() would then throw a NullPointerException. Sending only queues the broadcast, so
     * idleFor(0) follows to let the queued work run before the caller asserts.
     */
    private void fireDailyAlarm() throws PendingIntent.CanceledException {
        Constants.setWordOfTheDay(app);
        shadowOf(alarms).peekNextScheduledAlarm().operation.send();
        idleFor(0);
    }

    @Test
    public void dailyAlarmPostsTheReminderWhoseTapOpensTheSplash() throws Exception {
        fireDailyAlarm();
        Notification reminder = shadowOf(notifications).getNotification(Constants.Notif_Id);
        assertEquals(Constants.NotifTitle, shadowOf(reminder).getContentTitle());

        // getSavedIntent yields the Intent wrapped in the notification's PendingIntent, so
        // launching it stands in for a tap.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        AlarmNotification screen = launch(AlarmNotification.class, tap);
        // AlarmNotification is expected to act only as a hop: it starts the splash with FROM_NOTIF
        // set and finishes itself.
        Intent splash = nextStarted(screen);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("FROM_NOTIF", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noReminderWhileAScreenIsInFront() throws Exception {
        launch(SixKalmasActivity.class);
        fireDailyAlarm();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void lifecycleChecksFollowTheScreens() {
        // With no activity started the two checks disagree, and after a pause both are false, so
        // neither is the negation of the other.
        assertFalse(LifecycleHandler.isAppRunning());
        assertTrue(LifecycleHandler.isAppRunningNotif(app));
        launch(SixKalmasActivity.class);
        assertTrue(LifecycleHandler.isAppRunning());
        assertFalse(LifecycleHandler.isAppRunningNotif(app));

        lastController().pause();
        assertFalse(LifecycleHandler.isAppRunning());
        assertFalse(LifecycleHandler.isAppRunningNotif(app));
        // In this paused state the tap starts nothing, whereas in the first test, with no screen
        // yet started, it opened the splash.
        AlarmNotification tapWhileVisible = launch(AlarmNotification.class, new Intent(app, AlarmNotification.class));
        assertNull(nextStarted(tapWhileVisible));
    }

    @Test
    public void dailyAlarmRepeatsFromTheNextNineOClockUntilCancelled() {
        // Scheduling twice must still leave a single alarm, the second replacing the first.
        Constants.setWordOfTheDay(app);
        Constants.setWordOfTheDay(app);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger must be 09:00 local time and at most one day (86,400,000 ms) ahead.
        // Scheduled at 08:00 it is one hour away; scheduled at 10:00 it is 23 hours away, on the
        // next day.
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, trigger.get(Calendar.MINUTE));
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        Constants.cancelAlarm(app);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void pushLinkOpensThroughTheStoreAndFinishesOnPause() {
        Intent push = new Intent(app, PushNotification.class);
        push.putExtra("LINK", Constants.marketLink2);
        PushNotification screen = launch(PushNotification.class, push);
        Intent opened = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Constants.marketLink2, opened.getDataString());
        lastController().pause();
        assertTrue(screen.isFinishing());
    }
}
