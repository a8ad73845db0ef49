package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.analytics.events.AnalyticsEvents;
import app.cache.loader.base.BroadcastManager;
import snow.StartDriver;

/**
 * The splash ad after the consent: the splash's ad switch (app.ads.AdLoader) asks the app's
 * SplashAdManager / SplashAdLoader for the configured ad unit, the CSJ/GroMore stand-in answers
 * "no ad", the failure is reported and the splash goes on to home without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    @After
    public void tearDown() {
        BroadcastManager.INSTANCE.memory.clear();
    }

    @Test
    public void splashAdWithoutFillGoesOnToHome() throws Exception {
        BroadcastManager.INSTANCE.memory.clear();
        AlbumPortraitFragment.INSTANCE.callbacks.getValue().clear();
        Map<String, String> config = new HashMap<>();
        config.put("splash_ad_config.prop.cold.event", "gm-splash");
        config.put("splash_ad_config.prop.hot.event", "gm-splash");
        BroadcastManager.INSTANCE.put(config);

        Activity launcher = StartDriver.agreedStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull("the splash went on to home", shadowOf(launcher).getNextStartedActivity());
        assertTrue(AnalyticsEvents.recent().toString(), AnalyticsEvents.recent().stream()
                .anyMatch(line -> line.startsWith("splash_ad|") && line.contains("|gm-splash|SPLASH|load failed: SPLASH")));
    }
}
