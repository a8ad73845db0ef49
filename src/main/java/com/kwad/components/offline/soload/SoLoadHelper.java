package com.kwad.components.offline.soload;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.api.SolderFacade;
import com.kwad.library.solder.lib.info.PluginInfo;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.plugin.SolderPlugin;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.StringUtil;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;

public final class SoLoadHelper {

    public static final String keyPrimary = StringUtil.format(StringKeys.decode(""), StringKeys.decode(""));
    public static final String keySecondary = StringUtil.format(StringKeys.decode(""), StringKeys.decode(""));
    public static final String keyTertiary = StringUtil.format(StringKeys.decode(""), StringKeys.decode(""));
    public static final String keyQuaternary = StringUtil.format(StringKeys.decode(""), StringKeys.decode(""));
    public static final String keyQuinary = StringUtil.format(StringKeys.decode(""), StringKeys.decode(""));
    public static final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public static void loadSoLibs(Context context, @NonNull final SoLoadListener listener) {
        // Only the first call starts loading.
        if (loadStarted.get()) {
            return;
        } else {
            loadStarted.set(true);
            HashMap<String, String> hashMap = new HashMap<>();
            String url;
            String id;
            String pkg;
            if (AbiUtil.isArm64(context)) {
                url = StringKeys.decode("");
                id = StringKeys.decode("");
                hashMap.put(keyPrimary, StringKeys.decode(""));
                hashMap.put(keySecondary, StringKeys.decode(""));
                hashMap.put(keyTertiary, StringKeys.decode(""));
                hashMap.put(keyQuaternary, StringKeys.decode(""));
                hashMap.put(keyQuinary, StringKeys.decode(""));
                pkg = StringKeys.decode("");
            } else {
                url = StringKeys.decode("");
                id = StringKeys.decode("");
                hashMap.put(keyPrimary, StringKeys.decode(""));
                hashMap.put(keySecondary, StringKeys.decode(""));
                hashMap.put(keyTertiary, StringKeys.decode(""));
                hashMap.put(keyQuaternary, StringKeys.decode(""));
                hashMap.put(keyQuinary, StringKeys.decode(""));
                pkg = StringKeys.decode("");
            }
            PluginInfo info2 = new PluginInfo();
            PluginLoader loadedPlugin = SolderFacade.getLoadedPlugin(context, StringKeys.decode(""));
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + loadedPlugin);
            if (loadedPlugin instanceof PluginLoader) {
                info2.classLoader = loadedPlugin.getPluginClassLoader();
            }
            info2.downloadUrl = IdcManager.getInstance().resolveUrl(url);
            info2.verified = true;
            info2.pluginId = id;
            info2.version = StringKeys.decode("");
            info2.extras = hashMap;
            info2.packageName = pkg;
            info2.allowUpdate = true;
            SolderFacade.installWithListener(context, info2, new PluginListener.SimpleListener() {
                private void succeed() {
                    listener.onLoaded();
                }

                @Override
                public final void onSuccess(PluginTask pluginTask, SolderPlugin solderPlugin) {
                    succeed();
                }

                @Override
                public final void onFailure(PluginTask pluginTask, PluginError pluginError) {
                    fail(pluginError);
                }

                private void fail(PluginError error) {
                    listener.onFailed(error.getCode(), error);
                }
            });
        }
    }

}
