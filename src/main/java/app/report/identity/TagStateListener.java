/*
 * Callback for a change in tag state, carrying the needHang flag.
 */
package app.report.identity;

public interface TagStateListener {

    void onTagStateChanged(boolean needHang);
}
