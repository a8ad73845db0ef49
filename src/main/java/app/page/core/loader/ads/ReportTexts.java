package app.page.core.loader.ads;

import app.sdk.device.AppFacade;

/**
 * Reads the texts of the app's resources for event reports.
 */
public class ReportTexts {
    /** Gives the text of a string resource. */
    public static final class TextSource {
        public String getText(int resId) {
            return AppFacade.getContext().getString(resId);
        }
    }

    public static final TextSource adLoader = new TextSource();
}
