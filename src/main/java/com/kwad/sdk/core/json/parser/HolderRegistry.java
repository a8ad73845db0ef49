package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ad.reward.RewardPageConfig;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.command.RewardCommandInfo;
import com.kwad.components.ad.reward.command.result.RewardCommandResult;
import com.kwad.components.ad.reward.data.RewardDataInfo;
import com.kwad.components.ad.reward.frequency.RewardHostInfo;
import com.kwad.components.ad.reward.bridge.BooleanFlagHandler;
import com.kwad.components.ad.reward.bridge.DialogCloseHandler;
import com.kwad.components.ad.reward.bridge.EmptyNotifyHandler;
import com.kwad.components.ad.reward.bridge.StatusSender;
import com.kwad.components.ad.reward.handler.state.RewardStateInfo;
import com.kwad.components.ad.reward.model.RewardModelInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;

public final class HolderRegistry {
    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolderMap().put(RewardWebViewInfo.class, new RewardWebViewInfoJsonParser());
        HolderRegistry2.getHolderMap().put(RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());
        HolderRegistry2.getHolderMap().put(RewardCommandInfo.class, new RewardModelHolder());
        HolderRegistry2.getHolderMap().put(RewardStateInfo.class, new RewardStateParser());
        HolderRegistry2.getHolderMap().put(RewardCommandResult.class, new AdRewardInfoJsonParser());
        HolderRegistry2.getHolderMap().put(StatusSender.StatusParams.class, new RewardStatusParser());
        HolderRegistry2.getHolderMap().put(EmptyNotifyHandler.EmptyParams.class, new NameParser());
        HolderRegistry2.getHolderMap().put(BooleanFlagHandler.FlagParams.class, new RewardFlagJsonParser());
        HolderRegistry2.getHolderMap().put(RewardModelInfo.class, new RewardInfoParser());
        HolderRegistry2.getHolderMap().put(RewardPageConfig.RewardPageInfo.class, new RewardPageInfoJsonParser());
        HolderRegistry2.getHolderMap().put(RewardMonitorInfo.class, new RewardMonitorInfoJsonParser());
        HolderRegistry2.getHolderMap().put(DialogCloseHandler.CloseParams.class, new RewardAdInfoParser());
        HolderRegistry2.getHolderMap().put(RewardDataInfo.class, new RewardBaseInfoJsonParser());
        HolderRegistry2.getHolderMap().put(RewardHostInfo.class, new RewardStatusInfoParser());
    }
}
