package com.kwad.library.solder.lib.util;

import android.os.Build;

import com.kwad.sdk.utils.ReflectUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public final class AbiUtils {

    public static String cpuAbi;
    public static String cpuArch;
    public static final Map<String, String> abiDirMap = new HashMap<>();

    static {
        abiDirMap.put(StringKeys.decode(""), StringKeys.decode(""));
        abiDirMap.put(StringKeys.decode(""), StringKeys.decode(""));
        abiDirMap.put(StringKeys.decode(""), StringKeys.decode(""));
        abiDirMap.put(StringKeys.decode(""), StringKeys.decode(""));
        abiDirMap.put(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static boolean is64Bit() {
        boolean b = false;
        if (Build.VERSION.SDK_INT >= 23) {
            b = android.os.Process.is64Bit();
        } else if (Build.VERSION.SDK_INT >= 21) {
            Boolean object = null;

            try {
                object = (Boolean) ReflectUtils.callMethod(ReflectUtils.callStaticMethod(StringKeys.decode(""), StringKeys.decode("")), StringKeys.decode(""), new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (object != null) {
                b = object;
            }
        }

        return b;
    }

    public static String getAbiDirectory() {
        String result = StringKeys.decode(is64Bit() ? "" : "");
        return result;
    }
}
