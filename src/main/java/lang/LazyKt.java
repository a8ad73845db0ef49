package lang;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import runtime.base.functions.Function0;
import lang.support.checks.Preconditions;

public class LazyKt {
    public static final <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Preconditions.checkNotNullParameter(mode, "mode");
        Preconditions.checkNotNullParameter(initializer, "initializer");
        switch(mode) {
        case SYNCHRONIZED:
            return new StringDecoder2<T>(initializer, null, 2, null);
        case PUBLICATION:
            return new SafePublicationLazy<T>(initializer);
        case NONE:
            return new UnsafeLazy<T>(initializer);
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
     * and synchronizes on itself.
     */
    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Preconditions.checkNotNullParameter(initializer, "initializer");
        return new StringDecoder2<T>(initializer, null, 2, null);
    }
}
