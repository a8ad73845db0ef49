package app.cache5.core.model;

/** The count part of the user's benefits: the times left. */
public class EquitySummary {
    public int times;

    public EquitySummary(int times) {
        this.times = times;
    }

    public final int getTimes() {
        return times;
    }
}
