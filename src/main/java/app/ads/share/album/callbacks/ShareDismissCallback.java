/*
 * Zero-argument Kotlin function that forwards to the onAdDismiss method of an optional
 * ShareCallback captured at construction.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDismissCallback extends Lambda implements Function0 {
    public final AlbumBucketFragment.ShareCallback callback;

    public ShareDismissCallback(AlbumBucketFragment.ShareCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // Copying the field into a local and null-checking it makes invoke a silent no-op when no
        // callback was supplied.
        AlbumBucketFragment.ShareCallback cb = callback;
        if (cb != null) cb.onAdDismiss();
    }
}
