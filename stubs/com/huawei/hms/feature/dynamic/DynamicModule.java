/* Stand-in for the HMS dynamic module loader's entry (com.huawei.hms.feature.dynamic.DynamicModule): what the
 * version policies (the tree's feature/dynamic/e) ask of it. A module's info is a Bundle holding its version;
 * the remote side is the HMS Core app, which is not on this machine, so asking it fails with a LoadingException
 * that carries no bundle; the local side reads the version the app declares in its manifest meta-data under
 * the module's name (0 when it declares none). */
package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DynamicModule {
    public static final String MODULE_VERSION = "module_version";
    public static final String MODULE_NAME = "module_name";

    public static Bundle getLocalModuleInfo(Context context, String moduleName) {
        Bundle info = new Bundle();
        info.putString(MODULE_NAME, moduleName);
        int version = 0;
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null && moduleName != null) {
                version = app.metaData.getInt(moduleName, 0);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        info.putInt(MODULE_VERSION, version);
        return info;
    }

    public static Bundle getRemoteModuleInfo(Context context, String moduleName) throws LoadingException {
        throw new LoadingException("no HMS Core on this machine for module " + moduleName);
    }

    public static class LoadingException extends java.lang.RuntimeException {
        private final Bundle bundle;

        public LoadingException() {
            this(null, null);
        }

        public LoadingException(String message) {
            this(message, null);
        }

        public LoadingException(String message, Bundle bundle) {
            super(message);
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    public static interface VersionPolicy {
        Bundle getModuleInfo(Context context, String moduleName) throws LoadingException;
    }
}
