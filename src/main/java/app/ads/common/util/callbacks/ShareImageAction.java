/*
 * Adapts a fragment and a context into a no-argument Kotlin function. Invoking it calls the
 * fragment class's static shareImage with both values and returns Unit.
 */
package app.ads.common.util.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareImageAction extends Lambda implements Function0 {
    public final AlbumBucketFragment fragment;
    public final Context context;

    public ShareImageAction(AlbumBucketFragment fragment, Context context) {
        super(0);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Both stored values are passed through as given, with no null checks here.
     */
    public final void share() {
        AlbumBucketFragment.shareImage(this.fragment, this.context);
    }

    @Override
    public Object invoke() {
        this.share();
        return Unit.INSTANCE;
    }
}
