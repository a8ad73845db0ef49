package com.kwad.library.solder.lib.info;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import app.ads.util.StringKeys;

/**
 * Plugin Info ， 此类描述插件的基本信息。
 */
public final class PluginInfo implements Comparable {

    public ClassLoader classLoader;

    public String pluginId;

    public String version;

    /**
     * 插件下载地址
     */
    public String downloadUrl;

    /**
     * 插件文件大小
     */
    public long fileSize;

    /**
     * 插件文件 hash
     */
    public String hash;

    public boolean verified;

    public String packageName;
    public boolean allowUpdate = false;
    public boolean enabled = true;
    public HashMap<String, String> extras = new HashMap<>(10);
    /**
     * 记录当前插件的依赖
     */
    public List<String> dependencies;
    /**
     * 记录依赖该插件的插件
     */
    public List<String> dependents;
    public boolean builtIn;

    @Override
    @NonNull
    public final String toString() {
        return StringKeys.decode("") + pluginId + '\'' +
                StringKeys.decode("") + version + '\'' +
                StringKeys.decode("") + downloadUrl + '\'' +
                StringKeys.decode("") + fileSize +
                StringKeys.decode("") + verified +
                StringKeys.decode("") + packageName + '\'' +
                StringKeys.decode("") + allowUpdate +
                StringKeys.decode("") + enabled +
                StringKeys.decode("") + extras +
                StringKeys.decode("") + dependencies +
                StringKeys.decode("") + dependents +
                '}';
    }

    private int compareByVersion(@NonNull PluginInfo o) {
        return -compareVersion(version, o.version);
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(@NonNull Object o) {
        return compareByVersion((PluginInfo) o);
    }
}
