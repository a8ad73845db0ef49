package cn.jiguang.verifysdk.net;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import app.ads.util.StringDecoder2;

public class DeviceUtils {
	public static String cachedProcessName;

	public static String bytesToHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			String hx = Integer.toHexString(bytes[i]);
			int l = hx.length();
			if (l == 1)
				hx = StringDecoder2.decode("") + hx;

			if (l > 2)
				hx = hx.substring(l - 2, l);
			hex.append(hx.toUpperCase());
			if (i < bytes.length - 1)
				hex.append(':');
		}
		return hex.toString();
	}

	
	public static boolean checkPermissionGranted(Context context, String permission) {
		try {
			PackageManager packageManager = context.getPackageManager();
			int ret = packageManager.checkPermission(permission, context.getPackageName());
			return ret == PackageManager.PERMISSION_GRANTED;
		} catch (Throwable t) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + permission + StringDecoder2.decode(""),t);
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	public static void configureWebSettings(WebSettings webSettings) {
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName(StringDecoder2.decode(""));
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		if (Build.VERSION.SDK_INT >= 11)
			webSettings.setDisplayZoomControls(false);
		webSettings.setSaveFormData(false);
		webSettings.setSavePassword(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	public static void removeUnsafeJsInterfaces(WebView webView) {
		try {
			if (Build.VERSION.SDK_INT >= 11) {
				webView.removeJavascriptInterface(StringDecoder2.decode(""));
				webView.removeJavascriptInterface(StringDecoder2.decode(""));
				webView.removeJavascriptInterface(StringDecoder2.decode(""));
			}

			if (Build.VERSION.SDK_INT >= 21)
				webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		} catch (Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
	}

	public static int resolveSimSlot(Context context, int slot) {
		int i = -1;
		if (slot >= 0) {
			try {
				Method method = Class.forName(StringDecoder2.decode("")).getDeclaredMethod(StringDecoder2.decode(""), int.class);
				method.setAccessible(true);
				int[] value = (int[]) method.invoke(null, slot);
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + Arrays.toString(value));
				i = value.length > 0 ? value[0] : -1;
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + i);
			} catch (Throwable t) {
				Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
			}
		}
		if (i == -1) {
			i = getDefaultSubId(context);
		}
		return i;
	}


	public static int mapCodeToType(int integer) {
		Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + integer);
		switch (integer) {
			case 20:
				return 5;
			case 13:
			case 18:
			case 19:
				return 4;
			case 1:
			case 2:
			case 4:
			case 7:
			case 11:
			case 16:
				return 2;
			case 3:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 12:
			case 14:
			case 15:
			case 17:
				return 3;
		}
		return 0;
	}

	public static int getDefaultSubId(Context context) {
		int subId = -1;
		try {
			Method method = Class.forName(StringDecoder2.decode("")).getDeclaredMethod(StringDecoder2.decode(""));
			method.setAccessible(true);
			subId = (Integer)method.invoke(null);
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + subId);
		} catch (Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		try {
			if (Build.VERSION.SDK_INT >= 22) {
				SubscriptionManager sm = SubscriptionManager.from(context.getApplicationContext());
				Method m = sm.getClass().getMethod(StringDecoder2.decode(""));
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + m.invoke(sm));
				if (subId == -1) {
					subId = (Integer)m.invoke(sm);
				}
			}
		} catch(Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		return subId;
	}

	public static Integer getSubscriptionSlot(Context context, boolean shouldTryGetIds) {
		Integer subscriptionSlot = -1;
		try {
			if (Build.VERSION.SDK_INT >= 22) {
				SubscriptionManager subscriptionManager = SubscriptionManager.from(context.getApplicationContext());
				if (shouldTryGetIds) {
					try {
						SubscriptionInfo sim = (SubscriptionInfo) subscriptionManager.getClass().getMethod(StringDecoder2.decode("")).invoke(subscriptionManager);
						if (sim != null) {
							subscriptionSlot = sim.getSimSlotIndex();
						}
					} catch(Throwable t) {
						Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
					}
				}
				if (subscriptionSlot < 0) {
					Method method = subscriptionManager.getClass().getMethod(StringDecoder2.decode(""));
					if (method != null) {
						subscriptionSlot = (Integer) method.invoke(subscriptionManager);
						Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + method.invoke(subscriptionManager));
					}
				}
			}
		} catch (Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}

		Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + subscriptionSlot);
		return subscriptionSlot;
	}

	public static int getSubIdInfo(Context context, int systemSubscriptionId) {
		int subIdInfo = -1;
		if (systemSubscriptionId != -1) {
			try {
				TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
				Method method = Class.forName(StringDecoder2.decode("")).getDeclaredMethod(StringDecoder2.decode(""), int.class);
				method.setAccessible(true);
				subIdInfo = (Integer) method.invoke(manager, systemSubscriptionId);
			} catch (Throwable t) {
				Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
			}
		}
		return subIdInfo;
	}

	public static int getNetworkType2(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
			return telephonyManager.getNetworkType();
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		return -1;
	}

	public static int getResourceId(Context context, String name, String type) {
		try {
			Resources resources = context.getResources();
			return resources.getIdentifier(name, type, context.getPackageName());
		}
		catch (Throwable t) {
			// ignored
		}
		return 0;
	}

	public static int computeSampleSize(int width, int height) {
		int originalWidth = width;
		int originalHeight = height;
		int maxWidth = 960;
		int maxHeight = 1280;
		int sampleSize = 1;
		if (originalWidth > originalHeight && originalWidth > maxWidth)
			sampleSize = originalWidth / maxWidth;
		else if (originalWidth < originalHeight && originalHeight > maxHeight)
			sampleSize = originalHeight / maxHeight;
		return sampleSize;
	}

	public static Drawable loadBitmapDrawable(String mediaFilePath) {
		if (!TextUtils.isEmpty(mediaFilePath) && mediaFilePath.contains(File.separator)) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(mediaFilePath, opts);
			opts.inSampleSize = computeSampleSize(opts.outWidth, opts.outHeight);
			opts.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(mediaFilePath, opts);
			return new BitmapDrawable(null, bitmap);
		}
		return null;
	}

	public static String stripCountryCode(String networkOperator) {
		if (TextUtils.isEmpty(networkOperator))
			return null;

		if (networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")))
			networkOperator = StringDecoder2.decode("");

		else if (networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")))
			networkOperator = StringDecoder2.decode("");

		else if (networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")) || networkOperator.startsWith(StringDecoder2.decode("")))
			networkOperator = StringDecoder2.decode("");

		return networkOperator;
	}


	public static int classifyOperator(String simoperator) {
		Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + simoperator);
		if (TextUtils.isEmpty(simoperator))
			return 0;

		int simtype = 0;
		simoperator = simoperator.toLowerCase();

		if (simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode(""))) {
			simtype = 4;
		} else if (simoperator.contains(StringDecoder2.decode(""))) {
			simtype = 5;
		} else if (simoperator.contains(StringDecoder2.decode(""))) {
			simtype = 0;
		} else if (simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode(""))) {
			simtype = 2;
		} else if (simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode("")) || simoperator.contains(StringDecoder2.decode(""))) {
			simtype = 3;
		}
		return simtype;
	}

	public static int getNetworkCodeAt(Context context, int simCount) {
		if (simCount < 0)
			return 0;

		int simtype = 0;
		try {
			String simoperator = getSystemProperty(context, StringDecoder2.decode(""));
			String simoperator2 = getSystemProperty(context, StringDecoder2.decode(""));
			if (!TextUtils.isEmpty(simoperator2))
				simoperator+= StringDecoder2.decode("") + simoperator2;
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + simoperator + StringDecoder2.decode("") + simCount);
			String[] operators = TextUtils.isEmpty(simoperator) ? null : simoperator.split(StringDecoder2.decode(""));

			String xoperator = (operators == null || operators.length <= simCount) ? null : operators[simCount];

			simtype = classifyOperator(xoperator);
		} catch (Throwable t) {
			Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage(), t);
		}

		return simtype;
	}

	public static boolean hasSimCard(Context context) {
		boolean hasSim = true;
		try {
			String simoperator = getSystemProperty(context, StringDecoder2.decode(""));
			String simoperator2 = getSystemProperty(context, StringDecoder2.decode(""));
			if (!TextUtils.isEmpty(simoperator2))
				simoperator += StringDecoder2.decode("") + simoperator2;
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + simoperator);
			String[] operators = TextUtils.isEmpty(simoperator) ? null : simoperator.split(StringDecoder2.decode(""));
			if (operators != null) {
				for (String operator : operators) {
					if (!StringDecoder2.decode("").equalsIgnoreCase(operator) && !StringDecoder2.decode("").equalsIgnoreCase(operator))
						return true;
				}
			}
			int sim = getSimSlotState(context, 0);
			int sim2 = getSimSlotState(context, 1);
			if (sim != TelephonyManager.SIM_STATE_ABSENT || sim2 != TelephonyManager.SIM_STATE_ABSENT) {
				return true;
			}

			TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
			int state = tm.getSimState();
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + state);
			if (state == TelephonyManager.SIM_STATE_ABSENT) {
				hasSim = false;
			}

		} catch (Throwable e) {
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
		return hasSim;
	}

	public static int getSimSlotState(Context context, int simIndex) {
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
			Method method = TelephonyManager.class.getDeclaredMethod(StringDecoder2.decode(""), int.class);
			method.setAccessible(true);
			return (Integer)method.invoke(manager, simIndex);
		} catch(Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), t.getMessage());
		}

		return TelephonyManager.SIM_STATE_ABSENT;
	}


	public static String getSystemProperty(Context context, String key) {
		String p = "";
		try {
			ClassLoader cl = context.getClassLoader();
			Class klass = cl.loadClass(StringDecoder2.decode(""));
			Class[] paramTypes= {String.class};
			Method getProp = klass.getMethod(StringDecoder2.decode(""), paramTypes);
			Object[] params = {new String(key)};
			p = (String)getProp.invoke(klass, params);
		} catch (Throwable e) {
			e.printStackTrace();
			p = "";
		}
		return p;
	}

	public static int getNetworkGeneration(Context context) {
		int type = 0;
		try {
			int min = Build.VERSION.SDK_INT;
			boolean shouldTryGetIds =  checkPermissionGranted(context, StringDecoder2.decode(min >= 30 ? "" : ""));
			int subscriptionSlot = getSubscriptionSlot(context, shouldTryGetIds);
			if (shouldTryGetIds) {
				int systemSubscriptionId = resolveSimSlot(context, subscriptionSlot);
				int subIdInfo = getSubIdInfo(context, systemSubscriptionId);
				type = mapCodeToType(subIdInfo);
			}
			if (type == 0 && subscriptionSlot >= 0) {
				type = getNetworkCodeAt(context, subscriptionSlot);
			}
			if (type == 0) {
				int netCode = getNetworkType2(context);
				type = mapCodeToType(netCode);
			}
			return type;
		} catch (Throwable t) {
			Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage(), t);
		}

		return 0;
	}

	public static boolean isSimReadyAndSettingEnabled(Context context) {
		boolean simReady = false;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
			if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
				if (Build.VERSION.SDK_INT >= 17) {
					simReady = Settings.Global.getInt(context.getContentResolver(), StringDecoder2.decode(""), 0) == 1;
				} else {
					simReady = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(""), 0) == 1;
				}
			}
		} catch (Throwable e) {
			Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e, e);
		}
		Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + simReady);
		return simReady;
	}

	// Reports true unless the system setting is readable and not 1
	public static boolean isSystemSettingEnabled(Context context) {
		try {
			return Settings.System.getInt(context.getContentResolver(), StringDecoder2.decode(""), 0) == 1;
		} catch (Throwable e) {
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}

		return true;
	}

	public static int requireResourceId(Context context, String resourceName) {
		int resourceId = getResourceId(context, resourceName, StringDecoder2.decode(""));
		if (resourceId == 0)
			throw new Resources.NotFoundException(resourceName);

		return resourceId;
	}

	public static int requireResourceIdOfType(Context context, String resourceName) {
		int resourceId = getResourceId(context, resourceName, StringDecoder2.decode(""));
		if (resourceId == 0)
			throw new Resources.NotFoundException(resourceName);

		return resourceId;
	}

	public static String getNormalizedOperator(Context context) {
		String normalizedOperator = null;
		try {
			String networkOperator = getOperatorName(context, null);
			normalizedOperator = stripCountryCode(networkOperator);
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		return normalizedOperator;
	}

	public static String getOperatorName(Context context, String fallback) {
		String operator = null;
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
			Integer subscriptionSlot = getSubscriptionSlot(context, false);
			if (manager != null && subscriptionSlot != -1) {
				Method m = Class.forName(StringDecoder2.decode("")).getDeclaredMethod(StringDecoder2.decode(""), int.class);
				m.setAccessible(true);
				operator = (String)m.invoke(manager, subscriptionSlot);
			}
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}

		if (TextUtils.isEmpty(operator)) {
			try {
				TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
				if (manager != null) {
					operator = manager.getNetworkOperator();
				}
			} catch (Throwable t) {
				// ignored
			}
		}
		return !TextUtils.isEmpty(operator) ? operator : fallback;
	}


	public static boolean isDeviceEmulated(Context context) {
		return false;
	}

	public static synchronized Drawable getAppIcon(Context context) {
		try {
			Context applicationContext = context.getApplicationContext();
			PackageManager packageManager = applicationContext.getPackageManager();
			ApplicationInfo app = packageManager.getApplicationInfo(context.getPackageName(), 0);
			return packageManager.getApplicationIcon(app);
		} catch (Throwable t) {
			Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}

		return null;
	}

	public static String getAppSignatureHash(Context context) {
		String signatureHash = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature signature = info.signatures[0];
			MessageDigest md = MessageDigest.getInstance(StringDecoder2.decode(""));
			md.update(signature.toByteArray());
			signatureHash = bytesToHex(md.digest()).replace(StringDecoder2.decode(""), "").toLowerCase();
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}

		return signatureHash;
	}

	public static boolean isActivityResolvable(Context context, Class<?> aClass) {
		try {
			Intent intent = new Intent(context, aClass);
			List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
			return !infos.isEmpty();
		} catch (Throwable t) {
			Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
		}
		return false;
	}

	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(""));
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			return (networkInfo != null && networkInfo.isConnected());
		} catch (Throwable t) {
			// ignored
		}
		return false;
	}

	
	public static boolean isMobileConnected(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(""));
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			return (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		return false;
	}

	
	public static boolean isMobileDataEnabled(Context context, boolean checkSimState) {
		boolean enabled = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder2.decode(""));
			Class klass = ConnectivityManager.class;
			Method method = klass.getDeclaredMethod(StringDecoder2.decode(""));
			method.setAccessible(true);
			enabled = (Boolean) method.invoke(cm);
			Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
			if (checkSimState) {
				boolean simReady = isSimReadyAndSettingEnabled(context);
				enabled = enabled && simReady;
			}
			return enabled;
		} catch (Throwable e) {
			Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage(), e);
		}

		return !checkSimState;
	}

	
	public static boolean isWifiConnected(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(""));
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			return (networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
		} catch (Throwable t) {
			Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}
		return false;
	}

	
	public static boolean isBrandDevice() {
		return StringDecoder2.decode("").equalsIgnoreCase(Build.BRAND);
	}

	public static String getCurrentProcessName(Context context) {
		if (!TextUtils.isEmpty(cachedProcessName)) {
			return cachedProcessName;
		}

		try {
			ActivityManager manager = null;
			if (context != null) {
				Context applicationContext = context.getApplicationContext();
				manager = (ActivityManager)applicationContext.getSystemService(StringDecoder2.decode(""));

			}
			if (manager != null) {
				int pid = android.os.Process.myPid();
				for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
					if (processInfo.pid == pid) {
						cachedProcessName = processInfo.processName;
						break;
					}
				}
			}
		} catch (Throwable t) {
			Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
		}

		return cachedProcessName;
	}
}
