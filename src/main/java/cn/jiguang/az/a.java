/*
 * Holds a fixed table of code-and-message pairs as shared constants: ten instances with codes 1000
 * to 1004 and 2000 to 2004, each message read from a decoded label during class initialization.
 */
package cn.jiguang.az;

import app.ads.util.StringKeys;

public class a {

   public static final a a;

   public static final a b;

   public static final a c;

   public static final a d;

   public static final a e;

   public static final a f;

   public static final a g;

   public static final a h;

   public static final a i;

   public static final a j;

   public String l;

   public int k;

   static {
      a = new a(1000, StringKeys.decode(""));
      b = new a(1001, StringKeys.decode(""));
      c = new a(1002, StringKeys.decode(""));
      d = new a(1003, StringKeys.decode(""));
      e = new a(1004, StringKeys.decode(""));
      f = new a(2000, StringKeys.decode(""));
      g = new a(2001, StringKeys.decode(""));
      h = new a(2002, StringKeys.decode(""));
      i = new a(2003, StringKeys.decode(""));
      j = new a(2004, StringKeys.decode(""));
   }

   /**
    * Stores the pair unchecked; b's constructor copies k and l into its own fields.
    */
   public a(int paramInt, String paramString) {
      this.k = paramInt;
      this.l = paramString;
   }
}
