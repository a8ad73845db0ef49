package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.hook2.AdsConfig;
import app.ads.hook2.AdsManager;
import app.cache.loader.base.BroadcastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snow.StartDriver;

/**
 * The reward video and the interstitial as the app asks for them (AdsManager, the newcomer guide's
 * entry): loaded through the app's AdLoader from the CSJ/GroMore stand-in, which has no fill, so the
 * app goes on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdJobTest {
    static final String PROP = "newcomer_guide_ads_config.prop.";

    /** The launcher started and its privacy consent agreed, as a user opens the app. */
    static Activity agreedStart() throws Exception {
        BroadcastManager.INSTANCE.memory.clear();
        // Splashes of earlier tests in this JVM were never destroyed: drop their consent callbacks.
        AlbumPortraitFragment.INSTANCE.callbacks.getValue().clear();
        return StartDriver.agreedStart();
    }

    @After
    public void tearDown() {
        AdsManager.enabled = false;
        BroadcastManager.INSTANCE.memory.clear();
    }

    static Function0<Unit> record(List<String> calls, String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    static List<String> showRewarded() {
        List<String> calls = new ArrayList<>();
        AdsManager.INSTANCE.showRewarded(record(calls, "start"), record(calls, "fallback"), record(calls, "rewarded"), record(calls, "closed"));
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void rewardVideoWithoutFillFallsBackAndInterstitialShowsNothing() throws Exception {
        Activity host = agreedStart();
        int views = ((ViewGroup) host.findViewById(android.R.id.content)).getChildCount();
        Map<String, String> config = new HashMap<>();
        config.put(PROP + "adPosId.am.rewarded.getting_younger", "am-reward");
        config.put(PROP + "adPosId.groMore.rewarded.getting_younger", "gm-reward");
        config.put(PROP + "adPosId.am.interstitialFull.home", "am-full");
        config.put(PROP + "adPosId.groMore.interstitialFull.home", "gm-full");
        BroadcastManager.INSTANCE.put(config);
        AdsManager.enabled = true;
        assertEquals("gm-reward", AdsConfig.INSTANCE.getString("adPosId.groMore.rewarded.getting_younger"));

        // No fill for the reward video: no reward, the app's fallback goes on.
        assertEquals(Arrays.asList("start", "fallback"), showRewarded());

        // No fill for the interstitial either: nothing is put over the screen.
        AdsManager.INSTANCE.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, ((ViewGroup) host.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void rewardVideoAsksNothingWhenOffBlockedOrWithoutIds() throws Exception {
        agreedStart();
        AdsManager.enabled = false;
        assertEquals(Arrays.asList(), showRewarded());

        AdsManager.enabled = true;
        // No ids in the configuration: the fallback only.
        assertEquals(Arrays.asList("start", "fallback"), showRewarded());

        Map<String, String> config = new HashMap<>();
        config.put("blocked", "true");
        BroadcastManager.INSTANCE.put(config);
        assertEquals(Arrays.asList(), showRewarded());
    }
}
