package cn.jpush.android.logger;

import android.util.Log;

import cn.jpush.android.core.PushCore;

import app.ads.util.text.StringDecoder2;

public final class LogWriter {
    public static void print(String tag, String subTag, int level, String content) {
        try {
        
			// below WARN, messages are only written while PushCore.ready is set
			if (!PushCore.ready && level < Log.WARN) {
				return;
			}
            boolean allowed = level >= Log.DEBUG;
            if (!allowed) {
                return;
            }

            switch(level) {
            case Log.DEBUG:
                Log.d(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + subTag + StringDecoder2.decode("") + content);
                break;

            case Log.ERROR:
                Log.e(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + subTag + StringDecoder2.decode("") + content);
                break;

            case Log.INFO:
                Log.i(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + subTag + StringDecoder2.decode("") + content);
                break;

            case Log.VERBOSE:
                Log.v(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + subTag + StringDecoder2.decode("") + content);
                break;

            case Log.WARN:
                Log.w(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + subTag + StringDecoder2.decode("") + content);
                break;
            }
        } catch (Throwable t) {
        }
    }
}
