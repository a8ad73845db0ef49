package com.kwad.components.ad.reward.bridge;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.ad.reward.status.PushCore;
import com.kwad.components.ad.reward.status.RewardCommandInfo;
import com.kwad.components.core.convert.helper.ConvertHelper;
import com.kwad.components.core.webview.jshandler.WebCardConvertHandler;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.BridgeContext;
import com.kwad.sdk.core.webview.card.callback.WebCardCallback;
import com.kwad.sdk.core.webview.card.info.WebCardInfo;

import java.lang.ref.WeakReference;

public final class ReportDialogHandler extends WebCardConvertHandler {

    public WeakReference<RewardPage> pageRef;
    public long cachedPlayDuration = -1;

    public ReportDialogHandler(@NonNull BridgeContext webView, @Nullable ConvertHelper platformReadCallback, @Nullable RewardPage rewardPage, long j, @Nullable WebCardCallback cardCallback, @Nullable DialogInterface.OnDismissListener onDismissListener) {
        super(webView, platformReadCallback, cardCallback, onDismissListener);
        this.cachedPlayDuration = j;
        if (rewardPage != null) {
            this.pageRef = new WeakReference<>(rewardPage);
        }
    }

    @Override
    @NonNull
    public final AdReporter.AdReportData buildReportData(WebCardInfo webCardInfo, AdTemplate adTemplate) {
        AdReporter.AdReportData reportData = super.buildReportData(webCardInfo, adTemplate);
        if (this.pageRef == null || this.pageRef.get() == null) {
            if (this.cachedPlayDuration > 0) {
                reportData.playDuration = this.cachedPlayDuration;
            }
        } else {
            reportData.playDuration = this.pageRef.get().videoPlayer.getPlayDuration();
        }
        return reportData;
    }

    @Override
    public final void onHandled() {
        super.onHandled();
        if (bridgeContext != null) {
            PushCore.getInstance().setStatus(bridgeContext.getAdTemplate(), RewardCommandInfo.STATUS_NONE);
        }
    }
}
