package app.cache.policy;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import app.camera.core.feature.StringDecoder2;
import config.flags.FeatureFlags;
import app.cache.prefs.PrefsStore;

public class CachePolicy
{

    public static CachePolicy instance;

    public static CachePolicy getInstance()
    {
        if (instance == null)
        {
            synchronized (CachePolicy.class)
            {
                if (instance == null)
                {
                    instance = new CachePolicy();
                }
            }
        }
        return instance;
    }

    public void updateCounter()
    {
        int counterA = 0;
        if (!shouldShow(CameraApp.getGlobalContext()))
        {
            return;
        } else
        {
            // Toggles the counter between 0 and 1
            counterA = PrefsStore.getCounterA(CameraApp.getGlobalContext());
            PrefsStore.setCounterA(CameraApp.getGlobalContext(), counterA >= 1 ? 0 : 1);
            return;
        }
    }

    public boolean shouldShow(Context context)
    {
        if (context == null)
        {
            return false;
        }
        if (context.getResources().getConfiguration().orientation == 2)
        {
            return false;
        }
        context = context.getApplicationContext();
        if (PrefsStore.getCounterB(context) >= 5)
        {
            return false;
        }
        if (System.currentTimeMillis() - PrefsStore.getLastTime(context) < FeatureFlags.getIntervalDays() * 0x5265c00L)
        {
            return false;
        }
        boolean flag = PrefsStore.isFlag(context);
        int counterC = PrefsStore.getCounterC(context);
        int maxCount = FeatureFlags.getMaxCount();
        return !flag || counterC >= maxCount;
    }

    static 
    {
        StringDecoder2.decode("");
    }
}
