package app.camera.core.ui.util;

/** The analytics hook handed to the photo picker opened from the border guide. */
public class EventTracker {
}
