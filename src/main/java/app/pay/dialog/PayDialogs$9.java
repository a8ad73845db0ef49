package app.pay.dialog;

import app.ads.common.util.StringDecoder2;
import app.report.model.ReportLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayDialogs$9 extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String message;

    public PayDialogs$9(Function1<? super String, Unit> callback, String message) {
        super(0);
        this.callback = (Function1<String, Unit>) callback;
        this.message = message;
    }

    @Override
    public Object invoke() {
        report();
        return Unit.INSTANCE;
    }

    public final void report() {
        ReportLogKt.log(StringDecoder2.decode("Ax9Ab02H/pax1vmPl8iL9cXd7vWH4qmw5/4="), StringDecoder2.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
        callback.invoke(message);
    }
}
