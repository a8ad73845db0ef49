package app.widget.core.gallery.options;

import java.io.Serializable;

import app.widget.core.ui.picker.PickerFilter;
import app.widget.core.ui.picker.PickerFrameListener;
import app.widget.core.ui.picker.PickerItemListener;
import app.widget.core.ui.picker.PickerResultListener;

/** Settings of the photo picker, made with its Builder. */
public final class PickerOptions implements Serializable {

    public final boolean multiSelect;
    public final boolean showCamera;
    public final PickerFilter filter;
    public final String title;
    public final boolean hasHint;
    public final PickerResultListener listener;
    public final PickerItemListener itemListener;
    public final PickerFrameListener frameListener;
    public final int columns;

    private PickerOptions(Builder b) {
        multiSelect = b.multiSelect;
        showCamera = b.showCamera;
        filter = b.filter;
        title = b.title;
        hasHint = b.hasHint;
        listener = b.listener;
        itemListener = b.itemListener;
        frameListener = b.frameListener;
        columns = b.columns;
    }

    public static final class Builder {
        boolean multiSelect;
        boolean showCamera;
        PickerFilter filter;
        String title;
        boolean hasHint;
        PickerResultListener listener;
        PickerItemListener itemListener;
        PickerFrameListener frameListener;
        int columns = 3;

        public Builder setMultiSelect(boolean multiSelect) { this.multiSelect = multiSelect; return this; }
        public Builder setShowCamera(boolean showCamera) { this.showCamera = showCamera; return this; }
        public Builder setPickerConfig(PickerFilter filter) { this.filter = filter; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setHasHint(boolean hasHint) { this.hasHint = hasHint; return this; }
        public Builder setListener(PickerResultListener listener) { this.listener = listener; return this; }
        public Builder setItemListener(PickerItemListener listener) { this.itemListener = listener; return this; }
        public Builder setFrameListener(PickerFrameListener listener) { this.frameListener = listener; return this; }
        public Builder setColumns(int columns) { this.columns = columns; return this; }

        public PickerOptions build() {
            return new PickerOptions(this);
        }
    }
}
