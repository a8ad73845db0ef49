package app.studio.modules.util.strings;

import app.sdk.device.AppFacade;

/** The app's string resources by id. */
public final class StringResources {

    private StringResources() {
    }

    public static String getString(int id) {
        return AppFacade.getContext().getString(id);
    }
}
