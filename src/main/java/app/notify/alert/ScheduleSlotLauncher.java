package app.notify.alert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import snow.PhotoPreviewActivity;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

public final class ScheduleSlotLauncher {

    public static final String SLOT_KEY;

    public static final String TEXT_KEY;

    static {
        StringKeys.decode("");
        SLOT_KEY = StringKeys.decode("");
        TEXT_KEY = StringKeys.decode("");
    }

    public static final PendingIntent createPendingIntent(Context context, ScheduleSlot scheduleSlot, String notificationText) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra(SLOT_KEY, scheduleSlot);
        intent.putExtra(TEXT_KEY, notificationText);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = scheduleSlot != null ? String.valueOf(scheduleSlot.getId()).hashCode() : 0;
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static final void launchSlot(Context context, ScheduleSlot scheduleSlot, String notificationText) {
        String str;
        try {
            String str2;
            if (scheduleSlot != null) {
                str2 = scheduleSlot.getId();
            } else {
                str2 = null;
            }
            if (scheduleSlot != null) {
                str = scheduleSlot.getTimeRange();
            } else {
                str = null;
            }
            AnalyticsEvents.sendEvent(StringKeys.decode(""), null, notificationText, str2, null, str, null, null, null, null, null, null, 4050, null);
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            intent.putExtra(SLOT_KEY, scheduleSlot);
            intent.putExtra(TEXT_KEY, notificationText);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
