package app.update.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ads.util.StringKeys;
import app.plugin.info.PluginInfo;

@SuppressLint({"LongLogTag"})
public interface IntentLauncher {
   boolean launch(Context context, PluginInfo pluginInfo, String actualUrl);

   // Opens the given url when the plugin allows it.
   public static class DirectUrlIntentLauncher implements IntentLauncher {
      @Override
      public boolean launch(Context context, PluginInfo pluginInfo, String actualUrl) {
         if (pluginInfo.hasHostPrefix()) {
            Intent intent = new Intent(StringKeys.getKey(""));
            intent.setData(Uri.parse(actualUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
               context.startActivity(intent);
               return true;
            } catch (Exception e) {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   // Opens the plugin's own url, ignoring the given one.
   public static class UrlIntentLauncher implements IntentLauncher {
      @Override
      public boolean launch(Context context, PluginInfo pluginInfo, String actualUrl) {
         if (pluginInfo.hasExternalPrefix()) {
            Intent intent = new Intent(StringKeys.getKey(""));
            intent.setData(Uri.parse(pluginInfo.url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
               context.startActivity(intent);
               return true;
            } catch (Exception e) {
               return false;
            }
         } else {
            return false;
         }
      }
   }
}
