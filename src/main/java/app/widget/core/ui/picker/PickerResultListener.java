package app.widget.core.ui.picker;

import java.io.Serializable;
import java.util.List;

/** Callback of the picker started with PickerOptions. */
public class PickerResultListener implements Serializable {

    public PickerResultListener() {
    }

    public void onResult(List<String> paths) {
    }
}
