/*
 * Two-argument Kotlin function taking a page number and a string; it stores both on the fragment
 * through static setters, then asks the fragment to reload the page.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PageCallback extends Lambda implements Function2 {
    public final AlbumBucketFragment fragment;

    public PageCallback(AlbumBucketFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be a Number (a boxed Integer 2 becomes page 2) and the second a
        // String, or the casts throw ClassCastException; a null second argument passes through.
        run(((Number) o).intValue(), (String) o1);
        return Unit.INSTANCE;
    }

    /**
     * The setters run before reloadPage, so the reload follows the page and title updates.
     */
    public final void run(int page, String query) {
        AlbumBucketFragment.setCurrentPage(fragment, page);
        AlbumBucketFragment.setTitle(fragment, query);
        AlbumBucketFragment.reloadPage(fragment);
    }
}
