/*
 * Gathers app and device facts into a lazily created shared instance and turns them into JSON.
 * init runs once per instance: it reuses or creates a persisted UUID through PrefsUtils, then
 * reads the app label, the version, the manifest metadata and a hash of the first signer. After
 * that it copies build, system and display values. toJson then emits each non-empty string field
 * plus the three int fields, so init must run first or only defaults appear.
 */
package cn.jiguang.verifysdk.devinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jiguang.verifysdk.net.HashUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.shared.util.strings.StringDecoder2;

public class DeviceInfo {

	public static DeviceInfo instance;
	/**
	 * This flag is set only at the end of init, so an exception partway through leaves it false
	 * and a later call starts again from the beginning.
	 */
	public transient boolean initialized;
	public String uuid;
	public String appName;
	public String packageName;
	public String appKey;
	public String signatureHash;
	public String osVersion;
	public String deviceModel;
	public String deviceId;
	public String device;
	public String channel;
	public String androidId;
	public String extraInfo;
	public String versionName;
	public int versionCode;
	public int screenWidth;
	public int screenHeight;

	/**
	 * Creates the instance on the first call only; later calls return that same object unless the
	 * public field is replaced.
	 */
	public static DeviceInfo getInstance() {
		if (instance == null) {
			instance = new DeviceInfo();
		}
		return instance;
	}

	/**
	 * 移除与正则匹配的字符
	 * @param str 需要处理的字符串
	 * @return 过滤后的字符串
	 */
	public static String sanitize(String str) {
		// Null or empty input yields an empty string rather than null, so loadMetaData never
		// stores a null channel.
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		Pattern p = Pattern.compile(StringDecoder2.decode(""));
		Matcher m = p.matcher(str);
		return m.replaceAll("");
	}

	/**
	 * Returns null after logging when the package manager cannot find this app's own package; init
	 * then leaves appName unset.
	 */
	public static ApplicationInfo getApplicationInfo3(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			return applicationInfo;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
		}
		return null;
	}

	private void loadVersionInfo(Context context) {
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
					0);
			this.versionCode = pinfo.versionCode;
			this.versionName = pinfo.versionName;
			// Caps the name at 30 characters, so a 35-character name keeps its first 30. A null
			// versionName throws here and is caught below, but versionCode has already been set.
			if (this.versionName.length() > 30) {
				this.versionName = this.versionName.substring(0, 30);
			}
		} catch (Exception ex) {
			Log.d(StringDecoder2.decode(""),StringDecoder2.decode(""));
		}
	}

	/**
	 * Returns true only when the metadata bundle exists and holds a valid key. init ignores this
	 * result, and a missing channel is only logged.
	 */
	private boolean loadMetaData(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (applicationInfo == null) {
				Log.d(StringDecoder2.decode(""),StringDecoder2.decode(""));
				return false;
			}
			Bundle metaData = applicationInfo.metaData;
			if (metaData != null) {
				// read appkey
				appKey = metaData.getString(StringDecoder2.decode(""));
				if (TextUtils.isEmpty(appKey)) {
					Log.e(StringDecoder2.decode(""),StringDecoder2.decode(""));
					return false;
				}
				// Keys must be exactly 24 characters. appKey is assigned before these checks, so a
				// rejected value remains in the field and toJson still emits it.
				if (appKey.length() != 24) {
					Log.e(StringDecoder2.decode(""),StringDecoder2.decode("") + appKey + StringDecoder2.decode(""));
					return false;
				}
				appKey = appKey.toLowerCase(Locale.getDefault());
				// read channel
				channel = sanitize(metaData.getString(StringDecoder2.decode("")));
				if (TextUtils.isEmpty(channel)) {
					Log.d(StringDecoder2.decode(""),StringDecoder2.decode(""));
				} else {
					Log.d(StringDecoder2.decode(""),StringDecoder2.decode("") + channel);
				}
				return true;
			} else {
				Log.d(StringDecoder2.decode(""),StringDecoder2.decode(""));
				return false;
			}
		} catch (PackageManager.NameNotFoundException ex) {
			Log.w(StringDecoder2.decode(""),StringDecoder2.decode(""), ex);
		}
		return false;
	}

	private String getSignature(Context context) {
		String sig = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 
					PackageManager.GET_SIGNATURES);
			// Takes the first signer only. Any failure, such as an empty signatures array, is
			// printed and yields null, which init treats as having no hash.
			sig = packageInfo.signatures[0].toCharsString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return sig;
	}

	public void init(Context context) {
		if (initialized) {
			return;
		}
		// The UUID is kept in preferences so it persists across launches; an empty stored value
		// leads to a new random one being generated and saved.
		uuid = (String) PrefsUtils.get(context,StringDecoder2.decode(""),"");
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			PrefsUtils.put(context,StringDecoder2.decode(""),uuid);
		}
		ApplicationInfo applicationInfo = getApplicationInfo3(context);
		if (applicationInfo != null) {
			appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
		}
		loadVersionInfo(context);
		loadMetaData(context);
		String signature = getSignature(context);
		if (!TextUtils.isEmpty(signature)) {
			signatureHash = HashUtils.hashCharsHex(signature);
		}
		packageName = context.getPackageName();
		// Joins the release string and the API level with a StringDecoder2 separator.
		osVersion = Build.VERSION.RELEASE + StringDecoder2.decode("") + Build.VERSION.SDK_INT;
		deviceModel = Build.MODEL;
		// ReflectInvoker returns its last argument when the reflective call fails, so deviceId
		// then holds that constant.
		deviceId = ReflectInvoker.invokeReflective(context,StringDecoder2.decode(""),StringDecoder2.decode(""));
		device = Build.DEVICE;
		try{
			// Any lookup exception is ignored, and the next line turns a null or empty result into
			// an empty string.
			androidId = Settings.Secure.getString(context.getContentResolver(),StringDecoder2.decode(""));		
		}catch(Exception e){
		}
		if (TextUtils.isEmpty(androidId)) androidId = "";
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (dm != null) {
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
		}
		initialized = true;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (!TextUtils.isEmpty(appName)) {
				json.put(StringDecoder2.decode(""), appName);
			}
			if (!TextUtils.isEmpty(packageName)) {
				json.put(StringDecoder2.decode(""), packageName);
			}
			if (!TextUtils.isEmpty(appKey)) {
				json.put(StringDecoder2.decode(""), appKey);
			}
			if (!TextUtils.isEmpty(signatureHash)) {
				json.put(StringDecoder2.decode(""), signatureHash);
			}
			if (!TextUtils.isEmpty(osVersion)) {
				json.put(StringDecoder2.decode(""), osVersion);
			}
			if (!TextUtils.isEmpty(deviceModel)) {
				json.put(StringDecoder2.decode(""), deviceModel);
			}
			if (!TextUtils.isEmpty(deviceId)) {
				json.put(StringDecoder2.decode(""), deviceId);
			}
			if (!TextUtils.isEmpty(device)) {
				json.put(StringDecoder2.decode(""), device);
			}
			if (!TextUtils.isEmpty(channel)) {
				json.put(StringDecoder2.decode(""), channel);
			}
			if (!TextUtils.isEmpty(androidId)) {
				json.put(StringDecoder2.decode(""), androidId);
			}
			if (!TextUtils.isEmpty(extraInfo)) {
				json.put(StringDecoder2.decode(""), extraInfo);
			}
			if (!TextUtils.isEmpty(versionName)) {
				json.put(StringDecoder2.decode(""), versionName);
			}
			if (!TextUtils.isEmpty(uuid)) {
				json.put(StringDecoder2.decode(""), uuid);
			}
			// The int fields are written unconditionally, so they appear as 0 when init never set
			// them.
			json.put(StringDecoder2.decode(""), screenWidth);
			json.put(StringDecoder2.decode(""), screenHeight);
			json.put(StringDecoder2.decode(""), versionCode);
			
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json;
	}
}
