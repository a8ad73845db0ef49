/*
 * Keeps one shared instance that collects device, system and app values from a Context once, then
 * copies them into JSON on demand. The constructor fills the fields through b(Context). Six
 * lookups run only when their switch in cn.jiguang.aj.a reports enabled, so those fields can stay
 * null. The version name is cached in a static field shared by all callers.
 */
package cn.jiguang.ae;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import cn.jiguang.dispatch.d;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class a {
    public static final Object u = new Object();
    public static volatile a t;
    public String j;
    public transient AtomicBoolean s;
    public String p;
    public String a_10;
    public String b;
    public String f;
    public String c;
    public String e;
    public String o;
    public String m;
    public String k;
    public String n;
    public String i;
    public String q;
    public String h;
    public String l;
    public int g;
    public String d_3;
    public String r;
    public static String v = null;

    public a(Context ctx) {
        this.s = new AtomicBoolean(false);
        b(ctx);
    }

    /**
     * Double-checked locking on u: the volatile t lets the fast path skip the lock, and the inner
     * null check stops two threads from both building an instance. Only the first caller's Context
     * is used.
     */
    public static a a(Context ctx) {
        if (t == null) {
            synchronized (u) {
                if (t == null) {
                    t = new a(ctx);
                }
            }
        }
        return t;
    }

    private String a(String input) {
        return input != null ? input.trim() : null;
    }

    /**
     * s becomes true only after every field is filled, so an exception partway through leaves it
     * false. A null Context collects nothing, and because the instance is shared, later callers
     * get that empty state.
     */
    private void b(Context ctx) {
        if (this.s.get() || ctx == null) {
            return;
        }
        // a(null) returns null, and string concatenation turns it into the text "null" in b.
        this.b = a(cn.jiguang.z.a.v(ctx)) + StringDecoder2.decode("") + Build.VERSION.SDK_INT;
        if (cn.jiguang.aj.a.a().e(2009)) {
            this.c = cn.jiguang.z.a.p(ctx);
        }
        if (cn.jiguang.aj.a.a().e(2001)) {
            this.d_3 = cn.jiguang.z.a.a(ctx, StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        if (cn.jiguang.aj.a.a().e(2008)) {
            this.l = cn.jiguang.z.a.t(ctx);
        }
        if (cn.jiguang.aj.a.a().e(2002)) {
            this.n = cn.jiguang.z.a.r(ctx);
        }
        if (cn.jiguang.aj.a.a().e(2012)) {
            this.h = cn.jiguang.z.a.d(ctx);
        }
        if (cn.jiguang.aj.a.a().e(2000)) {
            this.i = cn.jiguang.z.a.h(ctx);
        }
        this.j = " ";
        this.e = a(Build.DEVICE);
        this.k = a(cn.jiguang.z.a.n(ctx));
        this.m = a(cn.jiguang.z.a.o(ctx));
        this.a_10 = c(ctx);
        this.f = cn.jiguang.h.a.d(ctx);
        this.g = cn.jiguang.z.a.c(ctx) ? 1 : 0;
        this.o = cn.jiguang.z.a.d(ctx, "");
        Object advertisingIdObj = d.a(ctx, StringDecoder2.decode(""), null);
        if (advertisingIdObj instanceof String) {
            this.p = (String) advertisingIdObj;
        }
        this.q = "" + Build.VERSION.SDK_INT;
        this.r = "" + ctx.getApplicationInfo().targetSdkVersion;
        this.s.set(true);
    }

    // Version name, cut to at most 30 bytes
    public static String c(Context ctx) {
        if (v == null) {
            try {
                PackageInfo packageInfo = cn.jiguang.z.a.a(ctx, 0);
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName;
                    // A 40-byte name keeps bytes 0 to 29, rebuilt with the platform default
                    // charset. A name of 30 bytes or fewer is kept unchanged.
                    byte[] bytes = versionName.getBytes(StringDecoder2.decode(""));
                    v = bytes.length > 30 ? new String(bytes, 0, 30) : versionName;
                } else {
                    cn.jiguang.s.a.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            } catch (Throwable ignored) {
                cn.jiguang.s.a.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        }
        // After a failure v stays null, so the next call tries again, and the caller gets an empty
        // string in the meantime.
        return v != null ? v : "";
    }

    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(""), this.b);
            json.put(StringDecoder2.decode(""), this.c);
            json.put(StringDecoder2.decode(""), this.d_3);
            json.put(StringDecoder2.decode(""), this.l);
            json.put(StringDecoder2.decode(""), this.n);
            json.put(StringDecoder2.decode(""), this.h);
            json.put(StringDecoder2.decode(""), this.i);
            json.put(StringDecoder2.decode(""), this.e);
            json.put(StringDecoder2.decode(""), this.k);
            json.put(StringDecoder2.decode(""), this.m);
            json.put(StringDecoder2.decode(""), this.a_10);
            json.put(StringDecoder2.decode(""), this.f);
            json.put(StringDecoder2.decode(""), this.g);
            json.put(StringDecoder2.decode(""), this.o);
            json.put(StringDecoder2.decode(""), this.p);
            json.put(StringDecoder2.decode(""), this.q);
            json.put(StringDecoder2.decode(""), this.r);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
