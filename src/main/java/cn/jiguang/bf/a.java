package cn.jiguang.bf;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class a {

    public static a d;

    public static int a = 0x0;
    public static int b = 0x1;
    public static int c = 0x2;

    public Set<String> e = new HashSet(); // 共有 key 集合
    public Map<String, cn.jiguang.bg.a> f_3 = new HashMap(); // key 到条目的映射

    public static a a(Context context) {
        if (d == null) {
            synchronized (a.class) {
                if (d == null) {
                    d = new a();

                    cn.jiguang.bi.g.c(context);
                    String kk = c(context);
                    if (kk != null) {
                        try {
                            d.a(a(new JSONArray(kk)));
                        } catch (Throwable e) {
                            cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""), e);
                            cn.jiguang.bi.g.b(context, 0L);
                        }
                    }

                    String ee = b(context);
                    if (ee != null) {
                        try {
                            d.a(b(new JSONArray(ee)));
                        } catch (Throwable e) {
                            cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""), e);
                            cn.jiguang.bi.g.a(context, 0L);
                        }
                    }
                }
            }
        }

        return d;
    }

    public static Set<String> a(JSONArray array) {
        Set<String> keys = new HashSet<String>();
        for (int i = 0; i < array.length(); i++) {
            String k = array.optString(i);
            keys.add(k);
        }

        return keys;
    }

    public static String c(Context context) {
        return cn.jiguang.bi.f.c(context);
    }

    public static Map<String, cn.jiguang.bg.a> b(JSONArray array) {
        Map<String, cn.jiguang.bg.a> entries = new HashMap<String, cn.jiguang.bg.a>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            cn.jiguang.bg.a entry = a(obj);

            entries.put(entry.a(), entry);
        }

        return entries;
    }

    public static String b(Context context) {
        return cn.jiguang.bi.f.d(context);
    }

    public synchronized JSONArray a() {
        JSONArray jsonArray = new JSONArray();
        Set<String> set = e;
        for (String key : set) {
            jsonArray.put(key);
        }

        return jsonArray;
    }

    public static cn.jiguang.bg.a a(JSONObject obj) {
        return new cn.jiguang.bg.a(obj);
    }

    public synchronized JSONArray c() {
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, cn.jiguang.bg.a> entry : f_3.entrySet()) {
            jsonArray.put(entry.getValue().c());
        }

        return jsonArray;
    }

    public synchronized void a(Map<String, cn.jiguang.bg.a> entrySet) {
        f_3.clear();
        f_3.putAll(entrySet);
    }

    public synchronized void a(Set<String> store) {
        e.clear();
        e.addAll(store);
    }

    public synchronized boolean a(String key) {
        return e.contains(key);
    }

    public synchronized Set<Map.Entry<String, cn.jiguang.bg.a>> b() {
        return f_3.entrySet();
    }
}
