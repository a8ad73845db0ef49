package app.ads.util.progress.dialog.anim;

public interface AdLogger {

    void setAspectRatio(app.core.startup.main.model.AspectRatio ratio);

    void show();

    void hide();

    boolean isInside(float x, float y);

    void reset();
}
