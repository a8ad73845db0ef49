package app.p11;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.fullscreen.loader.AdLoader;
import ads.cache.loader.LoadingDialogs;
import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;

/**
 * The reward ad through the app's retrying loader (LoadingDialogs -> AdRetryLoader -> AdLoader): the
 * CSJ stand-in has no fill, so after its tries the listener hears the failure once and the app goes
 * on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRetryLoaderTest {

    @Test
    public void rewardWithoutFillIsTriedAgainThenFailsOnce() throws Exception {
        FullScreenAdJobTest.agreedStart();
        List<SourcePair> failures = new ArrayList<>();
        int[] events = {0};
        AdSdk sdk = new AdSdk() {
            @Override
            public void onAdClicked() {
                events[0]++;
            }

            @Override
            public void onAdDismissed() {
                events[0]++;
            }

            @Override
            public void onAdImpression() {
                events[0]++;
            }

            @Override
            public void onAdFailed(SourcePair source) {
                failures.add(source);
            }
        };
        LoadingDialogs.create(AdLoader.INSTANCE, "reward-id", null, "reward", "gromore", null, null, sdk, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.size());
        assertEquals(InitTrigger.LOAD, failures.get(0).trigger);
        assertEquals(0, events[0]);
    }
}
