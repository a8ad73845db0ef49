package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ad.fullscreen.loader.AdLoader;
import ads.cache.loader.LoadingDialogs;
import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;

/**
 * The reward ad through the app's retrying loader (LoadingDialogs -> AdRetryLoader -> AdLoader): the
 * CSJ stand-in has no fill, so after its tries (the first and 3 retries) the listener hears the failure
 * once and the app goes on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RewardRetryLoaderTest.CountingAdManager.class)
public class RewardRetryLoaderTest {

    /** Counts the reward loads that reach the CSJ stand-in; the stand-in answers them. */
    @Implements(TTAdManager.class)
    public static class CountingAdManager {
        static int rewardLoads;
        @RealObject TTAdManager real;

        @Implementation
        protected TTAdNative createAdNative(Context context) {
            TTAdNative ads = reflector(Real.class, real).createAdNative(context);
            return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[] {TTAdNative.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("loadRewardVideoAd")) {
                            rewardLoads++;
                        }
                        return method.invoke(ads, args);
                    });
        }

        @ForType(TTAdManager.class)
        interface Real {
            @Direct
            TTAdNative createAdNative(Context context);
        }
    }

    @Test
    public void rewardWithoutFillIsTriedAgainThenFailsOnce() throws Exception {
        FullScreenAdJobTest.agreedStart();
        CountingAdManager.rewardLoads = 0;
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

        assertEquals(4, CountingAdManager.rewardLoads);
        assertEquals(1, failures.size());
        assertEquals(InitTrigger.LOAD, failures.get(0).trigger);
        assertEquals(0, events[0]);
    }
}
