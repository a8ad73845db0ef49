package app.feature.core.home.launch;

/**
 * The picker's event tracker that the cache-clean page hands to the picker it opens
 * (PickerConfig.Builder.setEventTracker); nothing reads anything from it.
 */
public final class EventTracker {
}
