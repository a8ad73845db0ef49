package app.core.common.stats2.prefs;

import java.util.Calendar;

/** The day stamp that daily counters are kept under. */
public final class DayStamp {
    private DayStamp() {
    }

    /** Today as yyyyMMdd in the local time zone. */
    public static long now() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }
}
