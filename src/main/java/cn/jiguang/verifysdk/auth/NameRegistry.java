package cn.jiguang.verifysdk.auth;

import android.content.Context;

import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.util.StringKeys;

public class NameRegistry {

    public static Set<String> names = new HashSet<>();
    public static Set<String> overrideNames = null;

    public static Cancellable forType(Context context, String type) {
        Cancellable cancellable = null;
        if (context != null && type != null) {
            if (type.equals(StringKeys.decode(""))) {
                cancellable = VerifyEngine.getInstance(context);
            } else if (type.equals(StringKeys.decode(""))) {
                cancellable = VerifyProvider.getInstance(context);
            } else if (type.equals(StringKeys.decode(""))) {
                cancellable = VerifyManager.getInstance(context);
            }
        }
        return cancellable;
    }

    public static Set<String> getNames() {
        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + names);
        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + overrideNames);
        if (overrideNames != null) {
            return overrideNames;
        }
        return names;
    }

    public static boolean loadNames(Context context) {
        VerifyEngine verifyEngine = VerifyEngine.getInstance(context);
        if (verifyEngine != null) {
            List<String> allTokenName = verifyEngine.getTokens();
            if (allTokenName != null) {
                names.addAll(allTokenName);
            }
        }
        VerifyProvider verifyProvider = VerifyProvider.getInstance(context);
        if (verifyProvider != null) {
            List<String> allProviderName = verifyProvider.getProviderNames();
            if (allProviderName != null) {
                names.addAll(allProviderName);
            }
        }
        VerifyManager verifyManager = VerifyManager.getInstance(context);
        if (verifyManager != null) {
            List<String> allProviderName = verifyManager.getProviderNames();
            if (allProviderName != null) {
                names.addAll(allProviderName);
            }
        }
        if (overrideNames != null) {
            TestReporter.recordNames(7008, StringKeys.decode(""), names);
            return overrideNames.size() > 0;
        } else {
            TestReporter.recordNames(7008, StringKeys.decode(""), names);
            return names.size() > 0;
        }
    }

    public static boolean isAllowed(String operatorType) {
        boolean isAllowed = true;
        if (overrideNames != null) {
            isAllowed = overrideNames.contains(operatorType);
        }
        return isAllowed;
    }
}
