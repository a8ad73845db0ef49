/*
 * Connects the app to a push binder: c(Context) decides once whether a binder can be created,
 * stores it with the application context and package name, and ensures a notification channel on
 * Android 8 and later. a(Context, ...) checks that setup and queues a d task on one worker thread;
 * a(String, long, JSONObject) adds the package name and a sequence number before passing the
 * payload to the binder.
 */
package cn.jpush.android.f;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.push.asus.PushMessageReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class c_2 {

	public static String b_3;
	public static AtomicLong f = new AtomicLong(0L);

	public static Context a_10;
	public static cn.jpush.android.g.a g;
	public static String c = null;
	public static boolean d = false;

	public static Boolean i;
	public static String e = StringKeys.decode("");
	public static ExecutorService j = Executors.newSingleThreadExecutor();
	public static String h;

	/**
	 * Returns the next number starting at 1; Long.MAX_VALUE is still returned, but the counter
	 * resets so the following call gives 1 again.
	 */
	public static long a() {
		long incrementAndGet = f.incrementAndGet();
		if (incrementAndGet == Long.MAX_VALUE) {
			f.set(0L);
		}
		return incrementAndGet;
	}

	/**
	 * Does nothing unless c(context) succeeds; queued tasks run one at a time in submission order.
	 */
	public static void a(final Context context, final String str, final long seq, final JSONObject json) {
		if (c_2.c(context)) {
			j.execute(new d(str, seq, json));
		}
	}

	public static void a(String str, long seq, JSONObject json) {
		// A missing or not-ready binder is logged and g.a() is called if g exists; the payload is
		// still built, but is handed to g.a(str, payload) only when g is non-null.
		if ((g == null) || !g.b()) {
			cn.jpush.android.i.b.a(StringKeys.decode(""),
					StringKeys.decode(""));
			if (g != null) {
				g.a();
			}
		}
		if (json == null) {
			json = new JSONObject();
		}
		try {
			json.put(StringKeys.decode(""), c);
			long seqToSend;
			// A zero or negative seq takes a fresh number, e.g. seq 0 with the counter at 41 sends
			// 42.
			if (seq <= 0) {
				seqToSend = a();
			} else {
				seqToSend = seq;
			}
			json.put(StringKeys.decode(""), seqToSend);
			String payload = json.toString();
			cn.jpush.android.i.b.c(StringKeys.decode(""),
					StringKeys.decode("") +
							str + StringKeys.decode("") + payload);
			if (g != null) {
				g.a(str, payload);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static boolean a(Context context) {
		return cn.jpush.android.g.c_2.a(context, e);
	}

	public static String b(Context context) {
		// A null or empty name is not cached, so the component lookup runs again on the next call.
		if (!TextUtils.isEmpty(h)) {
			return h;
		}
		try {
			Intent intent = new Intent();
			intent.setAction(StringKeys.decode(""));
			intent.setPackage(context.getPackageName());
			ComponentInfo findComponent = cn.jpush.android.j.a.a(context, context.getPackageName(), PushMessageReceiver.class);
			if (findComponent != null) {
				h = findComponent.name;
				cn.jpush.android.i.a.a(StringKeys.decode(""), StringKeys.decode(""), 4,
						StringKeys.decode("") + h + StringKeys.decode(""));
			}
		} catch (Throwable th) {
			cn.jpush.android.i.b.e(StringKeys.decode(""),
					StringKeys.decode("") + th.getMessage());
		}
		return h;
	}

	public static boolean c(Context context) {
		// The result is cached after a full run, true or false; a null context returns false
		// without caching.
		if (i != null) {
			return i.booleanValue();
		}
		if (context == null) {
			cn.jpush.android.i.b.g(StringKeys.decode(""),
					StringKeys.decode(""));
			return false;
		}
		cn.jpush.android.g.d binder = null;
		if (!cn.jpush.android.j.a.a(context)) {
			cn.jpush.android.i.b.f(StringKeys.decode(""), StringKeys.decode(""));
		} else if (cn.jpush.android.g.c_2.a(context, e)) {
			binder = new cn.jpush.android.g.d();
		} else {
			cn.jpush.android.i.b.f(StringKeys.decode(""), StringKeys.decode(""));
		}
		// binder stays null unless both checks pass, so g is cleared on failure.
		g = binder;
		if (g == null) {
			cn.jpush.android.i.b.g(StringKeys.decode(""),
					StringKeys.decode(""));
			i = false;
			return false;
		}
		a_10 = context.getApplicationContext();
		c = a_10.getPackageName();
		cn.jpush.android.a.a.a(context);
		try {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
			if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(
					StringKeys.decode("")) == null) {
				cn.jpush.android.i.b.b(StringKeys.decode(""),
						StringKeys.decode(""));
				notificationManager.createNotificationChannel(
						new NotificationChannel(StringKeys.decode(""),
								StringKeys.decode(""),
								NotificationManager.IMPORTANCE_DEFAULT));
			}
		} catch (Throwable th) {
			cn.jpush.android.i.b.e(StringKeys.decode(""),
					StringKeys.decode("") +
							th.getMessage());
		}
		i = true;
		return true;
	}

}
