package app.security.root;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.ads.util.StringKeys;

public class RomChecker {
    public static String lastValue = null;
    public static String romName = null;

    public static final String emuiRom = StringKeys.decode("");
    public static final String miuiRom = StringKeys.decode("");
    public static final String flymeRom = StringKeys.decode("");
    public static final String colorOsRom = StringKeys.decode("");
    public static final String vivoRom = StringKeys.decode("");
    public static final String funTouchRom = StringKeys.decode("");

    static {
        // 解码结果未使用
        StringKeys.decode("");
    }

    public static final String emuiProperty = StringKeys.decode("");
    public static final String miuiProperty = StringKeys.decode("");
    public static final String colorOsProperty = StringKeys.decode("");
    public static final String vivoProperty = StringKeys.decode("");
    public static final String funTouchProperty = StringKeys.decode("");

    public static boolean isFlyme() {
        return isRom(flymeRom);
    }

    public static boolean isEmui() {
        return isRom(emuiRom);
    }

    public static boolean isRom(String chekRom) {
        if (romName != null) {
            return romName.equals(chekRom);
        }
        // 按顺序检查, 第一个有值的属性决定 ROM 类型.
        if (!TextUtils.isEmpty(lastValue = getProperty(emuiProperty))) {
            romName = emuiRom;
        } else if (!TextUtils.isEmpty(lastValue = getProperty(miuiProperty))) {
            romName = miuiRom;
        } else if (!TextUtils.isEmpty(lastValue = getProperty(colorOsProperty))) {
            romName = colorOsRom;
        } else if (!TextUtils.isEmpty(lastValue = getProperty(funTouchProperty))) {
            romName = funTouchRom;
        } else if (!TextUtils.isEmpty(lastValue = getProperty(vivoProperty))) {
            romName = vivoRom;
        } else if ((lastValue = Build.DISPLAY).toUpperCase().contains(flymeRom)) {
            romName = flymeRom;
        } else {
            lastValue = StringKeys.decode("");
            romName = Build.MANUFACTURER.toUpperCase();
        }
        return romName.equals(chekRom);
    }

    /**
     * 获取属性
     *
     * @return 属性的值 or null
     */
    public static String getProperty(String propertyName) {
        String property;
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            process = Runtime.getRuntime().exec(StringKeys.decode("") + propertyName);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            property = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return property;
    }
}
