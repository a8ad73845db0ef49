package com.kwad.components.ad.reward.presenter;

import android.view.View;
import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.core.webview.bridge.listener.JsEventListener;
import com.kwad.components.core.webview.bridge.manager.WebViewBridge;
import com.kwad.components.core.widget.ComplianceTextView;
import com.kwad.sdk.R;
import com.kwad.sdk.mvp.PresenterContext;

import app.ads.util.StringKeys;

public final class CompliancePresenter extends RewardBasePresenter {
    public ComplianceTextView complianceView;
    public JsEventListener jsListener = new JsEventListener() {

        @Override
        public final void onEvent(String str) {
            if (StringKeys.decode("").equals(str)) {
                CompliancePresenter.this.complianceView.setVisibility(View.VISIBLE);
                CompliancePresenter.this.complianceView.setAdTemplate(
                        ((PresenterContext) CompliancePresenter.this.rewardPresenter).mAdTemplate);
            }
        }
    };

    private boolean shouldHideCompliance() {
        return this.rewardPresenter.liveStyle ? RewardPage.shouldHideForLive(this.rewardPresenter) : RewardPage.shouldHideForNormal(this.rewardPresenter);
    }

    @Override
    public final void onBind() {
        super.onBind();
        WebViewBridge.getInstance().register(this.jsListener);
        if (!shouldHideCompliance()) {
            this.complianceView.setVisibility(View.VISIBLE);
            this.complianceView.setAdTemplate(((PresenterContext) this.rewardPresenter).mAdTemplate);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.complianceView = (ComplianceTextView) findViewById(R.id.ksad_compliance_view);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        WebViewBridge.getInstance().unregister(this.jsListener);
    }
}
