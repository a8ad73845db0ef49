package app.pay.dialog;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayStatusAction extends Lambda implements Function1 {

    public final Function4<String, String, String, Boolean, Unit> callback;
    public final String orderId;
    public final String message;

    public PayStatusAction(Function4<? super String, ? super String, ? super String,
            ? super Boolean, Unit> callback, String orderId, String message) {
        super(1);
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.orderId = orderId;
        this.message = message;
    }

    @Override
    public Object invoke(Object input) {
        run((String) input);
        return Unit.INSTANCE;
    }

    public final void run(String flag) {
        Intrinsics.checkNotNullParameter(flag, StringKeys.decode("CB4="));
        ReportLogKt.log(StringKeys.decode("Ax9Ab02J3Yq90M2MrfqJ2vLc+/CEzoi92cQ="), StringKeys.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
        callback.invoke(orderId, message, StringKeys.decode("id2KvdDNjK36idry3PvwhM6IvdnERhk=") + flag, false);
    }
}
