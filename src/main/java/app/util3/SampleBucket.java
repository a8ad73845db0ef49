package app.util3;

/**
 * Written from its callers.
 */
public class SampleBucket {

    public static boolean isInSample(android.content.Context arg0, int arg1) {
        return false;
    }
}
