package cn.jpush.android.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.text.StringDecoder2;

public final class ComponentHelper {
	public static ComponentInfo findComponent(Context context, String packageName, Class<?> targetClass) {
		if (context == null || TextUtils.isEmpty(packageName)) {
			LogShortcuts.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + context + StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + targetClass);
			return null;
		}
		
		try {
			int componentType = 0;
			if (Service.class.isAssignableFrom(targetClass)) {
				componentType = PackageManager.GET_SERVICES;
			} else if (BroadcastReceiver.class.isAssignableFrom(targetClass)) {
				componentType = PackageManager.GET_RECEIVERS;
			} else if (Activity.class.isAssignableFrom(targetClass)) {
				componentType = PackageManager.GET_ACTIVITIES;
			} else if (ContentProvider.class.isAssignableFrom(targetClass)) {
				componentType = PackageManager.GET_PROVIDERS;
			}
			
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, componentType);
			ComponentInfo[] components = null;
			switch (componentType) {
			case PackageManager.GET_ACTIVITIES:
				components = packageInfo.activities;
				break;
			case PackageManager.GET_PROVIDERS:
				components = packageInfo.providers;
				break;
			case PackageManager.GET_RECEIVERS:
				components = packageInfo.receivers;
				break;
			case PackageManager.GET_SERVICES:
				components = packageInfo.services;
				break;
			}
			if (components == null) {
				return null;
			}
			
			for (ComponentInfo componentInfo : components) {
                try {
                    if (targetClass.isAssignableFrom(Class.forName(componentInfo.name))) {
                        return componentInfo;
                    }
                } catch (Throwable t) {
                	LogShortcuts.warn(StringDecoder2.decode(""),  StringDecoder2.decode("") + t);
                }
			}
			
		} catch (Throwable t) {
			LogShortcuts.warnSecondary(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		
		return null;
	}
	
	public static boolean isManufacturerMatch(Context context) {
		if (context == null) {
			LogShortcuts.warnSecondary(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return false;
		}
		
		String buildManufacturer = null;
		try {
			buildManufacturer = android.os.Build.MANUFACTURER;
			LogShortcuts.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + buildManufacturer);
		} catch (Throwable t) {
			LogShortcuts.warnSecondary(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		if (TextUtils.isEmpty(buildManufacturer)) {
			LogShortcuts.warnSecondary(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return false;
		}
		
		// an empty expected manufacturer matches any device
		if (TextUtils.isEmpty(manufacturer)) {
			return true;
		}
		
		if (TextUtils.equals(manufacturer, buildManufacturer.toLowerCase())) {
			return true;
		}
		
		return false;
	}
	
	public static String defaultTag = "";
	public static String defaultName = "";
	public static final String manufacturer = "".toLowerCase();
}
