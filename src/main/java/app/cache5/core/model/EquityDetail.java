package app.cache5.core.model;

/** The time part of the user's benefits: the end time. */
public class EquityDetail {
    public long footer;

    public EquityDetail(long footer) {
        this.footer = footer;
    }

    public final long getFooter() {
        return footer;
    }
}
