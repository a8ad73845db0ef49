package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextAction extends Lambda implements Function0 {
    public final PrivacyAgreementDialog owner;

    public NextAction(PrivacyAgreementDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.doNext();
        return Unit.INSTANCE;
    }

    public final void doNext() {
        PrivacyAgreementDialog.onNext(this.owner);
    }
}
