package app.archive;

import app.download2.DownloadListener;

public abstract class PhotoItemHolder implements DownloadListener {
    public final MediaItem2 item;

    public PhotoItemHolder(MediaItem2 item) {
        this.item = item;
    }

    public final MediaItem2 getItem() {
        return item;
    }
}
