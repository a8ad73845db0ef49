package app.ads.config;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtils2 {
    public static Calendar firstCalendar = new GregorianCalendar();
    public static Calendar secondCalendar = new GregorianCalendar();

    /**
     * 计算两个时间之间相差的天数（向上取整）
     *
     * @param smdate 时间戳（毫秒）
     * @param bdate  时间戳（毫秒）
     * @return 相差天数
     */
    public static int daysBetween(long smdate, long bdate) {
        long time1 = Math.abs(smdate - bdate);
        return (int) Math.ceil(time1 * 1.0f / DateUtils.DAY_IN_MILLIS);
    }

    public static long timeInMillis(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameFields(long m1, long m2, int... fields) {
        firstCalendar.setTimeInMillis(m1);
        secondCalendar.setTimeInMillis(m2);

        for (int f : fields) {
            if (firstCalendar.get(f) != secondCalendar.get(f)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSameDay(long m1, long m2) {
        return DateUtils2.isSameFields(m1, m2, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_YEAR);
    }
}
