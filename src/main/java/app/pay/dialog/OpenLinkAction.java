package app.pay.dialog;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.vip.pay.sdk.LinkOpener;
import app.vip.pay.sdk.LinkLaunchReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda implements Function0 {

    public final String url;

    public OpenLinkAction(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        ReportLogKt.log(StringKeys.decode("Ax9Ab02J3Yq90M2MrfqJ2vLc+/CH4qmw5/6FhdmI5uzc8eqH4bCz8OKNot8="), StringKeys.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
        LinkOpener.INSTANCE.openUrl(url);
        LinkLaunchReporter.INSTANCE.launch(url);
    }
}
