package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BundleReport {
    public abstract int code();

    @NonNull
    public abstract String name();

    @NonNull
    public abstract Bundle toBundle();

    public final Reporter reporter() {
        return new BundledReporter(toBundle()) {
            @NonNull
            @Override
            public String name() {
                return BundleReport.this.name();
            }

            @Override
            public int code() {
                return BundleReport.this.code();
            }
        };
    }
}
