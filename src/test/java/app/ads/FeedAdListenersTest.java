package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.fullscreen.loader.ChildViewChangeListener;
import ad.fullscreen.loader.NativeAdInteractionListener;
import ad.fullscreen.loader.TTFeedNativeAdapter;
import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;

/**
 * A shown CSJ feed ad's callbacks: a dismissal is reported only when the ad's own view leaves its own
 * container; shows, clicks and render failures reach the ad's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdListenersTest {

    @Test
    public void feedAdCallbacksReachTheListener() {
        List<String> calls = new ArrayList<>();
        TTFeedNativeAdapter adapter = new TTFeedNativeAdapter(null, "p", "slot");
        adapter.adSdk = new AdSdk() {
            @Override
            public void onAdFailed(SourcePair source) {
                calls.add("failed " + source.trigger);
            }

            @Override
            public void onAdClicked() {
                calls.add("clicked");
            }

            @Override
            public void onAdDismissed() {
                calls.add("dismissed");
            }

            @Override
            public void onAdImpression() {
                calls.add("impression");
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        FrameLayout other = new FrameLayout(context);
        FrameLayout adView = new FrameLayout(context);
        ChildViewChangeListener watcher = new ChildViewChangeListener(container, adView, adapter);
        watcher.onChildViewRemoved(other, adView);
        watcher.onChildViewRemoved(container, other);
        assertEquals(List.of(), calls);
        watcher.onChildViewRemoved(container, adView);
        assertEquals(List.of("dismissed"), calls);

        NativeAdInteractionListener listener = new NativeAdInteractionListener(adapter);
        listener.onAdShow(null);
        listener.onAdClicked(adView, null);
        assertEquals(List.of("dismissed", "impression", "clicked"), calls);
        assertEquals(true, adapter.shown && adapter.clicked);

        new TTFeedNativeAdapter.RenderListener(adapter, null, null).onRenderFail(adView, "no fill", 20001);
        assertEquals("failed " + InitTrigger.RENDER_FAIL, calls.get(3));
        assertSame(InitTrigger.RENDER_FAIL, adapter.error.trigger);
        assertEquals("20001", adapter.error.error.code);
    }
}
