package app.media.core.base.helper;

/** The analytics hook handed to the photo picker opened from the camera page. */
public class EventTracker {
}
