package cn.jiguang.as;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import cn.jiguang.cache.d;
import cn.jiguang.cache2.CacheController;
import cn.jiguang.assist.b;
import cn.jiguang.provider.c_2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class a {

    public static JSONObject a_10;

    public static String b;

    public static String c;


    public static JSONObject a(final Context context) {
        try {
            if (!cn.jiguang.aj.a.a().e(1008) ||
                    !cn.jiguang.aj.a.a().e(1900)
            ) {
                return null;
            }
            Object result = CacheController.get(context, 1900, new CacheController.DefaultCallback() {

                @Override
                public Object readCache() {
                    if (cn.jiguang.as.a.a() != null && !cn.jiguang.as.a.a().toString().equals(StringKeys.decode(""))) {
                        return cn.jiguang.as.a.a();
                    }
                    return null;
                }

                @Override
                public void writeCache(Object value) {
                    if (value instanceof JSONObject) {
                        cn.jiguang.as.a.a((JSONObject) value);
                    }
                }

                @Override
                public Object fetch() {
                    JSONObject info = null;
                    try {
                        FutureTask<JSONObject> task = new FutureTask<JSONObject>(new a_2(context));
                        d.b(task);
                        JSONObject fetched = task.get(2L, TimeUnit.SECONDS);
                        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + fetched);
                        if (!fetched.toString().equals(StringKeys.decode(""))) {
                            info = fetched;
                        }
                    } catch (Throwable ignored) {
                    }
                    return info;
                }
            });
            if (result instanceof JSONObject) {
                return a_10 = (JSONObject) result;
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return null;
    }

    public static class a_2 implements Callable {

        public Context a_10;

        public a_2(Context context) {
            this.a_10 = context;
        }

        public JSONObject a() {
            JSONObject result = new JSONObject();
            try {

                String deviceId = cn.jiguang.z.a.t(a_10);
                if (!TextUtils.isEmpty(deviceId)) {
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode(""));
                    String value = a.a(a_10, deviceId);
                    if (!TextUtils.isEmpty(value)) {
                        result = new JSONObject(value);
                    }
                }

                String code = a.b(a_10);
                if (!TextUtils.isEmpty(code)) {
                    result.put(StringKeys.decode(""), code);
                }

            } catch (Throwable ignored) {
            }
            return result;
        }

        @Override
        public Object call() {
            return a();
        }
    }

    public static JSONObject a(JSONObject params) {
        a_10 = params;
        return a_10;
    }

    public static JSONObject a() {
        return a_10;
    }

    public static String a(String params) {
        b = params;
        return b;
    }

    public static String b() {
        return b;
    }


    public static String b(Context context) {
        try {
            Object result = CacheController.getCachedRefresh(context, 3334, 1800000L, 259200000L, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return cn.jiguang.as.a.c();
                }

                @Override
                public void writeCache(Object value) {
                    if (value instanceof String) {
                        cn.jiguang.as.a.b((String) value);
                    }
                }

                @Override
                public Object fetch() {
                    return cn.jiguang.as.a.c(context);
                }
            });
            if (result instanceof String) {
                c = (String) result;
            }
        } catch (Throwable e) {
            c = "";
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return c;
    }

    public static String b(String params) {
        c = params;
        return c;
    }

    public static String c() {
        return c;
    }

    public static String c(Context context) {
        return d(context);
    }


    public static String a(Context context, String deviceId) {
        return c(context, deviceId);
    }

    public static String c(Context context, final String deviceId) {
        try {
            Object result = CacheController.getCachedRefresh(context, 3334, 1800000L, 259200000L, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return cn.jiguang.as.a.b();
                }

                @Override
                public void writeCache(Object value) {
                    if (value instanceof String) {
                        cn.jiguang.as.a.a((String) value);
                    }
                }

                @Override
                public Object fetch() {
                    return cn.jiguang.as.a.b(context, deviceId);
                }
            });

            if (result instanceof String) {
                b = (String) result;
            }
        } catch (Throwable ignored) {
        }
        return b;
    }


    public static String b(Context context, String key) {
        return d(context, key);
    }


    // 当前是否在主线程
    public static boolean d() {
        boolean isInMainThread = false;
        try {
            isInMainThread = Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
        } catch (Throwable e) {
            isInMainThread = true;
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return isInMainThread;
    }


    public static String d(final Context context) {
        if (d()) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        try {
            String basePackage0 = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage0)) return "";

            Intent intent = new Intent(basePackage0);
            String basePackage1 = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage1)) return "";

            intent.setPackage(basePackage1);
            b connectionState = new b();
            boolean bindService = context.bindService(intent, connectionState, Context.BIND_AUTO_CREATE);

            if (!bindService) {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            }
            try {
                if (!connectionState.a_10) {
                    cn.jiguang.au.a serviceProxy = new cn.jiguang.au.a(connectionState.b.take());
                    String s = serviceProxy.a();
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + s);
                    return s;
                }
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            } catch (Throwable e) {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            } finally {
                context.unbindService(connectionState);
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }


    public static String d(final Context context, String key) {
        try {

            if (d()) {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            }

            JSONObject result = new JSONObject();

            // 根据 key 选择对应的取值方式
            String deviceId1 = d.f(StringKeys.decode(""));
            String deviceId2 = d.f(StringKeys.decode(""));

            if (!TextUtils.isEmpty(deviceId1) && key.toLowerCase().equals(deviceId1) ||
                    !TextUtils.isEmpty(deviceId2) && key.toLowerCase().equals(deviceId2)) {
                String fetchInfoA = a.e(context);
                if (TextUtils.isEmpty(fetchInfoA)) {
                    return "";
                }
                result.put(StringKeys.decode(""), fetchInfoA);
                return result.toString();
            }

            String deviceId3 = d.f(StringKeys.decode(""));
            String deviceId4 = d.f(StringKeys.decode(""));

            if (!TextUtils.isEmpty(deviceId3) && key.toLowerCase().equals(deviceId3) ||
                    !TextUtils.isEmpty(deviceId4) && key.toLowerCase().equals(deviceId4)) {
                return a.m(context);
            }

            String deviceId5 = d.f(StringKeys.decode(""));


            if (!TextUtils.isEmpty(deviceId5) && key.toLowerCase().equals(deviceId5)) {
                return a.k(context);
            }

            String deviceId6 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId6) && key.toLowerCase().equals(deviceId6)) {
                String fetchInfoD = a.j(context);
                if (TextUtils.isEmpty(fetchInfoD)) {
                    return "";
                }
                result.put(StringKeys.decode(""), fetchInfoD);
                return result.toString();
            }

            String deviceId7 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId7) && key.toLowerCase().equals(deviceId7)) {
                String fetchInfo7 = a.h(context);
                if (TextUtils.isEmpty(fetchInfo7)) {
                    return "";
                }
                result.put(StringKeys.decode(""), fetchInfo7);
                return result.toString();
            }


            String deviceId8 = d.f(StringKeys.decode(""));
            String deviceId9 = d.f(StringKeys.decode(""));

            if (!TextUtils.isEmpty(deviceId8) && key.toLowerCase().equals(deviceId8) ||
                    !TextUtils.isEmpty(deviceId9) && key.toLowerCase().equals(deviceId9)) {
                return a.i(context);
            }

            String deviceId10 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId10) && key.toLowerCase().equals(deviceId10)) {
                return a.g(context);
            }

            String deviceId11 = d.f(StringKeys.decode(""));
            String deviceId12 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId11) && key.toLowerCase().equals(deviceId11) ||
                    !TextUtils.isEmpty(deviceId12) && key.toLowerCase().equals(deviceId12)) {
                String fetchInfo6 = a.f(context);
                if (TextUtils.isEmpty(fetchInfo6)) {
                    return "";
                }
                result.put(StringKeys.decode(""), fetchInfo6);
                return result.toString();
            }


            String deviceId13 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId13) && key.toLowerCase().equals(deviceId13)) {
                String fetchInfoE = a.l(context);
                if (TextUtils.isEmpty(fetchInfoE)) {
                    return "";
                }
                result.put(StringKeys.decode(""), fetchInfoE);
                return result.toString();
            }


            String deviceId14 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId14) && key.toLowerCase().equals(deviceId14)) {
                String remoteValue = a.n(context);
                if (TextUtils.isEmpty(remoteValue)) {
                    return "";
                }
                result.put(StringKeys.decode(""), remoteValue);
                return result.toString();
            }

            String deviceId15 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId15) && key.toLowerCase().equals(deviceId15) || cn.jiguang.m.a.a()) {
                String remoteValue = a.o(context);
                if (TextUtils.isEmpty(remoteValue)) {
                    return "";
                }
                result.put(StringKeys.decode(""), remoteValue);
                return result.toString();
            }


            String deviceId16 = d.f(StringKeys.decode(""));
            if (!TextUtils.isEmpty(deviceId16) && key.toLowerCase().equals(deviceId16) || cn.jiguang.m.a.b()) {
                String remoteValue = a.p(context);
                if (TextUtils.isEmpty(remoteValue)) {
                    return "";
                }
                result.put(StringKeys.decode(""), remoteValue);
                return result.toString();
            }

            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + key);
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        return "";
    }


    public static String d_3;
    public static String e_3;
    public static String f;
    public static String g;
    public static String h;
    public static String i;
    public static String j;
    public static String k;

    public static String e(Context context) {
        if (context == null) {
            return "";
        }
        try {

            if (d_3 != null) {
                return d_3;
            }

            String basePackage = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage)) return "";

            d_3 = "";
            String serviceUri = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(serviceUri)) return "";

            Intent binder = new Intent(serviceUri);
            binder.setPackage(basePackage);

            cn.jiguang.av.b connectionState = new cn.jiguang.av.b();
            boolean bindService = context.bindService(binder, connectionState, Context.BIND_AUTO_CREATE);

            if (bindService) {
                try {
                    cn.jiguang.av.a deviceInfo = new cn.jiguang.av.a(connectionState.a_10.take());
                    String value = deviceInfo.a();
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + value);
                    d_3 = value;
                    return value;
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                } finally {
                    if (bindService) {
                        context.unbindService(connectionState);
                    }
                }
            } else {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }

    public static String f(Context context) {
        try {

            if (e_3 != null) {
                return e_3;
            }

            String basePackage = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage)) return "";

            e_3 = "";
            String serviceUri = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(serviceUri)) return "";

            Intent binder = new Intent(serviceUri);
            binder.setPackage(basePackage);

            cn.jiguang.n.b connectionState = new cn.jiguang.n.b();
            boolean bindService = context.bindService(binder, connectionState, Context.BIND_AUTO_CREATE);

            if (bindService) {
                try {
                    cn.jiguang.n.a deviceInfo = new cn.jiguang.n.a(connectionState.a_10.take());
                    String value = deviceInfo.a();
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + value);
                    e_3 = value;
                    return value;
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                } finally {
                    if (bindService) {
                        context.unbindService(connectionState);
                    }
                }
            } else {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Exception e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }

    public static String g(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            cn.jiguang.ax.b deviceInfo = new cn.jiguang.ax.b(context);
            String source = deviceInfo.a();
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put(StringKeys.decode(""), source);
            }
        } catch (JSONException e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return jsonObject.toString();
    }

    public static String h(Context context) {
        try {

            if (f != null) {
                return f;
            }

            String basePackage = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage)) return "";

            f = "";
            String serviceUri = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(serviceUri)) return "";

            Intent binder = new Intent();
            binder.setClassName(basePackage, serviceUri);

            cn.jiguang.j.b connectionState = new cn.jiguang.j.b();
            boolean bindService = context.bindService(binder, connectionState, Context.BIND_AUTO_CREATE);

            if (bindService) {
                try {
                    cn.jiguang.j.a deviceInfo = new cn.jiguang.j.a(connectionState.a_10.take());
                    String value = deviceInfo.a(context);
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + value);
                    f = value;
                    return value;
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                } finally {
                    if (bindService) {
                        context.unbindService(connectionState);
                    }
                }
            } else {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Exception e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }

    public static String i(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            c_2 deviceInfo = new c_2(context);
            String source = deviceInfo.a();
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put(StringKeys.decode(""), source);
            }
        } catch (JSONException e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return jsonObject.toString();
    }


    public static String j(Context context) {
        try {

            if (g != null) {
                return g;
            }

            String basePackage = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage)) return "";

            g = "";
            String serviceUri = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(serviceUri)) return "";

            Intent binder = new Intent(serviceUri);
            binder.setPackage(basePackage);

            String basePackage0 = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage0)) return "";
            binder.setAction(basePackage0);

            cn.jiguang.i.b connectionState = new cn.jiguang.i.b();
            boolean bindService = context.bindService(binder, connectionState, Context.BIND_AUTO_CREATE);

            if (bindService) {
                try {
                    cn.jiguang.i.a deviceInfo = new cn.jiguang.i.a(connectionState.a_10.take());
                    String value = deviceInfo.a(context);
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + value);
                    g = value;
                    return value;
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                } finally {
                    if (bindService) {
                        context.unbindService(connectionState);
                    }
                }
            } else {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Exception e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }


    public static String k(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            cn.jiguang.k.c_2 deviceInfo = new cn.jiguang.k.c_2(context);
            deviceInfo.a("");
            String source = deviceInfo.a();
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put(StringKeys.decode(""), source);
            }
        } catch (JSONException e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return jsonObject.toString();
    }


    public static String l(Context context) {
        try {

            if (context == null) {
                return "";
            }

            if (h != null) {
                return h;
            }

            h = "";
            String basePackage = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage)) return "";

            Intent binder = new Intent(basePackage);

            String basePackage0 = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage0)) return "";

            String basePackage1 = d.f(StringKeys.decode(""));
            if (TextUtils.isEmpty(basePackage1)) return "";

            ComponentName componentName = new ComponentName(basePackage0, basePackage1);

            Intent intent = new Intent(binder);
            intent.setComponent(componentName);

            cn.jiguang.s.a.e(StringKeys.decode(""), StringKeys.decode(""));
            cn.jiguang.at.b connectionState = new cn.jiguang.at.b();
            boolean bindService = context.bindService(intent, connectionState, Context.BIND_AUTO_CREATE);

            if (bindService) {
                try {
                    cn.jiguang.at.a deviceInfo = new cn.jiguang.at.a(connectionState.a_10.take());
                    String value = deviceInfo.a();
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + value);
                    h = value;
                    return value;
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                } finally {
                    if (bindService) {
                        cn.jiguang.s.a.e(StringKeys.decode(""), StringKeys.decode(""));
                        context.unbindService(connectionState);
                    }
                }
            }
        } catch (Exception e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.toString());
        }
        return "";
    }


    public static String m(Context context) {
        return cn.jiguang.l.a.a(context);
    }


    public static String n(Context context) {
        if (i == null) {
            cn.jiguang.m.b manager = new cn.jiguang.m.b(context);
            String remote = manager.a();
            i = TextUtils.isEmpty(remote) ? "" : remote;
        }
        return i;
    }

    public static String o(Context context) {
        if (j == null) {
            cn.jiguang.m.b manager = new cn.jiguang.m.b(context);
            String remote = manager.a();
            j = TextUtils.isEmpty(remote) ? "" : remote;
        }
        return j;
    }

    public static String p(Context context) {
        if (k == null) {
            cn.jiguang.m.b manager = new cn.jiguang.m.b(context);
            String remote = manager.a();
            k = TextUtils.isEmpty(remote) ? "" : remote;
        }
        return k;
    }

}
