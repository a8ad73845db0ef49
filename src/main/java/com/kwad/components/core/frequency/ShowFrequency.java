package com.kwad.components.core.frequency;

import android.annotation.SuppressLint;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.AdInfoBase;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.util.StringKeys;

@KsJson
public class ShowFrequency extends AdInfoBase implements JsonModel {
    public long lastShowTime;

    public int showCount;

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""));

    public final boolean checkAllowed(int frequencyHour, int frequencyDayCount) {
        boolean allowShow = true;
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + frequencyHour + StringKeys.decode("") + frequencyDayCount);

        if (lastShowTime > 0) {
            long now = System.currentTimeMillis();
            String formatLastShowTime = dateFormat.format(new Date(lastShowTime));
            String formatNow = dateFormat.format(new Date(now));
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + formatLastShowTime + StringKeys.decode("") + formatNow);

            if (!formatLastShowTime.equals(formatNow)) {
                showCount = 0;
                recordShow();
                return true;
            }

            long targetTime = lastShowTime + frequencyHour * 60L * 60L * 1000L;
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + targetTime + StringKeys.decode("") + showCount);
            if (targetTime < now && showCount <= frequencyDayCount) {
                recordShow();
                allowShow = true;
            } else {
                allowShow = false;
            }
        } else {
            recordShow();
            allowShow = true;
        }

        return allowShow;
    }

    public final void recordShow() {
        lastShowTime = System.currentTimeMillis();
        showCount++;
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + lastShowTime + StringKeys.decode("") + showCount);
    }
}
