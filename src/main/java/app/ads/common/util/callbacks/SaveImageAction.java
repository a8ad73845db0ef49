/*
 * Adapts a bitmap sink and a target path into a no-argument Kotlin function. Invoking it calls
 * saveTo with the stored path and returns Unit.
 */
package app.ads.common.util.callbacks;

import app.ads.share.album.callbacks.BitmapSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveImageAction extends Lambda implements Function0 {
    public final BitmapSink sink;
    public final String path;

    public SaveImageAction(BitmapSink sink, String path) {
        super(0);
        this.sink = sink;
        this.path = path;
    }

    /**
     * The sink is used without a null check.
     */
    public final void save() {
        this.sink.saveTo(this.path);
    }

    @Override
    public Object invoke() {
        this.save();
        return Unit.INSTANCE;
    }
}
