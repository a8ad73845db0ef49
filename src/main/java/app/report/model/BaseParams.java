package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BaseParams {

    @NonNull
    abstract public String getEventName();

    abstract public int getEventType();

    @NonNull
    abstract public Bundle toBundle();

    public final Reporter createReporter() {
        Bundle bundle = toBundle();
        return new BundleReporter(bundle) {

            @NonNull
            @Override
            public String getName() {
                return BaseParams.this.getEventName();
            }

            @Override
            public int getType() {
                return BaseParams.this.getEventType();
            }

        };
    }

}
