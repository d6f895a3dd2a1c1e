/*
 * Drives VideosActivity against the local backend: playback, page loading, download, open, share,
 * like, the banner, back and the error paths. start opens the activity and waits until the pager
 * has its adapter and first page. It then fires the player's prepared callback so the page plays
 * and the action buttons show, and it fills activity and pager for the test. Tests that stop the
 * backend call startServer before they end.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.appmodes.videos.VideosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import java.nio.file.Files;

import server.BackendServer;

public class VideosTest extends AppTest {
    private VideosActivity activity;
    private ViewPager2 pager;

    private VideoView start() {
        activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getVisibility() == View.VISIBLE);
        // ViewPager2 holds its pages in a RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        VideoView video = pages.getChildAt(0).findViewById(R.id.video_view);
        // Robolectric's VideoView never prepares on its own, so the prepared listener is called
        // directly, with null for the player.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_group).getVisibility());
        return video;
    }

    @Test
    public void videosPlayInTurnAndCountViewsPageByPage() {
        VideoView video = start();
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(shadowOf(video).getVideoPath().endsWith("/videos/video-1.mp4"));
        View page = (View) video.getParent();
        assertTrue(video.isPlaying());
        // Tapping the page toggles playback: it pauses, then plays again.
        page.performClick();
        assertTrue(!video.isPlaying());
        page.performClick();
        assertTrue(video.isPlaying());
        // Completion counts one view for video 1 on the backend and moves the pager to the next
        // page.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitFor(() -> server.videoCounter(1, "views") == 1);
        assertEquals(1, pager.getCurrentItem());
        // Jumping to the last of the three loaded pages loads the next page, which grows the
        // adapter to six items.
        pager.setCurrentItem(2, false);
        waitFor(() -> pager.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aVideoIsDownloadedThenOpenedAndSharedAndLiked() throws Exception {
        // Mounted storage lets the download be written. The file lands in AfroMode under the app's
        // files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        activity.findViewById(R.id.floating_action_download).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        File saved = new File(activity.getFilesDir(), "AfroMode/video-1.mp4");
        assertEquals("video 1 Défilé 1", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("niamoro.makups.provider", view.getData().getAuthority());

        activity.findViewById(R.id.floating_action_share).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("niamoro.makups.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // A like raises the favories counter of video 1 on the backend.
        activity.findViewById(R.id.floating_action_like).performClick();
        waitFor(() -> server.videoCounter(1, "favories") == 1);
    }

    @Test
    public void aLikeWithTheBackendDownShowsTheConnectivityMessage() throws Exception {
        start();
        // The backend stops only after the first page has loaded, so only the like fails, shown as
        // a connectivity toast.
        server.stop();
        activity.findViewById(R.id.floating_action_like).performClick();
        waitFor(() -> activity.getString(R.string.message_connectivity).equals(ShadowToast.getTextOfLatestToast()));
        startServer();
    }

    @Test
    public void aContentThatDecodesToNothingIsReportedWithItsText() throws Exception {
        start();
        server.stop();
        // A bare HttpServer takes the backend's port and answers every path with the two-byte body
        // {}. The download then shows that body as a toast and closes its dialog.
        HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), BackendServer.DEFAULT_PORT), 0);
        backend.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes("UTF-8"));
            exchange.close();
        });
        backend.start();
        activity.findViewById(R.id.floating_action_download).performClick();
        waitFor(() -> "{}".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // stop(0) frees the port at once so startServer can bind it.
        backend.stop(0);
        startServer();
    }

    @Test
    public void theBannerShowsAndBackLeavesTheVideos() {
        start();
        View banner = activity.findViewById(R.id.ad_view);
        // The banner is shown asynchronously, so the test waits for it to become visible before
        // tapping back.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatCannotBeSavedIsNeitherSharedNorOpened() {
        // With storage removed the video cannot be saved. Share and download each close their
        // dialog, no activity starts and the screen stays open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        start();
        activity.findViewById(R.id.floating_action_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.floating_action_download).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void withTheBackendDownTheErrorShowsAndRetryLoads() throws Exception {
        // The backend is down before the activity is created, so the first load ends in the error
        // block. Retry after startServer loads the three videos.
        server.stop();
        activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_block);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        TextView message = activity.findViewById(R.id.error_message);
        assertEquals(activity.getString(R.string.message_connectivity), message.getText().toString());
        startServer();
        activity.findViewById(R.id.retry_button).performClick();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getItemCount() == 3);
    }
}
