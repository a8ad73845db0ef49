/*
 * Reads, writes, lists and deletes files, mostly reporting failures through a false or null return
 * and a log line instead of throwing. Text can be stored in a masked form: encodeText puts a
 * marker in front and XORs every char with 0x7d0. isEncoded detects that marker by unmasking the
 * leading chars, and decodeText strips the marker and unmasks the rest. writeTextSafely appends
 * while keeping a file masked, converting a plain file through writeEncodedText and writeBytes,
 * and readDecodedText reverses this. listFiles descends one level per filter, with FileNameFilter
 * supplying type and name tests.
 */
package cn.jiguang.util4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.ads.util.StringDecoder2;
import cn.jiguang.log2.Logger2;

public class FileUtils {
    /**
     * Returns null with a warning when the context or its files directory is null; the returned
     * file is not created.
     */
    public static File getFileInFilesDir(Context context, String fileName) {
        File file;
        if (context != null) {
            file = context.getFilesDir();
            if (file != null) {
                return new File(file, fileName);
            }
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + fileName);
        return null;
    }

    /**
     * Any exception, such as the one new File throws for a null path, gives null, the same result
     * as a missing directory.
     */
    public static File[] listFilesByPath(String filePath, FileFilter... filters) {
        try {
            return listFiles(new File(filePath), filters);
        } catch (Throwable ignore) {
        }
        return null;

    }

    /**
     * Each filter applies to one depth level; for example, filters (DIRS_ONLY, FILES_ONLY) list
     * the subdirectories of rootDir, then return the files directly inside those subdirectories.
     */
    public static File[] listFiles(File rootDir, FileFilter... filters) {
        if (rootDir == null || !rootDir.exists() || !rootDir.isDirectory()) {
            return null;
        }
        // A single null filter means no filtering at all.
        if (filters == null || filters.length == 0 || (filters.length == 1 && filters[0] == null)) {
            return rootDir.listFiles();
        }
        if (filters.length == 1) {
            return rootDir.listFiles(filters[0]);
        }
        // dirs holds the current level's matches, and each pass replaces it with the children of
        // those entries that pass the filter.
        List<File> dirs = new LinkedList<>();
        dirs.add(rootDir);
        for (FileFilter filter : filters) {
            List<File> filtedFiles = new LinkedList<>();
            // Plain files left in dirs return null from listFiles and contribute nothing.
            for (File dir : dirs) {
                File[] files;
                if (filter != null) {
                    files = dir.listFiles(filter);
                } else {
                    files = dir.listFiles();
                }
                if (files != null && files.length > 0) {
                    Collections.addAll(filtedFiles, files);
                }
            }
            // If any level matches nothing, the result is null, not an empty array.
            if (filtedFiles.isEmpty()) {
                return null;
            }
            dirs = filtedFiles;
        }
        return dirs.toArray(new File[0]);
    }


    /**
     * The name test runs only when name is non-empty; matchMode 1 is prefix, 2 suffix, 3 exact and
     * 4 substring, and any other mode rejects. Setting both filesOnly and dirsOnly rejects every
     * path.
     */
    public static class FileNameFilter implements FileFilter {

        public static final FileNameFilter FILES_ONLY = new FileNameFilter(true, false);
        public static final FileNameFilter DIRS_ONLY = new FileNameFilter(false, true);

        public final String name;
        public final int matchMode;
        public final boolean filesOnly;
        public final boolean dirsOnly;

        /**
         * Matches only directories whose name equals name exactly.
         */
        public static FileNameFilter ofName(String name) {
            return new FileNameFilter(false, true, name, 3);
        }

        public FileNameFilter(boolean filesOnly, boolean dirsOnly) {
            this.filesOnly = filesOnly;
            this.dirsOnly = dirsOnly;
            this.name = null;
            this.matchMode = 0;
        }

        public FileNameFilter(boolean filesOnly, boolean dirsOnly, String name, int matchMode) {
            this.name = name;
            this.matchMode = matchMode;
            this.filesOnly = filesOnly;
            this.dirsOnly = dirsOnly;
        }

        @Override
        public boolean accept(File pathname) {
            if (filesOnly && !pathname.isFile()) {
                return false;
            }
            if (dirsOnly && !pathname.isDirectory()) {
                return false;
            }
            if (TextUtils.isEmpty(name)) {
                return true;
            }
            switch (matchMode) {
                case 1:
                    return pathname.getName().startsWith(name);
                case 2:
                    return pathname.getName().endsWith(name);
                case 3:
                    return pathname.getName().equals(name);
                case 4:
                    return pathname.getName().contains(name);
            }
            return false;
        }
    }

    /**
     * Uses a strict comparison, so on a tie the earlier file wins; files whose lastModified is 0
     * (missing or unreadable) never win, so if every entry reports 0 the result is null.
     */
    public static File getLatestFile(File[] files) {
        if (files == null || files.length == 0) {
            return null;
        }
        File file = null;
        for (File _file : files) {
            if (_file.lastModified() > (file == null ? 0 : file.lastModified())) {
                file = _file;
            }
        }
        return file;
    }

    /**
     * Null or empty text is rejected. Errors from createFileIfAbsent are swallowed, so an
     * unopenable file shows up as the FileWriter exception caught below.
     */
    public static boolean appendText(File file, String text) {
        if (file == null || file.isDirectory() || TextUtils.isEmpty(text)) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        boolean result = true;
        FileWriter fileWriter = null;
        try {
            createFileIfAbsent(file);
            // Opens in append mode using the platform default charset.
            fileWriter = new FileWriter(file, true);
            fileWriter.write(text);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e + StringDecoder2.decode("") + file.getAbsolutePath());
            result = false;
        } finally {
            IoUtils2.closeQuietly(fileWriter);
        }
        return result;
    }

    /**
     * Returns true only if text is strictly longer than the marker and its first marker-length
     * chars, each XORed with 0x7d0, equal the marker; a string holding just the masked marker
     * returns false.
     */
    public static boolean isEncoded(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            char[] encoded = text.toCharArray();
            char[] xor = new char[StringDecoder2.decode("").length()];
            if (encoded.length <= StringDecoder2.decode("").length()) {
                return false;
            }
            for (int _i = 0; _i < StringDecoder2.decode("").length(); _i++) {
                xor[_i] = (char) (encoded[_i] ^ 0x7d0);
            }
            return StringDecoder2.decode("").equals(new String(xor));
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static String decodeText(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return text;
            }
            if (isEncoded(text)) {
                // Drops the masked marker and unmasks the remainder; XOR with the same value is
                // its own inverse, so this undoes encodeText.
                return xorChars(text.substring(StringDecoder2.decode("").length()));
            }
        } catch (Throwable ignore) {
        }
        return text;
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete does not
     * remove a non-empty directory.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File _file : files) {
                    deleteRecursively(_file);
                    _file.delete();
                }
            }
        }
        file.delete();
    }

    /**
     * Failures in mkdirs and createNewFile are not reported; callers find out when they open the
     * file.
     */
    public static void createFileIfAbsent(File file) {
        if (file != null && !file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public static void deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                file.delete();
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + file.getPath());
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * The marker goes in front before masking so that isEncoded recognizes the result; null text
     * throws inside StringBuilder and is returned unchanged.
     */
    public static String encodeText(String text) {
        try {
            StringBuilder sb = new StringBuilder(text);
            sb.insert(0, StringDecoder2.decode(""));
            return xorChars(sb.toString());
        } catch (Throwable ignore) {
        }
        return text;
    }

    /**
     * XORs each char with 0x7d0; for example 'a' (0x61) becomes 0x7b1, and a second pass turns it
     * back into 0x61.
     */
    public static String xorChars(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return text;
            }
            char[] encoded = text.toCharArray();
            for (int _i = 0; _i < encoded.length; _i++) {
                encoded[_i] = (char) (encoded[_i] ^ 0x7d0);
            }
            return new String(encoded);
        } catch (Throwable ignore) {
        }
        return text;
    }

    /**
     * Overwrites rather than appends; null bytes produce an empty file.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        if (file == null || file.isDirectory()) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        boolean result = true;
        FileOutputStream fileOutputStream = null;
        try {
            if (bytes == null) {
                bytes = new byte[0];
            }
            createFileIfAbsent(file);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e + StringDecoder2.decode("") + file.getAbsolutePath());
            result = false;
        } finally {
            IoUtils2.closeQuietly(fileOutputStream);
        }
        return result;
    }

    /**
     * A masked file gets only the masked new text appended, since the marker appears once at the
     * start. A plain or newly created empty file fails isEncoded and is rewritten from scratch
     * with the marker.
     */
    public static boolean writeTextSafely(File file, String text) {
        if (file == null || file.isDirectory() || TextUtils.isEmpty(text)) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        boolean result = true;
        FileWriter fileWriter = null;
        try {
            createFileIfAbsent(file);
            String content = new String(readFileBytes(file));
            if (isEncoded(content)) {
                fileWriter = new FileWriter(file, true);
                fileWriter.write(xorChars(text));
            } else {
                // the file holds plain content: recreate it with old content and new text, encoded
                String filePath = file.getPath();
                file.delete();
                File newFile = new File(filePath);
                createFileIfAbsent(newFile);
                // For example, a plain file holding "ab" plus text "c" is rewritten as the masked
                // marker followed by masked "abc".
                String oldContent = new StringBuilder(content).append(text).toString();
                writeEncodedText(newFile, oldContent);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e + StringDecoder2.decode("") + file.getAbsolutePath());
            result = false;
        } finally {
            IoUtils2.closeQuietly(fileWriter);
        }
        return result;
    }

    /**
     * Null text writes an empty file through writeBytes; the charset comes from
     * StringDecoder2.decode.
     */
    public static boolean writeEncodedText(File file, String text) {
        try {
            byte[] bytes = null;
            if (text != null) {
                bytes = encodeText(text).getBytes(StringDecoder2.decode(""));
            }
            return writeBytes(file, bytes);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return false;
    }

    /**
     * Returns null for a null or missing file, a directory, or a read failure, which is only
     * logged.
     */
    public static byte[] readFileBytes(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        byte[] content = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            content = IoUtils2.readAvailable(fileInputStream);
        } catch (Throwable e) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        } finally {
            IoUtils2.closeQuietly(fileInputStream);
        }
        return content;
    }

    /**
     * Leaves the stream open; closing it is the caller's job.
     */
    public static byte[] readStreamBytes(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        byte[] content = null;
        try {
            content = IoUtils2.readAvailable(inputStream);
        } catch (Throwable e) {
            Log.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return content;
    }

    /**
     * Plain content passes through decodeText unchanged, so this reads both masked and plain
     * files.
     */
    public static String readDecodedText(File file) {
        byte[] buff = readFileBytes(file);
        if (buff == null) {
            return null;
        }
        try {
            String text = new String(buff, StringDecoder2.decode(""));
            return decodeText(text);
        } catch (UnsupportedEncodingException e) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return null;
    }

    /**
     * Same decoding as readDecodedText, but the stream is not closed here.
     */
    public static String readDecodedString(InputStream inputStream) {
        byte[] buff = readStreamBytes(inputStream);
        if (buff == null) {
            return null;
        }
        try {
            String text = new String(buff, StringDecoder2.decode(""));
            return decodeText(text);
        } catch (Throwable e) {
            Log.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return null;
    }

    /**
     * A null file from getFileInFilesDir makes writeTextSafely return false.
     */
    public static boolean writeToFilesDir(Context context, String fileName, String content) {
        File file = getFileInFilesDir(context, fileName);
        return writeTextSafely(file, content);
    }

}
