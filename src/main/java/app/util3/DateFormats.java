package app.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateFormats {
    public static String format(Date date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);

        String value = sdf.format(date);
        return value;
    }
}
