package app.widget.core.ui.picker;

import java.io.Serializable;

/** What the picker shows: the media kind (by name) and whether videos are included. */
public class PickerFilter implements Serializable {

    public final String type;
    public final boolean includeVideo;

    public PickerFilter(String type, boolean includeVideo) {
        this.type = type;
        this.includeVideo = includeVideo;
    }

    /** Default-argument form: bit 2 of the mask leaves videos out. */
    public PickerFilter(String type, boolean includeVideo, int mask, Object unused) {
        this(type, (mask & 2) == 0 && includeVideo);
    }
}
