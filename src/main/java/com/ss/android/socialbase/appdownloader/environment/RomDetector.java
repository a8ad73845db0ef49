package com.ss.android.socialbase.appdownloader.environment;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.PackageUtils;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import app.ads.util.StringDecoder2;

public class RomDetector {
    public static String romType;
    public static String romName;
    public static String romVersion;
    public static String versionName;
    public static String upperOppoName;
    public static String oppoPrefix = "";
    public static String lowerOppoName = "";

    public static Boolean isOppo;

    public static boolean isOppoRom() {
        if (isOppo == null) {
            isOppo = SystemPropertyReader.getRuntimeProperty().equals(StringDecoder2.decode(""));
        }

        return isOppo;
    }

    public static String getRomName() {
        if (romName == null) {
            matchRomType("");
        }
        return romName;
    }

    @NonNull
    public static String getDisplayVersion() {
        if (Build.DISPLAY == null) {
            return "";
        } else {
            return Build.DISPLAY.trim();
        }
    }

    public static boolean isTargetRom() {
        return matchRomType(StringDecoder2.decode("")) || matchRomType(StringDecoder2.decode(""));
    }

    public static boolean isRomTypeJ(){
        return matchRomType(StringDecoder2.decode(""));
    }

    public static boolean isBrandOrManufacturerMatch() {
        return (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith(StringDecoder2.decode(""))) || (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith(StringDecoder2.decode("")));
    }

    public static String getRomType() {
        if (romType == null) {
            matchRomType("");
        }
        return romType;
    }

    public static boolean isRomTypeR() {
        return matchRomType(StringDecoder2.decode(""));
    }

    @NonNull
    public static String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "";
        } else {
            return Build.MANUFACTURER.trim();
        }
    }

    public static boolean isUpperRomMatch() {
        initOppoConstants();

        return matchRomType(upperOppoName);
    }

    public static boolean isVersionBw() {
        initVersionName();
        return StringDecoder2.decode("").equals(versionName);
    }

    public static boolean isVersionUn() {
        initVersionName();
        return StringDecoder2.decode("").equals(versionName);
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            matchRomType("");
        }
        return romVersion;
    }

    public static boolean isRomTypeW() {
        return matchRomType(StringDecoder2.decode(""));
    }

    public static boolean isRomTypeX() {
        return matchRomType(StringDecoder2.decode(""));
    }

    public static void initVersionName() {
        if (versionName == null) {
            try {
                versionName = getSystemProperty(StringDecoder2.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (versionName == null) {
                versionName = "";
            }
        }
    }

    public static boolean isVersionXq() {
        initVersionName();
        return StringDecoder2.decode("").equals(versionName);
    }

    public static boolean isRomTypeZ() {
        return matchRomType(StringDecoder2.decode(""));
    }

    // Detects the ROM type once from system properties and build info, then compares it with the given type
    public static boolean matchRomType(String typeName) {
        initOppoConstants();
        if (romType != null)
            return romType.equals(typeName);

        if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))){
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
            versionName = romName;
        } else if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))) {
            romType = StringDecoder2.decode(isBrandOrManufacturerMatch() ? "" : "");
            romVersion = StringDecoder2.decode("");
        } else if (!TextUtils.isEmpty(romName = getSystemProperty(oppoPrefix))) {
            romType = upperOppoName;
            if (PackageUtils.getVersionCode(lowerOppoName) >= 0) {
                romVersion = lowerOppoName;
            } else {
                romVersion = StringDecoder2.decode("");
            }
        }else if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (!TextUtils.isEmpty(romName = getSystemProperty(StringDecoder2.decode("")))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (getManufacturer().toUpperCase().contains(StringDecoder2.decode(""))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (getManufacturer().toUpperCase().contains(StringDecoder2.decode(""))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (getManufacturer().toUpperCase().contains(StringDecoder2.decode(""))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
        } else if (getDisplayVersion().toUpperCase().contains(StringDecoder2.decode(""))) {
            romType = StringDecoder2.decode("");
            romVersion = StringDecoder2.decode("");
            romName = getDisplayVersion();
        } else if (getManufacturer().toUpperCase().contains(StringDecoder2.decode(""))) {
            romType = StringDecoder2.decode("");
            romName = getSystemProperty(StringDecoder2.decode(""));
            if (PackageUtils.getVersionCode(lowerOppoName) >= 0)
            {
                romVersion = lowerOppoName;
            }
            else
            {
                romVersion = StringDecoder2.decode("");
            }
        } else {
            romType = getManufacturer().toUpperCase();
            romVersion = "";
            romName = "";
        }
        return romType.equals(typeName);
    }

    public static void initOppoConstants() {
        if (TextUtils.isEmpty(upperOppoName)) {
            DownloadComponentManager.ensureOPPO();

            upperOppoName = DownloadConstants.UPPER_OPPO;
            oppoPrefix = StringDecoder2.decode("")+ DownloadConstants.LOWER_OPPO + StringDecoder2.decode("");
            lowerOppoName = StringDecoder2.decode("")+ DownloadConstants.LOWER_OPPO + StringDecoder2.decode("");
        }
    }

    // Reads the property by reflection when the setting allows it, otherwise through a shell command
    public static String getSystemProperty(String key) {
        if (DownloadSetting.getGlobalSettings().optBoolean(StringDecoder2.decode(""), true)) {
            try {
                return reflectSystemProperty(key);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return execShellProperty(key);
    }

    public static String reflectSystemProperty(String key) throws Throwable {
        Class<?> classType = Class.forName(StringDecoder2.decode(""));
        Method getMethod = classType.getMethod(StringDecoder2.decode(""), String.class);

        return (String) getMethod.invoke(null, key);
    }

    public static String execShellProperty(String key) {
        BufferedReader reader = null;

        try {
            Process process = Runtime.getRuntime().exec(StringDecoder2.decode("")+String.valueOf(key));

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (Throwable t) {
            //ignore
        } finally {
            DownloadUtils.safeClose(reader);
        }

        return null;
    }
}
