package com.kwad.sdk.core.config;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.ExtraConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.MiscConfigItem;
import com.kwad.sdk.core.config.item.OtherConfigItem;
import com.kwad.sdk.core.config.item.PlaceholderConfigItem;
import com.kwad.sdk.core.config.item.ProxyConfigItem;
import com.kwad.sdk.core.config.item.SpecialConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.StringFlagConfigItem;
import com.kwad.sdk.core.config.item.TextConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.network.NetworkConnectionHelper;

import java.util.ArrayList;

public final class AdConfigDefaults {
    public static IntConfigItem MaxCacheCount = new IntConfigItem(StringKeys.decode(""), 20);

    public static IntConfigItem EnableDefault =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem DisableCache =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem EnablePreload =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem DisablePreload =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem EnableLog =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem MaxLogBytes =
            new IntConfigItem(StringKeys.decode(""), 200);

    public static IntConfigItem DisableRetry =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableReport =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableAutoPlay =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableVideoPreload =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableWifiCheck =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableCrashHandler =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableDownloadTip =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableSplashCache =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem DisableNetworkMonitor =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem RetryLimit =
            new IntConfigItem(StringKeys.decode(""), 15);

    public static IntConfigItem TimeoutMillis =
            new IntConfigItem(StringKeys.decode(""), 800);

    public static BoolConfigItem BoolSwitchA =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static LongConfigItem ThresholdBytes =
            new LongConfigItem(StringKeys.decode(""), 0L);

    public static BoolConfigItem BoolSwitchB =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchC =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchD =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem EnableFeatureU =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static StringConfigItem StringConfigA =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigB =
            new StringConfigItem(StringKeys.decode(""), "");

    public static BoolConfigItem BoolSwitchE =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static StringFlagConfigItem NullableConfigA =
            new StringFlagConfigItem(StringKeys.decode(""), null);

    public static ListConfigItem ListConfigA =
            new ListConfigItem(StringKeys.decode(""), new ArrayList<>(0));

    public static ListConfigItem ListConfigB =
            new ListConfigItem(StringKeys.decode(""), new ArrayList<>(0));

    public static ListConfigItem ListConfigC =
            new ListConfigItem(StringKeys.decode(""), new ArrayList<>(0));

    public static TipsConfigItem TipsConfig = new TipsConfigItem();

    public static PlaceholderConfigItem PlaceholderConfig = new PlaceholderConfigItem();

    public static InstallActivateReminderConfigItem InstallReminderConfig = new InstallActivateReminderConfigItem();

    public static MiscConfigItem MiscConfig = new MiscConfigItem();

    public static TextConfigItem TextConfigA =
            new TextConfigItem(StringKeys.decode(""), "");

    public static OtherConfigItem OtherConfig = new OtherConfigItem();

    public static IntConfigItem IntSwitchA =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchB =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchC =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntLimitA =
            new IntConfigItem(StringKeys.decode(""), 60);

    public static IntConfigItem IntSwitchD =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchE =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchF =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static ProxyConfigItem ProxyConfig =
            new ProxyConfigItem(StringKeys.decode(""));

    public static IntConfigItem IntSwitchG =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchH =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchI =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchJ =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchK =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem IntSwitchL =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchM =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchN =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem IntSwitchO =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static StringConfigItem StringConfigC =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigD =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigE =
            new StringConfigItem(StringKeys.decode(""), "");

    public static IntConfigItem IntLimitB =
            new IntConfigItem(StringKeys.decode(""), -3);

    public static BoolConfigItem BoolSwitchF =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static SpecialConfigItem SpecialConfig = new SpecialConfigItem();

    public static BoolConfigItem BoolSwitchG =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchH =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchI =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchJ =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchK =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem IntSwitchP =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntLimitC =
            new IntConfigItem(StringKeys.decode(""), -1);

    public static BoolConfigItem BoolSwitchL =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static StringConfigItem StringConfigF =
            new StringConfigItem(StringKeys.decode(""), "");

    public static IntConfigItem IntSwitchQ =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static StringConfigItem UserAgentConfig =
            new StringConfigItem(StringKeys.decode(""), NetworkConnectionHelper.getDefaultUserAgent());

    public static IntConfigItem IntSwitchR =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntLimitD =
            new IntConfigItem(StringKeys.decode(""), 5);

    public static IntConfigItem IntLimitE =
            new IntConfigItem(StringKeys.decode(""), 3);

    public static IntConfigItem IntSwitchS =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static BoolConfigItem BoolSwitchM =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static FloatConfigItem FloatRatioA =
            new FloatConfigItem(StringKeys.decode(""), 0.3F);

    public static FloatConfigItem FloatRatioB =
            new FloatConfigItem(StringKeys.decode(""), -1F);

    public static FloatConfigItem FloatRatioC =
            new FloatConfigItem(StringKeys.decode(""), 0F);

    public static BoolConfigItem BoolSwitchN =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchO =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static IntConfigItem IntSwitchT =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static BoolConfigItem BoolSwitchP =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem IntSwitchU =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static BoolConfigItem BoolSwitchQ =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchR =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static LongConfigItem SizeLimitBytes =
            new LongConfigItem(StringKeys.decode(""), 52428800L);

    public static StringFlagConfigItem StringFlagConfig =
            new StringFlagConfigItem(StringKeys.decode(""), "", false);

    public static LongConfigItem DelayMillis =
            new LongConfigItem(StringKeys.decode(""), 1000L);

    public static IntConfigItem EnableFallback =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem IntSwitchW =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static BoolConfigItem BoolSwitchS =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchT =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem IntSwitchX =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem IntSwitchY =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static ExtraConfigItem ExtraConfig = new ExtraConfigItem();

    public static IntConfigItem DisableFallback =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static LongConfigItem LongConfigA =
            new LongConfigItem(StringKeys.decode(""));

    public static IntConfigItem IntLimitF =
            new IntConfigItem(StringKeys.decode(""), 100);

    public static FloatConfigItem FloatRatioD =
            new FloatConfigItem(StringKeys.decode(""), 1F);

    public static IntConfigItem IntSwitchAa =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchAb =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchAc =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static StringConfigItem StringConfigG =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigH =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigI =
            new StringConfigItem(StringKeys.decode(""), "");

    public static BoolConfigItem BoolSwitchU =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static StringConfigItem StringConfigJ =
            new StringConfigItem(StringKeys.decode(""), "");

    public static IntConfigItem IntSwitchAd =
            new IntConfigItem(StringKeys.decode(""), 1);

    public static IntConfigItem IntLimitG =
            new IntConfigItem(StringKeys.decode(""), 2500);

    public static BoolConfigItem BoolSwitchV =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchW =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem IntSwitchAe =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static StringConfigItem StringConfigK =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigL =
            new StringConfigItem(StringKeys.decode(""), "");

    public static StringConfigItem StringConfigM =
            new StringConfigItem(StringKeys.decode(""), "");

    public static DoubleConfigItem DoubleRatio =
            new DoubleConfigItem(StringKeys.decode(""), 1.0D);

    public static BoolConfigItem BoolSwitchX =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchY =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchZ =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchAa =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchAb =
            new BoolConfigItem(StringKeys.decode(""), true);

    public static BoolConfigItem BoolSwitchAc =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static BoolConfigItem BoolSwitchAd =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static IntConfigItem IntSwitchAf =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static IntConfigItem IntSwitchAg =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static BoolConfigItem BoolSwitchAe =
            new BoolConfigItem(StringKeys.decode(""), false);

    public static StringConfigItem StringConfigN =
            new StringConfigItem(StringKeys.decode(""), "");

    public static IntConfigItem IntSwitchAh =
            new IntConfigItem(StringKeys.decode(""), 0);

    public static ListConfigItem ListConfigD =
            new ListConfigItem(StringKeys.decode(""), new ArrayList<>(0));

    public static void init() {

    }
}
