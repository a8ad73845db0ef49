package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.flow.FlowAdLoader;
import kotlin.Unit;

/**
 * The info-flow feed ads: the splash asks for them once the consent is agreed (FlowAdLoader through
 * the app's AdLoader, from the CSJ/GroMore stand-in, which has no fill); the app goes on to home,
 * and a list's request for its feed ad gets the failure, never an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdJobTest {

    @Test
    public void feedAdsWithoutFillLeaveTheListWithoutAnAd() throws Exception {
        Activity launcher = FullScreenAdJobTest.agreedStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull("the splash went on to home", shadowOf(launcher).getNextStartedActivity());

        List<Object> loaded = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        FlowAdLoader loader = FlowAdLoader.INSTANCE;
        loader.loadAds(loader.getAdKeys(), 156f, 208f, loader.getDefaultCategory(), loader.getDefaultPosition(),
                "main_info_flow_ad_key", loader.getDefaultTimeout(), false,
                ad -> { loaded.add(ad); return Unit.INSTANCE; },
                error -> { failed.add(error); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loaded.size());
        assertEquals(loader.getAdKeys().size(), failed.size());
    }
}
