package app.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date and time formats DateFormats uses, all in UTC (the dates it formats are UTC calendar
 * dates), and UTC calendars. The "Legacy" formats are the ones for devices below Android N.
 */
public final class DateFormatFactory {

    static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private DateFormatFactory() {
    }

    public static Calendar getNowCalendar() {
        return Calendar.getInstance(UTC);
    }

    public static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        return calendar;
    }

    static DateFormat utc(DateFormat format) {
        format.setTimeZone(UTC);
        return format;
    }

    static DateFormat skeleton(String skeleton, Locale locale) {
        return utc(new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale));
    }

    public static DateFormat getFullDateFormat(Locale locale) {
        return skeleton("yMMMEd", locale);
    }

    public static DateFormat getFullDateFormatLegacy(Locale locale) {
        return utc(DateFormat.getDateInstance(DateFormat.FULL, locale));
    }

    public static DateFormat getShortDateFormat(Locale locale) {
        return skeleton("yMMMd", locale);
    }

    public static DateFormat getShortDateFormatLegacy(Locale locale) {
        return utc(DateFormat.getDateInstance(DateFormat.MEDIUM, locale));
    }

    public static DateFormat getMonthDayFormat(Locale locale) {
        return skeleton("MMMd", locale);
    }

    public static DateFormat getTimeFormat(Locale locale) {
        return skeleton("jm", locale);
    }

    public static DateFormat getTimeFormatLegacy(Locale locale) {
        return utc(DateFormat.getTimeInstance(DateFormat.SHORT, locale));
    }
}
