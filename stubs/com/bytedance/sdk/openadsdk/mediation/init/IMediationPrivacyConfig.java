package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig (the CSJ ad SDK; written from its callers in this tree): the privacy choices for mediated ads. */
public interface IMediationPrivacyConfig {
    boolean isCanUseOaid();

    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();

    List<String> getCustomAppList();

    List<String> getCustomDevImeis();
}
