/*
 * Builds analytics events as Bundles and passes them to AppFacade.dispatchResult under TAG. Each
 * event carries a short action code in "action_s". Most report methods go through sendReport.
 * There, an event flagged for sampling is dropped when the remote flag read by isEnabled is 1 and
 * the device is outside the rollout bucket. reportBundle takes a separate route that depends only
 * on whether BroadcastManager currently has an enabled OrientationSource. Request-based events
 * record, through sourceFlag, whether the triggering sync was quiet.
 */
package app.store;

import android.os.Bundle;
import app.broadcast.OrientationSource;
import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.SourceBase;
import app.sdk.device.AppFacade;
import app.util3.NibbleCodec;
import app.util3.RolloutBucket;

public final class EventReporter {

    public static final EventReporter INSTANCE = new EventReporter();

    public static final String TAG = NibbleCodec.decode(new byte[]{52, -58, -10, 87, 70});

    // -1 until the remote flag has been read, then 1 (sampling on) or another value.
    public static int enabledState = -1;

    public static void reportFillRequest(SourceBase.Request request, int requestCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FR");
        bundle.putString("source_s", sourceFlag(request));
        bundle.putInt("count_l", requestCount);
        sendReport(bundle, true);
    }

    public static void reportFillQueued(SourceBase.Request request, int requestCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FQ");
        bundle.putString("source_s", sourceFlag(request));
        bundle.putInt("count_l", requestCount);
        sendReport(bundle, true);
    }

    /**
     * When adKey is null the name_s key is left out entirely, so receivers see a missing key
     * rather than a null value.
     */
    public static void reportAdRequest(SourceBase.Request request, String adKey, int adIndex, int adType) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AR");
        bundle.putString("source_s", sourceFlag(request));
        if (adKey != null) {
            bundle.putString("name_s", adKey);
        }
        bundle.putInt("count_l", adIndex);
        bundle.putInt("number_l", adType);
        sendReport(bundle, true);
    }

    /**
     * This event passes false to sendReport, so it skips the rollout-bucket check and is always
     * dispatched. number_l is 1 in test mode and 0 otherwise, and reason_s is omitted in offline
     * mode.
     */
    public static void reportAdCacheRequest(SourceBase.Request request, int adKey, int adIndex, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "ACR");
        bundle.putString("source_s", sourceFlag(request));
        bundle.putInt("count_l", adKey);
        bundle.putInt("number_l", AppFacade.isTestMode() ? 1 : 0);
        bundle.putInt("publish_time_l", adIndex);
        if (!AppFacade.isOfflineMode()) {
            bundle.putString("reason_s", adType);
        }
        sendReport(bundle, false);
    }

    public static void reportAudioUpdate(SourceBase.Request request, long adPublishTime, PublishedSetting adItem, CacheEntry adName) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AU");
        bundle.putString("source_s", sourceFlag(request));
        bundle.putString("name_s", adItem.name);
        bundle.putString("key_s", adName.key);
        bundle.putString("value_s", adName.value);
        bundle.putLong("publish_time_l", adItem.publishTime);
        // The cost is adPublishTime minus the item's publishTime; for example, 1500 - 1000 gives
        // 500. When publishTime is 0 the cost is written as 0 instead of the raw adPublishTime.
        bundle.putLong("receive_time_cost_l", adItem.publishTime != 0 ? adPublishTime - adItem.publishTime : 0);
        sendReport(bundle, true);
    }

    public static void reportFinished(String adKey, String adIndex, long adType, int adCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FN");
        bundle.putString("name_s", adKey);
        bundle.putInt("number_l", adCount);
        bundle.putString("id_s", adIndex);
        bundle.putLong("duration_l", adType);
        sendReport(bundle, true);
    }

    public static void reportNewBatch(int adIndex, String adKey, String adName) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "NB");
        bundle.putString("source_s", adKey);
        bundle.putString("name_s", adName);
        bundle.putInt("count_l", adIndex);
        sendReport(bundle, true);
    }

    public static void reportBatchFillRequest(SourceBase.Request request, int requestCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "BFR");
        bundle.putString("source_s", sourceFlag(request));
        bundle.putInt("count_l", requestCount);
        sendReport(bundle, true);
    }

    /**
     * Reads the flag from BroadcastManager on the first call, defaulting to 1 when it is absent.
     * The value is kept in enabledState, so every later call reuses it instead of reading the flag
     * again.
     */
    public static boolean isEnabled() {
        if (enabledState == -1) {
            enabledState = BroadcastManager.INSTANCE.getInt("laxh5jG", 1);
        }
        return enabledState == 1;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Needs a non-null request whose trigger is set. Returns "1" for a quiet trigger and "0"
     * otherwise, stored as a string in source_s.
     */
    public static String sourceFlag(SourceBase.Request request) {
        boolean quiet = request.trigger.quiet;
        return quiet ? "1" : "0";
    }

    /**
     * The boolean only decides whether sampling applies. With false the bundle is dispatched
     * unconditionally; with true it is dispatched unless isEnabled is true and RolloutBucket
     * rejects the device.
     */
    public static void sendReport(Bundle b, boolean fatal) {
        boolean reportable = true;
        // With sampling on, such events are only sent from devices inside the rollout bucket.
        if (fatal && isEnabled() && !RolloutBucket.isInBucket(AppFacade.getContext(), 1)) {
            reportable = false;
        }
        if (reportable) {
            AppFacade.dispatchResult(TAG, 84045941, b);
        }
    }

    /**
     * This route is not sampled the way sendReport is. The event is silently dropped when there is
     * no source or the source reports itself disabled, and it is dispatched under a different id
     * than sendReport uses.
     */
    public static void reportBundle(Bundle bundle) {
        OrientationSource bulkTag = BroadcastManager.INSTANCE.getSource();
        if (bulkTag == null) {
            return;
        }
        if (!bulkTag.isEnabled()) {
            return;
        }
        AppFacade.dispatchResult(TAG, 67247477, bundle);
    }
}
