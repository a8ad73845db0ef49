package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.events.AnalyticsEvents;

/**
 * Reports one event: its name, type and values, to the app's analytics.
 */
public abstract class BundleReporter implements Reporter {
    @NonNull
    public final Bundle args;

    public BundleReporter(@NonNull Bundle args) {
        this.args = args;
    }

    @NonNull
    public abstract String getName();

    public abstract int getType();

    @Override
    public void report() {
        AnalyticsEvents.sink(getName(), getType(), args);
    }
}
