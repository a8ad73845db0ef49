package com.ss.android.socialbase.appdownloader.apkinfo;

import app.ads.util.StringKeys;

public interface ConfigKeys {
    public static String[] KEYS = {StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")};

    public String getStringValue();

    public int getRawType();

    public int getTagCount();
}
