/*
 * Checks AdManager and the app-open ad under Robolectric, with the BackendServer that AppTest
 * starts. The first test checks these behaviours: with no interstitial loaded, showAd calls back
 * at once; a preloaded ad calls back only after the looper runs; each shown ad raises AdConfig's
 * click interval by one; and shouldShowInterstitial stays false for that many calls. The second
 * test checks that showAdIfAvailable behaves the same way once the app-open ad has loaded.
 */
package niamoro.makups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelix.appmodes.SeldelixApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdConfig;
import app.ads.AdManager;

public class AdsTest extends AppTest {
    @Test
    public void interstitialsAreShownWhenReadyThenSpacedOutMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger done = new AtomicInteger();
        AdManager.INSTANCE.setInterstitialAd(null);
        AdManager.showAd(activity, done::incrementAndGet);
        assertEquals(1, done.get());

        AdManager.INSTANCE.preloadAd(activity);
        // A condition that is already true makes waitFor idle the main looper just once, which is
        // enough for the preload to finish.
        waitFor(() -> true);
        int interval = AdConfig.INSTANCE.getClickInterval();
        AdManager.showAd(activity, done::incrementAndGet);
        assertEquals(1, done.get());
        waitFor(() -> done.get() == 2);
        assertEquals(interval + 1, AdConfig.INSTANCE.getClickInterval());

        // After a shown ad the spacing is interval + 1. If interval is 3, the new spacing is 4:
        // calls 1 to 3 return false and the fourth returns true.
        for (int click = 1; click < interval + 1; click++) {
            assertFalse(AdManager.shouldShowInterstitial());
        }
        assertTrue(AdManager.shouldShowInterstitial());

        AdManager.showAd(activity, done::incrementAndGet);
        waitFor(() -> done.get() == 3);
        assertEquals(interval + 2, AdConfig.INSTANCE.getClickInterval());
        AdManager.loadAndShowAd(activity, done::incrementAndGet);
        waitFor(() -> done.get() == 4);
    }

    @Test
    public void theAppOpenAdIsShownOnceLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeldelixApp app = (SeldelixApp) RuntimeEnvironment.getApplication();
        AtomicInteger closed = new AtomicInteger();
        app.showAdIfAvailable(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());
        waitFor(() -> true);
        app.showAdIfAvailable(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());
        waitFor(() -> closed.get() == 2);
    }
}
