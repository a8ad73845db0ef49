package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.core.webview.jshandler.ActionBridgeHandler;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.webview.BridgeContext;
import com.kwad.sdk.utils.ExceptionUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PlayDurationHandler extends ActionBridgeHandler {

    public long playDuration = -1;
    public String pageTag;
    public WeakReference<RewardPage> pageRef;

    public PlayDurationHandler(RewardPage rewardPage, String tag, long j, BridgeContext webView) {
        super(webView);
        this.pageTag = tag;
        this.playDuration = j;
        if (rewardPage != null) {
            this.pageRef = new WeakReference<>(rewardPage);
        }
    }

    public static boolean hasActionType18(String str) {
        try {
            return new JSONObject(str).optInt(StringKeys.decode("")) == 18;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean shouldInterceptPlay(ActionBridgeHandler.ActionData actionData) {
        if (actionData.getActionType() == 140 && ConfigManager.isActionInterceptEnabled() && hasActionType18(actionData.getPayload())) {
            if (!(pageRef == null || pageRef.get() == null)) {
                RewardPage rewardPage = pageRef.get();
                ExceptionUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public final void run() {
                        rewardPage.launchByTag(PlayDurationHandler.this.pageTag);
                    }
                }, 1500L);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleAction(@NonNull ActionBridgeHandler.ActionData actionData) {
        if (!shouldInterceptPlay(actionData)) {
            super.handleAction(actionData);
        }
    }

    @Override
    public final void fillReportParams(ReportParams reportParams) {
        super.fillReportParams(reportParams);
        if (this.pageRef == null || this.pageRef.get() == null) {
            if (this.playDuration > 0) {
                reportParams.setPlayDuration(this.playDuration);
            }
        } else {
            reportParams.setPlayDuration(this.pageRef.get().videoPlayer.getPlayDuration());
        }
    }
}
