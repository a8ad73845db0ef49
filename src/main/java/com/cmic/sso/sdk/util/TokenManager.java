package com.cmic.sso.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.SdkSettings;

import app.ads.util.StringDecoder2;

/**
 * 本类保存token
 */
public class TokenManager {
    
    public static boolean enabled = ShellUtils.checkFiles();
    
    public static String token;
    public static long expireTime = 0;
    public static String key;
    
    /**
     * 检查传递过来的key是否合法
     * @param inputKey
     * @return  0：缓存和SharedPreferences里面都没有存key
     *          1: 缓存里面的key和inputkey匹配
     *          2: 缓存里面的key和inputKey不匹配
     */
    public static int checkKey(String inputKey) {
        String storedKey;
        if (!TextUtils.isEmpty(key)) {
            storedKey = key;
        }
        else {
            storedKey = SharedPrefs.getString2(StringDecoder2.decode(""), "");
            key = storedKey;
        }
        if (TextUtils.isEmpty(storedKey)) {
            return 0;
        }
        if (storedKey.equals(inputKey)) {
            return 1;
        }
        return 2;
    }
    
    public static String getToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            String enToken = SharedPrefs.getString2(StringDecoder2.decode(""), "");
            if (TextUtils.isEmpty(enToken)) {
                LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return null;
            }
            expireTime = SharedPrefs.getLong3(StringDecoder2.decode(""), 0L);
            token = KeyStoreHelper.decryptWithKeyStore(context, enToken);
            return token;
        }
        else {
            return token;
        }
    }
    
    public static void storeToken(final Context context, String token, long expireTime, String key) {
        persist(context, token, expireTime, key);
    }
    
    public static void clearToken(boolean memoryOnly) {
        SharedPrefs.remove2(StringDecoder2.decode(""));
        SharedPrefs.remove2(StringDecoder2.decode(""));
        SharedPrefs.remove2(StringDecoder2.decode(""));
        if (memoryOnly) {
            token = null;
            key = null;
            expireTime = 0;
        }
    }
    
    /**
     * 判断token是否有效
     * @return
     */
    public static boolean isValid() {
        
        LogUtil.debug(StringDecoder2.decode(""), token + " " + key + " " +
                expireTime);
        if (!TextUtils.isEmpty(token)) {
            return isFresh(expireTime);
        }
        else {
            final String token = SharedPrefs.getString2(StringDecoder2.decode(""), "");
            final long expiretime = SharedPrefs.getLong3(StringDecoder2.decode(""), 0L);
            if (TextUtils.isEmpty(token)) {
                return false;
            }
            return isFresh(expiretime);
        }
    }
    
    /**
     * token剩余的有效时间是否超过120000ms（2分钟），否则需要重新获取新的token
     * @param expiretime
     * @return
     */
    public static boolean isFresh(long expiretime) {
        long currentime = System.currentTimeMillis();
        LogUtil.debug(StringDecoder2.decode(""), expiretime + "");
        LogUtil.debug(StringDecoder2.decode(""), currentime + "");
        if (expiretime - currentime > 120000L) {
            return true;
        }
        else {
            return false;
        }
    }
    
    public static boolean verify(SdkSettings sdkSettings) {
        String token = StringDecoder2.decode(!sdkSettings.getBoolean(StringDecoder2.decode(""), false) ? "" : "");
        String tokenKey = sdkSettings.getString(token);
        int stat = checkKey(tokenKey);
        sdkSettings.putString(StringDecoder2.decode(""), String.valueOf(stat));
        LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + stat);
        if (stat != 1) {
            return false;
        }
        if (enabled) {
            LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            clearToken(false);
        }
        return isValid();
    }
    
    public static void setCredentials(final Context context, final String token,
            final long expire, final String key) {
        TokenManager.token = token;
        expireTime = expire;
        TokenManager.key = key;
        if (!enabled && !TextUtils.isEmpty(key)) {
            TaskRunner.execute(new TaskRunner.Task2() {
                @Override
                public void runTask() {
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    storeToken(context, token, expire, key);
                }
            });
        }
    }
    
    public static boolean isEnabled() {
        return enabled;
    }

    public static void persist(Context context, String token, long expire, String key) {
        final String encryptedToken = KeyStoreHelper.encryptWithKeyStore(context, token);
        if (TextUtils.isEmpty(encryptedToken)) return; //fail to generate

        SharedPrefs.putString2(StringDecoder2.decode(""), encryptedToken);
        SharedPrefs.putLong2(StringDecoder2.decode(""), expire);
        SharedPrefs.putString2(StringDecoder2.decode(""), key);
    }
}
