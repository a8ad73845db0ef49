package app.ads.config;

/** Counts the reward ads watched toward an unlock: how many are watched of how many needed. */
public final class RewardAdCounter {
    public static final RewardAdCounter INSTANCE = new RewardAdCounter();
    public static final RewardAdCounter instance = INSTANCE;

    public int watched;
    public int needed = 1;

    private RewardAdCounter() {
    }

    public synchronized void onRewarded() {
        watched++;
    }

    public synchronized void reset(int needed) {
        this.needed = Math.max(1, needed);
        this.watched = 0;
    }

    public synchronized boolean isUnlocked() {
        return watched >= needed;
    }

    /** "watched/needed". */
    public synchronized String getCountMessage() {
        return Math.min(watched, needed) + "/" + needed;
    }

    /** How many ads are left to watch. */
    public synchronized String getText() {
        return String.valueOf(Math.max(0, needed - watched));
    }
}
