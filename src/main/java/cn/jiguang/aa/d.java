package cn.jiguang.aa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.device4.f;
import cn.jiguang.device4.g;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class d {

	// Asks the core for a time in seconds, falling back to the local clock.
	public static long a(Context context, long defaultValue) {
		Object result = JCoreManager.onEvent(context, null, 19, null, null, Long.valueOf(defaultValue));
		if (result instanceof Long) {
			return (Long) result;
		} else {
			return System.currentTimeMillis() / 1000;
		}
	}
	
	public static String a() {
		try {
			Object result = JCoreManager.onEvent(null, null, 92, null, null);
			if (result instanceof String) {
				return (String) result;
			} else {
				return "";
			}
		} catch (Throwable e) {
			return "";
		}
	}
	
	public static String a(int code) {
		return g.a(code);
	}
	
	public static String a(Context context) {
		return cn.jiguang.h.a.d(context);
	}
	
	public static String a(Context context, int code) {
		return g.a(context, code);
	}
	
	public static String a(File file) {
		return cn.jiguang.z.c_2.c(file);
	}
	
	public static String a(String str) {
		return f.d(str);
	}
	
	public static JSONObject a(Context context, JSONObject json, String type) {
		return cn.jiguang.h.a.a(context, json, type);
	}
	
	public static void a(Context context, Bundle bundle) {
		JCoreManager.onEvent(context, StringKeys.get(""), 16, null, bundle);
	}
	
	public static void a(Context context, Object obj) {
		JCoreManager.onEvent(context, StringKeys.get(""), 39, null, null, obj);
	}
	
	public static void a(Context context, Object obj1, Object obj2) {
		JCoreManager.onEvent(context, StringKeys.get(""), 15, null, null, obj1, obj2);
	}
	
	public static void a(Context context, JSONObject json) {
		cn.jiguang.o.b.b(context, json);
	}
	
	public static void a(Runnable r) {
		JCoreManager.onEvent(null, null, 78, null, null, r);
	}
	
	public static void a(Runnable r, int delay) {
		JCoreManager.onEvent(null, null, 83, null, null, r, delay);
	}
	
	public static boolean a(Context context, String permission) {
		return cn.jiguang.z.a.a(context, permission);
	}
	
	public static boolean a(Context context, boolean strict, String tag) {
		return JConstants.isAndroidQ(context, strict, tag);
	}
	
	public static boolean a(File file, String content) {
		return cn.jiguang.z.c_2.a(file, content);
	}
	
	public static int b() {
		try {
			Object result = JCoreManager.onEvent(null, null, 25, null, null);
			if (result instanceof Integer) {
				return (Integer) result;
			} else {
				return 0;
			}
		} catch (Throwable e) {
			return 0;
		}
	}
	
	public static String b(int id) {
		return cn.jiguang.o.b.a(id);
	}
	
	public static String b(Context context) {
		return cn.jiguang.h.a.b(context);
	}
	
	public static String b(String str) {
		return f.h(str);
	}
	
	public static void b(Runnable r) {
		JCoreManager.onEvent(null, null, 76, null, null, r);
	}
	
	public static boolean b(Context context, String permission) {
		return cn.jiguang.z.a.h(context, permission);
	}
	
	public static int c() {
		return JConstants.SDK_VERSION_INT;
	}
	
	public static long c(Context context) {
		return cn.jiguang.h.a.c(context);
	}
	
	public static String c(Context context, String key) {
		return cn.jiguang.z.a.a(context, key, false);
	}
	
	public static String c(String str) {
		return f.b(str);
	}
	
	public static String d(Context context) {
		return cn.jiguang.h.a.a(context);
	}
	
	public static String d(Context context, String key) {
		return cn.jiguang.z.a.d(context, key);
	}
	
	public static boolean d() {
		return cn.jiguang.o.b.a();
	}
	
	public static byte[] d(String str) {
		return f.g(str);
	}
	
	public static String e() {
		return cn.jiguang.z.a.a();
	}
	
	public static String e(Context context, String key) {
		return cn.jiguang.z.a.c(context, key);
	}
	
	public static String e(String str) {
		return cn.jiguang.ai.b.a(str, a.a_2.l);
	}
	
	public static boolean e(Context context) {
		Object result = JCoreManager.onEvent(context, null, 21, null, null);
		if (result instanceof Boolean) {
			return (Boolean) result;
		} else {
			return false;
		}
	}
	
	public static long f() {
		return cn.jiguang.o.b.c();
	}
	
	public static long f(Context context) {
		return cn.jiguang.ab.b.a(context, cn.jiguang.ab.a.a()).longValue();
	}
	
	public static String f(Context context, String key) {
		return cn.jiguang.z.a.b(context, key);
	}
	
	public static String f(String str) {
		return cn.jiguang.ai.b.b(str, a.a_2.l);
	}
	
	// Reads a numeric value from the bundle stored under key 2; 0 when missing or not numeric.
	public static int g() {
		int count = 0;
		try {
			Map bundleMap = cn.jiguang.o.b.d();
			cn.jiguang.s.a.b(StringKeys.get(""), StringKeys.get("") + bundleMap.toString());
			if (bundleMap != null && bundleMap.containsKey(2)) {
				String digits = ((Bundle) bundleMap.get(2)).getString(StringKeys.get(""));
				if (TextUtils.isDigitsOnly(digits)) {
					count = Integer.parseInt(digits);
				}
			}
		} catch (Throwable e) {
		}
		return count;
	}
	
	public static File g(Context context, String path) {
		return cn.jiguang.z.c_2.a(context, path);
	}
	
	public static String g(Context context) {
		return cn.jiguang.h.a.g(context);
	}
	
	// Reads a numeric value from the bundle stored under key 23; 0 when missing or not numeric.
	public static int h() {
		int count = 0;
		try {
			Map bundleMap = cn.jiguang.o.b.d();
			cn.jiguang.s.a.b(StringKeys.get(""), StringKeys.get("") + bundleMap.toString());
			if (bundleMap != null && bundleMap.containsKey(23)) {
				String digits = ((Bundle) bundleMap.get(23)).getString(StringKeys.get(""));
				if (TextUtils.isDigitsOnly(digits)) {
					count = Integer.parseInt(digits);
				}
			}
		} catch (Throwable e) {
		}
		return count;
	}
	
	public static String h(Context context) {
		return cn.jiguang.h.a.e(context);
	}
	
	public static void h(Context context, String value) {
		JCoreManager.onEvent(context, "", 88, null, null, value);
	}
	
	public static long i(Context context) {
		Object result = JCoreManager.onEvent(context, null, 19, null, null);
		if (result instanceof Long) {
			return (Long) result;
		} else {
			return System.currentTimeMillis() / 1000;
		}
	}
	
	public static boolean i() {
		try {
			Object result = JCoreManager.onEvent(null, null, 98, null, null);
			if (result instanceof Boolean) {
				return (Boolean) result;
			} else {
				return true;
			}
		} catch (Throwable e) {
			cn.jiguang.s.a.c(StringKeys.get(""), StringKeys.get(""), e);
			return true;
		}
	}
	
	public static int j(Context context) {
		return cn.jiguang.h.a.f(context);
	}
	
	public static boolean k(Context context) {
		return cn.jiguang.z.a.l(context);
	}
	
	public static String l(Context context) {
		return g.a(context);
	}
	
	// True when the active network is a connected mobile network.
	public static boolean m(Context context) {
		try {
			if (a(context, StringKeys.get(""))) {
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringKeys.get(""));
				NetworkInfo networkInfo = cm.getActiveNetworkInfo();
				return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected();
			}
		} catch (Throwable e) {
			cn.jiguang.s.a.f(StringKeys.get(""), StringKeys.get("") + e.getMessage());
		}
		return false;
	}
	
	public static String n(Context context) {
		return cn.jiguang.z.a.h(context);
	}
	
	public static boolean o(Context context) {
		if (a(context, true, StringKeys.get("")) && !d()) {
			if (!cn.jiguang.z.a.a(context, StringKeys.get(""))) {
				cn.jiguang.s.a.g(StringKeys.get(""), StringKeys.get(""));
				return false;
			}
		}
		return true;
	}
	
	public static byte p(Context context) {
		return cn.jiguang.o.b.a(context);
	}
	
	public static String q(Context context) {
		return cn.jiguang.o.b.b(context);
	}
	
	public static String r(Context context) {
		Object result = cn.jiguang.o.b.a(context, StringKeys.get(""), 30000);
		if (result instanceof String) {
			return (String) result;
		} else {
			return null;
		}
	}
	
	public static boolean s(Context context) {
		Object result = JCoreManager.onEvent(context, StringKeys.get(""), 82, null, null);
		if (result instanceof Boolean) {
			return (Boolean) result;
		} else {
			return false;
		}
	}
	
	public static boolean t(Context context) {
		Object result = JCoreManager.onEvent(context, StringKeys.get(""), 95, null, null);
		if (result instanceof Boolean) {
			return (Boolean) result;
		} else {
			return false;
		}
	}
	
	public static String u(Context context) {
		String externalPath = cn.jiguang.z.a.e(context);
		if (TextUtils.isEmpty(externalPath)) {
			return "";
		}
		return externalPath + File.separator + StringKeys.get("") + File.separator + StringKeys.get("");
	}
}
