package app.core.base.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The ad loading view's look: the animation it plays and whether it shows its loading text. */
public final class AdLoadingStyle {
    public static final AdLoadingStyle INSTANCE = new AdLoadingStyle();

    public int loadingAnimation = R.raw.p;
    public boolean showLoadingText;

    public static AdLoadingStyle getInstance() {
        return INSTANCE;
    }

    public int getLoadingAnimation() {
        return loadingAnimation;
    }

    public boolean shouldShowLoadingText() {
        return showLoadingText;
    }
}
