/*
 * Wraps a fragment and a context into a zero-argument Kotlin function whose invoke passes both to
 * the fragment class's static showMessage helper and returns Unit.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLoadingCallback extends Lambda implements Function0 {
    public final AlbumBucketFragment fragment;
    public final Context context;

    public DismissLoadingCallback(AlbumBucketFragment fragment, Context context) {
        super(0);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // Both captured values are passed exactly as given at construction; nothing here checks
        // them for null.
        AlbumBucketFragment.showMessage(fragment, context);
    }
}
