package com.kwad.components.ad.reward.presenter.prelanding;

import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.reward.card.CardShowListener;
import com.kwad.components.ad.reward.listener.RewardPlayListener;
import com.kwad.components.ad.reward.listener.RewardPlayListenerAdapter;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.video.ActionRouter;
import com.kwad.components.core.webview.jshandler.ContainerLimitHandler;
import com.kwad.components.core.webview.jshandler.PageLifecycleHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.LiveInfoHelper;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.d.view.ViewUtils;
import com.kwad.sdk.utils.ScreenUtils;

import app.ads.util.StringKeys;

public final class PreLandingPresenter extends ActionRouter implements CardShowListener {
    public AdMatrixInfo.PreLandingPageTKInfo preLandingInfo;

    public boolean isResumed = false;
    public PageLifecycleHandler jsHandler;

    public RewardPlayListener playEndListener = new RewardPlayListenerAdapter() {
        @Override
        public final void onPlayCompleted() {
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + rewardPage.endCardShown);
            if (!rewardPage.endCardShown) {
                showPlayEndCard();
            }
        }
    };

    private void showPlayEndCard() {
        if (!isResumed || preLandingInfo == null) {
            return;
        }
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + preLandingInfo.isPlayEndShow());
        if (preLandingInfo.isPlayEndShow()) {
            setCardVisible(true);
        }
    }

    private void showSkipCard() {
        if (!isResumed || preLandingInfo == null) {
            return;
        }
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + preLandingInfo.isSkipShow());
        if (preLandingInfo.isSkipShow()) {
            setCardVisible(true);
        }
    }

    private void setCardVisible(final boolean visible) {
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + visible);
        tkContainer.post(new Runnable() {
            @Override
            public final void run() {
                tkContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                tkContainer.setClickable(visible);
                if (jsHandler != null) {
                    if (visible) {
                        jsHandler.onWillAppear();
                        jsHandler.onDidAppear();
                    } else {
                        jsHandler.onWillDisappear();
                        jsHandler.onDidDisappear();
                    }
                }
            }
        });
    }

    @Override
    public final void onBind() {
        super.onBind();
        preLandingInfo = LiveInfoHelper.getPreLandingPageTKInfo(rewardPage.mAdTemplate);
        rewardPage.addPlayListener(playEndListener);
        rewardPage.addCardShowListener((CardShowListener) this);

    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        rewardPage.removePlayListener(playEndListener);
        rewardPage.removeCardShowListener((CardShowListener) this);
    }

    @Override
    public final void onPlayEndCard() {
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        showPlayEndCard();
    }

    @Override
    public final void onSkipCard() {
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        showSkipCard();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        setCardVisible(false);
    }

    public final BackPressHandleResult onBackPressed() {
        if (!(cardController == null || tkContainer == null)) {
            if (tkContainer.getVisibility() == View.VISIBLE) {
                return cardController.handleBackPress();
            }
        }
        return BackPressHandleResult.NOT_HANDLED;
    }

    @Override
    public final String getTKReaderScene() {
        return StringKeys.decode("");
    }

    @Override
    public final String getTkTemplateId() {
        return LiveInfoHelper.getPreLandingTkTemplateId(rewardPage.mAdTemplate);
    }

    @Override
    public final int getContentViewId() {
        return R.id.ksad_pre_form_card;
    }

    @Override
    public final void initContainer(FrameLayout frameLayout) {
        frameLayout.setVisibility(View.INVISIBLE);
        frameLayout.setClickable(false);
    }

    @Override
    public final void onCreatePageLifecycleHandler(PageLifecycleHandler handler) {
        super.onCreatePageLifecycleHandler(handler);
        jsHandler = handler;
    }

    // Limit the card to the full screen size in dp.
    @Override
    public final void onGetContainerLimit(ContainerLimitHandler.Limit limit) {
        final float density = ViewUtils.getDensity(this.getContext());
        limit.width = (int) (ScreenUtils.getScreenWidth(getContext()) / density + 0.5f);
        limit.height = (int) (ScreenUtils.getScreenHeight(getContext()) / density + 0.5f);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }
}
