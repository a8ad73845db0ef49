package app.editor.page.render;

/**
 * The host of a two-mode settings page with a strength bar: told the chosen mode (0 or 1), the bar's
 * progress and its start/stop, and when the page is closed or confirmed.
 */
public interface PageSetListener {
    void setMode(int mode);

    void onProgress(int progress);

    void onSeekStart();

    void onSeekStop();

    void close();

    void onConfirm();
}
