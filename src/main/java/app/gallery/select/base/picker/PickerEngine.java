package app.gallery.select.base.picker;

/** The picker's image engine that the camera page hands over (the picker loads with Glide). */
public class PickerEngine {
}
