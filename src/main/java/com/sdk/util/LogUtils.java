package com.sdk.util;

import android.util.Log;

import app.ads.util.StringDecoder2;

public class LogUtils {

	public static int logWarn(String tag, String msg, Boolean open){
		if(msg==null) msg="";
		if(open) {
			return Log.w(tag, msg);
		}else{
			return -1;
		}
	}
	
	public static int logInfo(String tag, String msg, Boolean open){
		if(msg==null) msg="";
		if(open) {
			return Log.i(tag, msg);
		}else{
			return -1;
		}
	}
	
	public static int logError(String tag, String msg, Boolean open){
		if(msg==null) msg="";
		if(open) {
			return Log.e(tag, msg);
		}else{
			return -1;
		}
	}
	
	public static Boolean isEmpty(String can){
		if (can != null && can.length() != 0&&can.trim().length() != 0 &&
				!StringDecoder2.decode("").equals(can)) {
			return false;
		}
		return true;
	}
	
	public static Boolean isNotEmpty(String can){
		if (can != null && can.length() != 0&&can.trim().length() != 0 &&
				!StringDecoder2.decode("").equals(can) &&
				 !can.equals("")) {
			return true;
		}
		return false;
	}
}
