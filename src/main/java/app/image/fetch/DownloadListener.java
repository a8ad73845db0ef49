/*
 * Callback receiving a finished download's URL, saved path, save type, type code and size.
 */
package app.image.fetch;

public interface DownloadListener {

    void onDownload(String url, String absolutePath, String saveType, int type, int width, int height );
}
