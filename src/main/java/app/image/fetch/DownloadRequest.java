/*
 * Wraps the arguments for an edit-side ImageRequest. When bytes arrive, it hands them with that
 * request to TaskSubmitter, which starts background processing.
 */
package app.image.fetch;

import android.net.Uri;
import app.common.lib.camera.render.mode.ImageMode;
import app.edit.process.task.ImageRequest;

public class DownloadRequest {

    public ImageRequest request;
    public DownloadRequest(int type, int position, int width, int height, Uri page, Uri file, DownloadListener callback, boolean autoClose, int count, ImageMode tab) {
        this.request = new ImageRequest(type, position, width, height, page, file, callback, autoClose, count, tab);
    }

    /**
     * The fetch request built here is discarded. Its Future stays reachable through FutureCache.
     */
    public void setBytes(byte[] bytes ) {
        TaskSubmitter.load( bytes, request );
    }
}
