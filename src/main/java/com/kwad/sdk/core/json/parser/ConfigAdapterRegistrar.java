package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.config.item.CustomConfigItem;
import com.kwad.sdk.core.config.item.ExtraConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.response.model.AdBaseInfo;
import com.kwad.sdk.core.response.model.SdkConfigData;

public final class ConfigAdapterRegistrar {
    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerAdapters() {
        HolderRegistry2.getHolderMap().put(ActivityInfo.class, new ActivityInfoParser());
        HolderRegistry2.getHolderMap().put(CustomConfigItem.ConfigItem.class, new ConfigItemJsonHolder());
        HolderRegistry2.getHolderMap().put(InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallActivateReminderJsonHolder());
        HolderRegistry2.getHolderMap().put(ExtraConfigItem.ConfigItemInfo.class, new ConfigItemParser());
        HolderRegistry2.getHolderMap().put(SdkConfigData.CouponActiveConfig.class, new CouponActiveConfigParser());
        HolderRegistry2.getHolderMap().put(AdBaseInfo.class, new AdBaseInfoParser());
        HolderRegistry2.getHolderMap().put(SdkConfigData.TemplateConfigMap.class, new TemplateConfigMapParser());
    }
}
