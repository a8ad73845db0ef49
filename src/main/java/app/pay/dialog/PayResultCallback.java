package app.pay.dialog;

import android.content.Context;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.report.model.ReportLogKt;
import app.vip.pay.sdk.callback.PayCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class PayResultCallback implements PayCallback {

    public final Function1<String, Unit> cancelCallback;
    public final String orderId;
    public final Context context;
    public final Function4<String, String, String, Boolean, Unit> resultCallback;

    public PayResultCallback(Function1<? super String, Unit> cancelCallback,
                      String orderId, Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> resultCallback) {
        this.cancelCallback = (Function1<String, Unit>) cancelCallback;
        this.orderId = orderId;
        this.context = context;
        this.resultCallback = (Function4<String, String, String, Boolean, Unit>) resultCallback;
    }

    @Override
    public void onFail(String str) {
        Intrinsics.checkNotNullParameter(str, StringKeys.decode(""));
        ReportLogKt.log(StringKeys.decode("") + str, StringKeys.decode(""));
        String string = context.getString(PayStrings.cm_vip_pay_cancel);
        Intrinsics.checkNotNullExpressionValue(string, StringKeys.decode(""));
        if (Intrinsics.areEqual(str, StringKeys.decode(""))) {
            resultCallback.invoke(orderId, string, StringKeys.decode("") + str + "" + string, true);
        } else {
            resultCallback.invoke(orderId, context.getString(PayStrings.cm_vip_net_not_ok), StringKeys.decode("") + str, true);
        }

    }

    @Override
    public void onCancel() {
        ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
        cancelCallback.invoke(orderId);
    }
}
