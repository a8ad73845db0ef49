package app.album.media.gallery.ui;

/** The album grid's preview: its image loading pauses while the grid flings and resumes when it stops. */
public interface LoadPauseControl {
    void resumeLoad();

    void pauseLoad();
}
