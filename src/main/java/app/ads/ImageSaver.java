/*
 * Downloads an image with Picasso, writes it as a JPEG in a folder under the app's internal files
 * directory, and reports the path, progress or failure to a DownloadListener. downloadImage puts
 * an anonymous Target in a static set so that it stays reachable until Picasso calls back, and
 * each callback that ends the load removes it. saveBitmapToFile does the writing, and
 * onBitmapLoaded catches its exceptions.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import listeners.DownloadListener;

public final class ImageSaver {
    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * Picasso keeps only a weak reference to a Target: each one is held here until its load ends.
     */
    private static final Set<Target> TARGETS = new HashSet<>();

    public static Target hold(Target target) {
        // The anonymous targets do not override equals, so each call adds its own entry even for
        // the same URL.
        TARGETS.add(target);
        return target;
    }

    public static void release(Target target) {
        TARGETS.remove(target);
    }

    private ImageSaver() {
    }

    public static final void downloadImage(Context contextRef, String url,
            final ImageAction action, final DownloadListener listener) {
        Intrinsics.checkNotNullParameter(contextRef, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Picasso.get().load(url)
                .into(hold(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The target is released first, so it leaves the set even if the checks or
                        // the save below throw.
                        release(this);
                        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                        Intrinsics.checkNotNullParameter(from, "from");

                        // File name is the last path segment of the URL
                        String name = url.substring(url.lastIndexOf("/") + 1);
                        Intrinsics.checkNotNullExpressionValue(name,
                                "this as java.lang.String).substring(startIndex)");

                        try {
                            String out = ImageSaver.INSTANCE.saveBitmapToFile(
                                    contextRef, bitmap, name);
                            listener.onFileReady(out, action);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onDownloadFailed();
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable it) {
                        // The target is not released here because the load is still pending.
                        listener.showDownloadProgress();
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable it) {
                        release(this);
                        Intrinsics.checkNotNullParameter(e, "e");
                        e.printStackTrace();
                        listener.onDownloadFailed();
                    }
                }));
    }

    final String saveBitmapToFile(Context context, Bitmap bitmap, String fileName)
            throws IOException {
        // The subfolder name is fixed, so a later download with the same file name overwrites the
        // earlier file.
        String dir_path = context.getFilesDir().getAbsolutePath() + File.separator
                + "AfroMode";
        File tempDir = new File(dir_path);

        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // FileNotFoundException, an IOException that reaches the caller.
        if (!tempDir.exists())
            tempDir.mkdirs();

        File tmpFile = new File(tempDir, fileName);
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fOut = new FileOutputStream(tmpFile)) {
            // JPEG at quality 90 is used whatever the source format, so any transparency in the
            // bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
        }

        String path = tmpFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "tmpFile.absolutePath");
        return path;
    }
}
