/*
 * Checks LoadingActivity at start-up. On a first run it registers a user with the backend, saves
 * the returned id and starts MainActivity. With the backend down it shows the error layout instead
 * of the loading view. Retry then goes on once a new backend runs. Results are compared with
 * counts and tokens read from the backend's server object.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.loading.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.PrefKeys;
import server.BackendServer;

public class StartupTest extends AppTest {
    @Test
    public void firstRunCreatesTheUserAndOpensTheMainScreen() {
        // The user count is read first, so the test holds however many users earlier tests
        // created.
        int users = server.userCount();
        // The token is stored beforehand so the test can check that registration sends it with the
        // new user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PrefKeys.INSTANCE.getTokenKey(), "token-0").apply();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(users + 1, server.userCount());
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString(PrefKeys.INSTANCE.getUserIdKey(), null);
        // The backend names users user-N after their count, so the saved id is that of the newest
        // user.
        assertEquals("user-" + server.userCount(), saved);
        assertEquals("token-0", server.tokenOf(saved));
    }

    @Test
    public void withTheBackendDownTheErrorShowsAndRetryGoesOn() throws Exception {
        server.stop();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        TextView message = activity.findViewById(R.id.error_message);
        assertEquals(activity.getString(R.string.message_connectivity), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        // The stopped server is replaced by a new one on the same port. It is kept in the shared
        // field so later code sees the running instance.
        server = new BackendServer(BackendServer.DEFAULT_PORT);
        server.start();
        activity.findViewById(R.id.retry_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
