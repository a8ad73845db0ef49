package com.sdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sdk.cache.DebugConfig;
import com.sdk.util.LogUtils;

import app.ads.util.StringDecoder2;

/**
 * sdk获取网络类型
 */
public class NetworkTypeResolver{
	public static final String TAG = StringDecoder2.decode("");
	public static final Boolean logEnabled = DebugConfig.enabled;

	public static NetworkUtils.NetworkType getNetworkType(Context context){
		NetworkUtils.NetworkType result = NetworkUtils.NetworkType.UNKNOWN;
		if (context == null) {
			return result;
		}
		try{
			ConnectivityManager connectivityManager = (ConnectivityManager)
					context.getSystemService(StringDecoder2.decode(""));
			NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
			if (activeNetInfo != null && activeNetInfo.isConnected()) {
				final String typeName = activeNetInfo.getTypeName();
				if (StringDecoder2.decode("").equalsIgnoreCase(typeName)) {
					result = NetworkUtils.NetworkType.WIFI;
				} else if(StringDecoder2.decode("").equalsIgnoreCase(typeName)) {
					result = NetworkUtils.NetworkType.MOBILE;
				}
			}
		}catch (Throwable e) {
			LogUtils.logError(TAG, e.getMessage(), logEnabled);
		}
		return result;
	}
}
