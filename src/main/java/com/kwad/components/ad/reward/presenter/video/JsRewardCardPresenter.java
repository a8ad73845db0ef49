package com.kwad.components.ad.reward.presenter.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.kwad.components.ad.reward.model.RewardModelInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardPlayHelper;
import com.kwad.components.core.webview.jshandler.ContainerLimitHandler;
import com.kwad.components.core.webview.jshandler.VideoPlayStateHandler;
import com.kwad.components.core.webview.tk.RewardActionHandler;
import com.kwad.components.core.webview.tk.RewardDataHandler;
import com.kwad.components.core.webview.tk.model.RewardData;
import com.kwad.components.core.webview.tk.model.WebCardResult;
import com.kwad.components.core.webview.tk.model.WebViewDisplayConfig;
import com.kwad.sdk.R;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.LiveInfoHelper;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.callback.JsCallback;
import com.kwad.sdk.d.view.ViewUtils;
import com.kwad.sdk.utils.ExceptionUtils;

import app.ads.util.StringKeys;

public class JsRewardCardPresenter extends PushCallbackDispatcher {
    public FrameLayout rewardCardContainer;
    public boolean isCardClosed = false;

    private void setCardVisible(boolean visible) {
        rewardCardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private RewardDataHandler createRewardDataHandler() {
        return new RewardDataHandler() {
            @Override
            public final void handleJsCall(String str, @NonNull JsCallback callback) {
                super.handleJsCall(str, callback);

                RewardData data = new RewardData();
                data.rewardInfo = RewardModelInfo.getRewardInfo();
                callback.onSuccess(data);
            }
        };
    }

    @Override
    public FrameLayout getTKContainer() {
        return rewardCardContainer;
    }

    public final BackPressHandleResult onBackPressed() {
        if (cardController == null) {
            return BackPressHandleResult.NOT_HANDLED;
        }
        return cardController.handleBackPress();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rewardCardContainer = (FrameLayout) this.findViewById(getCardViewId());
    }

    @Override
    public final void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext webCardRegisterOpenHelper) {
        super.registerJsHandlers(registry, webCardRegisterOpenHelper);
        registry.registerHandler(createRewardDataHandler());
        registry.registerHandler(new RewardActionHandler(new RewardActionHandler.Listener() {
            @Override
            public final void onAction() {
                RewardModelInfo.performAction(rewardPage.mContext);
            }
        }));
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
            }

            @Override
            public final void onPlayProgress(WebCardResult webCardResult) {
                super.onPlayProgress(webCardResult);
                rewardPage.mAdTemplate.setmCurPlayTime(webCardResult.currentTime);
            }
        });
    }

    @IdRes
    public int getCardViewId() {
        return R.id.ksad_js_reward_card;
    }

    @Override
    public final void onSkipVideo(WebViewDisplayConfig config) {
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + config.durationSeconds);
        ExceptionUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (rewardPage != null && rewardPage.videoPlayListener != null) {
                    // The duration is given in seconds.
                    long closeDuration = config.durationSeconds * 1000L;
                    rewardPage.videoPlayListener.onVideoSkipToEnd(closeDuration);
                }
                RewardPlayHelper.onPlayFinished(rewardPage);
            }
        });
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (!isCardClosed) {
            setCardVisible(true);
        }
    }

    // Shows again the card that onPause hid.
    @Override
    public final void onResume() {
        super.onResume();
        if (isCardClosed) {
            isCardClosed = false;
            setCardVisible(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isCardClosed = true;
        setCardVisible(false);
    }

    // Limit the card to the full screen size in dp.
    @Override
    public final void onGetContainerLimit(ContainerLimitHandler.Limit limit) {
        final float density = ViewUtils.getDensity(this.getContext());
        float screenHeight = ViewUtils.getScreenHeight(getContext());
        limit.width = (int) (ViewUtils.getScreenWidth(getContext()) / density + 0.5f);
        limit.height = (int) (screenHeight / density + 0.5f);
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
    public String getTkTemplateId() {
        return LiveInfoHelper.getJsCardTemplateId(rewardPage.mAdTemplate);
    }

    @Override
    public String getTKReaderScene() {
        return StringKeys.decode("");
    }
}
