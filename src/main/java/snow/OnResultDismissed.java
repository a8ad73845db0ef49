/*
 * Zero-argument callback that calls ImageEditActivity.resetAd on the held activity each time it is
 * invoked, then returns Unit; it behaves the same as OnFailureAction.
 */
package snow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnResultDismissed extends Lambda implements Function0 {
    public final ImageEditActivity activity;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        ImageEditActivity.resetAd(this.activity);
    }

    public OnResultDismissed(ImageEditActivity imageEditActivity) {
        super(0);
        this.activity = imageEditActivity;
    }
}
