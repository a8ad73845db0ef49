package ads.gromore.feed.render;

/**
 * Marker interface without members, implemented by {@link BooleanFlag}
 * and {@link NoOpMarker}.
 */
public interface EventTracker {
}
