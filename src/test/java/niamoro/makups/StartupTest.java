package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.loading.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.ads.PrefKeys;

public class StartupTest extends AppTest {
    @Test
    public void firstRunCreatesTheUserAndOpensTheMainScreen() {
        int users = server.userCount();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(users + 1, server.userCount());
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString(PrefKeys.INSTANCE.getSecondaryAdIdKey(), null);
        assertEquals("user-" + server.userCount(), saved);
    }
}
