/*
 * Zero-argument Kotlin function whose invoke calls reload on the held sink and returns Unit.
 * Nothing is cached, so each invoke makes a fresh reload call.
 */
package app.ads.share.album.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadCallback extends Lambda implements Function0 {
    public final BitmapSink sink;

    public ReloadCallback(BitmapSink sink) {
        super(0);
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        sink.reload();
    }
}
