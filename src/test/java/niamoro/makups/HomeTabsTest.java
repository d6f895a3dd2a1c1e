/*
 * Checks the home screen's tabs. The first tab shows the recent models, the second lets the user
 * rate models one after another, and the third starts the videos screen instead of showing a
 * fragment. tab selects a tab and returns the fragment that the home fragment then holds in its
 * content container, so assertions work on what is actually displayed.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldelix.appmodes.home.HomeFragment;
import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.videos.VideosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import content.ContentAFragment;
import recent.RecentModelsFragment;

public class HomeTabsTest extends AppTest {
    private MainActivity activity;

    /**
     * The result comes from HomeFragment's child fragment manager, because the tabs swap content
     * inside the home fragment rather than in the activity.
     */
    private Fragment tab(int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(position));
        waitFor(() -> true);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return home.getChildFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void theTabsShowModelsRatingAndVideos() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tab(0) instanceof RecentModelsFragment);
        assertTrue(tab(1) instanceof ContentAFragment);
        // The third tab starts VideosActivity; the next check shows that the first tab can still
        // be selected afterwards.
        tab(2);
        assertEquals(VideosActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab(0) instanceof RecentModelsFragment);
    }

    @Test
    public void ratingAModelSendsTheNoteAndOffersTheNextOneOnly() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(1);
        ViewPager notes = activity.findViewById(R.id.notes_pager);
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 30);
        // The arrays are sized 31 so that model ids 1 to 30 index them directly; slot 0 stays
        // unused.
        int[] reviews = new int[31];
        int[] totals = new int[31];
        for (int id = 1; id <= 30; id++) {
            reviews[id] = server.modelCounter(id, "nb_reviews");
            totals[id] = server.modelCounter(id, "total_notes");
        }
        RatingBar rating = activity.findViewById(R.id.rating_bar);
        rating.setRating(4);
        // The listener is called directly with fromUser set to true, as a user's touch would
        // report it.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4, true);
        waitFor(() -> notes.getCurrentItem() == 1);
        int changed = 0;
        for (int id = 1; id <= 30; id++) {
            if (server.modelCounter(id, "nb_reviews") != reviews[id]) {
                changed++;
                assertEquals(reviews[id] + 1, server.modelCounter(id, "nb_reviews"));
                assertEquals(totals[id] + 4, server.modelCounter(id, "total_notes"));
            }
        }
        // A rating of 4 must change exactly one model: its review count rises by 1 and its note
        // total by 4. For example, 10 reviews and 35 points become 11 and 39.
        assertEquals(1, changed);
        assertEquals(0f, rating.getRating(), 0f);

        // Leaving the tab and coming back rebuilds the pager with 29 models, so the rated model is
        // not offered again.
        tab(0);
        tab(1);
        ViewPager again = activity.findViewById(R.id.notes_pager);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == 29);
        assertEquals(View.VISIBLE, rating.getVisibility());
    }
}
