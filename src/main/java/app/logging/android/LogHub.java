package app.logging.android;

import app.logging.Logger;

public class LogHub {
    public final Logger logger;
    public static final LogHub INSTANCE = new LogHub();
    public static final String TAG = LoggerFactory.class.getName();
    public static String version = "1.6.99";

    public LogHub() {
        logger = new LoggerFactory();
    }

    public static LogHub getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getTag() {
        return TAG;
    }
}
