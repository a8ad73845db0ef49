package cn.jiguang.m;

import android.text.TextUtils;

import app.ads.util.StringKeys;

public class a {

    // 系统属性已设置且等于指定值
    public static boolean a() {

        String sysproperty = System.getProperty(StringKeys.decode(""));
        if (!TextUtils.isEmpty(sysproperty) && sysproperty.equalsIgnoreCase(StringKeys.decode("")))
            return true;

        return false;
    }

    // 系统属性已设置且不等于指定值
    public static boolean b() {

        String sysproperty = System.getProperty(StringKeys.decode(""));
        if (!TextUtils.isEmpty(sysproperty) && !sysproperty.equalsIgnoreCase(StringKeys.decode("")))
            return true;

        return false;
    }
}
