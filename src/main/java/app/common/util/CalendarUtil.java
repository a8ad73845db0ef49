package app.common.util;

import android.app.Activity;
import android.widget.Toast;
import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

import java.util.Calendar;

public final class CalendarUtil {
    public static final long addDays(int value) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, value);
        long timeInMillis = instance.getTimeInMillis();
        ReportLogKt.log$default(StringKeys.decode("") + value + StringKeys.decode("") + timeInMillis, null, 2, null);
        return timeInMillis;
    }

    public static final int getDayOfMonth(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        int dayOfMonth = instance.get(5);
        ReportLogKt.log$default(StringKeys.decode("") + timeMillis + StringKeys.decode("") + dayOfMonth + StringKeys.decode(""), null, 2, null);
        return dayOfMonth;
    }

    public static final void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Whole days left until the given time (0 once it has passed). */
    public static int millisToDays(long endTime) {
        return (int) Math.max(0L, (endTime - System.currentTimeMillis()) / 86_400_000L);
    }

    /** The time the given number of days from now ends. */
    public static long daysToMillis(int days) {
        return addDays(days);
    }
}
