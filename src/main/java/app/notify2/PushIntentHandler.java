package app.notify2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;

import app.ads.util.StringKeys;
import app.cache4.CacheEntry;
import app.cache4.CacheParams;
import app.module.base.core.EventTracker;
import app.notify.NotifyCallback;
import app.notify.NotifyRegistry;
import app.notify.TrampolineActivity_2;
import app.push.parse.PushPayloadParser;
import app.push.stats.EventReporter;

public class PushIntentHandler {

	public static final String TAG = "\u0924\u0930.\u092e\u094d\u092e\u0935\u0937\u093f\u092e\u0937\u0935.\u0936\u0930\u0947\u094d\u0924.\u0936\u0930\u0947\u094d\u0924.\u092e\u0924\u0924\u094d\u094d\u0930\u0935.\u0936\u0930\u0924.\u0937\u0947\u0935\u0937\u0936\u0937";

	public static void handleIntent(Context c) {
		Activity a = (Activity) c;
		boolean isTrampolineActivity = a instanceof TrampolineActivity_2;
		Intent i = a.getIntent();
		Bundle b = i.getExtras();
		if ( b != null ) {
			String id = b.getString(StringKeys.decode(""));
			int code = b.getInt(StringKeys.decode(""));
			String uri = b.getString(StringKeys.decode(""));
			String src = b.getString(StringKeys.decode(""));
			String ref = b.getString(StringKeys.decode(""));
			String key = b.getString(StringKeys.decode(""));

			Bundle payload = new Bundle();
			String eventLabel;
			String cachedBundle = b.getString(StringKeys.decode(""));
			if (cachedBundle != null) {
			String pushPayload = b.getString(StringKeys.decode(""));
			if (pushPayload == null) return;
			CacheParams p = PushPayloadParser.parse(pushPayload);
			// unparsable payload => log and stop
			if (p == null) {
				Log.w(TAG, StringKeys.decode("") + pushPayload + StringKeys.decode(""));
				return;
			}
			// id, code and link come from the parsed payload
			id = p.getId();
			code = p.getCode();
			uri = p.getLink();
			src = b.getString(StringKeys.decode(""));
			ref = b.getString(StringKeys.decode(""));
			eventLabel = StringKeys.decode("");

			CacheEntry entry = new CacheEntry();
			entry.type = b.getString(StringKeys.decode(""));
			entry.title = b.getString(StringKeys.decode(""));
			entry.url = b.getString(StringKeys.decode(""));
			cachedBundle = b.getString(StringKeys.decode(""));
			if (cachedBundle != null)
			entry.timestamp = Long.parseLong(cachedBundle);
			cachedBundle = b.getString(StringKeys.decode(""));
			if (cachedBundle != null)
			entry.count = Integer.parseInt(cachedBundle);
			cachedBundle = b.getString(StringKeys.decode(""));
			if (cachedBundle != null)
			entry.size = Integer.parseInt(cachedBundle);
			cachedBundle = b.getString(StringKeys.decode(""));
			if (cachedBundle != null)
			entry.ttl = Long.parseLong(cachedBundle);

			key = entry.toJson();
		} else {
			eventLabel = "";
		}

			EventReporter.reportDetail(src, ref, code + "", uri, eventLabel);

			CacheEntry cacheEntry = CacheEntry.get(key);
			if(cacheEntry!=null){
			CacheParams cacheParams = PushPayloadParser.parse(cacheEntry.url);
			if (cacheParams != null) {
			int cachefound = cacheParams.getCode();
			HashSet<Integer> codeSet = NotifyRegistry.getBlockedCodes();
			if(cachefound !=0){
				if(codeSet != null){
				for (Integer blkCode : codeSet) {
					if(cachefound == blkCode.intValue()){
						if ( isTrampolineActivity ) {
							a.finish();
							return;
						}
						return;
					}
				}
				}

			}
			}
			}


			if ( uri == null || TextUtils.isEmpty(uri) ) {
				if ( isTrampolineActivity ) {
					a.finish();
				}
				return;
			}
			NotifyCallback notifyCallback = NotifyRegistry.getCallback();
			if (uri.startsWith(StringKeys.decode(""))) {
				Bundle bnd = new Bundle();
				bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
				bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
				bnd.putString(StringKeys.decode(""), ref);
				if (notifyCallback == null) {
					EventTracker.getInstance().track(67244405, bnd);
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
				} else {
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));

					try {
						notifyCallback.onAction(id, uri, true, ref);
					} catch (Exception e) {
					}
				}
				EventTracker.getInstance().track(67244405, bnd);
			} else if (uri.startsWith(StringKeys.decode("")) || uri.startsWith(StringKeys.decode(""))) {
				Bundle bnd = new Bundle();
				bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
				bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
				bnd.putString(StringKeys.decode(""), ref);
				EventTracker.getInstance().track(67244405, bnd);
				openInPackage(c, uri);
			} else if(uri.startsWith(StringKeys.decode("")) || uri.startsWith(StringKeys.decode(""))){
				Bundle bnd = new Bundle();
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					bnd.putString(StringKeys.decode(""), ref);
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					if (notifyCallback == null) {
						bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
						PushIntentHandler.openUri(c, uri);
					} else {
						try {
							notifyCallback.onAction(id, uri, false, ref);
						} catch (Exception e) {
						}
						bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					}
				EventTracker.getInstance().track(67244405, bnd);

			}
			else {
				Bundle bnd = new Bundle();
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					bnd.putString(StringKeys.decode(""), StringKeys.decode(""));
					bnd.putString(StringKeys.decode(""), ref);
					bnd.putString(StringKeys.decode(""), uri);
				PushIntentHandler.openUri(c, uri);
			}
		}
		if ( isTrampolineActivity ) {
			a.finish();
		}
	}





	/**
	 * Opens the uri inside a fixed package; failures are ignored.
	 * 
	 * @param c
	 * @param uri
	 */
	public static void openInPackage(Context c, String uri) {
		Intent i = new Intent(StringKeys.decode(""),
				Uri.parse(uri));
		i.setPackage(StringKeys.decode(""));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			c.startActivity(i);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Opens the uri with any matching app; failures are ignored.
	 * 
	 * @param c
	 * @param uri
	 */
	public static void openUri(Context c, String uri) {
		Intent i = new Intent();
		i.setAction(StringKeys.decode(""));
		i.setData(Uri.parse(uri));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			c.startActivity(i);
		} catch (Exception e) {
		}
	}
}
