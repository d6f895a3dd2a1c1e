/*
 * Checks the home model list, and the viewer opened from it, against the test server. It covers
 * paging per category, retry after a failed page, the order each category requests, and what the
 * viewer counts, caches and shows. start opens the home list and keeps its RecyclerView, and model
 * and choose work on that list, so start must run before either. RequestHolder's current request
 * shows which category and page were asked for last. Server counters are read before an action and
 * compared after it, so each check expects an exact increase.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.models.SeldelixModel;
import com.seldelix.appmodes.viewer.ViewerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.PrefKeys;
import data.ListItem;
import holders.RequestHolder;
import recent.ModelsAdapter;

public class ModelsTest extends AppTest {
    private MainActivity activity;
    private RecyclerView models;

    private void start() {
        activity = showHomeList();
        models = activity.findViewById(R.id.models_recycler);
    }

    private SeldelixModel model(int position) {
        // Adapter rows are ListItem wrappers with the model as their data, so this cast holds only
        // for rows that carry a model.
        return (SeldelixModel) ((ModelsAdapter) models.getAdapter()).getItems().get(position).getData();
    }

    /**
     * category is a row position in the categories list, not an id.
     */
    private void choose(int category) {
        RecyclerView categories = activity.findViewById(R.id.categories_recycler);
        categories.findViewHolderForAdapterPosition(category).itemView.performClick();
        waitFor(() -> models.getAdapter().getItemCount() > 0 && models.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCategoryLoadsItsModelsPageByPage() {
        start();
        choose(3);
        assertEquals(activity.getString(R.string.populaires), activity.getSupportActionBar().getTitle());
        assertEquals("popular", RequestHolder.INSTANCE.getRequest().getCategory());
        assertEquals(6, model(0).getModelId());
        // The 11 rows are one page of 10 models, the count the viewer shows, plus one extra row at
        // the end.
        assertEquals(11, models.getAdapter().getItemCount());
        models.scrollToPosition(10);
        // Scrolling to row 10 loads the next page, giving 21 rows, and the last of them, row 20,
        // is of type 1.
        waitFor(() -> models.getAdapter().getItemCount() == 21);
        assertEquals(1, ((ListItem) ((ModelsAdapter) models.getAdapter()).getItems().get(20)).getType());
        models.scrollToPosition(20);
        waitFor(() -> models.getAdapter().getItemCount() == 30);
        // After three pages the list holds 30 rows, and the request's page number already points
        // one past the last page loaded.
        assertEquals(4, RequestHolder.INSTANCE.getRequest().getPage());
    }

    @Test
    public void aFailedNextPageIsAskedOnceThenAgainOnATap() throws Exception {
        start();
        server.stop();
        models.scrollToPosition(10);
        // With the server stopped, the next page fails and a connectivity toast appears.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // After a two-second pause the toast count is still 1, which shows the failed page is not
        // requested again on its own.
        waitMillis(2000);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.message_connectivity), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        startServer();
        // Tapping row 10, the extra row at the end, requests the page again now that the server is
        // running.
        models.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitFor(() -> models.getAdapter().getItemCount() == 21);
    }

    @Test
    public void theCategoriesAskForTheirOrder() {
        start();
        choose(1);
        assertEquals("recent", RequestHolder.INSTANCE.getRequest().getCategory());
        // The recent order is checked through the start of the first model's creation date.
        assertEquals("2026-12-", model(0).getDateCreation().substring(0, 8));
        choose(2);
        assertEquals("note", RequestHolder.INSTANCE.getRequest().getCategory());
        // The bound is total ≥ 5 × reviews − 4. For example, with 3 reviews the total must be at
        // least 11.
        assertTrue(model(0).getTotalNotes() >= 5 * model(0).getNbReviews() - 4);
    }

    @Test
    public void theViewerPagesCountsViewsAndKeepsAFavourite() {
        start();
        SeldelixModel first = model(0);
        int views = server.modelCounter(first.getModelId(), "views");
        models.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        // Opening the viewer adds one view to the first model.
        waitFor(() -> server.modelCounter(first.getModelId(), "views") == views + 1);

        int favorites = server.modelCounter(first.getModelId(), "favorites");
        viewer.findViewById(R.id.favorite_button).performClick();
        waitFor(() -> server.modelCounter(first.getModelId(), "favorites") == favorites + 1);
        // Making the model a favourite raises its favourites counter and stores its bitmap under
        // its cache key. Removing it again, confirmed through the dialog, deletes that bitmap.
        assertNotNull(PrefKeys.INSTANCE.getCachedBitmap(viewer, first.getCacheKey()));
        viewer.findViewById(R.id.favorite_button).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> PrefKeys.INSTANCE.getCachedBitmap(viewer, first.getCacheKey()) == null);

        // Moving to the last of 10 pages loads the next page, giving 20 pages, and the request
        // page moves to 3.
        pager.setCurrentItem(9, false);
        waitFor(() -> pager.getAdapter().getCount() == 20);
        assertEquals(3, RequestHolder.INSTANCE.getRequest().getPage());
    }

    @Test
    public void theViewerAtTheLastModelOfAFullyLoadedListClosesItsDialogAndCanBeLeft() {
        start();
        models.scrollToPosition(10);
        waitFor(() -> models.getAdapter().getItemCount() == 21);
        models.scrollToPosition(20);
        waitFor(() -> models.getAdapter().getItemCount() == 30);
        models.scrollToPosition(29);
        waitFor(() -> models.findViewHolderForAdapterPosition(29) != null);
        models.findViewHolderForAdapterPosition(29).itemView.performClick();
        // Both flags are written before the viewer is built, so it starts as if the welcome and
        // help had already been seen. commit writes them at once rather than in the background.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(PrefKeys.WELCOME_KEY, false).putBoolean(PrefKeys.HELP_KEY, false).commit();
        android.app.Dialog listDialog = ShadowDialog.getLatestDialog();
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 30);
        // A dialog other than the list's must appear and then close again before the pager
        // position is checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != listDialog && !ShadowDialog.getLatestDialog().isShowing());
        // The viewer opens at the tapped model, index 29 of 30.
        assertEquals(29, pager.getCurrentItem());
        viewer.findViewById(R.id.back_button).performClick();
        assertTrue(viewer.isFinishing());
    }

    private ViewerActivity openViewer() {
        start();
        models.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        return viewer;
    }

    @Test
    public void theViewerSharesAndOpensTheImageThroughTheFileProvider() {
        ViewerActivity viewer = openViewer();
        int id = model(0).getModelId();
        int shares = server.modelCounter(id, "shares");
        viewer.findViewById(R.id.share_button).performClick();
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent send = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared image is a content URI from the app's file provider, and the view intent
        // later must carry the very same URI.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("niamoro.makups.provider", stream.getAuthority());
        waitFor(() -> server.modelCounter(id, "shares") == shares + 1);

        int downloads = server.modelCounter(id, "downloads");
        viewer.findViewById(R.id.open_button).performClick();
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent view = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(stream, view.getData());
        // Opening the image counts as one download.
        waitFor(() -> server.modelCounter(id, "downloads") == downloads + 1);
    }

    @Test
    public void theViewerWelcomesThenHelpsOnceEach() {
        ViewerActivity viewer = openViewer();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(viewer.getString(R.string.welcome_message), message.getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(viewer);
        // The welcome flag turns false once the welcome is shown. A second viewer built with the
        // same intent then goes on to the help, which turns the help flag false.
        assertFalse(prefs.getBoolean(PrefKeys.WELCOME_KEY, true));
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(ViewerActivity.class, viewer.getIntent()).setup();
        waitFor(() -> !prefs.getBoolean(PrefKeys.HELP_KEY, true));
    }

    @Test
    public void aViewerLeftAtOnceShowsNoWelcomeAfterwards() {
        start();
        models.findViewHolderForAdapterPosition(0).itemView.performClick();
        Robolectric.buildActivity(ViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().pause().stop().destroy();
        waitMillis(1000);
        // Leaving at once keeps the welcome flag unset, and true is the default when the key is
        // absent.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(PrefKeys.WELCOME_KEY, true));
    }

    @Test
    public void withTheBackendDownTheListShowsTheErrorAndRetryLoads() throws Exception {
        // The server is stopped before the main screen is built, so the very first list load
        // fails.
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        TextView message = error.findViewById(R.id.error_message);
        assertEquals(activity.getString(R.string.message_connectivity), message.getText().toString());
        startServer();
        error.findViewById(R.id.retry_button).performClick();
        models = activity.findViewById(R.id.models_recycler);
        // Retry after the server restarts loads the first page again, giving 11 rows.
        waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 11);
    }
}
