package app.library.common.ui.picker;

import java.io.Serializable;

/** Marks picked items in the picker with their order number (1-based). */
public class DefaultMarker implements Serializable {

    public DefaultMarker() {
    }

    public String mark(int index) {
        return String.valueOf(index + 1);
    }
}
