/*
 * Holds a named, tagged value of any type and refuses a null value at construction. Two static
 * factories build preset entries: a Long one marked through h() and a String one left unmarked.
 */
package cn.jiguang.ab;

import app.ads.util.StringDecoder2;

public class a<T> {
    public String a;
    public String b;
    public boolean d;
    public boolean e;
    public T c;

    public a(String name, String tag, T value) {
        this.a = name;
        this.b = tag;
        if (value != null) {
            this.c = value;
            return;
        }
        // Reached only when value is null, so c is never null right after construction.
        throw new IllegalArgumentException(StringDecoder2.decode(""));
    }

    public static a<Long> a() {
        return new a<>(StringDecoder2.decode(""), StringDecoder2.decode(""), 0L).h();
    }

    public static a<String> b() {
        return new a<>(StringDecoder2.decode(""), StringDecoder2.decode(""), "");
    }

    private a<T> h() {
        this.d = true;
        return this;
    }

    public a<T> a(T value) {
        this.c = value;
        return this;
    }

    public String c() {
        return this.a;
    }

    public String d() {
        return this.b;
    }

    public T e() {
        return this.c;
    }

    public boolean f() {
        return this.d;
    }

    public boolean g() {
        return this.e;
    }
}
