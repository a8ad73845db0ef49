package app.cache.image;

/**
 * Written from its callers.
 */
public class Throttle {

    public static boolean allow() {
        return false;
    }

    public static boolean isIntervalPassed(long arg0) {
        return false;
    }

    public static boolean isAllowed(long arg0) {
        return false;
    }

    public static boolean canClick() {
        return false;
    }

    public static boolean isAllowed() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean tryAcquire() {
        return false;
    }
}
