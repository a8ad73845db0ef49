/*
 * Zero-argument Kotlin function that calls onShareEnd on the captured ShareCallback when one is
 * present and returns Unit either way.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareEndCallback extends Lambda implements Function0 {
    public final AlbumBucketFragment.ShareCallback callback;

    public ShareEndCallback(AlbumBucketFragment.ShareCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // A null callback is allowed at construction; the check below skips the call instead of
        // throwing.
        AlbumBucketFragment.ShareCallback cb = callback;
        if (cb != null) cb.onShareEnd();
    }
}
