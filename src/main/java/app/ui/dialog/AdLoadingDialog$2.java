package app.ui.dialog;

import app.main.core.ui.StringDecoder;
import app.report.model.AnalyticsParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadingDialog$2 extends Lambda implements Function0 {
    public static final AdLoadingDialog$2 INSTANCE = new AdLoadingDialog$2();

    @Override
    public Object invoke() {
        this.reportEvent();
        return Unit.INSTANCE;
    }

    public final void reportEvent() {
        AnalyticsParams params = new AnalyticsParams();
        params.setEventName(StringDecoder.decode("Eg9aOgMFC0ssDgAYXWQ="));
        params.setAction(StringDecoder.decode("AwtaPg8UHk06Aw=="));
        params.build().report();
    }

    public AdLoadingDialog$2() {
        super(0);
    }
}
