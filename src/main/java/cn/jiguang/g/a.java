package cn.jiguang.g;

import cn.jiguang.util4.g;

import app.ads.util.text.StringDecoder2;

// Setting descriptor: group (c), key (d), default value (e) and two flags (f, g_3) set through aj() and ak().
public class a<T> {
    public static String a = StringDecoder2.decode("");
    public static String b = StringDecoder2.decode("");
    public String c;
    public String d;
    public T e;
    public boolean f;
    public boolean g_3;

    public a(String c, String d, T e) {
        this.c = c;
        this.d = d;
        if (e == null) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        this.e = e;
    }

    public a(String c, String d, T e, boolean f, boolean g_3) {
        this.c = c;
        this.d = d;
        if (e == null) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        this.e = e;
        this.f = f;
        this.g_3 = g_3;
    }

    public static a<String> A() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<Long> B() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                Long.valueOf(0L));
    }

    public static a<Long> C() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                Long.valueOf(3600000L));
    }

    public static a<String> D() {
        return new a<>(b, StringDecoder2.decode(""), "").aj();
    }

    public static a<Long> E() {
        return new a<>(b, StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Long> F() {
        return new a<>(b, StringDecoder2.decode(""),
                Long.valueOf(0L));
    }

    public static a<Long> G() {
        return new a<>(b, StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Boolean> H() {
        return new a<>(b, StringDecoder2.decode(""),
                Boolean.TRUE);
    }

    public static a<Boolean> I() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.FALSE);
    }

    public static a<Integer> J() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                Integer.valueOf(-1)).aj();
    }

    public static a<String> K() {
        return new a<>(b, StringDecoder2.decode(""), "");
    }

    public static a<String> L() {
        return new a<>(b, StringDecoder2.decode(""), "");
    }

    public static a<String> M() {
        return new a<>(b, StringDecoder2.decode(""), "");
    }

    public static a<String> N() {
        return new a<>(b, StringDecoder2.decode(""), "");
    }

    public static a<String> O() {
        return new a<>(b, StringDecoder2.decode(""), "").ak();
    }

    public static a<Boolean> P() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.FALSE).aj();
    }

    public static a<Long> Q() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(-1L));
    }

    public static a<Integer> R() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Integer.valueOf(-1));
    }

    public static a<String> S() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<String> T() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<Boolean> U() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.FALSE);
    }

    public static a<Long> V() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Long> W() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                Long.valueOf(0L));
    }

    public static a<String> X() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<String> Y() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<String> Z() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public static a<String> a() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj();
    }

    public static a<String> a(String s) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode("") + s, "");
    }

    public static a<String> a(boolean z) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(z ? ""
                : ""), "").aj().ak();
    }

    public static a<String> aa() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj().ak();
    }

    public static a<String> ab() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "");
    }

    public static a<Integer> ac() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Integer.valueOf(0)).aj();
    }

    public static a<Integer> ad() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Integer.valueOf(0)).aj();
    }

    public static a<Long> ae() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L)).aj();
    }

    public static a<Integer> af() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Integer.valueOf(0)).aj();
    }

    public static a<Long> ag() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Boolean> ah() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.FALSE);
    }

    public static a<Boolean> ai() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.TRUE);
    }

    private a<T> aj() {
        f = true;
        return this;
    }

    private a<T> ak() {
        g_3 = true;
        return this;
    }

    public static a<String> b() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj();
    }

    public static a<String> b(String s) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode("") + s, "").ak();
    }

    public static a<String> b(boolean z) {
        return new a<>(StringDecoder2.decode(""),
                new StringBuilder()
                .append(StringDecoder2.decode(""))
                .append(StringDecoder2.decode(z ? "" : "")).toString(), "")
                .ak();
    }

    public static a<Long> c() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Long> c(String s) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode("") + s,
                Long.valueOf(0L));
    }

    public static a<String> c(boolean z) {
        return new a<>(StringDecoder2.decode(""),
                new StringBuilder()
                .append(StringDecoder2.decode(""))
                .append(StringDecoder2.decode(z ? "" : "")).toString(), "")
                .ak();
    }

    public static a<Boolean> d() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.TRUE);
    }

    public static a<String> d(String s) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode("") + s, "").ak();
    }

    public static a<String> d(boolean z) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(z ? ""
                : ""), "").aj().ak();
    }

    public static a<Boolean> e() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.TRUE);
    }

    public static a<Long> e(String s) {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode("") + s,
                Long.valueOf(0L));
    }

    public static a<Boolean> f() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.FALSE);
    }

    public static a<String> f(String s) {
        return new a<>(StringDecoder2.decode(""), s, "").ak();
    }

    public static a<Long> g() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L)).aj();
    }

    public static a<String> g(String s) {
        return new a<>(StringDecoder2.decode(""), g.d(s), "").ak();
    }

    public static a<String> h() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj();
    }

    public static a<Integer> h(String s) {
        return new a<>(StringDecoder2.decode(""), s, Integer.valueOf(0));
    }

    public static a<Long> i() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L)).aj();
    }

    public static a<String> j() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj().ak();
    }

    public static a<String> k() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").aj();
    }

    public static a<Integer> l() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Integer.valueOf(-1)).aj();
    }

    public static a<Long> m() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(-1L));
    }

    public static a<Long> n() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(-1L));
    }

    public static a<Long> o() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(-1L));
    }

    public static a<String> p() {
        return new a<>(a, StringDecoder2.decode(""),
                "").aj();
    }

    public static a<Long> q() {
        return new a<>(a,
                StringDecoder2.decode(""),
                Long.valueOf(-1L)).aj();
    }

    public static a<Integer> r() {
        return new a<>(a, StringDecoder2.decode(""), Integer.valueOf(-1))
                .aj();
    }

    public static a<String> s() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "");
    }

    public static a<String> t() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "");
    }

    public static a<Boolean> u() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Boolean.TRUE);
    }

    public static a<Long> v() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Long> w() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(0L));
    }

    public static a<Long> x() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), Long.valueOf(-1L));
    }

    public static a<String> y() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "");
    }

    public static a<String> z() {
        return new a<>(StringDecoder2.decode(""),
                StringDecoder2.decode(""), "").ak();
    }

    public a<T> a(T e) {
        this.e = e;
        return this;
    }

    public a<T> i(String c) {
        this.c = c;
        return this;
    }

    public a<T> j(String d) {
        this.d = d;
        return this;
    }
}
