package ads.gromore.feed.render;

/**
 * Stateless singleton marker.
 */
public final class NoOpMarker implements EventTracker {

   public static final NoOpMarker INSTANCE = new NoOpMarker();
}
