/*
 * Adapts the held sink's clearBitmap call into a zero-argument Kotlin function, so Kotlin code can
 * invoke it and always receive Unit back.
 */
package app.ads.share.album.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearBitmapCallback extends Lambda implements Function0 {
    public final BitmapSink sink;

    public ClearBitmapCallback(BitmapSink sink) {
        super(0);
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        sink.clearBitmap();
    }
}
