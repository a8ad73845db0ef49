package app.ads;

import base.report.event.logger.EventLogger;

import app.ads.util.StringKeys;
import core.sdk.common.util.analytics.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 处理用户在 SplashFragment 中拒绝协议的回调。
 */
public final class ConsentDeclineAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }

    public final void handle() {
        EventLogger.cancel();
        this.fragment.requireActivity().finish();
        EventTracker.trackAction$default(StringKeys.decode("ERhQIwwCE2YxBAAGVjI="), null, null, StringKeys.decode("Eg9aOgMF"), null, null, StringKeys.decode("BQNYOQIG"), null, null, StringKeys.decode("Ew9fIB4EWA=="), null, null, null, null, null, null, null, 130048, null);
    }

    public ConsentDeclineAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
