/*
 * Zero-argument Kotlin function that, when invoked, reads the fragment's items through a static
 * accessor and tells the sink whether that collection is empty.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateCallback extends Lambda implements Function0 {
    public final BitmapSink sink;
    public final AlbumBucketFragment fragment;

    public EmptyStateCallback(BitmapSink sink, AlbumBucketFragment fragment) {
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
        // The flag is recomputed on every invoke, so zero items gives setEmpty(true) and, for
        // example, three items gives setEmpty(false).
        sink.setEmpty(AlbumBucketFragment.getItems(fragment).size() == 0);
    }
}
