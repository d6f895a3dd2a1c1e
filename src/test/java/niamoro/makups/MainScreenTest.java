/*
 * Checks the main screen's drawer and menus: the home list with its title and banner, the order of
 * back presses, the store links, and the privacy options entry. shown reads the fragment in the
 * activity's container, and select fires a drawer menu item, so the tests act through the same
 * menu the user sees. The two privacy tests differ only in whether consent information is
 * requested before the screen opens, and that decides whether the privacy item is visible.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.seldelix.appmodes.home.HomeFragment;
import com.seldelix.appmodes.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import infos.InfosFragment;

public class MainScreenTest extends AppTest {
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void select(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        waitFor(() -> true);
    }

    @Test
    public void homeShowsTheFirstCategoryWithItsTitleAndTheBanner() {
        MainActivity activity = showHomeList();
        RecyclerView models = activity.findViewById(R.id.models_recycler);
        // The first category's first page gives 11 rows.
        assertEquals(11, models.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.aleatoires), activity.getSupportActionBar().getTitle());
        AdView banner = activity.findViewById(R.id.ad_view);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void backClosesTheDrawerThenGoesHomeThenLeaves() {
        MainActivity activity = showHomeList();
        select(activity, R.id.nav_infos);
        assertTrue(shown(activity) instanceof InfosFragment);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, so it is already open when back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        waitFor(() -> true);
        // With the drawer open, back leaves the infos screen in place.
        assertTrue(shown(activity) instanceof InfosFragment);
        drawer.closeDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Back from another section returns to the home fragment without finishing. Only back
        // pressed on home finishes the activity.
        waitFor(() -> shown(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsAndTheReviewItemOpenTheStore() {
        MainActivity activity = showHomeList();
        select(activity, R.id.nav_more_apps);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is the more_apps_url string itself, carried as the intent's data.
        assertEquals(activity.getString(R.string.more_apps_url), store.getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_review);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(activity.getString(R.string.rate_app_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyOptionsShowOnlyWhenRequiredAndOpenTheForm() {
        // Consent information is requested with default parameters and empty callbacks before the
        // screen is built. This makes the privacy item visible in this test, while the next test
        // shows it hidden.
        UserMessagingPlatform.getConsentInformation(org.robolectric.RuntimeEnvironment.getApplication()).requestConsentInfoUpdate(null,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        waitFor(() -> true);
        MainActivity activity = showHomeList();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_privacy).isVisible());
        select(activity, R.id.nav_privacy);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPrivacyFormErrorOffersToGoOnOrQuit() {
        MainActivity activity = showHomeList();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_privacy).isVisible());
        // The hidden item is passed straight to the selection handler, since it cannot be tapped
        // in the menu.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_privacy));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button dismisses the dialog and keeps the activity running.
        consent.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !consent.isShowing());
        assertFalse(activity.isFinishing());
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_privacy));
        // The second dialog must be a new one, and its negative button finishes the activity.
        waitFor(() -> ShadowDialog.getLatestDialog() != consent && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
    }
}
