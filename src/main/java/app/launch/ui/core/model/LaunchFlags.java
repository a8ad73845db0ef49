package app.launch.ui.core.model;

import app.sdk.device.AppFacade;

public final class LaunchFlags {
    public static final LaunchFlags INSTANCE = new LaunchFlags();

    /** The launch flags of this start. */
    public final LaunchFlags create() {
        return this;
    }
    public static boolean firstLaunch;
    public static boolean hotLaunch;

    public final boolean isFirstLaunch() {
        return firstLaunch;
    }

    public final void setFirstLaunch(boolean z) {
        firstLaunch = z;
    }

    public final boolean isHotLaunch() {
        return hotLaunch;
    }

    public final void setHotLaunch(boolean z) {
        hotLaunch = z;
    }

    /** A start dialog is showing. */
    public static boolean showing;

    /** The privacy consent is agreed. */
    public final boolean isConsentGranted() {
        return AppFacade.isReady();
    }

    public final boolean isShowing() {
        return showing;
    }

    public final void setShowing(boolean z) {
        showing = z;
    }

    /** Whether a cold start may still show its start page; a tab switch turns it off. */
    public static boolean coldStartEnabled = true;

    public final void setColdStartEnabled(boolean z) {
        coldStartEnabled = z;
    }
}
