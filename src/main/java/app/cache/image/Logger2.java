package app.cache.image;

import app.ads.util.StringKeys;

public class Logger2 {

	static {
		StringKeys.get("");
	}

	public static void log(String tag, String message){
	}

	public static void logError(Throwable e){
	}

}
