package cn.jiguang.bf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class b {

    public static Object a(Context context, String type, Bundle bundle) {
        cn.jiguang.bi.h.b(StringKeys.decode(""),
                StringKeys.decode("") + type + StringKeys.decode("") + bundle);

        try {
            h.a(context);

            if (!h.b(context)) {
                h.a(context, type, bundle);
                return null;
            }

            if (bundle == null) {
                bundle = new Bundle();
            }

            i.a(context, StringKeys.decode("").equals(type));

            if (StringKeys.decode("").equals(type)) {
                c_2.a(context);
            } else if (StringKeys.decode("").equals(type)) {
                String tpkey = bundle.getString(StringKeys.decode(""));
                JSONObject data;
                try {
                    data = new JSONObject(tpkey);
                } catch (Throwable e) {
                    data = new JSONObject();
                }

                return c_2.a(context, data);
            } else if (StringKeys.decode("").equals(type)) {
                String tpkey = bundle.getString(StringKeys.decode(""));
                JSONObject data;
                try {
                    data = new JSONObject(tpkey);
                } catch (Throwable e) {
                    data = new JSONObject();
                }

                return c_2.b(context, data);
            } else if (StringKeys.decode("").equals(type)) {
                int tpcode = bundle.getInt(StringKeys.decode(""), -1);
                JSONObject ex = new JSONObject();

                return c_2.a(context, tpcode, ex);
            } else if (StringKeys.decode("").equals(type)) {
                Intent intent = bundle.getParcelable(StringKeys.decode(""));

                i.a(context, intent);
            } else if (StringKeys.decode("").equals(type)) {
                bundle.getBoolean(StringKeys.decode(""));
            } else if (StringKeys.decode("").equals(type)) {
                long time = bundle.getLong(StringKeys.decode(""));
                String name = bundle.getString(StringKeys.decode(""));
                c_2.a(context, time, name);
            } else if (StringKeys.decode("").equals(type)) {
                long time = bundle.getLong(StringKeys.decode(""));
                String name = bundle.getString(StringKeys.decode(""));
                c_2.b(context, time, name);
            } else if (StringKeys.decode("").equals(type)) {
                String name = bundle.getString(StringKeys.decode(""));
                String extra = bundle.getString(StringKeys.decode(""));
                JSONObject data = new JSONObject(extra);

                return c_2.a(context, name, data);
            } else if (StringKeys.decode("").equals(type)) {
                String name = bundle.getString(StringKeys.decode(""));

                return c_2.a(context, name);
            } else if (StringKeys.decode("").equals(type)) {
                c_2.b(context);
                i.f(context);
            } else if (StringKeys.decode("").equals(type)) {
                i.b(context);
                i.g(context);
            } else if (StringKeys.decode("").equals(type)) {
                i.c(context);
            } else if (StringKeys.decode("").equals(type)) {
                i.d(context);
            } else if (StringKeys.decode("").equals(type)) {
                i.b(context, bundle);
            } else if (StringKeys.decode("").equals(type)) {
                i.c(context, bundle);
            } else if (StringKeys.decode("").equals(type)) {
                i.a(bundle);
            } else if (StringKeys.decode("").equals(type)) {
                i.e(context);
            } else if (StringKeys.decode("").equals(type)) {
                i.b(bundle);
            } else if (StringKeys.decode("").equals(type)) {
                i.c(bundle);
            } else if (StringKeys.decode("").equals(type)) {
                return cn.jiguang.bi.g.c(context);
            } else if (StringKeys.decode("").equals(type)) {
                return i.b(context, false);
            } else if (StringKeys.decode("").equals(type)) {
                return i.a(context, bundle);
            } else if (StringKeys.decode("").equals(type)) {
                return i.e(context, bundle);
            } else if (StringKeys.decode("").equals(type)) {
                return i.d(bundle);
            } else if (StringKeys.decode("").equals(type)) {
                return i.a(context, bundle, true);
            } else if (StringKeys.decode("").equals(type)) {
                return i.d(context, bundle);
            } else if (StringKeys.decode("").equals(type)) {
                return !i.b;
            }

        } catch (Throwable e) {
            cn.jiguang.bi.h.a(StringKeys.decode(""), StringKeys.decode("") + type, e);
        }
        return null;
    }
}
