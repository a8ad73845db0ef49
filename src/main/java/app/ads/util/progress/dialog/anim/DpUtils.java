package app.ads.util.progress.dialog.anim;

public interface DpUtils {
    void invalidate();
}
