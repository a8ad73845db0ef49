package app.face.model;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class EmptyJsonSupplier extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
    public static final EmptyJsonSupplier INSTANCE;

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }

    public EmptyJsonSupplier() {
        super(0);
    }

    static {
        EmptyJsonSupplier instance = new EmptyJsonSupplier();
        INSTANCE = instance;
    }
}
