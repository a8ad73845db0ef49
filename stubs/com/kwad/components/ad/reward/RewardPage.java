// Stand-in for the KS ad SDK's RewardPage (not in the tree): the state of one reward ad page that
// its presenters in com/kwad share (the ad, the player callbacks, the listeners), and whether the
// reward was granted.
package com.kwad.components.ad.reward;

import android.content.Context;

import com.kwad.components.ad.reward.card.CardShowListener;
import com.kwad.components.ad.reward.listener.RewardPlayListener;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.function.ThrowableConsumer;
import com.kwad.sdk.mvp.PresenterContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardPage extends PresenterContext {
    public Context mContext;
    public String monitorTag;
    public long mPageEnterTime;
    public String playUrl;
    public boolean liveStyle;
    public boolean endCardShown;
    public VideoPlayConfig mVideoPlayConfig = new VideoPlayConfig();
    public VideoPlayListener videoPlayListener;
    public VideoPlayer videoPlayer = new VideoPlayer();
    public CloseController closeController = new CloseController();
    public PlayableController playableController;
    public final List<CardShowListener> cardShowListeners = new CopyOnWriteArrayList<>();
    public final List<RewardPlayListener> playListeners = new CopyOnWriteArrayList<>();
    public RewardListener rewardListener;
    private boolean rewardVerified;

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayError(int errorCode, int playedMillis);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playedMillis);
    }

    /** Told once when the reward of this page is granted. */
    public interface RewardListener {
        void onRewardVerify();
    }

    public static class VideoPlayConfig {
        public boolean videoSoundEnable = true;

        public boolean isVideoSoundEnable() {
            return videoSoundEnable;
        }
    }

    public static class VideoPlayer {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }

    public class CloseController {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }

    public boolean isRewardVerified() {
        return rewardVerified;
    }

    /** Grants the reward once: marks the ad and tells the listener. */
    public void notifyRewardVerify() {
        if (rewardVerified) {
            return;
        }
        rewardVerified = true;
        if (mAdTemplate != null) {
            mAdTemplate.mRewardVerifyCalled = true;
        }
        if (rewardListener != null) {
            rewardListener.onRewardVerify();
        }
    }

    public void launchByTag(String tag) {
    }

    public Object handleClick(int area, Context context, int type, int source, long duration, boolean auto, ReportParams params) {
        return null;
    }

    public void addCardShowListener(CardShowListener listener) {
        cardShowListeners.add(listener);
    }

    public void removeCardShowListener(CardShowListener listener) {
        cardShowListeners.remove(listener);
    }

    public void addPlayListener(RewardPlayListener listener) {
        playListeners.add(listener);
    }

    public void removePlayListener(RewardPlayListener listener) {
        playListeners.remove(listener);
    }

    public static boolean shouldHideForLive(Object presenter) {
        return false;
    }

    public static boolean shouldHideForNormal(Object presenter) {
        return false;
    }

    public static <T> void forEachListener(List<T> listeners, ThrowableConsumer<T> consumer) {
        for (T listener : listeners) {
            consumer.accept(listener);
        }
    }
}
