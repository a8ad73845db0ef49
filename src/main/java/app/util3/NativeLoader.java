/*
 * Loads a native library by name, trying several sources in turn. safeLoad first offers the name
 * to a loader registered in PrefsHub. Failing that, it calls System.loadLibrary, or goes to
 * loadNative for one ABI value or when that call fails. loadNative looks for the mapped file name
 * under the app files directory, otherwise copies it out of the APK with extractFromApk, then
 * loads it by absolute path. readAbi reads a system property reflectively through
 * getSystemProperty and caches it; getAbiName turns it into the APK directory name.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.prefs2.PrefsHub;
import app.ads.util.StringKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLoader {

    /**
     * Set once by readAbi and reused afterwards; holds the decoded default when the property is
     * unavailable.
     */
    public static String cachedAbi;

    /**
     * Optional hook supplied through PrefsHub; if its load throws, safeLoad carries on with its
     * own loading.
     */
    public interface LibraryLoader {
        void load(String name);

    }

    public static void safeLoad(Context context, String name) {
        // Without a context there is no files directory or APK path, so the call does nothing.
        if (context == null) {
            return;
        }

        LibraryLoader cb = PrefsHub.getLibraryLoader();
        if (cb != null) {
            // Returns as soon as the hook completes without throwing.
            try { cb.load(name); return; } catch (Throwable ignored) {}
        }

        String abi = readAbi();
        // For this one ABI value, System.loadLibrary is skipped entirely.
        if (StringKeys.decode("")
                .equals(abi)) {
            loadNative(context, name);
        } else {
            try {
                System.loadLibrary(name);
            } catch (Throwable t) {
                loadNative(context, name);
            }
        }
    }

    public static final void loadNative(Context context, String name) {
        // Turns the bare name into the platform file name, such as libfoo.so for foo on Android.
        String libName = System.mapLibraryName(name);
        String path = null;

        if (context.getFilesDir() != null) {
            path = findInDirs(libName, context.getFilesDir().getAbsolutePath());
        }
        // The extraction target is a file in the files directory named after libName, so after a
        // successful copy findInDirs finds it on the next call.
        if (TextUtils.isEmpty(path)) {
            String source = context.getApplicationInfo().publicSourceDir;
            path = extractFromApk(source,
                    context.getFileStreamPath(libName)
                            .getAbsolutePath(),
                    libName);
        }
        // With no file path, falls back to the system search; failures are logged and not
        // rethrown, so callers cannot tell whether loading worked.
        if (TextUtils.isEmpty(path)) {
            try { System.loadLibrary(name); } catch (Throwable t) { Log.e(StringKeys.decode(""),
                    "",
                    t); }
        } else {
            try { System.load(path); } catch (Throwable t) { Log.e(StringKeys.decode(""),
                    "",
                    t); }
        }
    }

    // Copies the library out of the APK to outPath; returns null when it cannot be extracted
    public static String extractFromApk(String apkPath, String outPath, String libName) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(apkPath);
            File out = new File(outPath);
            // A copy from an earlier run is removed first, so it is replaced, or simply gone if
            // the entry is missing.
            if (out.exists()) { out.delete(); }

            // The entry path is a decoded prefix, the ABI directory from getAbiName, a decoded
            // separator and the file name.
            String entryPath = StringKeys.decode("")
                    + getAbiName()
                    + StringKeys.decode("")
                    + libName;
            ZipEntry entry = zip.getEntry(entryPath);
            if (entry == null) { return null; }

            InputStream in = null;
            FileOutputStream fos = null;
            try {
                in = zip.getInputStream(entry);
                fos = new FileOutputStream(outPath);
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) >= 0) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                fos.close();
                // ownerOnly is false, so the file becomes readable and executable for all users.
                out.setReadable(true, false);
                out.setExecutable(true, false);
            } finally {
                if (fos != null) { fos.close(); }
                if (in != null) { in.close(); }
            }
            return outPath;
        } catch (Exception e) {
            return null;
        } finally {
            if (zip != null) {
                try { zip.close(); } catch (IOException ignored) {}
            }
        }
    }

    public static String findInDirs(String libName, String dirs) {
        if (TextUtils.isEmpty(dirs)) { return null; }
        // Splits the argument on a decoded separator and returns the first readable match, or
        // null.
        String[] paths = dirs.split(StringKeys.decode(""));
        for (String p : paths) {
            File file = new File(p, libName);
            if (file.canRead()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String readAbi() {
        if (cachedAbi != null) {
            return cachedAbi;
        }
        // An empty or unavailable property falls back to a decoded default.
        String abi = getSystemProperty(StringKeys.decode(""));
        if (TextUtils.isEmpty(abi)) {
            abi = StringKeys.decode("");
        }
        cachedAbi = abi;
        return cachedAbi;
    }

    public static String getSystemProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            // Reflection reaches a static getter taking one String; invoke works with a null
            // receiver because the method is static, and any Throwable gives null.
            Class<?> cls = Class.forName(StringKeys.decode(""));
            Method getMethod = cls.getDeclaredMethod(StringKeys.decode(""),
                    String.class);
            getMethod.setAccessible(true);
            return (String) getMethod.invoke(null, key);
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getAbiName() {
        String abi = readAbi();
        // Two ABI values share the first directory name and one maps to the second; everything
        // else, unknown values included, gets the third.
        if (StringKeys.decode("")
                .equalsIgnoreCase(abi) ||
                StringKeys.decode("")
                        .equalsIgnoreCase(abi)) {
            return StringKeys.decode("");
        } else if (StringKeys.decode("")
                .equalsIgnoreCase(abi)) {
            return StringKeys.decode("");
        } else {
            return StringKeys.decode("");
        }
    }

    /**
     * Same as safeLoad.
     */
    public static void load(android.content.Context context, String name) {
        safeLoad(context, name);
    }
}
