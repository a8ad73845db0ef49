package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import app.stats.event.EventLogger;

public abstract class BaseReporter implements Reporter {

    public static final String TAG = StringKeys.decode("");

    public static final EventLogger logger;

    @NonNull
    public final Bundle args;

    static {
        StringKeys.decode("");
        logger = EventLogger.createNamed(StringKeys.decode(""));
    }

    public BaseReporter(@NonNull Bundle params) {
        this.args = params;
    }

    @Override
    public final void report() {
        String label = this.getLabel();
        int type = this.getType();
        String log = StringKeys.decode("") + label + StringKeys.decode("") + type + StringKeys.decode("") + this.args + '\n';
        ReportLogKt.log(log, TAG);
        logger.logEvent(type, args);
    }

    @NonNull
    public abstract String getLabel();

    public abstract int getType();
}
