package app.stats.logging;

/**
 * Written from its callers.
 */
public class EventLoggers {

    /** The event logger of the given name. */
    public static app.stats.event.EventLogger getLogger(String name) {
        return app.stats.event.EventLogger.createNamed(name);
    }
}
