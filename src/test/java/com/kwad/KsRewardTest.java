package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.ad.reward.presenter.video.JsRewardCardPresenter;
import com.kwad.components.core.webview.jshandler.VideoPlayStateHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The reward card shown by its presenter, the video states the web card sends, and the reward they grant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsRewardTest {

    @Test
    public void rewardIsGrantedWhenTheVideoPlaysToItsEndNotOnError() {
        final List<String> events = new ArrayList<>();
        RewardPage page = new RewardPage();
        page.mContext = RuntimeEnvironment.getApplication();
        page.mAdTemplate = new AdTemplate();
        page.videoPlayListener = new RewardPage.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                events.add("start");
            }

            @Override
            public void onVideoPlayError(int errorCode, int playedMillis) {
                events.add("error " + errorCode + " " + playedMillis);
            }

            @Override
            public void onVideoPlayEnd() {
                events.add("end");
            }

            @Override
            public void onVideoSkipToEnd(long playedMillis) {
                events.add("skip");
            }
        };
        page.rewardListener = () -> events.add("reward");
        FrameLayout root = new FrameLayout(page.mContext);
        FrameLayout cardView = new FrameLayout(page.mContext);
        cardView.setId(R.id.ksad_js_reward_card);
        cardView.setVisibility(View.GONE);
        root.addView(cardView);
        JsRewardCardPresenter presenter = new JsRewardCardPresenter();
        presenter.rewardPage = page;
        presenter.rootView = root;
        presenter.onCreate();
        presenter.onBind();
        assertEquals(View.VISIBLE, cardView.getVisibility());
        JsHandlerRegistry registry = new JsHandlerRegistry();
        presenter.registerJsHandlers(registry, null);
        VideoPlayStateHandler card = registry.find(VideoPlayStateHandler.class);

        card.handleJsCall("{\"status\":1}", null);
        card.handleJsCall("{\"status\":4,\"errorCode\":7,\"playDuration\":1200}", null);
        assertFalse(page.isRewardVerified());

        card.handleJsCall("{\"status\":2,\"currentTime\":15000}", null);
        assertEquals(15000L, page.mAdTemplate.mCurPlayTime);
        card.handleJsCall("{\"status\":3}", null);

        assertTrue(page.isRewardVerified());
        assertTrue(page.mAdTemplate.mRewardVerifyCalled);
        assertEquals(-1L, page.mAdTemplate.mCurPlayTime);
        assertEquals("[start, error 7 1200, end, reward]", events.toString());

        presenter.onPause();
        assertEquals(View.GONE, cardView.getVisibility());
        presenter.onResume();
        assertEquals("the card comes back when the page does", View.VISIBLE, cardView.getVisibility());
    }
}
