/*
 * Builds an encrypted string from a message by drawing a random 16-byte token and an 8-byte key as
 * hex, swapping the token's halves to form a working key, and having MessageEncryptor encrypt with
 * the key and working key. The result is prefixed with the version "3", the token and the key so a
 * receiver can rebuild both keys. encryptPayload wraps this around a JSON object, recording cypher
 * 3 when a non-empty string comes back and the plain JSON text with cypher 0 otherwise. All
 * randomness comes from secureRandom().
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class MessageCipher {

    private static final int TOKEN_LEN = 16; // bytes, hex 32 chars
    private static final int KEY_LEN = 8; // bytes, hex 16 chars
    private static final int WORKING_LEN = 32; // hex chars of the token

    // Result layout: cipher version "3", token, key, encrypted message
    @JProtect
    public static String encryptMessage(String message) {
        // Null or empty input is returned unchanged, without drawing any random values.
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        String token;
        String workingKey;
        String key;
        String encrypted = null;
        token = newRandomToken();
        // The 32 hex chars of the token are rotated by 16, so a token made of halves X then Y
        // yields the working key Y then X.
        workingKey = rotateHalves(token, WORKING_LEN);
        key = newRandomKey();
        if (workingKey != null && key != null) {
            encrypted = MessageEncryptor.encrypt(message, key, workingKey);
        }
        // With a 32-char token and 16-char key, the token sits at chars 1 to 32, the key at 33 to
        // 48 and the ciphertext starts at char 49.
        return "3" + token + key + encrypted;
    }

    @JProtect
    public static JSONObject encryptPayload(JSONObject source) {
        JSONObject json = new JSONObject();
        if (source == null) {
            return json;
        }
        // Any exception while encrypting or filling the object falls back to the plaintext with
        // cypher 0; if the fallback also throws, the object is returned as far as it was filled.
        try {
            String msg = encryptMessage(source.toString());
            if (!TextUtils.isEmpty(msg)) {
                json.put("message", msg);
                json.put("cypher", 3);
            } else {
                json.put("message", source.toString());
                json.put("cypher", 0);
            }
        } catch (Throwable t) {
            try {
                json.put("message", source.toString());
                json.put("cypher", 0);
            } catch (Throwable ignored) {
            }
        }
        return json;
    }

    public static String randomHex(int length) {
        Random random = secureRandom();
        try {
            // length counts bytes, so the hex string has twice as many chars; any exception here,
            // such as a negative length, yields null.
            byte[] buffer = new byte[length];
            random.nextBytes(buffer);
            return HexEncoder.toHex(buffer);
        } catch (Exception e) {
            return null;
        }
    }

    public static String newRandomToken() {
        String token = randomHex(TOKEN_LEN);
        // Accepts only a full 32-char hex string, so callers get either a complete token or null.
        if (token == null || token.length() != TOKEN_LEN * 2) {
            return null;
        }
        return token;
    }

    public static String newRandomKey() {
        String key = randomHex(KEY_LEN);
        if (key == null || key.length() != KEY_LEN * 2) {
            return null;
        }
        return key;
    }

    // Swaps the two halves of the string
    public static String rotateHalves(String raw, int desiredLen) {
        if (raw == null || raw.length() != desiredLen) {
            return null;
        }
        // For the 32-char working length mid is 16, so head is chars 16 to 31 and tail chars 0 to
        // 15.
        int mid = desiredLen / 2;
        String head = raw.substring(mid, desiredLen);
        String tail = raw.substring(0, mid);
        return head + tail;
    }

    public static SecureRandom secureRandom() {
        // getInstanceStrong is available from API 26; on older versions, or if it throws, a
        // default SecureRandom is returned.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable ignored) {
                // fallback
            }
        }
        return new SecureRandom();
    }
}
