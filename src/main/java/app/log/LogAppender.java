/*
 * Base for log sinks: log checks an enabled flag and a level test, then hands the message to the
 * subclass's append. Level and enabled are volatile, so changes made on one thread are seen by
 * logging threads.
 */
package app.log;

public abstract class LogAppender {
    public volatile int level = LogConfig.defaultLevel;

    public volatile boolean enabled = true;

    public LogFormatter formatter = LogFormatter.INSTANCE;

    public LogAppender() {
        this(LogConfig.defaultLevel, true, LogFormatter.INSTANCE);
    }

    public void log(
            int level, Thread thread, long timestamp, String tag, String msg, Throwable throwable) {
        // The test compares this appender's own threshold, not a global one, with the message
        // level; a disabled appender drops everything.
        if ((!isEnabled()) || (!DelayedHandler.ItemHolder.isLoggable(this.level, level))) {
            return;
        }
        append(level, thread, timestamp, tag, msg, throwable);
    }

    public LogFormatter getFormatter() {
        return this.formatter;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFormatter(LogFormatter formatter) {
        this.formatter = formatter;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LogAppender(int level, boolean enabled, LogFormatter formatter) {
        setLevel(level);
        setEnabled(enabled);
        setFormatter(formatter);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public abstract void append(
            int level, Thread thread, long timestamp, String tag, String msg, Throwable throwable);
}
