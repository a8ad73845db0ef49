/*
 * Success callback that ImageEditStep hands to showAd: it receives a CallbackResult and shows it
 * in ResultImageDialog for the held activity.
 */
package snow;

import lang.CallbackResult;
import app.core.base.common.face.ResultImageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnSuccessAction extends Lambda implements Function1 {
    public final ImageEditActivity activity;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CallbackResult fails this cast with ClassCastException; null
        // passes through.
        accept((CallbackResult) obj);
        return Unit.INSTANCE;
    }

    public final void accept(final CallbackResult callbackResult) {
        // beginLoading comes first and setLoaded(true) last, so the two calls bracket the dialog
        // call.
        ImageEditActivity.beginLoading(this.activity);
        ResultImageDialog.show(this.activity, callbackResult);
        ImageEditActivity.setLoaded(this.activity, true);
    }

    public OnSuccessAction(ImageEditActivity imageEditActivity) {
        super(1);
        this.activity = imageEditActivity;
    }
}
