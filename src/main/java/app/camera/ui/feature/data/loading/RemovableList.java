package app.camera.ui.feature.data.loading;

/** A list that lets go of one of its items. */
public interface RemovableList {
    void removeAt(int position);
}
