package app.vip.purchase;

import app.vip.data.VipRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunThenInvoke extends Lambda implements Function0 {
    public final Function0<Unit> $next;

    @Override
    public Object invoke() {
        clearThenInvoke();
        return Unit.INSTANCE;
    }

    public RunThenInvoke(Function0<Unit> function0) {
        super(0);
        this.$next = function0;
    }

    public final void clearThenInvoke() {
        VipRepositoryImpl.INSTANCE.clearCache();
        this.$next.invoke();
    }
}
