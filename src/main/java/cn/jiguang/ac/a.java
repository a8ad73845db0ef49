/*
 * Builds a JSON object of device and app values for a Context, and also provides a filter for file
 * names. Two entries are always written, with an empty string used when their lookup comes back
 * empty. Four more are written only when cn.jiguang.aj.a's shared instance reports switches 1014,
 * 2009, 1009 or 2008 as enabled, and the rest are written unconditionally. A null Context or any
 * exception is logged and yields null instead of a partial object.
 */
package cn.jiguang.ac;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class a {
    public static String a_10;
    public static String b;
    public static final FileFilter c;

    static {
        a_10 = "";
        b = "";
        // Accepts names with the expected prefix followed by digits only
        c = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                if (!name.startsWith(StringDecoder2.decode(""))) {
                    return false;
                }
                // Characters from index 3 on must all be ASCII digits, and the first three are
                // left to the prefix test. A name that passes the prefix test and is three
                // characters or shorter is accepted with no digits at all.
                for (int i = 3; i < name.length(); i++) {
                    if (name.charAt(i) < '0' || name.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    public static JSONObject a(Context context) {
        Throwable e;
        if (context == null) {
            cn.jiguang.s.a.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
        try {


            JSONObject jsonObject = new JSONObject();

            String displayInfo = cn.jiguang.z.a.d(context);
            String jsonString = cn.jiguang.aq.a.a(context);

            // jsonObject2 refers to the same object as jsonObject, so entries put through either
            // name all end up in the returned value.
            JSONObject jsonObject2 = jsonObject;
            jsonObject2.put(StringDecoder2.decode(""), TextUtils.isEmpty(displayInfo) ? "" : displayInfo);
            jsonObject.put(StringDecoder2.decode(""), TextUtils.isEmpty(jsonString) ? "" : jsonString);
            if (cn.jiguang.aj.a.a().e(1014)) {
                jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.v(context));
            }
            if (cn.jiguang.aj.a.a().e(2009)) {
                jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.p(context));
            }
            jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.r(context));
            jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.n(context));
            if (cn.jiguang.aj.a.a().e(1009)) {
                jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.s(context));
            }
            if (cn.jiguang.aj.a.a().e(2008)) {
                jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.t(context));
            }
            jsonObject.put(StringDecoder2.decode(""), cn.jiguang.z.a.u(context));

            return jsonObject2;
        } catch (JSONException jsonError) {
            e = jsonError;
            cn.jiguang.s.a.f(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return null;
        } catch (Throwable error) {
            e = error;
            cn.jiguang.s.a.f(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return null;
        }
    }
}
