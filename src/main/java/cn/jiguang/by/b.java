package cn.jiguang.by;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.log2.d;
import cn.jiguang.report4.c_2;
import cn.jiguang.report4.e;
import cn.jiguang.report4.f;
import cn.jiguang.report4.g;
import cn.jiguang.report4.h;
import cn.jiguang.report4.i;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class b {

    public Context c;

    public static volatile b d_3;

    public AtomicBoolean b_3 = new AtomicBoolean(false);

    public String e = StringKeys.decode("");

    public ConcurrentHashMap<String, cn.jiguang.bz.a> a_10;

    public static b a() {
        if (d_3 == null) {
            synchronized (b.class) {
                if (d_3 == null) {
                    d_3 = new b();
                }
            }
        }
        return d_3;
    }

    public void a(Context ctx) {
        if (c == null) {
            synchronized (b.class) {
                c = ctx.getApplicationContext();
                b_3.set(cn.jiguang.g.b.a(ctx, cn.jiguang.g.a.ai()).booleanValue());
                e += cn.jiguang.f.a.a(c).replace(c.getPackageName(), "");
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + b_3.get());
                if (b_3.get()) {
                    a_10 = new ConcurrentHashMap<>();
                    b();
                } else {
                    c.deleteFile(e);
                }
            }
        }
    }

    public void a(Context ctx, boolean val) {
        a(ctx);
        synchronized (b.class) {
            if (b_3.get() != val) {
                b_3.set(val);
                cn.jiguang.g.b.a(c, new cn.jiguang.g.a[]{cn.jiguang.g.a.ai().a(Boolean.valueOf(val))});
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + b_3.get());
                if (b_3.get()) {
                    a_10 = new ConcurrentHashMap<>();
                } else {
                    a_10 = null;
                }
            }
        }
    }

    private boolean b(Context ctx) {
        a(ctx);
        return b_3.get();
    }

    public String a(String data) {
        String res = "";
        if (b_3.get()) {
            try {
                cn.jiguang.cb.a entry = new cn.jiguang.cb.a(c);
                entry.a(data);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void a(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof cn.jiguang.cb.a) {
                        ((cn.jiguang.cb.a) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String a(String entryKey, int entryTag, int taskId) {
        String res = "";
        if (b_3.get()) {
            try {
                cn.jiguang.cb.d entry = new cn.jiguang.cb.d(c);
                entry.a(entryKey, entryTag, "" + taskId);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void d(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof cn.jiguang.cb.d) {
                        ((cn.jiguang.cb.d) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String b(String entryKey, int entryTag) {
        String res = "";
        if (b_3.get()) {
            try {
                c_2 entry = new c_2(c);
                entry.a(entryKey, entryTag);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void c(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof c_2) {
                        ((c_2) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String b(String entryKey, int entryTag, int taskId) {
        String res = "";
        if (b_3.get()) {
            try {
                g entry = new g(c);
                entry.a(entryKey, entryTag, "" + taskId);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void e(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof g) {
                        ((g) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String c(String entryKey, int entryTag, int taskId) {
        String res = "";
        if (b_3.get()) {
            try {
                f entry = new f(c);
                entry.a(entryKey, entryTag, "" + taskId);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void f(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof f) {
                        ((f) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String d(String entryKey, int entryTag, int taskId) {
        String res = "";
        if (b_3.get()) {
            try {
                h entry = new h(c);
                entry.a(entryKey, entryTag, "" + taskId);
                res = entry.c();
                a_10.put(res, entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public void g(String entryIndex, int taskId) {
        if (b_3.get()) {
            try {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof h) {
                        ((h) e).a(taskId);
                        a(e);
                    }
                }
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
    }

    public String a(String data, int entryTag, int taskId, int eventId) {
        String res = "";
        if (b_3.get()) {
            try {
                e entry = new e(c);
                entry.a(data, entryTag, "" + taskId, eventId);
                a(entry);
            } catch (Throwable e) {
                d.c(StringKeys.decode(""),
                        StringKeys.decode("") + e.getMessage());
            }
        }
        return res;
    }

    public String a(Context ctx, HttpRequest request, boolean doAuthenticate) {
        String res = "";
        try {
            if (b(ctx)) {
                i entry = new i(c);
                entry.a(request, doAuthenticate);
                res = entry.c();
                a_10.put(res, entry);
            }
        } catch (Throwable e) {
            d.c(StringKeys.decode(""),
                    StringKeys.decode("") + e.getMessage());
        }
        return res;
    }

    public void a(Context ctx, String entryIndex, HttpResponse response) {
        try {
            if (b(ctx)) {
                if (!TextUtils.isEmpty(entryIndex)) {
                    cn.jiguang.bz.a e = a_10.remove(entryIndex);
                    if (e != null && e instanceof i) {
                        i httpEntry = (i) e;
                        httpEntry.a(response);
                        a(e);
                    }
                }
            }
        } catch (Throwable e) {
            d.c(StringKeys.decode(""),
                    StringKeys.decode("") + e.getMessage());
        }
    }

    // appends the entry to the cached JSON array on a background task
    private void a(final cn.jiguang.bz.a entry) {
        cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""),
                new cn.jiguang.cf.Task2() {

                    @Override
                    public void execute() {
                        try {
                            synchronized (b.class) {
                                JSONObject entryJson = entry.b();
                                d.c(StringKeys.decode(""), StringKeys.decode("") + entryJson);
                                JSONObject resultJson = b.a(b.this);
                                JSONArray dataJsonArray;
                                if (resultJson == null || !resultJson.has(StringKeys.decode(""))) {
                                    resultJson = new JSONObject();
                                    resultJson.put(StringKeys.decode(""), StringKeys.decode(""));
                                    dataJsonArray = new JSONArray();
                                } else {
                                    dataJsonArray = resultJson.optJSONArray(StringKeys.decode(""));
                                }
                                dataJsonArray.put(entryJson);
                                resultJson.put(StringKeys.decode(""), dataJsonArray);
                                b.a(b.this, resultJson);
                            }
                        } catch (Throwable e) {
                            d.i(StringKeys.decode(""),
                                    StringKeys.decode("") + e.getMessage());
                        }
                    }
                });
    }

    // reports the cached entries, then clears the cache
    private void b() {
        cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""),
                new cn.jiguang.cf.Task2() {

                    @Override
                    public void execute() {
                        try {
                            synchronized (b.class) {
                                JSONObject resultJson = b.a(b.this);
                                if (resultJson != null && resultJson.has(StringKeys.decode(""))) {
                                    d.c(StringKeys.decode(""), StringKeys.decode(""));
                                    resultJson = cn.jiguang.d.a.a(b.b(b.this), resultJson, StringKeys.decode(""));
                                    JCoreManager.onEvent(b.b(b.this), StringKeys.decode(""), 39,
                                            null, null, resultJson);
                                    if (!b.a(b.this, null)) {
                                        b.b(b.this).deleteFile(b.c(b.this));
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            d.i(StringKeys.decode(""),
                                    StringKeys.decode("") + e.getMessage());
                        }
                    }
                });
    }

    public static JSONObject a(b clazz) {
        return clazz.c();
    }

    public static Context b(b clazz) {
        return clazz.c;
    }

    public static String c(b clazz) {
        return clazz.e;
    }

    // loads the cache file through the core
    private JSONObject c() {
        try {
            Object ret = JCoreManager.onEvent(c, StringKeys.decode(""),
                    42,
                    null, null, e);
            if (ret != null && ret instanceof JSONObject) {
                return (JSONObject) ret;
            }
        } catch (Throwable e) {
            d.i(StringKeys.decode(""),
                    StringKeys.decode("") + e.getMessage());
        }
        return null;
    }

    public static boolean a(b clazz, JSONObject content) {
        return clazz.a(content);
    }

    // writes the cache file through the core
    private boolean a(JSONObject content) {
        boolean res = false;
        try {
            Object ret = JCoreManager.onEvent(c, StringKeys.decode(""),
                    41,
                    null, null, e, content);
            if (ret != null && ret instanceof Boolean) {
                res = (Boolean) ret;
            }
        } catch (Throwable e) {
            d.i(StringKeys.decode(""),
                    StringKeys.decode("") + e.getMessage());
        }
        return res;
    }
}
