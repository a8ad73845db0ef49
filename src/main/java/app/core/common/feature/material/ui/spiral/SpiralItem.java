package app.core.common.feature.material.ui.spiral;

import android.text.TextUtils;

import java.io.File;

import app.core.common.feature.data.model.resource.entity.MaterialEntity;

/**
 * One item of the spiral selector: the resource and its state on this device (download progress, -1 when none
 * runs; ready once its files are here; loaded as its config says).
 */
public class SpiralItem extends MaterialEntity {
    public int progress = -1;
    public boolean ready;
    public boolean loaded;
    public String filePath;

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFilePath() {
        return filePath;
    }

    /** Whether the resource's files are on this device. */
    public final boolean isDownloaded() {
        return ready;
    }

    /** Ready to apply (its files are here): the selector applies it, else downloads it. */
    public final boolean isLocked() {
        return ready;
    }

    /** Checks again that the downloaded file is still there (a file removed since needs a new download). */
    public final void unlock() {
        if (!TextUtils.isEmpty(filePath)) {
            ready = new File(filePath).exists();
        }
    }

    /** An item with an id and a source; a download for any other is dropped. */
    public final boolean isValid() {
        return !TextUtils.isEmpty(spiralId) && !TextUtils.isEmpty(path);
    }
}
