package app.camera.callback;

/** Lets a page ask its host whether it was opened from outside the app. */
public interface StateProbe {
    boolean isFromExternal();
}
