/*
 * One-argument callback that takes a CallbackResult, shows it in ResultImageDialog for the held
 * activity, and returns Unit.
 */
package snow;

import lang.CallbackResult;
import app.core.base.common.face.ResultImageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnResultAccepted extends Lambda implements Function1 {
    public final ImageEditActivity activity;

    @Override
    public Object invoke(Object obj) {
        accept((CallbackResult) obj);
        return Unit.INSTANCE;
    }

    public final void accept(final CallbackResult callbackResult) {
        // beginLoading runs before the dialog is shown, and setLoaded(true) runs after show
        // returns, in that fixed order.
        ImageEditActivity.beginLoading(this.activity);
        ResultImageDialog.show(this.activity, callbackResult);
        ImageEditActivity.setLoaded(this.activity, true);
    }

    public OnResultAccepted(ImageEditActivity imageEditActivity) {
        super(1);
        this.activity = imageEditActivity;
    }
}
