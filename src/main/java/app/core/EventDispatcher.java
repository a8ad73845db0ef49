/*
 * Sends analytics bundles under one fixed channel name and drops those from devices outside a
 * rollout bucket.
 */
package app.core;

import android.os.Bundle;

import app.sdk.device.AppFacade;
import app.util3.RolloutBucket;

public class EventDispatcher {
    public static void sendWithFlag(int eventId, Bundle params, boolean isNew) {
        if (isNew) {
            // Only new events are gated, by a config value that defaults to "10". A non-numeric
            // value makes parseInt throw.
            String config = AppFacade.getConfig("yGMhWU0", String.valueOf(10));
            if (!RolloutBucket.isInBucket(AppFacade.getContext(), Integer.parseInt(config))) {
                return;
            }
        }
        AppFacade.dispatchResult("neptune", eventId, params);
    }

    public static void sendWithRollout(int eventId, Bundle params, int percentage) {
        if (RolloutBucket.isInBucket(AppFacade.getContext(), percentage)) {
            AppFacade.dispatchResult("neptune", eventId, params);
        }
    }
}
