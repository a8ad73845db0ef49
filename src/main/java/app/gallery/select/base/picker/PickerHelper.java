package app.gallery.select.base.picker;

/** The camera page's marker for the picker (marks the picker as opened from the camera). */
public class PickerHelper {
}
