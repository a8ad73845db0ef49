/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the addresses of its pre-login request and the request's parameters (JSON: the data sent, the key the answer is
   decrypted with), signing and decryption (AES with the key). The addresses come from the hosts of Constants. */
package cn.com.chinatelecom.account.api.device;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.com.chinatelecom.account.api.codec.XorCodec;

public final class SignHelper {
    public static final String KEY_DATA = "data";
    public static final String KEY_RESPONSE_KEY = "key";

    public static String getMobileUrl() {
        return "https://" + XorCodec.xorDecode(Constants.DEFAULT_HOST) + "/";
    }

    public static String getWifiUrl() {
        return "https://" + XorCodec.xorDecode(Constants.DEFAULT_HOST) + "/";
    }

    public static String buildMobileParams(Context context, String appId, String sessionId, String pushId,
                                           long expireTime, String extra) {
        return build(context, "mobile", appId, sessionId, pushId, expireTime, extra);
    }

    public static String buildWifiParams(Context context, String appId, String sessionId, String pushId,
                                         long expireTime, String extra) {
        return build(context, "wifi", appId, sessionId, pushId, expireTime, extra);
    }

    private static String build(Context context, String kind, String appId, String sessionId, String pushId,
                                long expireTime, String extra) {
        try {
            String key = DeviceUtils.generateUuid().substring(0, 16);
            JSONObject data = new JSONObject();
            data.put("appId", appId);
            data.put("session", sessionId);
            data.put("pushId", pushId);
            data.put("expire", expireTime);
            data.put("kind", kind);
            data.put("device", DeviceUtils.getDeviceId(context));
            data.put("extra", extra);
            JSONObject out = new JSONObject();
            out.put(KEY_DATA, sign(context, expireTime, data.toString()));
            out.put(KEY_RESPONSE_KEY, key);
            return out.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /** The text with its SHA-256 signature (hex) appended after "&sign=". */
    public static String sign(Context context, long validTime, String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((text + validTime).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return text + "&sign=" + sb;
        } catch (Exception e) {
            return text;
        }
    }

    /** AES/CBC (key and IV: the first 16 bytes of key) of Base64 data. */
    public static String decrypt(String data, String key) throws Exception {
        byte[] k = key.getBytes("UTF-8");
        byte[] k16 = new byte[16];
        System.arraycopy(k, 0, k16, 0, Math.min(16, k.length));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k16, "AES"), new IvParameterSpec(k16));
        return new String(c.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }
}
