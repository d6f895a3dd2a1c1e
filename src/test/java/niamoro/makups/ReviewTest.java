/*
 * Checks when the home list asks for a review. With the launch count stored as 3, opening the list
 * shows a dialog carrying the review_error text. The test then sets the list's static shouldShowAd
 * back to true and the count to 1, acting as a first launch. It expects the flag to be consumed
 * and no new dialog to appear.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.seldelix.appmodes.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.ads.PrefKeys;
import recent.RecentModelsFragment;

/** A sandbox of its own (the list's package instrumented), so the list's static state starts as on a new run. */
@Config(instrumentedPackages = "recent")
public class ReviewTest extends AppTest {
    @Test
    public void theFirstPageShowsTheAdThenAsksForAReviewOnTheThirdLaunchOnly() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit rather than apply, so the count is written before the activity reads it.
        prefs.edit().putInt(PrefKeys.INSTANCE.getLaunchCountKey(), 3).commit();
        MainActivity activity = showHomeList();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.review_error), message.getText().toString());

        // A new run on the first launch.
        Field shouldShowAd = RecentModelsFragment.class.getDeclaredField("shouldShowAd");
        shouldShowAd.setAccessible(true);
        // The field is static, so the target object is null.
        shouldShowAd.setBoolean(null, true);
        prefs.edit().putInt(PrefKeys.INSTANCE.getLaunchCountKey(), 1).commit();
        Dialog shown = ShadowDialog.getLatestDialog();
        showHomeList();
        // A fixed wait, because the check is that no new dialog appears, and no condition can wait
        // for that.
        waitMillis(1000);
        assertFalse(shouldShowAd.getBoolean(null));
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
