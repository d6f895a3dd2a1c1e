/*
 * Drives the favourites feature end to end. A favourite is added, picked from the favourites list
 * in the main screen, and shown in its own viewer, where share, open and remove are tried.
 * openFavouritesViewer does this shared setup and keeps the model id in favourite, so the tests
 * can read that model's server counters. Whether storage permissions are granted beforehand
 * decides what the open button does: with them it opens the image, and without them it goes
 * through the permission activity and, once refused, to the app's settings.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.seldelix.appmodes.favories_viewer.FavoritesActivity;
import com.seldelix.appmodes.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.karumi.dexter.DexterActivity;

public class FavoritesTest extends AppTest {
    private int favourite;

    private FavoritesActivity openFavouritesViewer() {
        // The favourite is added first so the favourites list built afterwards holds exactly one
        // row.
        favourite = addFavouriteThroughTheViewer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_favories, 0);
        waitFor(() -> main.findViewById(R.id.favorites_recycler) != null);
        RecyclerView list = main.findViewById(R.id.favorites_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the favourite's index in the list, and the only row is index 0. The
        // -1 default makes a missing extra fail the check.
        assertEquals(0, open.getIntExtra("seldelix.modeafrique.viewer.SELECTED_MODEL_FAVORITES", -1));
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, open).setup().get();
        ViewPager pager = favorites.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        return favorites;
    }

    @Test
    public void theFavouritesListOpensTheViewerWhichSharesAndRemoves() {
        // Granting both storage permissions up front lets the open button go straight to the image
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FavoritesActivity favorites = openFavouritesViewer();
        // The counter is read before sharing, so the wait below can expect exactly one more share.
        int shares = server.modelCounter(favourite, "shares");
        favorites.findViewById(R.id.share_button).performClick();
        waitFor(() -> shadowOf(favorites).peekNextStartedActivity() != null);
        Intent send = shadowOf(favorites).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        waitFor(() -> server.modelCounter(favourite, "shares") == shares + 1);
        favorites.findViewById(R.id.open_button).performClick();
        waitFor(() -> shadowOf(favorites).peekNextStartedActivity() != null);
        Intent view = shadowOf(favorites).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The image is handed out through the app's file provider, which the content URI's
        // authority shows.
        assertEquals("niamoro.makups.provider", view.getData().getAuthority());

        favorites.findViewById(R.id.favorite_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Removal needs the positive button of the confirmation dialog. After it, the pager holds
        // no page and no child view.
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ViewPager pager = favorites.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getCount() == 0 && pager.getChildCount() == 0);

        // A fresh main screen reads the favourites again, and with none left it shows the empty
        // text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_favories, 0);
        waitFor(() -> main.findViewById(R.id.empty_text) != null
                && main.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPermanentlyRefusedPermissionLeadsToTheSettings() {
        // No permission is granted here, so the open button starts the permission activity instead
        // of a view intent.
        FavoritesActivity favorites = openFavouritesViewer();
        favorites.findViewById(R.id.open_button).performClick();
        waitFor(() -> shadowOf(favorites).peekNextStartedActivity() != null);
        Intent ask = shadowOf(favorites).getNextStartedActivity();
        assertTrue(ask.getComponent().getClassName().endsWith("DexterActivity"));
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        waitFor(() -> shadowOf(dexter).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Every requested permission is answered as denied, one entry per permission name.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(favorites).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(favorites).getNextStartedActivityForResult().intent;
        // The settings screen is started for a result, with the app's own package as its data.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:niamoro.makups", settings.getDataString());
    }
}
