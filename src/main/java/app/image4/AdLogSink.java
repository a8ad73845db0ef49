package app.image4;

/**
 * Written from its callers.
 */
public class AdLogSink {

    public static final AdLogSink INSTANCE = new AdLogSink();

    public Object log(String arg0, String arg1) {
        return null;
    }

    public static Object sendEvent(Object arg0, String arg1, String arg2, Object arg3, int arg4, Object arg5) {
        return null;
    }
}
