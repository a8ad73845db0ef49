/*
 * Zero-argument Kotlin function that, on each invoke, reads the fragment's current key through a
 * static accessor and hands it to the sink's loadBitmap.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadBitmapCallback extends Lambda implements Function0 {
    public final BitmapSink sink;
    public final AlbumBucketFragment fragment;

    public LoadBitmapCallback(BitmapSink sink, AlbumBucketFragment fragment) {
        super(0);
        this.sink = sink;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The key is read at call time rather than at construction, so later changes to the
        // fragment's key are picked up.
        sink.loadBitmap(AlbumBucketFragment.getCurrentKey(fragment));
    }
}
