/*
 * Parses one message from JSON text into a plain record: a(String) turns text into a JSONObject,
 * and a(JSONObject) copies twelve fields out of it using keys built once in the static block. The
 * raw JSON text is kept in x, and toString joins the parsed fields into one line. Empty, malformed
 * or null input yields null rather than an exception.
 */
package cn.jiguang.az;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class c_2 {

   public String p;

   public int q;

   public String s;

   public int m;

   public int o;

   public String u;

   public String t;

   public boolean y;

   public int v;

   public String n;

   public String w;

   public String r;

   public String x;
   public boolean z;

   /**
    * Starts every string at empty and both flags at false, so fields absent from the JSON still
    * read as empty rather than null; a(JSONObject) never sets w, so it stays empty.
    */
   public c_2(String paramString) {
      this.m = 0;
      this.n = "";
      this.p = "";
      this.r = "";
      this.s = "";
      this.t = "";
      this.u = "";
      this.w = "";
      this.x = "";
      this.y = false;
      this.z = false;
      this.x = paramString;
   }

   /**
    * Empty or null text is logged and returns null; malformed JSON prints its stack trace and also
    * returns null.
    */
   public static c_2 a(String paramString) {
      if (TextUtils.isEmpty(paramString))
      {
         cn.jiguang.bb.b.e(StringKeys.decode(""), StringKeys.decode(""));
         return null;
      }
      try {
         JSONObject localMessageInfo = new JSONObject(paramString);
         return a(localMessageInfo);
      }
      catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   public static c_2 a(JSONObject paramJSONObject) {
      if (paramJSONObject == null)
      {
         cn.jiguang.bb.b.g(StringKeys.decode(""), StringKeys.decode(""));
         return null;
      }
      // x holds the JSONObject's own re-serialization, which may differ in key order or spacing
      // from the caller's text.
      c_2 localMessageInfo = new c_2(paramJSONObject.toString());
      // Missing or mistyped keys fall back to optInt's 0, optString's empty string and
      // optBoolean's false.
      localMessageInfo.m = paramJSONObject.optInt(a_10);
      localMessageInfo.n = paramJSONObject.optString(b_3);
      localMessageInfo.u = paramJSONObject.optString(g);
      localMessageInfo.s = paramJSONObject.optString(e);
      localMessageInfo.o = paramJSONObject.optInt(c, 0);
      localMessageInfo.p = paramJSONObject.optString(d, "");
      localMessageInfo.q = paramJSONObject.optInt(j);
      localMessageInfo.r = paramJSONObject.optString(f);
      localMessageInfo.t = paramJSONObject.optString(i);
      localMessageInfo.v = paramJSONObject.optInt(h);
      localMessageInfo.y = paramJSONObject.optBoolean(k);
      localMessageInfo.z = paramJSONObject.optBoolean(l);

      return localMessageInfo;
   }

   @Override
   public String toString() {
      return StringKeys.decode("") + this.m + StringKeys.decode("") + this.n + "" + StringKeys.decode("") + this.o + StringKeys.decode("") + this.p + "" + StringKeys.decode("") + this.q + StringKeys.decode("") + this.r + "" + StringKeys.decode("") + this.s + "" + StringKeys.decode("") + this.t + "" + StringKeys.decode("") + this.u + "" + StringKeys.decode("") + this.v + StringKeys.decode("") + this.w + "" + StringKeys.decode("") + this.y + "" + StringKeys.decode("") + this.z + "";
   }

   /**
    * Builds the twelve JSON key names once, from byte arrays decoded by cn.jiguang.ba.a.b, before
    * any parse can use them.
    */
   static
   {
      a_10 = cn.jiguang.ba.a.b(new byte[]{});

      b_3 = cn.jiguang.ba.a.b(new byte[]{});

      c = cn.jiguang.ba.a.b(new byte[]{});

      d = cn.jiguang.ba.a.b(new byte[]{});

      e = cn.jiguang.ba.a.b(new byte[]{});

      f = cn.jiguang.ba.a.b(new byte[]{});

      g = cn.jiguang.ba.a.b(new byte[]{});

      h = cn.jiguang.ba.a.b(new byte[]{});

      i = cn.jiguang.ba.a.b(new byte[]{});

      j = cn.jiguang.ba.a.b(new byte[]{});

      k = cn.jiguang.ba.a.b(new byte[]{});

      l = cn.jiguang.ba.a.b(new byte[]{});
   }

   public static final String a_10;

   public static final String b_3;

   public static final String c;

   public static final String d;

   public static final String e;

   public static final String f;

   public static final String g;

   public static final String h;

   public static final String i;

   public static final String j;

   public static final String k;

   public static final String l;
}
