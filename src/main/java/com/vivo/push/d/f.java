package com.vivo.push.d;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

import app.ads.util.StringKeys;

// Component states: 0 = default, 1 = enabled, 2 = disabled; the flag 1 keeps the app alive.
public final class f extends com.vivo.push.CommandTask {
    public f(com.vivo.push.Command command) {
        super(command);
    }

    public static boolean b(Context context) {
        Intent intent = new Intent(StringKeys.decode(""));
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 576);
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, queryIntentServices.get(0).serviceInfo.name);
        if (packageManager.getComponentEnabledSetting(componentName) != 2) {
            packageManager.setComponentEnabledSetting(componentName, 2, 1);
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
            return true;
        }
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    public static boolean a(Context context) {
        Intent intent = new Intent(StringKeys.decode(""));
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 576);
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, queryIntentServices.get(0).serviceInfo.name);
        if (packageManager.getComponentEnabledSetting(componentName) != 1) {
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
            return true;
        }
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    public static List<ResolveInfo> c(Context context) {
        List<ResolveInfo> queryBroadcastReceivers;
        Intent intent = new Intent(StringKeys.decode(""));
        intent.setPackage(context.getPackageName());
        try {
            queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 576);
        } catch (Exception ignored) {
            queryBroadcastReceivers = null;
        }
        if (queryBroadcastReceivers == null || queryBroadcastReceivers.size() <= 0) {
            Intent intent2 = new Intent(StringKeys.decode(""));
            intent2.setPackage(context.getPackageName());
            try {
                return context.getPackageManager().queryBroadcastReceivers(intent2, 576);
            } catch (Exception ignored) {
                return queryBroadcastReceivers;
            }
        }
        return queryBroadcastReceivers;
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        if (this.context.getPackageName().equals(com.vivo.push.util.t.b(this.context))) {
            return;
        }
        com.vivo.push.command.PairCommand stateCommand = (com.vivo.push.command.PairCommand) command;
        final int d = stateCommand.getFirst();
        final int e = stateCommand.getSecond();
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + d + StringKeys.decode("") + e);
        if (d == 2) {
            b(this.context);
        } else if (d == 1) {
            a(this.context);
        } else if (d == 0) {
            Context context = this.context;
            Intent intent = new Intent(StringKeys.decode(""));
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 576);
            if (queryIntentServices == null || queryIntentServices.size() <= 0) {
                com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            } else {
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, queryIntentServices.get(0).serviceInfo.name);
                if (packageManager.getComponentEnabledSetting(componentName) != 0) {
                    packageManager.setComponentEnabledSetting(componentName, 0, 1);
                    com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                } else {
                    com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                }
            }
        }
        if (e == 2) {
            Context context2 = this.context;
            List<ResolveInfo> queryReceivers = c(context2);
            if (queryReceivers == null || queryReceivers.size() <= 0) {
                com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            } else {
                String str = queryReceivers.get(0).activityInfo.name;
                if (TextUtils.isEmpty(str)) {
                    com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                } else {
                    PackageManager packageManager2 = context2.getPackageManager();
                    ComponentName componentName2 = new ComponentName(context2, str);
                    if (packageManager2.getComponentEnabledSetting(componentName2) != 2) {
                        packageManager2.setComponentEnabledSetting(componentName2, 2, 1);
                        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                    } else {
                        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                    }
                }
            }
            com.vivo.push.sdk.a.a().b();
        } else if (e == 1) {
            Context context3 = this.context;
            List<ResolveInfo> queryReceivers2 = c(context3);
            if (queryReceivers2 != null && queryReceivers2.size() > 0) {
                String str2 = queryReceivers2.get(0).activityInfo.name;
                if (TextUtils.isEmpty(str2)) {
                    com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }
                PackageManager packageManager3 = context3.getPackageManager();
                ComponentName componentName3 = new ComponentName(context3, str2);
                if (packageManager3.getComponentEnabledSetting(componentName3) != 1) {
                    packageManager3.setComponentEnabledSetting(componentName3, 1, 1);
                    com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }
                com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
        } else if (e == 0) {
            Context context4 = this.context;
            List<ResolveInfo> queryReceivers3 = c(context4);
            if (queryReceivers3 == null || queryReceivers3.size() <= 0) {
                com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            String str3 = queryReceivers3.get(0).activityInfo.name;
            if (TextUtils.isEmpty(str3)) {
                com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            PackageManager packageManager4 = context4.getPackageManager();
            ComponentName componentName4 = new ComponentName(context4, str3);
            if (packageManager4.getComponentEnabledSetting(componentName4) != 0) {
                packageManager4.setComponentEnabledSetting(componentName4, 0, 1);
                com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
        }
    }
}
