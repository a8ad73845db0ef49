package app.logging;

/**
 * A logger with a name. Messages of warn with arguments are templates: each "{}" takes the next
 * argument.
 */
public interface NamedLogger {
    String getName();

    void error(String msg);

    void error(String msg, Throwable throwable);

    void warn(String msg);

    void warn(String msg, Object arg);

    void warn(String msg, Object arg1, Object arg2);

    void warn(String msg, Throwable throwable);

    void debug(String msg);

    void info(String msg);
}
