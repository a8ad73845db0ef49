package app.sdk.core.core.launch.core;

import app.notify.TrampolineActivity_2;

/** The activity a push notification's tap starts. */
public final class Callback {

    private Callback() {
    }

    public static Class<?> callbackActivityClass() {
        return TrampolineActivity_2.class;
    }
}
