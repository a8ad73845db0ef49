package app.common.base.module.frame.data.store;

import android.text.TextUtils;

/**
 * One frame of the frame selector: its id, group (title), name, icon and the url its files download from, and its
 * state on this device (download progress, -1 when none runs; downloaded; the kind and id lists its config gives).
 */
public class Frame {
    public int id;
    public String title;
    public String name;
    public String icon;
    public String url;
    public int progress = -1;
    public boolean downloaded;
    public int status;
    public int[] idsA;
    public int[] idsB;
    public int[] idsC;

    public final int getId() {
        return id;
    }

    /** The id a caller names to have this frame selected first (the frame's id). */
    public final int getFrameId() {
        return id;
    }

    /** The group the frame is listed under. */
    public final String getTitle() {
        return title;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getUrl() {
        return url;
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final boolean isDownloaded() {
        return downloaded;
    }

    public final void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /** A frame that can be fetched (it has a url): a finished download of any other is dropped. */
    public final boolean isDownloading() {
        return !TextUtils.isEmpty(url);
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setIdsA(int[] ids) {
        this.idsA = ids;
    }

    public final void setIdsB(int[] ids) {
        this.idsB = ids;
    }

    public final void setIdsC(int[] ids) {
        this.idsC = ids;
    }

    public final int[] getIdsA() {
        return idsA;
    }

    public final int[] getIdsB() {
        return idsB;
    }

    public final int[] getIdsC() {
        return idsC;
    }
}
