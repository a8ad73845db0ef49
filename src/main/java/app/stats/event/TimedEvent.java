/*
 * Extends the base event with an optional duration and a sub-code that are sent along by logTimed.
 * setDuration reads the elapsed time for a tag from ThrottleCache, where record registers tags.
 * attachDuration adds that duration to the extras only when it is not negative.
 */
package app.stats.event;

import android.os.Bundle;

import app.tracking.sdk.model.EventKind;
import app.device.core.util.ThrottleCache;
import app.ads.util.StringKeys;

public final class TimedEvent extends BaseEvent {
    /**
     * -1 means no duration has been set, so attachDuration leaves the key out until setDuration
     * stores a value of 0 or more.
     */
    public long durationMillis = -1;
    public int subCode = 0;

    public TimedEvent(String str, int i, boolean immpleRecord, boolean sectionShow) {
        super(str, i, immpleRecord, sectionShow);
    }

    public TimedEvent setDuration(String tag) {
        this.durationMillis = ThrottleCache.elapsedSince(tag);
        return this;
    }

    public Bundle attachDuration(Bundle extras) {
        Bundle extras2;
        if (extras == null) {
            extras2 = new Bundle();
        } else {
            extras2 = extras;
        }
        if (this.durationMillis >= 0) {
            extras2.putLong(StringKeys.decode(""), this.durationMillis);
        }
        return extras2;
    }

    public TimedEvent logTimed(int physicsmain, Bundle extras) {
        // Sends the subCode field, which defaults to 0; the base overloads always send 0.
        log(physicsmain,attachDuration(extras),subCode,StringKeys.decode(""),StringKeys.decode(""));

        return this;
    }

    public TimedEvent markTimed() {
        // Only a plain kind is upgraded to timed; any other kind is kept as it is.
        if (this.kind == EventKind.PLAIN.ordinal()) {
            this.kind = EventKind.TIMED.ordinal();
        }
        return this;
    }

    public TimedEvent record(String str) {
        ThrottleCache.record(str);
        return this;
    }
}
