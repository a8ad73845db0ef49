package app.core.base.common.result;

import snow.ImageEditActivity;

/** The end of the editor's wait: the wait dialog goes before the result or the failure shows. */
public final class LoadingTracker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void markStart(ImageEditActivity activity) {
            ImageEditActivity.beginLoading(activity);
        }
    }
}
