/*
 * Stores string values in one private SharedPreferences file, encrypted through AesCrypto with
 * CIPHER_KEY and CIPHER_IV and kept as Base64 text. Each stored key is KEY_PREFIX + key + a
 * decoded separator + cacheItem, so the same key under different cacheItem values is stored
 * separately. prefs is opened lazily on first use and shared by both methods.
 */
package cn.jiguang.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;
import cn.jiguang.cache4.ResourceCache;
import cn.jiguang.log.Logger2;
import cn.jiguang.report.EventReporter;

public class PrefsStore {
	public static SharedPreferences prefs = null;
	public final static String PREFS_NAME = cn.jiguang.codec.ByteArrayUtils.decodeString(new byte[]{});
	public final static String KEY_PREFIX = cn.jiguang.codec.ByteArrayUtils.decodeString(new byte[]{});
	
	/**
	 * 对称加密密钥
	 */
	public final static String CIPHER_KEY = cn.jiguang.codec.ByteArrayUtils.decodeString(new byte[]{});
	
	/**
	 * 偏移向量
	 */
	public final static String CIPHER_IV = cn.jiguang.codec.ByteArrayUtils.decodeString(new byte[]{});
	
	public final static String SECRET_SEED = cn.jiguang.codec.ByteArrayUtils.decodeString(new byte[]{});
	
	public static String getString(Context ctx, int cacheItem, String key) {
		if (prefs == null) {
			prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		
		// Must match the key built in putString, or stored values won't be found.
		String realKey = KEY_PREFIX + key + StringKeys.decode("") + cacheItem;
		String value = prefs.getString(realKey, "");
		Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
		// An absent key returns an empty string. If decryption throws, the stored text is returned
		// as read.
		if (!"".equals(value)) {
			try {
				byte[] valueBytes = AesCrypto.decryptBase64ToBytes(value, CIPHER_KEY, CIPHER_IV);
				value = new String(valueBytes);
			} catch (Exception e) {
				Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
			}
		}
		
		Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
		return value;
	}

	public static void putString(Context ctx, int cacheItem, String key, String value, boolean reportEvent) {
		int cacheVs = -1;
		// With reportEvent set, CODE_2004 is reported with status 0 before writing and 1 after
		// commit, followed by CODE_2000 with 1. Without it, cacheVs stays -1 and nothing is
		// reported.
		if (reportEvent) {
			cacheVs = ResourceCache.getInstance().getCacheVersion(ctx, cacheItem);
			EventReporter.getInstance().report(ctx, cacheItem, cacheVs, cn.jiguang.az.ErrorCode.CODE_2004, 0, null);
		}
		if (prefs == null) {
			prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		try {
			Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
			value = AesCrypto.encryptToBase64(value.getBytes(), CIPHER_KEY, CIPHER_IV);
			Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
			if (reportEvent) {
				// report the failed encryption together with its message
				EventReporter.getInstance().report(ctx, cacheItem, cacheVs, cn.jiguang.az.ErrorCode.CODE_2004, 2, e.getMessage());
			}
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		String realKey = KEY_PREFIX + key + StringKeys.decode("") + cacheItem;
		// commit() writes synchronously, so the reports that follow come after the value is
		// persisted.
		editor.putString(realKey, value).commit();
		if (reportEvent) {
			EventReporter.getInstance().report(ctx, cacheItem, cacheVs, cn.jiguang.az.ErrorCode.CODE_2004, 1, null);
			EventReporter.getInstance().report(ctx, cacheItem, cacheVs, cn.jiguang.az.ErrorCode.CODE_2000, 1, null);
		}
	}

}
