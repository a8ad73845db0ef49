package com.kwad.components.ad.reward.presenter.video;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.ad.reward.card.CardShowListener;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.presenter.RewardPlayHelper;
import com.kwad.components.core.audio.AudioController;
import com.kwad.components.core.webview.jshandler.ContainerLimitHandler;
import com.kwad.components.core.webview.jshandler.VideoPlayStateHandler;
import com.kwad.components.core.webview.jshandler.MuteHandler;
import com.kwad.components.core.webview.tk.model.WebCardResult;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.function.ThrowableConsumer;
import com.kwad.sdk.d.view.ViewUtils;

public abstract class BaseVideoPresenter extends PushCallbackDispatcher {

    public MuteHandler soundController;

    // Limit the card to the full screen size in dp.
    @Override
    public final void onGetContainerLimit(ContainerLimitHandler.Limit limit) {
        final float density = ViewUtils.getDensity(this.getContext());
        float screenHeight = ViewUtils.getScreenHeight(getContext());
        limit.width = (int) (ViewUtils.getScreenWidth(getContext()) / density + 0.5f);
        limit.height = (int) (screenHeight / density + 0.5f);
    }

    @Override
    public final void bindMuteHandler(MuteHandler muteHandler) {
        soundController = muteHandler;
        this.soundController.setMuteChecker(new MuteHandler.MuteChecker() {
            @Override
            public final boolean isMuted() {
                return !rewardPage.mVideoPlayConfig.isVideoSoundEnable()
                        || AudioController.getInstance(getContext()).shouldMute();
            }
        });
    }

    @Override
    public final boolean isVideoCard() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext webCardRegisterOpenHelper) {
        super.registerJsHandlers(registry, webCardRegisterOpenHelper);
        registry.registerHandler(new VideoPlayStateHandler() {
            @Override
            public final void onPlayStart(WebCardResult webCardResult) {
                super.onPlayStart(webCardResult);
                rewardPage.videoPlayListener.onVideoPlayStart();
                RewardMonitor.reportPlayStart(rewardPage.monitorTag, rewardPage.mAdTemplate, rewardPage.mPageEnterTime);
            }

            @Override
            public final void onPlayError(WebCardResult webCardResult) {
                super.onPlayError(webCardResult);
                long webCardPlayedTime = webCardResult.getPlayDuration();
                rewardPage.videoPlayListener.onVideoPlayError(webCardResult.errorCode, (int) webCardPlayedTime);
                RewardMonitor.reportPlayError(rewardPage.monitorTag, rewardPage.mAdTemplate, rewardPage.playUrl,
                        webCardResult.errorCode, webCardPlayedTime);
            }

            @Override
            public final void onPlayEnd(WebCardResult webCardResult) {
                super.onPlayEnd(webCardResult);
                rewardPage.videoPlayListener.onVideoPlayEnd();
                rewardPage.mAdTemplate.setmCurPlayTime(-1);
                RewardPlayHelper.onPlayFinished(rewardPage);

                if (webCardResult.shouldShowEndCard()) {
                    RewardPage.forEachListener(rewardPage.cardShowListeners, new ThrowableConsumer<CardShowListener>() {
                        @Override
                        public final void accept(CardShowListener listener) {
                            listener.onPlayEndCard();
                        }
                    });
                }
            }

            @Override
            public final void onPlayProgress(WebCardResult webCardResult) {
                super.onPlayProgress(webCardResult);
                rewardPage.mAdTemplate.setmCurPlayTime(webCardResult.currentTime);
            }
        });
    }
}
