package app.util3;

/**
 * Written from its callers: the sample is the install's rollout bucket.
 */
public class SampleBucket {

    public static boolean isInSample(android.content.Context arg0, int arg1) {
        return RolloutBucket.isInRollout(arg0, arg1);
    }
}
