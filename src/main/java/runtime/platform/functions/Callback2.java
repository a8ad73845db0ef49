package runtime.platform.functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: takes a P, gives an R.
 */
public interface Callback2<P, R> extends Function1<P, R> {
    @Override
    R invoke(P p);
}
