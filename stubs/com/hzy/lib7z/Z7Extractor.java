// Stand-in for the lib7z archive library's extractor (the library is not served): written from
// this app's callers; the 7z format is read with Apache Commons Compress (org.apache.commons:
// commons-compress, with org.tukaani:xz for LZMA/LZMA2 streams).
package com.hzy.lib7z;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

/** Extracts 7z archives (a file or an asset) into a folder, reporting to an {@link IExtractCallback}. */
public final class Z7Extractor {
    public static final int ERROR_NOT_FOUND = 1;
    public static final int ERROR_BAD_ARCHIVE = 2;
    public static final int ERROR_WRITE = 3;

    private Z7Extractor() {
    }

    /** Extracts the archive file into outDir. The two flags that callers pass are kept for them and not needed here. */
    public static int extract7z(String archivePath, String outDir, IExtractCallback callback, boolean flag1, boolean flag2) {
        File archive = archivePath == null ? null : new File(archivePath);
        if (archive == null || !archive.isFile()) {
            return fail(callback, ERROR_NOT_FOUND, "archive not found: " + archivePath);
        }
        try (SevenZFile file = new SevenZFile(archive)) {
            return extractAll(file, outDir, callback);
        } catch (IOException e) {
            return fail(callback, ERROR_BAD_ARCHIVE, String.valueOf(e.getMessage()));
        }
    }

    /** Extracts a filter archive file into outDir (same as {@link #extract7z}). */
    public static int extract7zFilter(String archivePath, String outDir, IExtractCallback callback, boolean flag1, boolean flag2) {
        return extract7z(archivePath, outDir, callback, flag1, flag2);
    }

    /** Extracts an archive shipped in the assets into outDir. */
    public static int extractAsset(AssetManager assets, String assetPath, String outDir, IExtractCallback callback) {
        byte[] data;
        try (InputStream in = assets.open(assetPath)) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            copy(in, buf);
            data = buf.toByteArray();
        } catch (IOException e) {
            return fail(callback, ERROR_NOT_FOUND, "asset not found: " + assetPath);
        }
        try (SevenZFile file = new SevenZFile(new SeekableInMemoryByteChannel(data))) {
            return extractAll(file, outDir, callback);
        } catch (IOException e) {
            return fail(callback, ERROR_BAD_ARCHIVE, String.valueOf(e.getMessage()));
        }
    }

    private static int extractAll(SevenZFile file, String outDir, IExtractCallback callback) {
        File root = new File(outDir);
        int count = 0;
        for (SevenZArchiveEntry ignored : file.getEntries()) {
            count++;
        }
        if (callback != null) {
            callback.onStart();
            callback.onGetFileNum(count);
        }
        try {
            String rootPath = root.getCanonicalPath() + File.separator;
            SevenZArchiveEntry entry;
            while ((entry = file.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    return fail(callback, ERROR_BAD_ARCHIVE, "entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) parent.mkdirs();
                if (callback != null) callback.onProgress(entry.getName(), entry.getSize());
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(file.getInputStream(entry), out);
                }
            }
        } catch (IOException e) {
            return fail(callback, ERROR_WRITE, String.valueOf(e.getMessage()));
        }
        if (callback != null) callback.onSucceed();
        return 0;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    private static int fail(IExtractCallback callback, int code, String message) {
        if (callback != null) callback.onError(code, message);
        return code;
    }
}
