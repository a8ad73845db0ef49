/*
 * Runs a periodic sync loop on its own looper thread, polling a fixed array of SourceBase objects.
 * HandlerStarter.create starts a HandlerThread and builds the handler with an absolute deadline.
 * The constructor posts the first MSG_TIMER tick after 1000 ms, and each tick schedules the next.
 * Before the deadline, each tick logs a C_SY event and hands requests to sources that are active,
 * not paused and ready. After the deadline, the loop stops and quits the looper.
 */
package app.store;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import app.cache.loader.base.SourceBase;
import app.report.cache.EventTracker;

public final class TimerHandler extends Handler {

    public static final HandlerStarter STARTER = new HandlerStarter((byte) 0);

    public final SourceBase[] sources;

    /**
     * Absolute deadline on the elapsedRealtime clock, not a duration.
     */
    public final long endTime;

    public final long interval;

    /**
     * Wait before the next tick. It starts at interval and grows while sources keep receiving
     * work.
     */
    public long delay;

    // Same as the four-argument constructor; the trailing byte is ignored.
    public TimerHandler(Looper looper, SourceBase[] sources, long endTime, long interval, byte marker) {
        this(looper, sources, endTime, interval);
    }

    public TimerHandler(Looper looper, SourceBase[] sources, long endTime, long interval) {
        super(looper);
        this.sources = sources;
        this.endTime = endTime;
        this.interval = interval;
        this.delay = interval;
        SystemClock.elapsedRealtime();
        sendMessageDelayed(obtainMessage(6, SyncTrigger.MSG_TIMER), 1000);
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 6) {
            if (SystemClock.elapsedRealtime() > this.endTime) {
                // Time is up: give the special source one last chance, then stop the thread.
                removeMessages(6);
                SourceBase[] all = this.sources;
                int count = all.length;
                SourceBase priorityTarget = null;
                int i = 0;
                while (true) {
                    if (i >= count) {
                        break;
                    }
                    SourceBase each = all[i];
                    if (each instanceof SpecialSource) {
                        priorityTarget = each;
                        break;
                    }
                    i++;
                }
                // Only the first SpecialSource in the array is considered. It gets the final
                // request only when EventTracker.getMode() returns -2 and the message carries a
                // SyncTrigger.
                if (priorityTarget != null && EventTracker.getMode() == -2) {
                    Object msgPayload = message.obj;
                    SyncTrigger trigger = msgPayload instanceof SyncTrigger ? (SyncTrigger) msgPayload : null;
                    if (trigger != null) {
                        priorityTarget.handle(new SourceBase.Request(trigger));
                    }
                }
                // Quitting the looper ends the HandlerThread, so this handler processes nothing
                // further.
                getLooper().quit();
            } else {
                Object msgPayload = message.obj;
                SyncTrigger trigger = msgPayload instanceof SyncTrigger ? (SyncTrigger) msgPayload : null;
                boolean dispatched = false;
                if (trigger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action_s", "C_SY");
                    bundle.putString("flag_s", trigger.toString());
                    EventReporter.reportBundle(bundle);
                    if (trigger.urgent) {
                        // Urgent triggers reset every source before the loop below queries
                        // isActive and isReady.
                        resetSources();
                    }
                    SourceBase[] all = this.sources;
                    int index = 0;
                    int count = all.length;
                    while (true) {
                        if (index >= count) {
                            break;
                        }
                        SourceBase each = all[index];
                        if (each.isActive() && !each.paused) {
                            // A quiet trigger bypasses isReady. A SpecialSource never gets a
                            // request in this loop; it triggers EventTracker.loadCachedConfig
                            // instead and still counts as dispatched.
                            boolean ready = trigger.quiet || each.isReady();
                            if (each instanceof SpecialSource) {
                                EventTracker.loadCachedConfig();
                                dispatched = true;
                            } else if (ready) {
                                each.handle(new SourceBase.Request(trigger));
                                dispatched = true;
                            }
                        }
                        index++;
                    }
                    // Backoff example: with an interval of 5000, two busy ticks in a row give
                    // delays of 5200 and then 5400. The first tick with nothing dispatched resets
                    // the delay to 5000. When the payload is not a SyncTrigger, the delay stays
                    // unchanged.
                    if (dispatched) {
                        this.delay += 200;
                    } else {
                        this.delay = this.interval;
                    }
                }
                sendMessageDelayed(obtainMessage(6, SyncTrigger.MSG_TIMER), this.delay);
            }
        }
    }

    public final void resetSources() {
        SourceBase[] all = this.sources;
        for (SourceBase each : all) {
            each.reset();
        }
    }

    public static final class HandlerStarter {

        public HandlerStarter() {
        }

        public HandlerStarter(byte marker) {
            this();
        }

        /**
         * startTime is added to the current elapsedRealtime to form the deadline, so it acts as a
         * run length in ms. The tag names the thread.
         */
        public static TimerHandler create(String tag, SourceBase[] sources, long startTime, long interval) {
            HandlerThread thread = new HandlerThread(tag);
            thread.start();
            return new TimerHandler(thread.getLooper(), sources, SystemClock.elapsedRealtime() + startTime, interval,
                    (byte) 0);
        }
    }
}
