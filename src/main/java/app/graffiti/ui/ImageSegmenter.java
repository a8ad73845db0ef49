package app.graffiti.ui;

import android.content.Context;

/** The editor's person segmenter: made ready when an editor screen opens, released when it closes. */
public final class ImageSegmenter {

    public static final ImageSegmenter instance = new ImageSegmenter();

    private Context context;

    private ImageSegmenter() {
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized boolean isReady() {
        return context != null;
    }

    public synchronized void release() {
        context = null;
    }
}
