package core.service.common.common;

import android.os.Bundle;

/** Adds its values to the common bundle of every report. */
public interface BundleReporter {
    void fillBundle(Bundle bundle);
}
