package app.album.media.picker.model;

/** The portrait page's loading state: not started, waiting, loading (its animation runs), done, and over (retry ended). */
public enum PortraitLoadState {
    INIT,
    PENDING,
    manager,
    DONE,
    RETRY
}
