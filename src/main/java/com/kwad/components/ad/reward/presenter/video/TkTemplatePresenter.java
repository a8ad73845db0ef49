package com.kwad.components.ad.reward.presenter.video;

import app.ads.util.StringKeys;

import com.kwad.sdk.core.response.helper.LiveInfoHelper;

public class TkTemplatePresenter extends ConnectListener {
    @Override
    public String getTKReaderScene() {
        return StringKeys.decode("");
    }

    @Override
    public String getTkTemplateId() {
        return LiveInfoHelper.getTkCardTemplateId(rewardPage.mAdTemplate);
    }
}
