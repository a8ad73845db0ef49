package app.ui.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressSettings {
    public float startRatio = 0.2f;
    public float endRatio = 0.2f;
    public int progress = 20;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ProgressSettings) {
            ProgressSettings o = (ProgressSettings) obj;
            if (o.startRatio != startRatio) {
                return false;
            }
            if (o.endRatio != endRatio) {
                return false;
            }
            return o.progress == progress;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public ProgressSettings copy() {
        ProgressSettings progressSettings = new ProgressSettings();
        progressSettings.startRatio = startRatio;
        progressSettings.endRatio = endRatio;
        progressSettings.progress = progress;
        return progressSettings;
    }
}
