// Stand-in for the KS ad SDK's web card presenter base of the reward page (not in the tree; named
// PushCallbackDispatcher in this tree): the page it works on, its root view, the card hooks the
// presenters in com/kwad override, and the lifecycle (create, bind, resume, pause).
package com.kwad.components.ad.reward.presenter.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.core.webview.jshandler.ContainerLimitHandler;
import com.kwad.components.core.webview.jshandler.MuteHandler;
import com.kwad.components.core.webview.tk.model.WebViewDisplayConfig;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.JsBridgeContext;

public class PushCallbackDispatcher {
    public RewardPage rewardPage;
    public View rootView;
    public CardController cardController;

    public static class CardController {
        public BackPressHandleResult handleBackPress() {
            return null;
        }
    }

    public Context getContext() {
        return rootView != null ? rootView.getContext() : rewardPage != null ? rewardPage.mContext : null;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
    }

    public void onGetContainerLimit(ContainerLimitHandler.Limit limit) {
    }

    public void bindMuteHandler(MuteHandler muteHandler) {
    }

    public void onSkipVideo(WebViewDisplayConfig config) {
    }

    public boolean isVideoCard() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public FrameLayout getTKContainer() {
        return null;
    }

    public String getTkTemplateId() {
        return null;
    }

    public String getTKReaderScene() {
        return null;
    }
}
