package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.crash.CrashConfig;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.crash.online.monitor.config.BlockConfig;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;

public final class AnrAdapterRegistrar {
    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerAdapters() {
        HolderRegistry2.getHolderMap().put(AnrReason.class, new AnrReasonParser());
        HolderRegistry2.getHolderMap().put(BlockConfig.class, new MonitorInfoJsonParser());
        HolderRegistry2.getHolderMap().put(BlockEvent.BlockEventInfo.class, new BlockEventJsonParser2());
        HolderRegistry2.getHolderMap().put(CrashInfo.class, new CrashInfoJsonParser());
        HolderRegistry2.getHolderMap().put(BlockInfo.class, new BlockInfoJsonParser());
        HolderRegistry2.getHolderMap().put(MonitorConfig.class, new MonitorInfoParser());
        HolderRegistry2.getHolderMap().put(CrashConfig.class, new CrashInfoParser());
        HolderRegistry2.getHolderMap().put(CrashMonitorInfo.class, new CrashMonitorInfoParser());
        HolderRegistry2.getHolderMap().put(BlockEvent.class, new BlockEventJsonParser());
    }
}
