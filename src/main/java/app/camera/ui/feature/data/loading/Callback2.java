package app.camera.ui.feature.data.loading;

/** A list that lets go of one of its items. */
public interface Callback2 {
    void removeAt(int position);
}
