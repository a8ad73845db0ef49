/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: base of its request bodies. Its subclasses name the body method in two ways (toJson or buildBody); each
   implements one, the other hands over to it. */
package com.cmic.sso.sdk.base;

import org.json.JSONObject;

import java.security.MessageDigest;

public abstract class BaseRequest {
    public JSONObject toJson() {
        return buildBody();
    }

    public JSONObject buildBody() {
        return toJson();
    }

    /** MD5 of the text, hex (lower case). */
    public String toLowerCaseHash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
