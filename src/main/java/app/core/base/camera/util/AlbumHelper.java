package app.core.base.camera.util;

/** The album strip opened over the camera: the page it shows, until released. */
public class AlbumHelper {
    public int position = -1;
    public boolean released;

    public void setPosition(int position) {
        this.position = position;
    }

    public void release() {
        released = true;
        position = -1;
    }
}
