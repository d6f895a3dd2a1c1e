package niamoro.makups;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.models.SeldelixModel;
import com.seldelix.appmodes.viewer.ViewerActivity;

import recent.ModelsAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the backend stand-in on loopback, where the app's setting points, for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer(BackendServer.DEFAULT_PORT);
        server.start();
    }

    /** Robolectric does not start the manifest's providers by itself: Picasso's gives it its context. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "niamoro.makups.com.squareup.picasso");
    }

    /** FileProvider caches its roots for the process; each Robolectric test has its own files dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the main screen and waits for the first page of the home list. */
    protected static MainActivity showHomeList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView models = main.findViewById(R.id.models_recycler);
        waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Runs the main looper (its clock too) for the given time. */
    protected static void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Opens the first model of the home list in the viewer and makes it a favourite; returns its id. */
    protected static int addFavouriteThroughTheViewer() {
        MainActivity main = showHomeList();
        RecyclerView models = main.findViewById(R.id.models_recycler);
        SeldelixModel model = (SeldelixModel) ((ModelsAdapter) models.getAdapter()).getItems().get(0).getData();
        models.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        int favorites = server.modelCounter(model.getModelId(), "favorites");
        viewer.findViewById(R.id.favorite_button).performClick();
        waitFor(() -> server.modelCounter(model.getModelId(), "favorites") == favorites + 1);
        return model.getModelId();
    }
}
