package app.sdk.device.ntp;

/**
 * The network's time, when one is known: the server time last reported (setTime) moved on by the
 * time elapsed since. 0 means no reference time is known.
 */
public final class NtpClock {

    private static volatile long serverTime;
    private static volatile long elapsedAtServerTime;

    private NtpClock() {
    }

    public static void setTime(long serverTimeMillis) {
        elapsedAtServerTime = android.os.SystemClock.elapsedRealtime();
        serverTime = serverTimeMillis;
    }

    public static long getTime() {
        long reference = serverTime;
        if (reference == 0L) {
            return 0L;
        }
        return reference + (android.os.SystemClock.elapsedRealtime() - elapsedAtServerTime);
    }
}
