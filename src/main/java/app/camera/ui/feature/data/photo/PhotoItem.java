package app.camera.ui.feature.data.photo;

/** A photo of the result list, known by its id. */
public class PhotoItem {
    public int id;

    public PhotoItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
