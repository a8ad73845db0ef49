package app.ads.util.progress.dialog.anim;

public interface InvalidateCallback {
    void invalidate();
}
