/*
 * Holds counters for one record, keyed by a code and message, two int values, a number derived
 * from the first of them, and a string taken from the context. Counters grow through c, d and
 * a(String), records with equal keys are folded together by a(b), and e and a(JSONObject) turn the
 * whole record into JSON text and back. equals compares only the key fields, never the counters,
 * which is what lets a(b) merge two records of the same kind.
 */
package cn.jiguang.az;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.util.g;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class b {

   public b() {
   }

   public int d;

   public int f;

   public int b;

   public int e;

   public int h;

   public int g_3;

   public Map<String, Integer> j;

   public int i;

   public String k;

   public String c;

   public Context a_10;

   public int a() {
      return b;
   }

   /**
    * A null code leaves b at 0 and c at null, and that null still takes part in equals.
    */
   public b(Context paramContext, a paramErrorCode, int paramInt1, int paramInt2) {
      if (paramErrorCode != null) {
         this.b = paramErrorCode.k;
         this.c = paramErrorCode.l;
      }
      this.a_10 = paramContext;
      a(paramInt1, paramInt2);
      this.j = new HashMap();
      this.k = g.a(paramContext);
   }

   /**
    * f is derived from the first value through cn.jiguang.ay.a.a(value, 4); if that returns empty
    * text or text that is not an integer, f keeps its previous value, 0 for a new record.
    */
   public void a(int paramInt1, int paramInt2) {
      this.d = paramInt1;
      this.e = paramInt2;
      String str = cn.jiguang.ay.a.a(paramInt1, 4);
      if (!TextUtils.isEmpty(str)) {
         try {
            this.f = Integer.parseInt(str);
         } catch (Throwable unused) {
         }
      }
   }

   /**
    * Adds the other record's counters into this one only when equals holds; otherwise nothing
    * changes. For example, g_3 of 2 plus 3 gives 5, and j {x:1} merged with {x:2, y:4} gives {x:3,
    * y:4}.
    */
   public void a(b paramStatsRecord) {
      if (equals(paramStatsRecord)) {
         this.g_3 += paramStatsRecord.g_3;
         this.h += paramStatsRecord.h;
         this.i += paramStatsRecord.i;
         Set<String> localSet = paramStatsRecord.j.keySet();
         for (String str : localSet) {
            Integer localInteger = paramStatsRecord.j.get(str);
            // A key already present is summed; a null on either side leaves the existing entry
            // unchanged.
            if (this.j.containsKey(str)) {
               Integer localObject = this.j.get(str);
               if ((localObject != null) && (localInteger != null)) {
                  this.j.put(str, localObject + localInteger);
               }
            } else {
               if (localInteger != null) {
                  this.j.put(str, localInteger);
               }
            }
         }
      }
   }

   public void a(String paramString) {
      // i counts every call regardless of key.
      this.i += 1;
      Integer localInteger = this.j.get(paramString);
      if (localInteger == null) {
         this.j.put(paramString, 0);
      } else {
         this.j.put(paramString, localInteger + 1);
      }
   }

   /**
    * Overwrites the fields from a JSON object, leaving the record unchanged on null input; missing
    * numbers become 0 and missing strings empty, and j is replaced rather than merged.
    */
   public void a(JSONObject paramJSONObject) {
      if (paramJSONObject == null) {
         return;
      }
      this.b = paramJSONObject.optInt(StringKeys.decode(""));
      this.c = paramJSONObject.optString(StringKeys.decode(""));
      this.e = paramJSONObject.optInt(StringKeys.decode(""));
      this.d = paramJSONObject.optInt(StringKeys.decode(""));
      this.f = paramJSONObject.optInt(StringKeys.decode(""));
      this.g_3 = paramJSONObject.optInt(StringKeys.decode(""));
      this.h = paramJSONObject.optInt(StringKeys.decode(""));
      this.i = paramJSONObject.optInt(StringKeys.decode(""));
      this.k = paramJSONObject.optString(StringKeys.decode(""));
      JSONArray localJSONArray = paramJSONObject.optJSONArray(StringKeys.decode(""));
      this.j = new HashMap();
      for (int i = 0; i < localJSONArray.length(); i++) {
         JSONObject localJSONObject = localJSONArray.optJSONObject(i);
         if (localJSONObject != null) {
            String str = localJSONObject.optString(StringKeys.decode(""));
            int j = localJSONObject.optInt(StringKeys.decode(""));
            this.j.put(str, j);
         }
      }
   }

   /**
    * True only when k is non-empty, a context is set and k differs from that context's package
    * name.
    */
   public boolean b() {
      if (!TextUtils.isEmpty(this.k) && this.a_10 != null) {
         return !this.k.equals(this.a_10.getPackageName());
      }
      return false;
   }

   public void c() {
      this.g_3 += 1;
   }

   public void d() {
      this.h += 1;
   }

   /**
    * Serializes the record with j written as an array of key and count objects; any exception
    * stops the building, and the partly filled object is still returned as text.
    */
   public String e() {
      JSONObject localJSONObject1 = new JSONObject();
      try {
         localJSONObject1.put(StringKeys.decode(""), this.c);
         localJSONObject1.put(StringKeys.decode(""), this.b);
         localJSONObject1.put(StringKeys.decode(""), this.e);
         localJSONObject1.put(StringKeys.decode(""), this.d);
         localJSONObject1.put(StringKeys.decode(""), this.f);
         localJSONObject1.put(StringKeys.decode(""), this.g_3);
         localJSONObject1.put(StringKeys.decode(""), this.h);
         localJSONObject1.put(StringKeys.decode(""), this.i);
         localJSONObject1.put(StringKeys.decode(""), this.k);
         Set<String> localSet = this.j.keySet();
         JSONArray localJSONArray = new JSONArray();
         for (String str : localSet) {
            JSONObject localJSONObject2 = new JSONObject();
            localJSONObject2.put(StringKeys.decode(""), str);
            localJSONObject2.put(StringKeys.decode(""), this.j.get(str));
            localJSONArray.put(localJSONObject2);
         }
         localJSONObject1.put(StringKeys.decode(""), localJSONArray);
      } catch (Throwable localThrowable) {
      }
      return localJSONObject1.toString();
   }

   /**
    * Compares only b, e, d, f, c and k; the counters g_3, h, i and j are left out, so records that
    * differ only in their counts still match, which a(b) relies on.
    */
   @Override
   public boolean equals(Object paramObject) {
      if (this == paramObject) {
         return true;
      }
      if ((paramObject != null) && (b.class == paramObject.getClass()))
      {
         b localStatsRecord = (b)paramObject;
         if (a() != localStatsRecord.a())
         {
            return false;
         }
         if (this.e != localStatsRecord.e)
         {
            return false;
         }
         if (this.d != localStatsRecord.d)
         {
            return false;
         }
         if (this.f != localStatsRecord.f)
         {
            return false;
         }
         if (this.c != null) {
            if (!this.c.equals(localStatsRecord.c)) {
               return false;
            }
         } else if (localStatsRecord.c != null) {
            return false;
         }
         if (this.k != null) {
            return this.k.equals(localStatsRecord.k);
         }
         if (localStatsRecord.k != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   public String f() {
      return this.k;
   }
}
