package com.huawei.hms.framework.network.grs.h;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.ads.util.StringKeys;

/**
 * Reads asset files as text.
 */
public class c_2 {

    public static final String a = StringKeys.decode("");

    public static String a(String name, Context context) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            File file = new File(name);
            if (file.isDirectory()) {
                return "";
            }
            inputStream = context.getAssets().open(name);
            byte[] buffer = new byte[8192];
            int count = 0;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }

            outputStream.flush();
            return new String(outputStream.toByteArray(),
                    StringKeys.decode(""));
        } catch (IOException ioe) {
            Logger.w(a, StringKeys.decode(""), name);
        } finally {
            IoUtils.closeSecure(outputStream);
            IoUtils.closeSecure(inputStream);
        }
        return "";
    }

}
