/*
 * Receives the result of the Picasso image load started by NotificationsService.loadIllustration.
 * On success it wraps the bitmap in a big-picture style on the shared notification builder and
 * posts the notification through NotificationsService.postNotification. On failure nothing is
 * posted. In both cases the callback is passed to ImageSaver.release, pairing with the
 * ImageSaver.hold call that wrapped it before the load.
 */
package com.seldelix.appmodes.common.services;

import app.ads.ImageSaver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class IllustrationCallback implements Target {
    final NotificationCompat.Builder builder;
    final NotificationsService service;

    IllustrationCallback(NotificationCompat.Builder builder, NotificationsService service) {
        this.builder = builder;
        this.service = service;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(loadedFrom, "from");
        ImageSaver.release(this);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        builder.setStyle(bigPictureStyle);
        NotificationsService.postNotification(service, builder);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        Intrinsics.checkNotNullParameter(e, "e");
        ImageSaver.release(this);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
