/*
 * Shared stateless action that sends one analytics event through
 * AnalyticsEvents.sendSevenParamEvent each time it is invoked.
 */
package snow;

import app.core.base.common.StringDecoder2;
import app.analytics.events.AnalyticsEvents;
import app.core.base.common.launcher.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackEventAction extends Lambda implements Function0 {
    public static final TrackEventAction INSTANCE = new TrackEventAction();

    @Override
    public Object invoke() {
        track();
        return Unit.INSTANCE;
    }

    public final void track() {
        // The event name is fixed, and the second argument is one of two encoded strings chosen by
        // AppConfig.isEnabled(). All later arguments except the trailing 4092 are null.
        AnalyticsEvents.sendSevenParamEvent(StringDecoder2.decode("ERhWMRgCHlA6Az4MWDwBBA4I"), StringDecoder2.decode(AppConfig.isEnabled() ? "DA9UNwgT" : "DwVXeAAEB1swHxI="), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public TrackEventAction() {
        super(0);
    }
}
