package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BaseParams {

    /** The event's name; by default its name (getName). */
    @NonNull
    public String getEventName() {
        return getName();
    }

    /** The event's type; by default its id (getId). */
    public int getEventType() {
        return getId();
    }

    @NonNull
    public String getName() {
        return "";
    }

    public int getId() {
        return 0;
    }

    @NonNull
    abstract public Bundle toBundle();

    public Reporter build() {
        return createReporter();
    }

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
