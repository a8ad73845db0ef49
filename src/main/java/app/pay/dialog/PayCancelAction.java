package app.pay.dialog;

import android.content.Context;

import app.cache5.PayStrings;
import app.report.model.ReportLogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ads.util.StringKeys;

public final class PayCancelAction extends Lambda implements Function0 {

    public final Context context;
    public final Function4<String, String, String, Boolean, Unit> action;
    public final String orderId;

    public PayCancelAction(Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> action, String orderId) {
        super(0);
        this.context = context;
        this.action = (Function4<String, String, String, Boolean, Unit>) action;
        this.orderId = orderId;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        ReportLogKt.log(StringKeys.decode("h/6Wsdb5j7bDi9fi38HChdGh"), StringKeys.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
        String string = context.getString(PayStrings.cm_vip_pay_cancel);
        Intrinsics.checkNotNullExpressionValue(string, StringKeys.decode("Ah5BewoEHmohHwgEXn0/TxlNJwQPDRc2AD4cUCUyEQtACg4ABFowAUg="));
        action.invoke(orderId, string, StringKeys.decode("h/6Wsdb5j5fIiO783+Plh/6Wsdb5"), true);
    }
}
