package app.cache7;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLSession;

import app.ads.util.StringKeys;

import core.ModeChecks.Mode.util.DigestUtil;
import core.ModeChecks.Mode.util.ProcessNames;
import core.data.model.MenuItem.IoUtils2;

public class SessionCache {

    public static LruCache<String, byte[]> memoryCache = new LruCache<String, byte[]>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };

    //两步保存，内存保存，然后文件保存
    public static void save(SSLSession session, byte[] encodedStateBytes) {
        String host = session.getPeerHost();

        if (SslSocketHelper.isDisabled()) {
            return;
        }

        executor.submit(new SessionSaveTask(session, encodedStateBytes));
    }

    //后台任务中执行保存
    public static void saveSession(SSLSession session, byte[] encodedStateBytes) {
        writeSession(session, encodedStateBytes);
    }

    //先读取后先内存，内存没有，就读取文件
    @Nullable
    public static byte[] getSession(String host, int port) {
        if (SslSocketHelper.isDisabled()) {
            return null;
        }

        return loadSession(host, port);
    }

    //从文件或内存读取
    @Nullable
    public static byte[] loadSession(final String host, int port) {
        String cacheKey = sessionKey(host, port);
        if (cacheKey == null) {
            return null;
        }

        byte[] session = memoryCache.get(cacheKey);
        if (session != null) {
            return session;
        }

        String fileName = cacheKey;
        File cacheFile = SslSocketHelper.getCacheFile(fileName);
        if (cacheFile == null || !cacheFile.exists()) {
            return null;
        }

        if (!isFresh(cacheFile)) {
            cacheFile.delete();
            return null;
        }

        byte[] fileBytes = readFileBytes(cacheFile);
        if (fileBytes != null) {
            memoryCache.put(cacheKey, fileBytes);
        }
        return fileBytes;
    }

    //生成key,字符进程处理
    @Nullable
    public static String sessionKey(String host, int port) {
        StringBuilder fileName = new StringBuilder()
                .append(SslSocketHelper.checksum(ProcessNames.currentProcessName().getBytes())).append('_')
                .append(SslSocketHelper.checksum(host.getBytes())).append('_');

        String defaultIp = DnsCache.getCachedAddress(host);
        if (defaultIp == null) {
            return null;
        }

        return fileName.append(SslSocketHelper.checksum(defaultIp.getBytes())).append('_')
                .append(SslSocketHelper.checksum(String.valueOf(port).getBytes())).toString();
    }

    public static byte[] readFileBytes(@NonNull File file) {
        byte[] buffer = null;
        FileInputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            is = new FileInputStream(file);
            bos = new ByteArrayOutputStream();

            int readLen;
            byte[] data = new byte[1024];
            while ((readLen = is.read(data)) > 0) {
                bos.write(data, 0, readLen);
            }

            buffer = bos.toByteArray();
        } catch (IOException e) {
            // 读取失败返回 null
        } finally {
            IoUtils2.closeInputQuietly(is);
        }

        return buffer;
    }

    public static void writeSession(SSLSession session, byte[] encode) {

        String host = session.getPeerHost();

        String cacheKey = sessionKey(host, session.getPeerPort());
        if (cacheKey == null) {
            return;
        }

        memoryCache.put(cacheKey, encode);

        File[] sessions = SslSocketHelper.getCacheDir()
                .listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.contains(StringKeys.decode(""));
                    }
                });

        if (sessions != null) {
            int maxFiles = SslSocketHelper.getMaxSessionFiles();
            if (sessions.length >= maxFiles) {
                List<File> fileList = new ArrayList<>(Arrays.asList(sessions));

                for (File file : fileList) {
                    if (!isFresh(file)) {
                        file.delete();
                    }
                }

                if (sessions.length > maxFiles) {
                    Collections.sort(fileList, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            long a = o1.lastModified();
                            long b = o2.lastModified();

                            if (a == b) {
                                return 0;
                            }

                            return a > b ? 1 : -1;
                        }
                    });

                    for (File file : fileList) {
                    }

                    while (fileList.size() >= maxFiles) {
                        fileList.remove(0).delete();
                    }
                }
            }

        }
        File cacheFile = SslSocketHelper.getCacheFile(cacheKey);
        if (cacheFile == null) {
            return;
        }
        String speHash = StringKeys.decode("");

        if (cacheFile.exists()) {
            byte[] fileBytes = readFileBytes(cacheFile);
            if (fileBytes != null) {
                speHash = DigestUtil.hexDigest(fileBytes);
            }
        }
        String encodeHash = DigestUtil.hexDigest(encode);

        if (TextUtils.equals(encodeHash, speHash)) {
            return;
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(cacheFile);
            os.write(encode);
            os.close();
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            IoUtils2.closeOutputQuietly(os);
        }
    }

    //失效控制
    public static boolean isFresh(File file) {
        long lastModified = file.lastModified();
        long now = System.currentTimeMillis();
        return now - lastModified < 24 * 60 * 60 * 1000;
    }


    //存储单线程执行
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, StringKeys.decode(""));
        }
    });

    public static class SessionSaveTask implements Runnable {
        public final byte[] bytes;
        public final SSLSession session;

        public SessionSaveTask(SSLSession session, byte[] encode) {
            this.session = session;
            this.bytes = encode;
        }

        @Override
        public void run() {
            SessionCache.saveSession(session, bytes);
        }
    }
}
