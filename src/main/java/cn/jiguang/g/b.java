package cn.jiguang.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import cn.jiguang.log2.d;
import cn.jiguang.control2.g;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {

    public static final Map<String, SharedPreferences> a_10 = new ConcurrentHashMap<>();

    public static <T> T a(Context context, cn.jiguang.g.a<T> entry) {
        Object value = b(context, entry);
        if (value != null) {
            return (T) value;
        }
        return entry.e;
    }

    public static <T> T a(SharedPreferences preferences, String key, T defaultValue) {
        if (preferences != null && preferences.contains(key)) {
            try {
                if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(preferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
                }

                if (defaultValue instanceof String) {
                    return (T) preferences.getString(key, (String) defaultValue);
                }

                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(preferences.getInt(key, ((Integer) defaultValue).intValue()));
                }

                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(preferences.getLong(key, ((Long) defaultValue).longValue()));
                }

                if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(preferences.getFloat(key, ((Float) defaultValue).floatValue()));
                }
            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Copies the value stored for {@code legacy} into {@code target} when {@code target} has none,
     * then removes the value stored for {@code legacy}.
     */
    public static <T> void a(Context context, cn.jiguang.g.a<T> target, cn.jiguang.g.a<T> legacy) {
        if (b(context, target) == null) {
            Object value = b(context, legacy);
            if (value != null) {
                a(context, new cn.jiguang.g.a[]{target.a((T) value)});
                a(context, new cn.jiguang.g.a[]{legacy.a((T) null)});
            }
        }
    }

    public static void a(Context context, String name) {
        SharedPreferences preferences = e(context, name);
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }

    public static void a(final Context context,
            boolean async,
            final cn.jiguang.g.a<?>... entries) {
        try {
            cn.jiguang.cf.Task2 task = new cn.jiguang.cf.Task2() {
                @Override
                public void execute() {
                    try {
                        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
                        for (cn.jiguang.g.a entry : entries) {
                            SharedPreferences.Editor editor = editors.get(entry.c);
                            if (editor == null) {
                                SharedPreferences preferences = cn.jiguang.g.b.b(context, entry.c);
                                if (preferences != null) {
                                    editor = preferences.edit();
                                    editors.put(entry.c, editor);
                                }
                            }

                            cn.jiguang.g.b.a(editor, entry.d, entry.e, entry.g_3);
                        }

                        for (String name : editors.keySet()) {
                            SharedPreferences.Editor editor = editors.get(name);
                            if (editor != null && !editor.commit()) {
                                d.i(StringKeys.decodeString(""),
                                        StringKeys.decodeString("") + name);
                            }
                        }
                    } catch (Throwable throwable) {
                        d.i(StringKeys.decodeString(""),
                                StringKeys.decodeString("") + throwable.getMessage());
                    }
                }
            };
            if (async) {
                cn.jiguang.g.b.a.a(task, false);
            } else {
                task.run();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void a(Context context, cn.jiguang.g.a<?>... entries) {
        if (entries != null && entries.length > 0) {
            if (a()) {
                d.c(StringKeys.decodeString(""),
                        StringKeys.decodeString(""));
                a(context, true, entries);
            } else {
                b(context, entries);
            }
        }
    }

    public static void a(SharedPreferences.Editor editor, String key, Object value, boolean encrypt) {
        b(editor, key, value, encrypt);
    }

    public static boolean a() {
        try {
            return Looper.getMainLooper().getThread().getId() ==
                    Thread.currentThread().getId();
        } catch (Throwable throwable) {
            d.i(StringKeys.decodeString(""),
                    StringKeys.decodeString("") + throwable.getMessage());
            return true;
        }
    }

    public static SharedPreferences b(Context context, String name) {
        return e(context, name);
    }

    public static <T> T b(Context context, cn.jiguang.g.a<T> entry) {
        Object value = a(e(context, entry.c), entry.d, entry.e);
        if (value == null && entry.f) {
            value = a(d(context, entry.c), entry.d, entry.e);
        }

        if (value != null) {
            if (entry.g_3 && value instanceof String) {
                String text = (String) value;
                if (text.length() > 0) {
                    value = g.b(text, cn.jiguang.a.a.i_3);
                }
            }

            entry.a((T) value);
            return (T) value;
        }
        return null;
    }

    public static void b(Context context, cn.jiguang.g.a<?>... entries) {
        if (entries != null && entries.length > 0) {
            a(context, false, entries);
        }
    }

    public static <T> void b(SharedPreferences.Editor editor, String key, T value, boolean encrypt) {
        if (editor != null) {
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                if (encrypt) {
                    String text = (String) value;
                    if (text.length() > 0) {
                        value = (T) g.a(text, cn.jiguang.a.a.i_3);
                    }
                }

                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            }
        }
    }

    public static void c(Context context, String name) {
        String stored = a(context, cn.jiguang.g.a.D());
        String reference = StringKeys.decodeString("");
        if ((TextUtils.isEmpty(stored) || stored.startsWith(StringKeys.decodeString("")))
                && reference.startsWith(StringKeys.decodeString(""))) {
            cn.jiguang.g.a target;
            cn.jiguang.g.a legacy;
            if (name.equals(cn.jiguang.g.a.a)) {
                a(context, cn.jiguang.g.a.p(),
                        cn.jiguang.g.a.p().i(StringKeys.decodeString("")));
                a(context, cn.jiguang.g.a.q(),
                        cn.jiguang.g.a.q().i(StringKeys.decodeString("")));
                target = cn.jiguang.g.a.r();
                legacy = cn.jiguang.g.a.r().i(StringKeys.decodeString(""));
            } else if (name.equals(StringKeys.decodeString(""))) {
                a(context, cn.jiguang.g.a.s(),
                        cn.jiguang.g.a.s().i(StringKeys.decodeString("")));
                target = cn.jiguang.g.a.t();
                legacy = ((cn.jiguang.g.a) cn.jiguang.g.a.t()).a(StringKeys.decodeString(""));
            } else {
                cn.jiguang.g.a<String> legacyBase;
                String legacyGroup;
                if (name.equals(StringKeys.decodeString(""))) {
                    a(context, cn.jiguang.g.a.g(),
                            cn.jiguang.g.a.g().i(StringKeys.decodeString(""))
                                    .j(StringKeys.decodeString("")));
                    a(context, cn.jiguang.g.a.h(),
                            cn.jiguang.g.a.h().i(StringKeys.decodeString(""))
                                    .j(StringKeys.decodeString("")));
                    target = cn.jiguang.g.a.j();
                    legacyBase = cn.jiguang.g.a.j()
                            .i(StringKeys.decodeString(""));
                    legacyGroup = "";
                } else if (name.equals(StringKeys.decodeString(""))) {
                    a(context, cn.jiguang.g.a.Y(),
                            cn.jiguang.g.a.Y().i(StringKeys.decodeString(""))
                                    .j(StringKeys.decodeString("")));
                    target = cn.jiguang.g.a.Z();
                    legacyBase = cn.jiguang.g.a.Z()
                            .i(StringKeys.decodeString(""));
                    legacyGroup = "";
                } else {
                    if (!name.equals(cn.jiguang.g.a.b)) {
                        return;
                    }

                    a(context, cn.jiguang.g.a.K(),
                            cn.jiguang.g.a.K().j(StringKeys.decodeString("")));
                    target = cn.jiguang.g.a.L();
                    legacyBase = cn.jiguang.g.a.L();
                    legacyGroup = "";
                }

                legacy = legacyBase.j(StringKeys.decodeString(legacyGroup));
            }

            a(context, target, legacy);
        }
    }

    public static void c(Context context, cn.jiguang.g.a<?>... entries) {
        if (entries != null && entries.length > 0) {
            for (cn.jiguang.g.a<?> entry : entries) {
                a(context, entry);
            }
        }
    }

    public static SharedPreferences d(Context context, String name) {
        if (context != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                // Mode 4 (MODE_MULTI_PROCESS) reloads the cached instance from disk.
                context.getSharedPreferences(name, 4);
            }

            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return null;
    }

    public static SharedPreferences e(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        SharedPreferences preferences = a_10.get(name);
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            a_10.put(name, preferences);
            c(context, name);
        }

        return preferences;
    }

    public static class a {
        public static Handler a_10;
        public static final Object b_3 = new Object();
        public static final LinkedList<Runnable> c = new LinkedList<>();
        public static boolean d_3 = true;
        public static final Object e = new Object();

        public static void a() {
            c();
        }

        /**
         * Queues the task for the main-thread handler; a delayed post batches writes for 100 ms.
         */
        public static void a(Runnable runnable, boolean delayed) {
            try {
                Handler handler = b();
                if (handler != null) {
                    synchronized (b_3) {
                        c.add(runnable);
                        if (delayed && d_3) {
                            handler.sendEmptyMessageDelayed(1, 100L);
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                    }
                }
            } catch (Throwable throwable) {
                d.i(StringKeys.decodeString(""),
                        StringKeys.decodeString("") + throwable.getMessage());
            }
        }

        public static Handler b() {
            if (a_10 == null) {
                synchronized (b_3) {
                    if (a_10 == null) {
                        a_10 = new a_2(Looper.getMainLooper());
                    }
                }
            }

            return a_10;
        }

        /**
         * Takes all queued tasks under the queue lock and runs them outside of it.
         */
        public static void c() {
            try {
                System.currentTimeMillis();
                synchronized (a.e) {
                    LinkedList<Runnable> pending;
                    synchronized (b_3) {
                        pending = (LinkedList<Runnable>) c.clone();
                        c.clear();
                        Handler handler = b();
                        if (handler != null) {
                            handler.removeMessages(1);
                        }
                    }

                    if (pending.size() > 0) {
                        for (Runnable runnable : pending) {
                            runnable.run();
                        }
                    }
                }
            } catch (Throwable throwable) {
                d.i(StringKeys.decodeString(""),
                        StringKeys.decodeString("") + throwable.getMessage());
            }
        }

        public static class a_2 extends Handler {
            public a_2(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    cn.jiguang.cf.TaskExecutor.execute(StringKeys.decodeString(""),
                            new cn.jiguang.cf.Task2() {
                        @Override
                        public void execute() {
                            a.a();
                        }
                    });
                }
            }
        }
    }
}
