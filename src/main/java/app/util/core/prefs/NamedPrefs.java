package app.util.core.prefs;

import app.prefs2.PrefsBase;
import app.sdk.device.AppFacade;

/**
 * The app's named preference files.
 */
public class NamedPrefs {

    public static PrefsBase getPrefs(String name) {
        return new PrefsBase(AppFacade.getContext(), name, "", false);
    }
}
