/*
 * Carries the outcome of a request: a string set by a(String) and read by a(), an int h set by
 * a(int) and read by b(), a second int, a map of extra values, and a timestamp. Both constructors
 * start h and i at -1 and create an empty map.
 */
package cn.jiguang.ad;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringDecoder2;

public class b {
    public String b;
    public int h;
    public boolean f;
    public Map<String, Object> c;
    public int d;
    public int i;
    public long e;
    public boolean g;
    public String a;

    public b() {
        this.h = -1;
        this.i = -1;
        this.c = new HashMap<>();
    }

    public b(String str) {
        this.h = -1;
        this.i = -1;
        this.a = str;
        this.d = 0;
        this.f = false;
        this.g = false;
        this.c = new HashMap<>();
    }

    public b a(boolean flag) {
        this.f = flag;
        return this;
    }

    public String a() {
        return this.b;
    }

    public void a(int i) {
        this.h = i;
    }

    /**
     * Setting a timestamp also raises g, so a timestamp of 0 can be told apart from one that was
     * never set.
     */
    public void a(long timestamp) {
        this.g = true;
        this.e = timestamp;
    }

    public void a(String str) {
        this.b = str;
    }

    public void a(Map<String, Object> map) {
        this.c = map;
    }

    public int b() {
        return this.h;
    }

    public void b(int i) {
        this.i = i;
    }

    /**
     * A negative value throws and leaves d unchanged, while zero is accepted.
     */
    public void c(int i) {
        if (i < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        this.d = i;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.b + "" + StringDecoder2.decode("") + this.h + "";
    }
}
