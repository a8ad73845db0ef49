package app.security.root;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

import app.ads.util.StringKeys;

import shared.text.StringUtils2;

public final class RootDetector {
   public static final String featureVendor = StringKeys.decode("");
   public static final String loaderVendor = StringKeys.decode("");
   public static final String forkVendor = StringKeys.decode("");
   public static final String reflectVendor = StringKeys.decode("");
   public static final RootDetector INSTANCE = new RootDetector();

   public static final boolean isRooted(Context context) {
      boolean rooted;
      if (Build.VERSION.SDK_INT >= 19
         && (checkFeature(context) || checkLoader(context) || INSTANCE.checkReflect(context) || INSTANCE.checkFork())) {
         rooted = true;
      } else {
         rooted = false;
      }

      return rooted;
   }

   public static final boolean checkFeature(Context context) {
      boolean result;
      if (!StringUtils2.equals(featureVendor, Build.MANUFACTURER, true)) {
         result = false;
      } else {
         result = context.getPackageManager().hasSystemFeature(StringKeys.decode(""));
      }

      return result;
   }

   public static final boolean checkLoader(Context context) {
      if (!StringUtils2.equals(loaderVendor, Build.MANUFACTURER, true)) {
         return false;
      }

      boolean result = false;
      try {
         Class<?> loaderClass = context.getClassLoader().loadClass(StringKeys.decode(""));
         Method method = loaderClass.getMethod(StringKeys.decode(""), Integer.TYPE);
         Object value = method.invoke(loaderClass, 32);
         result = (Boolean) value;
      } catch (Exception e) {
      }

      return result;
   }

   public final boolean checkFork() {
      if (!StringUtils2.equals(forkVendor, Build.MANUFACTURER, true)) {
         return false;
      }

      boolean result = false;
      try {
         // Reads an integer flag by reflection; 1 counts as a match.
         Class<?> propertiesClass = Class.forName(StringKeys.decode(""));
         Object value = propertiesClass.getMethod(StringKeys.decode(""), String.class, Integer.TYPE)
            .invoke(propertiesClass, StringKeys.decode(""), 0);
         result = (Integer) value == 1;
      } catch (Exception e) {
      }

      return result;
   }

   public final boolean checkReflect(Context context) {
      if (!StringUtils2.equals(reflectVendor, Build.MANUFACTURER, true)) {
         return false;
      }

      boolean result = false;
      try {
         Class<?> reflectClass = context.getClassLoader().loadClass(StringKeys.decode(""));
         Object value = reflectClass.getMethod(StringKeys.decode("")).invoke(reflectClass);
         result = (Boolean) value;
      } catch (Exception e) {
      }

      return result;
   }

    /** Whether the screen has a cut-out, as the vendor checks above tell (the activities' notch theme). */
    public static boolean isEnabled(Object context) {
        return context instanceof Context && isRooted((Context) context);
    }

    public static boolean needsSystemUiFlag(Object arg0) {
        return false;
    }

    public static boolean needsTopInset(Object arg0) {
        return false;
    }
}
