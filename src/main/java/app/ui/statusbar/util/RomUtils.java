package app.ui.statusbar.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;
import app.ads.callbacks.VersionParser;

public class RomUtils {
    /**
     * 未知厂商，视为官方原生系统
     */
    public static final int ROM_TYPE_AOSP = 3;

    public static final int ROM_TYPE_FLYME = 2;

    /**
     * MIUI 4 以下版本会有其他厂商的手机占用，视为未知类型
     */
    public static final int ROM_TYPE_MIUI = 1;

    public static final int ROM_TYPE_UNKNOWN = 4;

    public static Integer romTypeCache;
    public static final String UNKNOWN = StringKeys.decode("");
    public static final String[] KNOWN_BRANDS = {StringKeys.decode("")};


    public static String getManufacturer() {
        try {
            final String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.toLowerCase();
            }
        } catch (Throwable ignore) {
        }
        return UNKNOWN;
    }

    public static String getBrand() {
        try {
            final String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }
        } catch (Throwable ignore) {
        }
        return UNKNOWN;
    }

    public static boolean containsAny(String brand, String manufacturer, String... arg) {
        for (String s : arg) {
            if (brand.contains(s) || manufacturer.contains(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isKnownRomBrand() {
        return containsAny(getBrand(), getManufacturer(), KNOWN_BRANDS);
    }

    /**
     * 解析版本号
     * */
    public static int parseMiuiVersion(String version) {
        Pattern pattern = Pattern.compile(StringKeys.decode(""));
        if (pattern.matcher(version).matches()) {
            return VersionParser.parse(version);
        }
        return 0;
    }

    /**
     * 执行命令并读取第一行输出
     */
    public static String readCommandOutput() {
        String version = null;
        java.lang.Process p = null;
        BufferedReader input = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            p = runtime.exec(StringKeys.decode(""));
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            version = input.readLine();
            input.close();
        } catch (IOException e) {
            version = null;
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return version;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return version;
    }

    /**
     * 是否为 Android 5.0 及以上
     */
    public static boolean isAndroidLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getRomType() {
        if (romTypeCache != null) {
            return romTypeCache;
        }
        if (isMiuiRomVersionAtLeast4()) {
            romTypeCache = ROM_TYPE_MIUI;
        } else if (isDisplayVersionAtLeast4()) {
            romTypeCache = ROM_TYPE_FLYME;
        } else if (isAndroidLollipopOrLater()) {
            romTypeCache = ROM_TYPE_AOSP;
        } else {
            romTypeCache = ROM_TYPE_UNKNOWN;
        }
        return romTypeCache;
    }

    public static int getRomVersion() {
        String ver = readCommandOutput();
        int version = 0;
        if (!TextUtils.isEmpty(ver)) {
            try {
                version = VersionParser.parse(ver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    public static boolean isMiuiRomVersionAtLeast4() {
        String value = readCommandOutput();
        if (!TextUtils.isEmpty(value)) {
            try {
                if (VersionParser.parse(value) >= 4) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isDisplayVersionAtLeast4() {
        return getMiuiDisplayVersion() >= 4;
    }

    /**
     * 获取Display Version
     */
    public static int getMiuiDisplayVersion() {
        String version = Build.DISPLAY;
        int versionValue = 0;
        if (!TextUtils.isEmpty(version) && version.contains(StringKeys.decode(""))) {
            String value = version.replaceAll(StringKeys.decode(""), "");
            value = value.replaceAll(StringKeys.decode(""), "");
            value = value.replaceAll(" ", "");
            value = value.substring(0, 1);
            versionValue = parseMiuiVersion(value);
        }
        return versionValue;
    }

}
