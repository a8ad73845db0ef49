/*
 * One-argument Kotlin function that receives a string response and forwards it, with the fragment
 * and SelectionState captured at construction, to the fragment class's static fetchResults.
 */
package app.ads.share.album.callbacks;

import app.ads.core.face.callbacks.AlbumBucketFragment;
import app.chat.emoji.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public final AlbumBucketFragment fragment;
    public final SelectionState request;

    public ResultCallback(AlbumBucketFragment fragment, SelectionState request) {
        super(1);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a String or null; any other type throws ClassCastException before
        // fetchResults runs.
        run((String) o);
        return Unit.INSTANCE;
    }

    public final void run(String response) {
        AlbumBucketFragment.fetchResults(fragment, request, response);
    }
}
