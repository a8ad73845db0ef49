package com.huawei.hms.feature.dynamic.e;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

import app.ads.util.StringKeys;

public class c_2 implements DynamicModule.VersionPolicy {
    public static final String a = StringKeys.decode("");

    @Override // com.huawei.hms.feature.dynamic.DynamicModule.VersionPolicy
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        Bundle bundle;
        DynamicModule.LoadingException loadingException;
        try {
            bundle = DynamicModule.getRemoteModuleInfo(context, moduleName);
            loadingException = null;
        } catch (DynamicModule.LoadingException e) {
            if (e.getBundle() != null) {
                loadingException = new DynamicModule.LoadingException(e.getMessage(), e.getBundle());
            } else {
                loadingException = new DynamicModule.LoadingException(e.getMessage());
            }
            Logger.w(a, StringKeys.decode("") + e.getMessage() + StringKeys.decode(""));
            bundle = new Bundle();
        }
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);
        Logger.i(a, StringKeys.decode("") + moduleName + StringKeys.decode("") + bundle.getInt(StringKeys.decode("")));
        Logger.i(a, StringKeys.decode("") + moduleName + StringKeys.decode("") + localModuleInfo.getInt(StringKeys.decode("")));
        if (localModuleInfo.getInt(StringKeys.decode("")) > 0 && localModuleInfo.getInt(StringKeys.decode("")) >= bundle.getInt(StringKeys.decode(""))) {
            Logger.i(a, StringKeys.decode(""));
            return localModuleInfo;
        }
        if (loadingException != null) {
            if (bundle.getInt(StringKeys.decode("")) == 0) {
                throw loadingException;
            }
        }
        Logger.i(a, StringKeys.decode(""));
        return bundle;
    }
}
