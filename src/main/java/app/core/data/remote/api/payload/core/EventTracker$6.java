/*
 * Single shared stateless function that passes each value it receives to EventTracker's int-value
 * save step and returns nothing useful.
 */
package app.core.data.remote.api.payload.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.lib.base.data.template.store.EventTracker;

public final class EventTracker$6 extends Lambda implements Function1 {
    public static final EventTracker$6 INSTANCE = new EventTracker$6();

    public final void track(Object data) {
        EventTracker.access$saveIntValue(EventTracker.INSTANCE, data);
    }

    @Override
    public Object invoke(Object data) {
        // The result is Unit because a Function1 must return an object even when the work is only
        // a side effect.
        track(data);
        return Unit.INSTANCE;
    }

    public EventTracker$6() {
        super(1);
    }
}
