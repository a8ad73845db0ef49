/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE singleton
 * lets callers pass it wherever a callback is required.
 */
package app.ads.share.album.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCallback extends Lambda implements Function0 {
    public static final NoopCallback INSTANCE = new NoopCallback();

    public NoopCallback() {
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
