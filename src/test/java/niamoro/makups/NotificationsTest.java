/*
 * Feeds push messages to the notification service and checks which of them become notifications,
 * with the local hour set through the default time zone. localHour picks a zone that turns the
 * current UTC hour into the wanted local hour. restoreZone puts the original zone back after each
 * test, so later tests read the normal clock. A new token is checked to be stored in preferences
 * and in AdConfig, and sent to the server under the current user id.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.seldelix.appmodes.common.services.NotificationsService;
import com.seldelix.appmodes.loading.LoadingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.ads.AdConfig;
import app.ads.PrefKeys;

public class NotificationsTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Puts the local clock at the given hour by choosing the time zone. */
    private static void localHour(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The offset is the wanted hour minus the UTC hour, brought into the range -12 to 11, and
        // adding 36 keeps the value positive before the modulo. For example, to get 8 when it is
        // 15 UTC: (8 − 15 + 36) % 24 − 12 = −7, so UTC−7 reads 8.
        int offset = (hour - utc.get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3_600_000, "test"));
    }

    private static NotificationManager receive(int hour) {
        // The notification permission is granted so that posting is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        localHour(hour);
        Bundle data = new Bundle();
        data.putString("illustration", "http://127.0.0.1:" + 8089 + "/images/video-1.png");
        // The message carries only an illustration image URL.
        Robolectric.setupService(NotificationsService.class).onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aMessageInTheDayBecomesANotificationThatOpensTheApp() {
        NotificationManager manager = receive(8);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notif_channel_id), notification.getChannelId());
        // Tapping the notification starts the loading activity.
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageAfterNinePmIsDropped() {
        NotificationManager manager = receive(21);
        // Hours 21 and 7 both give no notification, while hour 20 gives one.
        receive(7);
        waitFor(() -> true);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        receive(20);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
    }

    @Test
    public void aNewTokenIsKeptAndSentToTheBackend() {
        AdConfig.INSTANCE.setUserId("user-token");
        Robolectric.setupService(NotificationsService.class).onNewToken("token-1");
        assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(PrefKeys.INSTANCE.getTokenKey(), null));
        assertEquals("token-1", AdConfig.INSTANCE.getToken());
        waitFor(() -> "token-1".equals(server.tokenOf("user-token")));
    }
}
