package app.graffiti.core.studio.feature.session;

/** The editing session, as SegmentationView returns it. */
public class Session {
}
