/*
 * Drives the app from LoadingActivity to MainActivity and prints the action bar title, the visible
 * drawer items, the category tabs and the models list. It builds MainActivity from the intent
 * LoadingActivity started and waits for a non-empty models adapter before reading anything.
 * Nothing is asserted, so the test fails only when a wait times out or a cast throws.
 */
package niamoro.makups;

import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.loading.LoadingActivity;
import com.seldelix.appmodes.models.SeldelixModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import data.ListItem;
import recent.ModelsAdapter;

/**
 * Starts the app under Robolectric: LoadingActivity against the backend stand-in, then the main
 * screen it opens, and prints what that screen shows. Run with -Dtest=AppLauncher.
 */
public class AppLauncher extends AppTest {
    @Test
    public void launch() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at,
        // so MainActivity starts with the extras LoadingActivity set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        RecyclerView models = main.findViewById(R.id.models_recycler);
        waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() > 0);
        System.out.println("== " + main.getSupportActionBar().getTitle());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder items = new StringBuilder("Menu:");
        for (int i = 0; i < drawer.size(); i++) {
            if (drawer.getItem(i).isVisible()) {
                items.append(" [").append(drawer.getItem(i).getTitle()).append(']');
            }
        }
        System.out.println(items);
        RecyclerView categories = main.findViewById(R.id.categories_recycler);
        StringBuilder tabs = new StringBuilder("Catégories:");
        // Only children the RecyclerView has laid out are read, so tabs that are not attached are
        // left out.
        for (int i = 0; i < categories.getChildCount(); i++) {
            tabs.append(" [").append(((TextView) categories.getChildAt(i)).getText()).append(']');
        }
        System.out.println(tabs);
        for (ListItem item : ((ModelsAdapter) models.getAdapter()).getItems()) {
            // Type 1 items are the loading row and carry no SeldelixModel, so they are printed
            // without a title.
            System.out.println(item.getType() == 1 ? "  … (page suivante)" : "  - " + ((SeldelixModel) item.getData()).getTitre());
        }
    }
}
