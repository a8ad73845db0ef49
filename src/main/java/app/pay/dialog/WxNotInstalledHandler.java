package app.pay.dialog;

import android.content.Context;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.report.model.ReportLogKt;
import app.wxpay.WxPayCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WxNotInstalledHandler implements WxPayCallback {

    public final Context context;
    public final Function4<String, String, String, Boolean, Unit> callback;
    public final String orderId;

    public WxNotInstalledHandler(Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback, String orderId) {
        this.context = context;
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.orderId = orderId;
    }

    @Override
    public void onNotInstalled() {
        ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
        String string = context.getString(PayStrings.cm_vip_wx_app_not_install);
        Intrinsics.checkNotNullExpressionValue(string, StringKeys.decode(""));
        callback.invoke(orderId, string, string, false);
    }

    @Override
    public void onError() {
        ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
        String string = context.getString(PayStrings.cm_vip_net_not_ok);
        Intrinsics.checkNotNullExpressionValue(string, StringKeys.decode(""));
        callback.invoke(orderId, string, StringKeys.decode(""), true);
    }
}
