package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.loader.core.common.loader.InterstitialPresenter;

/**
 * The interstitial presenter of placement 24 (no ad fills): a load starts the ad's loading after five seconds and gives
 * up five seconds after that, then tells its callback whether the page may go on (online) or not (offline).
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPresenterTest {

    static List<String> loadAndWait(Activity home) {
        List<String> calls = new ArrayList<>();
        InterstitialPresenter presenter = new InterstitialPresenter();
        presenter.init(home, new InterstitialPresenter.PresenterCallback() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onError() {
                calls.add("error");
            }
        });
        presenter.load("", "unit");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        presenter.release("");
        return calls;
    }

    @Test
    public void noAdGoesOnWhenOnlineAndStopsWhenOffline() throws Exception {
        Activity home = FullScreenAdJobTest.agreedStart();
        assertEquals(List.of("success"), loadAndWait(home));

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(List.of("error"), loadAndWait(home));
    }
}
