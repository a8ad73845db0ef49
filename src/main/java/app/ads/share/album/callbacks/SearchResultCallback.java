/*
 * One-argument Kotlin function that receives a string, resets the fragment's page to 0, stores the
 * string in the fragment's cache under the request's key, then passes the request to saveRequest.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import app.chat.emoji.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultCallback extends Lambda implements Function1 {
    public final AlbumBucketFragment fragment;
    public final SelectionState request;

    public SearchResultCallback(AlbumBucketFragment fragment, SelectionState request) {
        super(1);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        run((String) o);
        return Unit.INSTANCE;
    }

    public final void run(String html) {
        // The page reset comes first, so saveRequest runs with the fragment already at page 0.
        AlbumBucketFragment.setCurrentPage(fragment, 0);
        // Entries are keyed by request.getKey(), so a second result for the same key is put under
        // that same key again.
        AlbumBucketFragment.getCache(fragment).put(request.getKey(), html);
        AlbumBucketFragment.saveRequest(fragment, request);
    }
}
