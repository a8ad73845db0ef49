/*
 * Two-argument Kotlin function that records a page number and string on the fragment, then calls
 * the fragment's static fetchPage with the SelectionState captured at construction. It mirrors
 * PageCallback but ends in fetchPage rather than reloadPage.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import app.chat.emoji.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PageLoadCallback extends Lambda implements Function2 {
    public final AlbumBucketFragment fragment;
    public final SelectionState request;

    public PageLoadCallback(AlbumBucketFragment fragment, SelectionState request) {
        super(2);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        run(((Number) o).intValue(), (String) o1);
        return Unit.INSTANCE;
    }

    public final void run(int page, String query) {
        AlbumBucketFragment.setCurrentPage(fragment, page);
        AlbumBucketFragment.setTitle(fragment, query);
        // The same captured request is reused on every invoke; only the page and title vary
        // between calls.
        AlbumBucketFragment.fetchPage(fragment, request);
    }
}
