package app.base;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreeAction extends Lambda implements Function0 {
    public final Dialog dialog;
    public final PrivacyAgreementDialog owner;

    public AgreeAction(Dialog dialog, PrivacyAgreementDialog owner) {
        super(0);
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.doAgree();
        return Unit.INSTANCE;
    }

    public final void doAgree() {
        this.dialog.dismiss();
        this.owner.getOnAgreed().invoke();
    }
}
