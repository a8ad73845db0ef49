package app.sdk.device.util;

import app.sdk.device.AppFacade;

/** Whether device data may be collected: only once the app's services are ready (consent given). */
public final class CollectPolicy {
    public static boolean isCollectable() {
        return AppFacade.isReady();
    }
}
