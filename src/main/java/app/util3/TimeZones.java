package app.util3;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 获取不同维度的时间区
 */
public class TimeZones {

    public static long getOffset(TimeUnit unit) {

        Calendar currentCalendar = Calendar.getInstance();
        TimeZone timeZone = currentCalendar.getTimeZone();

        long millisec = timeZone.getOffset(currentCalendar.getTimeInMillis());

        //将毫秒转换成指定维度的时间
        long offset = unit.convert(millisec, TimeUnit.MILLISECONDS);
        return offset;
    }
}
