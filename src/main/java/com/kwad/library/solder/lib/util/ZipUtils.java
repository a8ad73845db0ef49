package com.kwad.library.solder.lib.util;

import android.text.TextUtils;

import com.kwad.library.solder.lib.SolderLog;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.utils.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ads.util.StringKeys;

/**
 * zip 解压工具
 */
public final class ZipUtils {

    /**
     * 在 libDir 中当前 ABI 对应的目录下查找指定库，并将其移动到 finalDir 中
     *
     * @param libDir   解压的原始Lib 文件夹
     * @param libName  要替换的库名称
     * @param finalDir 最后查到指定库后，要将其强制移动到的目录
     * @return 查找到的结果
     * @throws IOException io 异常
     */
    public static File moveFromAbiDir(File libDir, String libName, File finalDir) throws IOException {
        String abi = AbiUtils.getAbiDirectory();
        File file = null;

        if (!TextUtils.isEmpty(abi)) {
            new StringBuilder(StringKeys.decode("")).append(abi);
            String src = StringKeys.decode("") + File.separator
                    + abi + File.separator
                    + libName;
            File libFile = new File(libDir, src);
            if (libFile.exists()) {
                // 要将它移动到的目的地
                File dst = new File(finalDir, libName);

                boolean b = libFile.renameTo(dst);
                if (b) {
                    file = dst;
                } else {
                    throw new IOException(StringKeys.decode(""));
                }

                new StringBuilder(StringKeys.decode(""))
                        .append(libFile.getAbsolutePath())
                        .append(StringKeys.decode(""))
                        .append(dst.getAbsolutePath());
            }
        }

        if (file == null) {
            new StringBuilder(StringKeys.decode(""))
                    .append(libName).append(StringKeys.decode(""));
        }
        return file;
    }

    /**
     * 把指定的压缩文件解压到对应的路径中
     *
     * @param zipFile    要解压的目标文件
     * @param targetPath 解压到的目标路径
     * @return 成功解压的文件名
     */
    public static Set<String> unzipEntries(File zipFile, File targetPath) throws IOException {
        Set<String> set = new HashSet<>(4);

        // 如果目标文件不存在，则抛出异常
        if (zipFile == null || !zipFile.exists()) {
            throw new IOException(StringKeys.decode(""));
        }

        FileUtils2.ensureDirectory(targetPath);
        new StringBuilder(StringKeys.decode(""))
                .append(targetPath.getAbsolutePath())
                .append(StringKeys.decode(""))
                .append(zipFile.getName());

        ZipFile zfile = null;
        OutputStream fos = null;
        BufferedInputStream bis = null;
        try {
            zfile = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> zList = zfile.entries();
            ZipEntry ze;
            byte[] buffer = new byte[4096];

            while (zList.hasMoreElements()) {
                ze = zList.nextElement();
                String name = ze.getName();
                if (null == name || name.contains(StringKeys.decode(""))
                        || !name.startsWith(StringKeys.decode("") + File.separator)) {
                    continue;
                }

                if (ze.isDirectory()) {
                    File zeFile = new File(targetPath, name);
                    new StringBuilder(StringKeys.decode(""))
                            .append(zeFile.getAbsolutePath());

                    FileUtils2.ensureDirectory(zeFile);
                    continue;
                }

                File zeFile = new File(targetPath, name);
                new StringBuilder(StringKeys.decode(""))
                        .append(zeFile.getAbsolutePath());

                FileUtils2.prepareFile(zeFile);
                FileOutputStream fileStream = new FileOutputStream(zeFile);
                fos = fileStream;
                FileDescriptor fd = fileStream.getFD();
                fos = new BufferedOutputStream(fileStream);
                bis = new BufferedInputStream(zfile.getInputStream(ze));

                int readCount;
                while ((readCount = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, readCount);
                }

                fos.flush();
                // 强制写入
                fd.sync();
                IoUtils2.closeQuietly(bis);
                IoUtils2.closeQuietly(fos);
                set.add(zeFile.getName());
            }
        } catch (IOException e) {
            SolderLog.logError(StringKeys.decode(""), e);
            throw new IOException(StringKeys.decode("") + e.getMessage(), e);
        } finally {
            IoUtils2.closeQuietly(bis);
            IoUtils2.closeQuietly(fos);
            IoUtils2.closeQuietly(zfile);
        }

        return set;
    }
}
