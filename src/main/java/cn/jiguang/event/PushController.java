/*
 * A singleton that collects Bundles by string key and merges their two integer-id lists into one
 * Bundle sent as event 108. put stores a Bundle and calls flush once JConstants.isCallInit is set.
 * flush hands collect and the JCoreManager.onEvent call to JCoreEvents.postRunnableIdle. collect
 * rebuilds firstIds and secondIds from every stored Bundle and reports each second id to
 * EventReporter.
 */
package cn.jiguang.event;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.report5.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringDecoder2;

public class PushController {
    public static String TAG = StringDecoder2.decode("");
    public static String secondIdsKey = StringDecoder2.decode("");
    public static String firstIdsKey = StringDecoder2.decode("");
    /**
     * A second put with the same key replaces the earlier Bundle, and entries are never removed.
     */
    public HashMap<String, Bundle> bundles = new HashMap<>();
    public ArrayList<Integer> firstIds = new ArrayList<>();
    public ArrayList<Integer> secondIds = new ArrayList<>();
    public Context context;


    private PushController() {
    }

    public static PushController getInstance() {
        return Holder.get();
    }

    /**
     * The instance is created when Holder is first initialized, which happens on the first
     * getInstance call.
     */
    public static final class Holder {
        public static final PushController instance = new PushController();

        public static PushController get() {
            return instance;
        }
    }

    /**
     * Runs later through JCoreEvents.postRunnableIdle; a null or empty collected Bundle sends
     * nothing, and exceptions while posting are swallowed.
     */
    public void flush(final Context context) {
        try {
            JCoreEvents.postRunnableIdle(new Runnable() {
                @Override
                public void run() {
                    Bundle b = collect();
                    if (b != null && b.size() != 0) {
                        Logger2.debug(TAG, StringDecoder2.decode(""));
                        JCoreManager.onEvent(context, null, 108, null, b);
                    }
                }
            });
        } catch (Throwable e) {

        }

    }

    public void put(Context context, String key, Bundle bundle) {
        Logger2.debug(TAG, StringDecoder2.decode("") + bundle + StringDecoder2.decode("") + key);
        // The latest context is kept so that flush uses it.
        this.context = context;
        bundles.put(key, bundle);
        // Before init, put only stores the Bundle; the first put after init sends everything
        // stored so far.
        if (JConstants.isCallInit.get()) {
            flush(this.context);
        }
    }

    public Bundle collect() {
        try {
            // The lists are cleared first, so ids from an earlier collect are not duplicated in
            // this one.
            firstIds.clear();
            secondIds.clear();
            Bundle b = new Bundle();
            if (bundles != null && bundles.size() > 0) {
                // Every stored Bundle is merged in HashMap order; for example, {a: first [1,2],
                // second [5]} and {b: first [3], second [6]} give first ids 1,2,3 and second ids
                // 5,6 in some order.
                for (Map.Entry<String, Bundle> kv : bundles.entrySet()) {
                    Bundle bv = kv.getValue();
                    ArrayList<Integer> first_ids = bv.getIntegerArrayList(StringDecoder2.decode(""));
                    firstIds.addAll(first_ids);
                    ArrayList<Integer> second_ids = bv.getIntegerArrayList(StringDecoder2.decode(""));
                    secondIds.addAll(second_ids);
                }
                b.putSerializable(secondIdsKey, secondIds);
                b.putSerializable(firstIdsKey, firstIds);

            }
            //增加影响状态
            if (secondIds.size() > 0) {
                // Runs on every collect, so ids from Bundles that were already sent are reported
                // again.
                for (int id : secondIds) {
                    EventReporter.getInstance().reportStatus(id);
                }
            }
            Logger2.debug(TAG, StringDecoder2.decode("") + b);
            return b;
        } catch (Throwable e) {
            Logger2.debug(TAG, StringDecoder2.decode("") + e);
        }
        // Any failure, such as a stored Bundle that lacks either list, gives null, and flush then
        // sends nothing.
        return null;
    }

    public static String getTag() {
        return TAG;
    }


}
