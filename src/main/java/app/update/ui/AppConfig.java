package app.update.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.plugin.info.PluginInfo;

public interface AppConfig {
   long getTimeout();

   Dialog createDialog(Activity activity, PluginInfo pluginInfo);

   void registerStartCheck(Predicate<Context> check);

   void registerStopCheck(Predicate<Context> check);

   void unregisterCheck(Predicate<Context> check);

   void clearChecks(Predicate<Context> check);
}
