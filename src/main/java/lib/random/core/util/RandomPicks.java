package lib.random.core.util;

import java.util.Random;

/** Random picks for the pickers. */
public final class RandomPicks {
    public static final Random RANDOM = new Random();

    /** A random index from start (inclusive) to end (exclusive); start when the range is empty. */
    public static int randomIndex(int start, int end) {
        if (end <= start) {
            return start;
        }
        return start + RANDOM.nextInt(end - start);
    }
}
