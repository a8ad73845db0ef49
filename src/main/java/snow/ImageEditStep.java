/*
 * Zero-argument action that either reports that no ad is available or shows one, passing
 * OnSuccessAction and OnFailureAction as the result callbacks.
 */
package snow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageEditStep extends Lambda implements Function0 {
    public final boolean force;
    public final ImageEditActivity activity;

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The availability check is skipped when force is true, so a forced call always reaches
        // showAd.
        if (!this.force && !ImageEditActivity.canShowAdFor(this.activity)) {
            ImageEditActivity.onAdUnavailable(this.activity);
        } else {
            ImageEditActivity imageEditActivity = this.activity;
            ImageEditActivity.showAd(imageEditActivity, this.force, new OnSuccessAction(imageEditActivity), new OnFailureAction(this.activity));
        }
    }

    public ImageEditStep(boolean z, ImageEditActivity imageEditActivity) {
        super(0);
        this.force = z;
        this.activity = imageEditActivity;
    }
}
