package app.logging;

/** Hands out the named loggers (one per name). */
public interface Logger {
    NamedLogger getLogger(String name);
}
