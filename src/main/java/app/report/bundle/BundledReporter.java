package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.stats.logging.EventLoggers;
import app.stats.event.EventLogger;
import app.ads.util.StringKeys;

public abstract class BundledReporter implements Reporter {
    public static final EventLogger logger;
    @NonNull
    public final Bundle bundle;

    static {
        StringKeys.get("");
        StringKeys.get("");
        logger = EventLoggers.getLogger(StringKeys.get(""));
    }

    public BundledReporter(@NonNull final Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public abstract String name();

    public abstract int code();

    @Override
    public final void report() {
        name();
        final int event = code();

        logger.logEvent(event, bundle);
    }
}
