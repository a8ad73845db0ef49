/*
 * Zero-argument Kotlin function that asks the fragment whether the item at the captured position
 * is selectable and passes the negated answer to the sink's setEnabled.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectableStateCallback extends Lambda implements Function0 {
    public final BitmapSink sink;
    public final AlbumBucketFragment fragment;
    public final int position;

    public SelectableStateCallback(BitmapSink sink, AlbumBucketFragment fragment, int position) {
        super(0);
        this.sink = sink;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // Because of the negation, a selectable position yields setEnabled(false) and a
        // non-selectable one yields setEnabled(true); the position is fixed at construction, so
        // each position needs its own instance.
        sink.setEnabled(!AlbumBucketFragment.isSelectableAt(fragment, position));
    }
}
