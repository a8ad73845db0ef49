/*
 * Turns millisecond timestamps into display strings, using DateFormatFactory formatters that
 * differ by API level. It also chooses, by year, between short and full dates. formatSmart and
 * formatRange compare a timestamp's year with the current year from DateFormatFactory's calendars,
 * picking the short form for the current year and the full form otherwise. A caller-supplied
 * SimpleDateFormat overrides that choice. The Default variants read Locale.getDefault() at each
 * call.
 */
package app.util.date;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatting helpers. Date and time styles come from DateFormatFactory, chosen by API level.
 */
public class DateFormats {
    public static String formatUtcDate(Context ctx, long utcTimestamp) {

        // Subtracts the default zone's offset at that instant so the local-time fields DateUtils
        // prints match the UTC date; in a zone two hours ahead, 7,200,000 ms are removed.
        long correctedTime = utcTimestamp - TimeZone.getDefault().getOffset(utcTimestamp);

        // Shows the month and year but no day of the month.
        String formattedTime = DateUtils.formatDateTime(ctx, correctedTime, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);

        return formattedTime;
    }

    public static String formatFullDate(long timestamp, Locale locale) {
        // API 24 and up use the DateFormatFactory formatter; older devices use the legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormatFactory.getFullDateFormat(locale).format(new Date(timestamp));
        } else {
            return DateFormatFactory.getFullDateFormatLegacy(locale).format(new Date(timestamp));
        }
    }

    public static String formatTime(long timestamp, Locale locale) {
        // Same API 24 split as formatFullDate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormatFactory.getTimeFormat(locale).format(new Date(timestamp));
        } else {
            return DateFormatFactory.getTimeFormatLegacy(locale).format(new Date(timestamp));
        }
    }
    public static String formatShortDateDefault(long timestamp) {
        return formatShortDate(timestamp, Locale.getDefault());
    }
    public static String formatFullDateDefault(long timestamp) {
        return formatFullDate(timestamp, Locale.getDefault());
    }

    public static String formatMonthDay(long timestamp, Locale locale) {
        // Month-day has a single formatter on every API level.
        return DateFormatFactory.getMonthDayFormat(locale).format(new Date(timestamp));
    }
    public static String formatTimeDefault(long timestamp) {
        return formatTime(timestamp, Locale.getDefault());
    }


    public static String formatShortDate(long timestamp, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormatFactory.getShortDateFormat(locale).format(new Date(timestamp));
        } else {
            return DateFormatFactory.getShortDateFormatLegacy(locale).format(new Date(timestamp));
        }
    }

    public static Pair<String, String> formatRange(@Nullable Long start, @Nullable Long end) {
        return formatRange(start, end, null);
    }
    public static Pair<String, String> formatRange(@Nullable Long start, @Nullable Long end, @Nullable SimpleDateFormat format) {

        // Either side may be null; a null side stays null in the pair and the other side is
        // formatted alone by formatSmart.
        if (start == null && end == null)
            return Pair.create(null, null);

        if (start == null) {
            return Pair.create(null, formatSmart(end, format));
        }

        if (end == null) {
            return Pair.create(formatSmart(start, format), null);
        }

        Calendar today = DateFormatFactory.getNowCalendar();
        Calendar startDate = DateFormatFactory.newCalendar();
        startDate.setTimeInMillis(start);
        Calendar endDate = DateFormatFactory.newCalendar();
        endDate.setTimeInMillis(end);

        // A supplied format overrides the year logic and formats both ends as given.
        if (format != null) {
            Date s = new Date(start);
            Date e = new Date(end);
            return Pair.create(format.format(s), format.format(e));
        }

        // Both ends in one year: March to May of the current year gives two short dates, while
        // March to May of an earlier year gives a short start and a full end, so the year appears
        // once.
        if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {

            if (startDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                return Pair.create(formatShortDate(start, Locale.getDefault()), formatShortDate(end, Locale.getDefault()));
            }

            return Pair.create(formatShortDate(start, Locale.getDefault()), formatFullDate(end, Locale.getDefault()));
        } else {
            // Ends in different years both get full dates.
            return Pair.create(formatFullDate(start, Locale.getDefault()), formatFullDate(end, Locale.getDefault()));
        }
    }
    public static String formatMonthDayDefault(long timestamp) {
        return formatMonthDay(timestamp, Locale.getDefault());
    }

    public static String formatSmart(long timestamp) {
        return formatSmart(timestamp, null);
    }
    public static String formatSmart(long timestamp, @Nullable SimpleDateFormat format) {

        Calendar today = DateFormatFactory.getNowCalendar();
        Calendar date = DateFormatFactory.newCalendar();
        date.setTimeInMillis(timestamp);

        // A supplied format wins over the year test.
        if (format != null) {
            Date s = new Date(timestamp);
            return format.format(s);
        }
        // A short date is used only when the timestamp falls in the current year; otherwise the
        // full date is used.
        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return formatShortDateDefault(timestamp);
        }

        return formatFullDateDefault(timestamp);
    }

}
