/*
 * Callback reporting progress for a path as a current count against a total.
 */
package app.image.fetch;

public interface ProgressCallback {

    void onProgress(String path, int current, int total );
}
