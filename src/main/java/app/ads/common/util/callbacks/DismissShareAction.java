/*
 * Wraps a share callback's dismiss step as a no-argument Kotlin function. Invoking it calls
 * onDismiss when a callback is present and returns Unit.
 */
package app.ads.common.util.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissShareAction extends Lambda implements Function0 {
    public final AlbumBucketFragment.ShareCallback callback;

    public DismissShareAction(AlbumBucketFragment.ShareCallback callback) {
        super(0);
        this.callback = callback;
    }

    /**
     * A null callback makes this a no-op.
     */
    public final void dismiss() {
        AlbumBucketFragment.ShareCallback cb = this.callback;
        if (cb != null) cb.onDismiss();
    }

    @Override
    public Object invoke() {
        this.dismiss();
        return Unit.INSTANCE;
    }
}
