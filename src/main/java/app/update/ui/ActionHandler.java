package app.update.ui;

import android.content.Context;

import app.plugin.info.PluginInfo;

public interface ActionHandler {
   void handle(Context context, PluginInfo pluginInfo);
}
