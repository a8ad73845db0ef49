package app.vip.purchase;

import app.cache5.PayStrings;
import app.cache5.SdkManager;
import app.common.util.Analytics;
import app.common.util.CalendarUtil;
import app.report.model.ReportLogKt;
import app.report.model.ReportParams;
import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipEquityResultHandler extends Lambda implements Function1 {
    public final long $startTime;
    public final PaymentDialogHelper $fragment;
    public final String $productId;
    public final String $source;
    public final double $price;
    public final String $payChannel;
    public final Function0<Unit> $onComplete;

    @Override
    public Object invoke(Object obj) {
        handleResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public VipEquityResultHandler(long j, PaymentDialogHelper paymentDialogHelper, String str, String str2, double d, String str3, Function0<Unit> function0) {
        super(1);
        this.$startTime = j;
        this.$fragment = paymentDialogHelper;
        this.$productId = str;
        this.$source = str2;
        this.$price = d;
        this.$payChannel = str3;
        this.$onComplete = function0;
    }

    public final void handleResult(boolean success) {
        ReportParams report = new ReportParams();
        report.setEvent(StringKeys.get("EQtACh4UCVowHhI1TToyBw9NNgU+D0ggBBUT"));
        report.setTimestamp(System.currentTimeMillis() - this.$startTime);
        report.setDetail(success ? StringKeys.get("h+KpsOf+") : StringKeys.get("hM6IvdnE"));
        report.setLabel(String.valueOf(SdkManager.Companion.getConfig().getUserId()));
        report.build().report();
        this.$fragment.getPayLoadingDialog().dismiss();
        if (!success) {
            ReportLogKt.log$default(StringKeys.get("AgJcNgY3A0kQHBQDTSwsBx5cJz0AE2ogDgIPSiZXQYK34oju/N/I7obxs73b5Iyu44nb7A=="), null, 2, null);
            Analytics.logPrice(this.$productId, this.$fragment.getCurrentPage(), this.$source, this.$price, this.$payChannel, StringKeys.get("ieSOsOL3jKTWivrg0ePoh/2P"));
            Function0<Unit> function0 = this.$onComplete;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        ReportLogKt.log$default(StringKeys.get("AgJcNgY3A0kQHBQDTSwsBx5cJz0AE2ogDgIPSiZXQYK34oju/Nzd3Yf3urL2646D0w=="), null, 2, null);
        CalendarUtil.showToast(this.$fragment.getActivity(), this.$fragment.getActivity().getString(PayStrings.cm_vip_get_Equity_success));
        PaymentDialogHelper.closeAndRun(this.$fragment, this.$onComplete);
    }
}
