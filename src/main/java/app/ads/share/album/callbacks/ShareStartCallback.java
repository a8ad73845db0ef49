/*
 * Zero-argument Kotlin function that calls onShareStart on the captured ShareCallback, if any, and
 * returns Unit.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareStartCallback extends Lambda implements Function0 {
    public final AlbumBucketFragment.ShareCallback callback;

    public ShareStartCallback(AlbumBucketFragment.ShareCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        AlbumBucketFragment.ShareCallback cb = callback;
        // With a null callback nothing happens, yet invoke still returns Unit, so callers cannot
        // tell whether onShareStart ran.
        if (cb != null) cb.onShareStart();
    }
}
