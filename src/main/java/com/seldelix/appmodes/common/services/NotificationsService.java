/*
 * Handles Firebase Cloud Messaging events. When a message arrives inside the daytime window,
 * onMessageReceived builds a notification from string resources, stores the message's
 * "illustration" URL in a field and posts loadIllustration to the main thread. Picasso then loads
 * that image into an IllustrationCallback, which calls postNotification back into this service to
 * show it. A new registration token is saved to preferences, stored in AdConfig and passed to
 * UpdateUserRQ.updateToken.
 */
package com.seldelix.appmodes.common.services;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import com.seldelix.appmodes.loading.LoadingActivity;
import com.seldelix.appmodes.models.requests.UpdateUserRQ;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Map;

import niamoro.makups.R;

import app.ads.AdConfig;
import app.ads.ImageSaver;
import app.ads.PrefKeys;

public final class NotificationsService extends FirebaseMessagingService {
    /**
     * Written by onMessageReceived and read by loadIllustration only when the posted runnable
     * runs, so a message arriving in between changes the URL that gets loaded; null when the
     * message has no "illustration" key.
     */
    private String illustrationUrl;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Notifications are only shown between 8:00 and 20:59
        if (hourOfDay < 21 && hourOfDay >= 8) {
            String title = getString(R.string.notif_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.notif_title)");
            String description = getString(R.string.notif_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.notif_description)");
            Map<String, String> appData = remoteMessage.getData();
            illustrationUrl = appData.get("illustration");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.notif_channel_id));
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intrinsics.checkNotNullExpressionValue(defaultUri, "getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)");
            // The vibrate pattern alternates off and on in milliseconds: wait 0, buzz 100, pause
            // 200, buzz 300.
            builder.setAutoCancel(true).setContentTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString()).setSmallIcon(R.drawable.small_image).setContentText(Html.fromHtml(description).toString()).setPriority(NotificationCompat.PRIORITY_HIGH).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setSound(defaultUri).setVibrate(new long[]{0, 100, 200, 300}).setSubText(Html.fromHtml(description).toString());
            // Picasso's into() must run on the main thread, while onMessageReceived runs on a
            // worker thread. Nothing is shown at this point: the notification is posted only from
            // onBitmapLoaded, so a failed image load means no notification at all.
            new Handler(Looper.getMainLooper()).post(() -> loadIllustration(this, builder));
        }
    }

    /**
     * Reads service.illustrationUrl at the moment it runs and hands the same builder to a fresh
     * IllustrationCallback, which later returns it to postNotification.
     */
    private static final void loadIllustration(NotificationsService service, NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(builder, "$builder");
        Picasso.get().load(service.illustrationUrl).into(ImageSaver.hold(new IllustrationCallback(builder, service)));
    }

    private final void showNotification(NotificationCompat.Builder builder) {
        Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");
        builder.setContentIntent(pendingIntent);
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        Intrinsics.checkNotNullExpressionValue(manager, "from(this)");
        // A single fixed id, so a new notification replaces the previous one
        manager.cancel(11520);
        // Without the permission the old notification is still cancelled but nothing new is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            manager.notify(11520, builder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(this)");
        // apply() writes the token asynchronously, and this happens on every token change.
        defaultSharedPreferences.edit().putString(PrefKeys.INSTANCE.getTokenKey(), token).apply();
        AdConfig.INSTANCE.setToken(token);
        new UpdateUserRQ().updateToken(token);
    }

    /**
     * Static bridge used by IllustrationCallback to reach the private showNotification.
     */
    public static final void postNotification(NotificationsService service, NotificationCompat.Builder builder) {
        service.showNotification(builder);
    }
}
