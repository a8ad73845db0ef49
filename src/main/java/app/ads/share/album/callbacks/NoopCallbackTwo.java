/*
 * Kotlin function of no arguments with an empty body that only returns Unit; callers can reuse the
 * static INSTANCE instead of allocating a new one.
 */
package app.ads.share.album.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCallbackTwo extends Lambda implements Function0 {
    public static final NoopCallbackTwo INSTANCE = new NoopCallbackTwo();

    public NoopCallbackTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
