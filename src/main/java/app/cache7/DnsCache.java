package app.cache7;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;

import app.ads.util.StringKeys;

import core.ModeChecks.Mode.util.ProcessNames;
import core.ModeChecks.Mode.util.IoUtils;

//IP地址缓存，进程不同，IP不同
public class DnsCache {

    public static Map<String, String> cache = new HashMap<>();


    public static Random random = new Random(System.currentTimeMillis());


    public static List<InetAddress> getCachedAddresses(String host) {
        File cachedFile = SslSocketHelper.getCacheFile(fileKey(host));
        if (!cachedFile.exists()) {
            return null;
        }

        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(cachedFile));
            return (ArrayList<InetAddress>) ois.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(ois);
        }
    }

    public static void saveCachedAddresses(String host, List<InetAddress> addresses) {
        while (addresses.size() > SslSocketHelper.getRetryCount()) {
            addresses.remove(0);
        }

        File cachedFile = SslSocketHelper.getCacheFile(fileKey(host));
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(cachedFile));
            oos.writeObject(addresses);
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            IoUtils.closeQuietly(oos);
        }
    }

    public static String getCachedAddress(String host) {
        return cache.get(host);
    }

    public static String fileKey(String host) {
        String key = ProcessNames.currentProcessName() + StringKeys.decode("Pg==") + host;
        return String.valueOf(SslSocketHelper.checksum(key.getBytes()));
    }

    public static List<InetAddress> selectAddresses(String url, String host, List<InetAddress> addresses) {
        if (SslSocketHelper.isDisabled()) {
            return addresses;
        }

        if (!url.contains(host)) {
            try {
                host = HttpUrl.parse(url).host();
            } catch (Exception ignore) {
            }
        }

        List<InetAddress> selected = new ArrayList<>();
        List<InetAddress> cached = getCachedAddresses(host);

        if (cached != null && addresses != null) {
            for (InetAddress address : cached) {
                if (addresses.contains(address)) {
                    selected.add(address);
                    break;
                }
            }
        }


        if (selected.isEmpty() && addresses != null && !addresses.isEmpty()) {
            InetAddress selectedAddress = addresses.get(random.nextInt(addresses.size()));
            selected.add(selectedAddress);

            if (cached == null) {
                cached = new ArrayList<>();
            }

            cached.add(selectedAddress);
            saveCachedAddresses(host, cached);
        }

        if (!selected.isEmpty()) {
            // 内存缓存
            cache.put(host, selected.get(0).getHostAddress());
        }

        return selected;
    }

    public static List<InetAddress> loadCachedAddresses(String host) {
        return getCachedAddresses(host);
    }
}
