package cn.jiguang.verifysdk.core;

import app.ads.util.text.StringDecoder;

public class VerifyState {

    public static boolean enabled;

    public static String logTag;

    public static String describe() {
        return enabled ? (logTag + StringDecoder.decode("")) : StringDecoder.decode("");
    }
}
