package app.util.prefs;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.ads.util.StringKeys;

public final class DateFormatter {
    public static final class Formatter {
        @SuppressLint({"SimpleDateFormat"})
        public final String formatTime(long time) {
            SimpleDateFormat formattedTime = new 
            SimpleDateFormat(StringKeys.decode(""));
            return formattedTime.format(new Date(time));
        }

        @SuppressLint({"SimpleDateFormat"})
        public final String formatDate(long time) {
            SimpleDateFormat formattedDate = new 
            SimpleDateFormat(StringKeys.decode(""));
            return formattedDate.format(new Date(time));
        }

        public final boolean isOverFiftyYears( long calendarTime) {
            Date currentDate = new Date(System.currentTimeMillis());
            Date providedDate = new Date(calendarTime);
            Calendar currentCalendar = Calendar.getInstance();
            Calendar providedCalendar = Calendar.getInstance();
            currentCalendar.setTime(currentDate);
            providedCalendar.setTime(providedDate);
            int currentYear = currentCalendar.get(1);
            int providedYear = providedCalendar.get(1);
            int diffYear = providedYear - currentYear;
            boolean ageGreatThanFifty = diffYear > 50;
            if (ageGreatThanFifty != false) {
                return true;
            }
            return false;
        }


    }

    public static final Formatter INSTANCE = new Formatter();
    }
