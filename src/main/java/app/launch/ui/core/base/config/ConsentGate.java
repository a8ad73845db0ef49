package app.launch.ui.core.base.config;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import app.launch.ui.core.model.LaunchFlags;

/**
 * The consent gate a tab switch passes through: the check decides whether the page may go on;
 * when it may, the granted action runs and then the close action; otherwise the denied action
 * runs. reload opens the gate again for the next check (the start dialog mark is taken off).
 */
public final class ConsentGate {
    public static final ConsentGate INSTANCE = new ConsentGate();

    public final void checkConsent(Activity activity, Function0<Boolean> check, Function0<?> onGranted,
            Function0<?> onClosed, Function0<?> onDenied) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (Boolean.TRUE.equals(check.invoke())) {
            onGranted.invoke();
            onClosed.invoke();
        } else {
            onDenied.invoke();
        }
    }

    public final void reload() {
        LaunchFlags.INSTANCE.setShowing(false);
    }
}
