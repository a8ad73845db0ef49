/*
 * Creates named plain-kind loggers through static factories or a Builder, and logs event codes
 * with optional extras through LogEvent.log. A logger can be turned into a TimedEvent with the
 * same name, kind and flags. dispatch hands a string to NetworkStateMonitor on ExecutorFactory's
 * executor.
 */
package app.stats.event;

import android.os.Bundle;
import android.text.TextUtils;

import app.tracking.sdk.model.EventKind;
import app.stats.ExecutorFactory;
import app.stats.NetworkStateMonitor;
import app.ads.util.StringKeys;

public class EventLogger extends BaseEvent {

    public EventLogger(String str, int i, boolean immpleRecord, boolean sectionShow) {
        super(str, i, immpleRecord, sectionShow);
    }

    /**
     * Rejects a null or empty name with IllegalArgumentException. make, createDefault, createNamed
     * and Builder.build all route through here, so loggers made by them start with kind
     * EventKind.PLAIN.ordinal().
     */
    public static EventLogger create(String eventName, boolean immediate, boolean needSampling) {
        if (!TextUtils.isEmpty(eventName)) {
            return new EventLogger(eventName, EventKind.PLAIN.ordinal(), immediate, needSampling);
        }
        throw new IllegalArgumentException(StringKeys.decode(""));
    }

    public static EventLogger make(String eventName, boolean immediate, boolean needSampling) {
        return create(eventName, immediate, needSampling);
    }

    /**
     * Default and named loggers are not immediate and are always sampled.
     */
    public static EventLogger createDefault() {
        return create(StringKeys.decode(""), false, true);
    }

    public static EventLogger createNamed(String name) {
        return create(name, false, true);
    }

    public void dispatch(final String event) {
        // Null, empty and two specific strings are filtered out before scheduling, so they never
        // reach the monitor. The check runs on the caller's thread; dispatchEvent runs later on
        // the executor.
        if (event != null && !"".equals(event) && !StringKeys.decode("").equals(event) && !StringKeys.decode("").equals(event)) {
            ExecutorFactory.executor.execute(new Runnable() {
                @Override
                public void run() {
                    NetworkStateMonitor.getInstance().dispatchEvent(event);
                }
            });
        }
    }

    public EventLogger logEvent(int eventCodes, Bundle extraData) {
        log(eventCodes,extraData,0,StringKeys.decode(""),StringKeys.decode(""));
        return this;
    }

    /**
     * The result is a separate object, so a later markTimed on it changes its own kind and leaves
     * this logger untouched.
     */
    public TimedEvent toTimed() {
        return new TimedEvent(this.name, this.kind, this.immediate, this.sampled);
    }

    public EventLogger logCode(int eventCodes) {

        log(eventCodes,null,0,StringKeys.decode(""),StringKeys.decode(""));

        return this;
    }

    public static class Builder {
        public boolean immediate = false;
        /**
         * Replaced by the constructor argument; build still rejects a null or empty name through
         * create.
         */
        public String name = StringKeys.decode("");

        public Builder(String str) {
            this.name = str;
        }

        /**
         * Built loggers are always sampled; only the immediate flag can be set.
         */
        public EventLogger build() {
            return EventLogger.make(this.name, this.immediate, true);
        }

        public Builder setImmediate(boolean immediate2) {
            this.immediate = immediate2;
            return this;
        }
    }
}
