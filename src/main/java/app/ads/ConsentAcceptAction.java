package app.ads;

import app.report.identity.IdentityUtil;
import app.sdk.device.AppFacade;
import base.report.event.logger.EventLogger;

import app.ads.util.StringKeys;
import core.sdk.common.util.analytics.EventTracker;
import app.ui.dialog.ShowPolicy;
import app2.launch.startup.core.StartupController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentAcceptAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }

    public final void handle() {
        IdentityUtil.refresh();
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        EventLogger.show();
        SplashFragment.proceedAfterConsent(fragment);
        EventTracker.trackAction$default(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, 130048, null);
    }

    public ConsentAcceptAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
