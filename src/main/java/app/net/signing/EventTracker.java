package app.net.signing;

import android.content.Context;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

import app.stats.event.EventLogger;
import app.net.account.core.model.EventSource;
import app.sdk.device.AppFacade;

import app.util3.RolloutBucket;

public final class EventTracker
{
    public static EventLogger eventLogger;

    public static final EventTracker INSTANCE = new EventTracker();

    public final void logEvent(final int eventId)
    {
        final Bundle data = new Bundle();
        final String keyContent = StringKeys.decode("");
        data.putString(StringKeys.decode(""), keyContent);
        final String eventModel = INSTANCE.getEventName(eventId);
        data.putString(StringKeys.decode(""), eventModel);
        final String itemId = StringKeys.decode("");
        data.putString(StringKeys.decode(""), itemId);
        dispatch(data);
    }

    public final void logEventWith(final int eventId, final EventSource source)
    {
        Bundle data;
        data = new Bundle();
        final String keyContent = StringKeys.decode("");
        data.putString(StringKeys.decode(""), keyContent);
        final String eventModel = INSTANCE.getEventName(eventId);
        data.putString(StringKeys.decode(""), eventModel);
        final String itemId = StringKeys.decode("");
        data.putString(StringKeys.decode(""), itemId);
        data.putString(StringKeys.decode(""), StringKeys.decode(""));
        final String keyResult = StringKeys.decode("");
        data.putString(keyResult, source.name);
        dispatch(data);
    }

    public final void logEventWithValue(final int eventId, final int value, final String summary)
    {
        final String keyCode;

        Bundle data;
        data = new Bundle();
        final String keyContent = StringKeys.decode("");
        data.putString(StringKeys.decode(""), keyContent);
        final String eventModel = INSTANCE.getEventName(eventId);
        data.putString(StringKeys.decode(""), eventModel);
        final String itemId = StringKeys.decode("");
        data.putString(StringKeys.decode(""), itemId);
        data.putString(StringKeys.decode(""), StringKeys.decode(""));
        keyCode = StringKeys.decode("");
        final String keyValue = String.valueOf(value);
        data.putString(keyCode, keyValue);
        final String keyTotalScore = StringKeys.decode("");
        data.putString(keyTotalScore, summary);
        dispatch(data);
    }

    public final boolean isNumeric(final String originalStr)
    {
        final String numberPattern = StringKeys.decode("");
        final Pattern pattern = Pattern.compile(numberPattern);
        final Matcher isNum = pattern.matcher(originalStr);
        return isNum.matches();
    }

    public final void dispatch(final Bundle data)
    {
        int rate = 1;
        final String keyCode = StringKeys.decode("");
        final String defaultValue = StringKeys.decode("");
        final String defaultRate = AppFacade.getConfig(keyCode, defaultValue);
        if (isNumeric(defaultRate))
        {
            rate = Integer.parseInt(defaultRate);
        }
        final Context context = AppFacade.getContext();
        if (RolloutBucket.isInRollout(context, rate))
        {
            final EventLogger logger = getLogger();
            if (logger != null)
            {
                final int sessionId = 84058229;
                logger.logEvent(sessionId, data);
            }
        }
    }

    public final synchronized EventLogger getLogger()
    {
        if (eventLogger == null)
        {
            eventLogger = EventLogger.createNamed(StringKeys.decode(""));
        }
        return eventLogger;
    }

    public final String getEventName(final int eventId)
    {
        final String event = "";
        String model = event;

        switch (eventId)
        {
            case 3 :
                model = "";
                break;

            case 11 :
                model = "";
                break;

            case 14 :
                model = "";
                break;

            case 8 :
                model = "";
                break;

            case 9 :
                model = "";
                break;
        }

        return StringKeys.decode(model);
    }
}
