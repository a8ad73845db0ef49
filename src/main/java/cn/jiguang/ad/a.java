/*
 * Carries the settings for one request: a string given at construction, two ints, two string maps,
 * an arbitrary payload object, several flags, and an optional trust manager and hostname verifier.
 * Only map e is created up front and filled through a(String, String). d and the other reference
 * fields stay null unless assigned directly, because they have no setters.
 */
package cn.jiguang.ad;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

public class a {
    public boolean h;
    public boolean l;
    public HostnameVerifier o;
    public boolean j;
    public boolean k;
    public Map<String, String> e;
    public Map<String, String> d;
    public Object f;
    public X509TrustManager m;
    public String a;
    public boolean g;
    public boolean i;
    public boolean n;
    public int b;
    public int c;

    /**
     * j starts true while k and l start false, and b and c start at -1 rather than 0.
     */
    public a(String str) {
        this.j = true;
        this.k = false;
        this.l = false;
        this.a = str;
        this.b = -1;
        this.c = -1;
        this.e = new HashMap<>();
    }

    public String a() {
        return this.a;
    }

    public void a(Object obj) {
        this.f = obj;
    }

    public void a(String str, String str2) {
        this.e.put(str, str2);
    }

    public int b() {
        return this.b;
    }

    public int c() {
        return this.c;
    }

    public Object d() {
        return this.f;
    }

    public boolean e() {
        return this.g;
    }

    public boolean f() {
        return this.h;
    }

    public boolean g() {
        return this.i;
    }

    public boolean h() {
        return this.l;
    }

    public X509TrustManager i() {
        return this.m;
    }

    public boolean j() {
        return this.n;
    }

    public HostnameVerifier k() {
        return this.o;
    }

    public Map<String, String> l() {
        return this.d;
    }

    public Map<String, String> m() {
        return this.e;
    }

    public boolean n() {
        return this.j;
    }

    public boolean o() {
        return this.k;
    }
}
