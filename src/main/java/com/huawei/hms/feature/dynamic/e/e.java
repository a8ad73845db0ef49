package com.huawei.hms.feature.dynamic.e;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

import app.ads.util.StringKeys;

public class e implements DynamicModule.VersionPolicy {
    public static final String a = StringKeys.decode("");

    @Override // com.huawei.hms.feature.dynamic.DynamicModule.VersionPolicy
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        Bundle remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
        if (remoteModuleInfo.getInt(StringKeys.decode("")) > 0) {
            Logger.i(a, StringKeys.decode("") + moduleName + StringKeys.decode("") + remoteModuleInfo.getInt(StringKeys.decode("")));
            return remoteModuleInfo;
        }
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);
        if (localModuleInfo.getInt(StringKeys.decode("")) > 0) {
            Logger.i(a, StringKeys.decode("") + moduleName + StringKeys.decode("") + localModuleInfo.getInt(StringKeys.decode("")));
            return localModuleInfo;
        }
        Logger.i(a, StringKeys.decode(""));
        return new Bundle();
    }
}
