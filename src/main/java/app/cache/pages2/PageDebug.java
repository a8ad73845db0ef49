package app.cache.pages2;

import app.ads.util.StringKeys;

public final class PageDebug {



	public static final boolean DEBUG = false;
	public static final String TAG = (DEBUG ? StringKeys.decode("") : "");

	public static final boolean isDebug() {
		return DEBUG;
	}
	public static final String getTag() {
		return TAG;
	} 
	

}
