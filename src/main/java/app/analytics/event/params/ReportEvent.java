package app.analytics.event.params;

import android.os.Bundle;

import app.sdk.device.AppFacade;
import app.ads.util.StringKeys;

public abstract class ReportEvent {
    public static final String NAME;
    public final int type;

    static {
        StringKeys.decode("");
        NAME = StringKeys.decode("");
    }

    public abstract void fillBundle(Bundle bundle);

    public ReportEvent(int type) {
        this.type = type;
    }

    public final void send() {
        Bundle bundle = new Bundle();
        fillBundle(bundle);
        AppFacade.dispatchResult(NAME, this.type, bundle);
    }
}
