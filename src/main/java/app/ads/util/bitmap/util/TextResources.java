package app.ads.util.bitmap.util;

import app.sdk.device.AppFacade;

/** Text resources of the app. */
public class TextResources {
    public static CharSequence getText(int resId) {
        return AppFacade.getContext().getText(resId);
    }
}
