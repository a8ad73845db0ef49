package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * A staged rollout: each install draws one bucket 0..99 once and keeps it; the install is in a rollout
 * of p percent when its bucket is below p.
 */
public final class RolloutBucket {
    private static final String PREFS = "rollout_bucket";
    private static final String KEY = "bucket";

    private RolloutBucket() {
    }

    public static int getBucket(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int bucket = prefs.getInt(KEY, -1);
        if (bucket < 0) {
            bucket = new Random().nextInt(100);
            prefs.edit().putInt(KEY, bucket).apply();
        }
        return bucket;
    }

    public static boolean isInRollout(Context context, int percent) {
        if (percent <= 0) {
            return false;
        }
        if (percent >= 100) {
            return true;
        }
        return context != null && getBucket(context) < percent;
    }

    public static boolean isInBucket(Context context, int percent) {
        return isInRollout(context, percent);
    }
}
