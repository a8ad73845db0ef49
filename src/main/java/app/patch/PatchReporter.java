/*
 * Sends patch events through two channels. report logs a name and an optional result to the robust
 * event logger. reportWithTinker also attaches an optional Tinker message and the current Tinker
 * IDs, and dispatches through AppFacade. setIds updates the IDs used by later reportWithTinker
 * calls.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.stats.event.EventLogger;
import app.sdk.device.AppFacade;

/**
 * Reports patch events.
 */
@SuppressLint("LongLogTag")
public class PatchReporter {

    public static void report(String name, String resultInfo) {
        final Bundle args = new Bundle();
        args.putString("name_s", name);
        if (resultInfo != null) {
            args.putString("result_info_s", resultInfo);
        }
        try {
            // An IllegalStateException from the logger is dropped; other exceptions still
            // propagate to the caller.
            eventLogger.logEvent(67240821, args);
        } catch (IllegalStateException e) {
        }
    }

    public static final EventLogger eventLogger = EventLogger.createNamed("robust");

    public static String tinkerId = "";
    public static String tinkerBaseId = "";

    public static void reportWithTinker(String name, String resultInfo, String tinkerMsg) {
        final Bundle args = new Bundle();
        args.putString("name_s", name);
        if (resultInfo != null) {
            args.putString("result_info_s", resultInfo);
        }
        if (tinkerMsg != null) {
            args.putString("tinker_msg_s", tinkerMsg);
        }
        // Both IDs are always sent, as empty strings until setIds provides them.
        args.putString("tinker_id_s", tinkerId);
        args.putString("tinker_base_id_s", tinkerBaseId);
        AppFacade.dispatchResult("robust",
                84030837, args);
    }

    /**
     * A null argument leaves the matching ID unchanged.
     */
    public static void setIds(String tinkerBaseId, String tinkerId) {
        if (tinkerBaseId != null) {
            PatchReporter.tinkerBaseId = tinkerBaseId;
        }
        if (tinkerId != null) {
            PatchReporter.tinkerId = tinkerId;
        }
    }
}
