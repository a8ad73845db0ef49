package cn.jpush.android.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.StringKeys;

public final class ServiceChecker {

  public static boolean isServiceDeclared(Context context, String packageName) {
    PackageManager pm = context.getPackageManager();

    ServiceInfo[] serviceInfos = null;
    try {
      PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SERVICES);
      serviceInfos = packageInfo.services;
    } catch (PackageManager.NameNotFoundException e) {
    }
    if (serviceInfos == null) {
      LogShortcuts.debug(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(packageName).toString());
      return false;
    }

    for (int i = 0; i < serviceInfos.length; i++) {
      LogShortcuts.debug(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(serviceInfos[i].name).toString());
      if (StringKeys.decode("").equalsIgnoreCase(serviceInfos[i].name)) {
        return true;
      }
    }
    return false;
  }
}
