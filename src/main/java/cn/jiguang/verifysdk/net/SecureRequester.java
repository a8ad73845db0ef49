/*
 * Sends an encrypted request body and reads the reply. Each call makes a fresh 16-character AES
 * key and wraps it with the RSA public key parsed once at class load. It then encrypts a
 * timestamp-prefixed body with AES-CBC and posts it through HttpRequester, with the key material
 * in headers. The reply's JSON code and message come back as a Pair, and the message is decrypted
 * with the same key when asked. Headers live on this instance's HttpRequest2, so repeat calls
 * overwrite the same header names.
 */
package cn.jiguang.verifysdk.net;

import android.util.Base64;
import android.util.Pair;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONObject;

import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.test.TestReporter;

import app2.app.ads.util.StringDecoder2;

public class SecureRequester {
    /**
     * Stays null if parsing fails, because the static block discards the error.
     */
    public static RSAPublicKey publicKey;
    public HttpRequest2 request;

    static {
        try {
            publicKey = RsaUtils.parsePublicKey(StringDecoder2.decode(""));
        } catch (Throwable unused) {
        }
    }

    public SecureRequester(String str) {
        this.request = new HttpRequest2(str);
        // 15 seconds at construction; requestEncrypted raises it to 30 seconds before sending.
        this.request.setConnectTimeout(15000);
        this.request.putAuthHeader(StringDecoder2.decode(""));
        this.request.addHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    /**
     * Builds i characters, each drawn uniformly from a decoded alphabet with SecureRandom; i of 0
     * returns an empty string.
     */
    public static String randomString(int i) {
        String decode = StringDecoder2.decode("");
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(decode.charAt(secureRandom.nextInt(decode.length())));
        }
        return sb.toString();
    }

    public Pair<Integer, String> requestEncrypted(String str, final String str2, boolean z, final TokenManager.Callback2 callback) {
        try {
            TestReporter.logRequest(5002, StringDecoder2.decode(""), str);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + str + StringDecoder2.decode("") + str2);
            // One-off AES key, sent to the server wrapped with the RSA public key
            String aesKey = randomString(16);
            String encrypt = RsaUtils.encrypt(aesKey, publicKey);
            // The body is the current time in radix 32 followed by str, so two calls with the same
            // str still produce different plaintexts.
            String encryptCbc = AesCbcCipher.encryptCbc(Long.toString(System.currentTimeMillis(), 32) + str, str2, aesKey);
            String decode = StringDecoder2.decode("");
            // str2 and the wrapped key are joined with a decoded separator and sent in a header as
            // single-line Base64.
            String str5 = str2 + decode + encrypt;
            this.request.addHeader(StringDecoder2.decode(""), StringDecoder2.decode("") + Base64.encodeToString(str5.getBytes(), 2));
            // The length header is the byte count of the Base64 body.
            this.request.addHeader(StringDecoder2.decode(""), String.valueOf(encryptCbc.getBytes().length));
            this.request.setConnectTimeout(30000);
            this.request.setReadTimeout(30000);
            // The anonymous callback relays start and end to the TokenManager callback when one
            // was given.
            ApiResult requestWithBody = HttpRequester.requestWithBody(this.request, encryptCbc, new HttpRequester.RequestCallback2() {
                @Override // cn.jiguang.verifysdk.net.HttpRequester2.RequestCallback2
                public void onStart() {
                    TokenManager.Callback2 cb = callback;
                    if (cb != null) {
                        cb.onStart();
                    }
                }

                @Override // cn.jiguang.verifysdk.net.HttpRequester2.RequestCallback2
                public void onEnd() {
                    TokenManager.Callback2 cb = callback;
                    if (cb != null) {
                        cb.onFinish();
                    }
                }
            });
            int code = requestWithBody.getCode();
            String message = requestWithBody.getMessage();
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + message);
            try {
                // If the message is not JSON with an int code, the raw HTTP code and message are
                // returned unchanged.
                JSONObject jSONObject = new JSONObject(message);
                code = jSONObject.getInt(StringDecoder2.decode(""));
                message = jSONObject.optString(StringDecoder2.decode(""));
            } catch (Throwable unused) {
                return new Pair<>(Integer.valueOf(code), message);
            }
            String str3 = null;
            // Decryption with str2 and aesKey runs only when z is true; if it yields null, the
            // plain message is returned instead.
            if (z) {
                str3 = AesCbcCipher.decryptCbc(message, str2, aesKey);
            }
            if (str3 != null) {
                return new Pair<>(Integer.valueOf(code), str3);
            }
            return new Pair<>(Integer.valueOf(code), message);
        } catch (Exception e) {
            // Any exception while building or sending the request is reported as code -1 with the
            // exception text.
            return new Pair<>(-1, e.toString());
        }
    }
}
