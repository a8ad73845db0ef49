/* Stand-in for the vivo push SDK's client config (com.vivo.push.cache.ClientConfigManagerImpl), missing from the
 * tree: whether push is on for the app, kept in the SDK's settings (on until turned off). */
package com.vivo.push.cache;

import android.content.Context;

import com.vivo.push.util.PreferenceStore;

public class ClientConfigManagerImpl {
    private static volatile ClientConfigManagerImpl instance;
    private final Context context;

    private ClientConfigManagerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ClientConfigManagerImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientConfigManagerImpl.class) {
                if (instance == null) {
                    instance = new ClientConfigManagerImpl(context);
                }
            }
        }
        return instance;
    }

    public boolean isEnablePush() {
        return !"0".equals(PreferenceStore.getInstance(context).getString("enable_push"));
    }
}
