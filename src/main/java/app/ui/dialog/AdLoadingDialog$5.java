package app.ui.dialog;

import app.camera.ui.util.CameraPrefs;
import app.main.core.ui.StringDecoder;
import app.report.model.AnalyticsParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadingDialog$5 extends Lambda implements Function0 {
    public static final AdLoadingDialog$5 INSTANCE = new AdLoadingDialog$5();

    @Override
    public Object invoke() {
        this.reportEvent();
        return Unit.INSTANCE;
    }

    public final void reportEvent() {
        AnalyticsParams params = new AnalyticsParams();
        params.setEventName(StringDecoder.decode("Eg9aOgMFC0ssDgAYXWQ="));
        params.setAction(StringDecoder.decode("AgVXMwQTBw=="));
        params.build().report();
        CameraPrefs.INSTANCE.setLaunchCount(1);
    }

    public AdLoadingDialog$5() {
        super(0);
    }
}
