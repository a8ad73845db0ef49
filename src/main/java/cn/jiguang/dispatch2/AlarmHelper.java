package cn.jiguang.dispatch2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jiguang.control2.SwitchManager;
import cn.jiguang.log2.Logger2;
import cn.jpush.android.service.AlarmReceiver;

import app.ads.util.StringDecoder2;

public class AlarmHelper {

	public static void cancelAlarm(Context applicationContext) {
		if (Build.VERSION.SDK_INT >= 31 && (applicationContext.getApplicationInfo().targetSdkVersion >= 31)) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}

		try {
			Intent intent = new Intent(applicationContext, AlarmReceiver.class);
			
			PendingIntent sender = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	        
	        AlarmManager am = (AlarmManager) applicationContext.getSystemService(StringDecoder2.decode(""));
	        am.cancel(sender);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
		}
    }
	
    public static void scheduleAlarm(Context applicationContext) {
    	if (Build.VERSION.SDK_INT >= 31 && applicationContext.getApplicationInfo().targetSdkVersion >= 31) {
    		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
    		return;
    	}
    	if (SwitchManager.readFlagD(applicationContext)) {
			ConnectionManager.getInstance().backoff();
			long alarmAhead = ConnectionManager.getInstance().getAlarmDelay();
			alarmAhead *= 1000;
			long nextTick = alarmAhead + System.currentTimeMillis();
			Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + alarmAhead + StringDecoder2.decode(""));
			try {
				Intent i = new Intent(applicationContext, AlarmReceiver.class);
				PendingIntent pi = PendingIntent.getBroadcast(applicationContext, 0, i, PendingIntent.FLAG_IMMUTABLE);
				AlarmManager am = (AlarmManager) applicationContext.getSystemService(StringDecoder2.decode(""));
				if (Build.VERSION.SDK_INT >= 19)
					am.setWindow(AlarmManager.RTC_WAKEUP, nextTick, 0, pi);
				else
					am.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextTick, alarmAhead, pi);
			} catch (Throwable e) {
				Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
			}
    	} else {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
    	}
	}

}
