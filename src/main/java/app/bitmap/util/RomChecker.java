package app.bitmap.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.ads.util.StringKeys;

public class RomChecker {
    public static final String keyG = StringKeys.decode("");
    public static final String romD = StringKeys.decode("");
    public static final String keyF = StringKeys.decode("");
    public static final String keyH = StringKeys.decode("");
    public static final String keyI = StringKeys.decode("");
    public static final String keyA = StringKeys.decode("");
    public static final String keyB = StringKeys.decode("");
    public static final String keyC = StringKeys.decode("");
    public static final String keyJ = StringKeys.decode("");
    public static final String keyD = StringKeys.decode("");
    public static final String keyE = StringKeys.decode("");

    //其余条目只解码，不保存
    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
    }

    //缓存检测结果
    public static String cachedRom;
    //最近一次读取到的值
    public static String lastOutput;

    public static boolean checkRomD() {
        return checkRom(romD);
    }

    public static boolean checkKeyA() {
        return checkRom(keyA);
    }

    public static boolean checkKeyB() {
        return checkRom(keyB);
    }

    /**
     * 厂商rom检测
     *
     * @param queryRom 待检测的rom
     */
    public static boolean checkRom(String queryRom) {
        // 如果有检测结果，则直接读取
        if (cachedRom != null) {
            return cachedRom.equals(queryRom);
        }

        if (!TextUtils.isEmpty(lastOutput = readProperty(keyH))) {
            cachedRom = keyA;

        } else if (!TextUtils.isEmpty(lastOutput = readProperty(keyI))) {
            cachedRom = keyB;

        } else if (!TextUtils.isEmpty(lastOutput = readProperty(keyJ))) {
            cachedRom = keyG;

        } else if (!TextUtils.isEmpty(lastOutput = readProperty(keyD))) {
            cachedRom = romD;

        } else if (!TextUtils.isEmpty(lastOutput = readProperty(keyC))) {
            cachedRom = keyF;

        } else if ((lastOutput = Build.DISPLAY).toUpperCase().contains(keyE)) {
            cachedRom = keyE;
        } else {
            lastOutput = StringKeys.decode("");
            cachedRom = Build.MANUFACTURER.toUpperCase();
        }
        return cachedRom.equals(queryRom);
    }

    /**
     * 执行命令并读取输出的第一行
     *
     * @param propName
     * @return 出错时返回null
     */
    public static String readProperty(String propName) {
        BufferedReader input = null;
        try {
            Process process = Runtime.getRuntime().exec(StringKeys.decode("") + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return input.readLine();
        } catch (Exception ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isSupported() {
        return checkKeyA();
    }
}
