package app.library.common.ui.picker;

import java.io.Serializable;
import java.util.List;

/** Listener of the picker opened by the editor: receives the picked paths. */
public class ImageOptions implements Serializable {

    private List<String> picked;

    public ImageOptions() {
    }

    public void onPicked(List<String> paths) {
        picked = paths;
    }

    public List<String> getPicked() {
        return picked;
    }
}
