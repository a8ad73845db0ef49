package app.camera.picker;

/** A photo chosen in the picker, in the order of choosing. */
public final class PickedPhoto {
    public final String path;
    public final long chosenAt;

    public PickedPhoto(String path) {
        this.path = path;
        this.chosenAt = System.currentTimeMillis();
    }

    public final String getPath() {
        return path;
    }
}
