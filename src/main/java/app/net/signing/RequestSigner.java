package app.net.signing;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.cache.db2.CacheRecord;
import app.util3.HexUtil;

/**
 * Signs API requests: HMAC-SHA256 with the account secret over the key, the token and the request
 * content, as hex (or Base64 when hex is false). Null when there is no secret.
 */
public final class RequestSigner {
    private RequestSigner() {
    }

    public static String sign(Context context, String secret, String key, String token, String content, boolean hex) {
        if (secret == null || secret.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder data = new StringBuilder();
            if (key != null) data.append(key);
            if (token != null) data.append(token);
            if (content != null) data.append(content);
            byte[] digest = mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
            return hex ? HexUtil.toHexString(digest) : Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Signs the url with the session's secret and token. */
    public static String sign(Context context, CacheRecord record, String url) {
        if (record == null) {
            return null;
        }
        return sign(context, record.secret, url, record.token, null, true);
    }
}
