package app.channel.migration;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ads.util.StringKeys;

import app.util3.NibbleCodec;

public class ChannelReader {
    public static String cachedInfo;
    public static String channelName;
    public static List<String> channelList = new ArrayList<>(2);

    // 在安装包中查找第一个以 prefix 开头的条目名，找不到或出错时返回空串
    public static String readSignatureGroup(String path, String prefix) {
        if (TextUtils.isEmpty(prefix)) return "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(path);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry != null) {
                    String name = entry.getName();
                    if (name.startsWith(prefix)) {
                        return name;
                    }
                }
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (zipFile != null) {
                try { zipFile.close(); } catch (IOException e) { }
            }
        }
        return "";
    }

    public static String getChannelInfo(Context context) {
        String info = cachedInfo;
        if (TextUtils.isEmpty(info)) {
            info = readSignatureGroup(context.getApplicationInfo().sourceDir, StringKeys.decode(""));
        }
        if (TextUtils.isEmpty(info)) {
            // 安装包中没有时使用内置默认值
            info = NibbleCodec.decode(new byte[]{});
        }
        cachedInfo = info;
        return info;
    }

    public static List<String> getChannels(Context context) {
        List<String> list = new ArrayList<>();
        synchronized(channelList) { list.addAll(channelList); }
        if (!list.isEmpty()) return list;
        parseChannels(context);
        synchronized(channelList) { list.clear(); list.addAll(channelList); }
        if (list.isEmpty()) throw new RuntimeException(StringKeys.decode(""));
        return list;
    }

    // 拆分渠道信息：第 2 段为渠道名，其后各段为渠道列表
    public static void parseChannels(Context context) {
        String info = getChannelInfo(context);
        if (TextUtils.isEmpty(info)) return;
        String[] parts = info.split(StringKeys.decode(""));
        if (parts == null || parts.length < 3) return;
        String main = parts[1];
        if (TextUtils.isEmpty(main)) return;
        channelName = main;
        List<String> subs = new ArrayList<>();
        for (int i = 2; i < parts.length; i++) subs.add(parts[i]);
        synchronized(channelList) {
            channelList.clear();
            channelList.addAll(subs);
        }
    }

    public static String getChannel(Context ctx) {
        String name = channelName;
        if (TextUtils.isEmpty(name)) {
            parseChannels(ctx);
            name = channelName;
            if (TextUtils.isEmpty(name)) name = StringKeys.decode("");
        }
        return name;
    }
}
