package app.widget.core.ui.picker;

import java.io.Serializable;
import java.util.List;

/** Callback of the picker started with PickerOptions. */
public class PickerFrameListener implements Serializable {

    public PickerFrameListener() {
    }

    public void onResult(List<String> paths) {
    }
}
