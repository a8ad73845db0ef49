package app.vip.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuardedPurchaseAction extends Lambda implements Function0 {
    public final PaymentDialogHelper $fragment;
    public final Function0<Unit> $callback;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public GuardedPurchaseAction(PaymentDialogHelper paymentDialogHelper, Function0<Unit> function0) {
        super(0);
        this.$fragment = paymentDialogHelper;
        this.$callback = function0;
    }

    public final void execute() {
        if (PaymentDialogHelper.isAttached(this.$fragment)) {
            PaymentDialogHelper.runIfAttached(this.$fragment, this.$callback);
        }
    }
}
