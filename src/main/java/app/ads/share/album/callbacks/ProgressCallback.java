/*
 * Zero-argument Kotlin function that passes a visibility flag, fixed at construction, to the
 * sink's setProgressVisible; showing and hiding therefore need separate instances.
 */
package app.ads.share.album.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressCallback extends Lambda implements Function0 {
    public final BitmapSink sink;
    public final boolean visible;

    public ProgressCallback(BitmapSink sink, boolean visible) {
        super(0);
        this.sink = sink;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        sink.setProgressVisible(visible);
    }
}
