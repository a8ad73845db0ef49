/*
 * Adapts DownloadListener to DownloadCallback by splitting each download event into a size report
 * and a status report.
 */
package app.image.fetch;

import app.DownloadCallback;

public class ForwardingCallback implements DownloadListener {

    public DownloadCallback listener;

    public ForwardingCallback(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDownload(String url, String absolutePath, String saveType, int type, int width, int height) {
        // A null listener turns the event into a no-op; otherwise onSize always runs before
        // onStatus.
        if(listener != null) {
            listener.onSize(width, height);
            listener.onStatus(url, absolutePath, saveType, type);
        }
    }
}
