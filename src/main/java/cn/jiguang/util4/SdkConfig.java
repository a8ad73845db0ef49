package cn.jiguang.util4;

import android.content.Context;

import app.ads.util.StringDecoder2;

public class SdkConfig {

    public static void initSdk() {
        try {
            cn.jiguang.be.a.a(null, StringDecoder2.decode(""), null, null);
        } catch(Exception e) {}
    }

    public static String getString(Context context) {
        try {
            Object obj = cn.jiguang.be.a.a(context, StringDecoder2.decode(""), null, null);
            if(obj instanceof String) {
                return (String) obj;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getStringAlt(Context context) {
        try {
            Object obj = cn.jiguang.be.a.a(context, StringDecoder2.decode(""), null, null);
            if(obj instanceof String) {
                return (String) obj;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static int getInt(Context context) {
        try {
            Object obj = cn.jiguang.be.a.a(context, StringDecoder2.decode(""), null, null);
            if(obj instanceof Integer) {
                return (Integer) obj;
            }
        } catch (Exception e) {
        }
        return 0;
    }
}
