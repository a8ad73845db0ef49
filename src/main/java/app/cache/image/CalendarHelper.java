package app.cache.image;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import app.sdk.device.AppFacade;

/**
 * Adds a reminder event (asked for by a web page) to the user's first calendar: the event starts a
 * day from now, lasts an hour, carries the content and link as description and reminds at start.
 */
public final class CalendarHelper {

    public static final CalendarHelper INSTANCE = new CalendarHelper();

    static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final long HOUR_MS = 60L * 60 * 1000;

    private CalendarHelper() {
    }

    /** 0 when the calendar may be read and written, -1 otherwise. */
    public int checkPermission() {
        Context context = AppFacade.getContext();
        if (context == null) return -1;
        boolean read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        boolean write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        return read && write ? 0 : -1;
    }

    public boolean addEvent(Context context, String title, String content, String image, String thumb, String link) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = -1;
        try (Cursor c = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (c != null && c.moveToFirst()) calendarId = c.getLong(0);
        } catch (RuntimeException e) {
            return false;
        }
        if (calendarId < 0) return false;
        long start = System.currentTimeMillis() + DAY_MS;
        StringBuilder description = new StringBuilder(content == null ? "" : content);
        if (!TextUtils.isEmpty(link)) description.append('\n').append(link);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description.toString());
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, start + HOUR_MS);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) return false;
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
