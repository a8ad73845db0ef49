/*
 * Holds a numeric code with a name and a value, exposing code and name through getters and all
 * three in toString.
 */
package cn.jpush.android.e;

import app.ads.util.StringKeys;

public class b {
	public int a;
	public String b;
	public String c;

	public b(int code, String name, String value) {
		this.a = code;
		this.b = name;
		this.c = value;
	}

	public int a() {
		return this.a;
	}

	public String b() {
		return this.b;
	}

	@Override
	public String toString() {
		return StringKeys.decode("") +
				this.a + StringKeys.decode("") + this.b + '\'' + StringKeys.decode("") + this.c + '\'' + '}';
	}
}
