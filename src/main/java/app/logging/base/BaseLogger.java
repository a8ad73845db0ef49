package app.logging.base;

import app.logging.NamedLogger;

/** Base of the loggers: keeps the name. */
public abstract class BaseLogger implements NamedLogger {

    public String name;

    @Override
    public String getName() {
        return name;
    }
}
