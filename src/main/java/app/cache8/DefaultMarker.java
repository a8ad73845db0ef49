package app.cache8;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.ads.util.StringKeys;

import crash.support.FileUtils;
import crash.report.core.BundleStore;
import crash.report.core.collector.AdjustView;
import crash.report.core.CrashPlugin;
import crash.util.core.io.IoUtils2;

public class DefaultMarker implements BundleStore, Parcelable {
    public final FileAccessor accessor = new FileAccessor();
    public final File baseDir;
    @NonNull public final File serialFile;
    public final MemoryStore memoryStore = new MemoryStore();
    @Nullable public final Throwable error;

    public Map<String, Mode> handlers = new HashMap<>();
    public Map<String, String> digests = new HashMap<>();

    public DefaultMarker(@NonNull File baseDir, @NonNull File serialFile, @Nullable Throwable error) {
        this.serialFile = serialFile;
        this.baseDir = baseDir;
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * We intercept marshalling and unmarshalling of this
     * class. On marshal, we save the whole object to a file and
     * only write the file path to the parcel, so that it can be
     * read back on unmarshalling.
     *
     * @param dest  destination parcel
     * @param flags parcel flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String filename = serialFile.getAbsolutePath();
        dest.writeString(filename);
        ObjectOutputStream oos = null;
        try {
            File file = new File(filename);
            file.getParentFile().mkdirs();
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(this);
        } catch (IOException e) {
            Log.e(StringKeys.get(""), StringKeys.get(""), e);
        } finally {
            IoUtils2.closeOutputQuietly(oos);
        }
    }

    public static final Creator<DefaultMarker> CREATOR = new Creator<DefaultMarker>() {
        @Override
        public DefaultMarker createFromParcel(Parcel source) {
            String filePath = source.readString();
            ObjectInputStream inputStream = null;
            DefaultMarker result = null;
            try {
                inputStream = new ObjectInputStream(new FileInputStream(filePath));
                result = (DefaultMarker) inputStream.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils2.closeQuietly(inputStream);
            }
            return result;
        }

        @Override
        public DefaultMarker[] newArray(int size) {
            return new DefaultMarker[size];
        }
    };

    @Override
    public ReportBuilder getReportBuilder() {
        return memoryStore;
    }

    @Override
    public void setMode(String key, Mode value) {
        if (value == null) {
            handlers.remove(key);
        } else {
            handlers.put(key, value);
        }
    }

    public void clearAll() {
        try {
            FileUtils.deleteRecursively(baseDir);
        } catch (IOException e) {
            // ignore
        }
    }

    @Override
    public Accessor getAccessor() {
        return accessor;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public BytePair buildDefaultZip(Context context) throws IOException {
        return buildZip(context, false);
    }

    public BytePair buildZip(Context context, boolean withFiles) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);

        // < File name and digest header
        ZipEntry zipEntry = new ZipEntry(StringKeys.get(""));
        // 'digest' is always the digest of the traces of the crash
        String digest = CacheUtil.stackSignature(error);
        if (digest != null) {
            zipEntry.setComment(StringKeys.get("") + digest);
            digests.put(StringKeys.get(""), digest);
        }
        zipOutputStream.putNextEntry(zipEntry);
        //  File name and digest header >
        // < Add files
        boolean hasCrashFile = false;
        boolean hasSessionFile = false;
        File[] files = withFiles ? baseDir.listFiles() : null;
        if (files != null) {
            for (File f : files) {

                if (f.length() <= 0) {
                    // skip empty files
                    continue;
                }

                String fileName = f.getName();
                if (AdjustView.isSessionFile(fileName)) {
                    hasSessionFile = true;
                }
                if (CrashPlugin.isCrashLog(fileName)) {
                    hasCrashFile = true;
                }
                Pair<String, String> cacheData = findEntry(context, fileName, f, digest);

                if (cacheData != null) {
                    memoryStore.putText(cacheData.first, cacheData.second);
                } else {
                    zipOutputStream.putNextEntry(new ZipEntry(prefixed(fileName)));
                    FileUtils.copyStream(new FileInputStream(f), zipOutputStream);
                    zipOutputStream.closeEntry();
                }
            }
        }
        //  Add files >

        // < Write crash flags
        String crashInfo = memoryStore.getText(StringKeys.get(""));
        if (crashInfo != null) {
            memoryStore.putText(StringKeys.get(""), hasCrashFile ? StringKeys.get("") : StringKeys.get(""));
            memoryStore.putText(StringKeys.get(""),
                    hasSessionFile ? StringKeys.get("") : StringKeys.get(""));
            memoryStore.putText(
                    StringKeys.get(""),
                    crashInfo.contains(StringKeys.get("")) ? StringKeys.get("") : StringKeys.get(""));
        }
        //  Write crash flags >

        // < Add entries
        Map<String, byte[]> entries = MemoryStore.entriesOf(memoryStore);
        for (String key : entries.keySet()) {

            byte[] value = entries.get(key);

            if (value == null || value.length == 0) {
                // skip empty values
                continue;
            }

            Pair<String, String> cacheData = findEntry(context, key, value, digest);

            if (cacheData != null) {
                memoryStore.putText(cacheData.first, cacheData.second);
            } else {
                zipOutputStream.putNextEntry(new ZipEntry(prefixed(key)));
                zipOutputStream.write(value);
                zipOutputStream.closeEntry();
            }
        }
        //  Add entries >

        // Serializes the text values into the binary entries
        MemoryStore.snapshot(memoryStore);

        byte[] crashProps = entries.get(StringKeys.get(""));
        zipOutputStream.putNextEntry(new ZipEntry(prefixed(StringKeys.get(""))));
        zipOutputStream.write(crashProps);
        zipOutputStream.closeEntry();

        zipOutputStream.flush();
        zipOutputStream.close();

        byte[] content = byteArrayOutputStream.toByteArray();
        return new BytePair(content, crashProps);
    }

    public final String prefixed(String fileName) {
        if (fileName == null) {
            return null;
        }
        return StringKeys.get("") + fileName;
    }

    public void extractEntries(@NonNull Context context, byte[] data, @NonNull String pkg) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);
        try {
            ZipEntry zipEntry;
            String canonicalPath = context.getFilesDir().getCanonicalPath();
            String digest = digests.get(StringKeys.get(""));
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                File destinationFile = new File(canonicalPath, zipEntry.getName());
                String canonicalPathForEntry = destinationFile.getCanonicalPath();
                if (!canonicalPathForEntry.startsWith(canonicalPath)) {
                    throw new SecurityException(StringKeys.get("")
                            + zipEntry.getName());
                }
                String key = baseName(zipEntry.getName());
                String entryDigest = digests.get(key);
                Set<String> configKeys = handlers.keySet();
                for (String configKey : configKeys) {
                    if (key.startsWith(configKey)) {
                        Mode mode = handlers.get(configKey);
                        Log.v(StringKeys.get(""),
                                StringKeys.get("") + mode + StringKeys.get("")
                                        + key);
                        CacheUtil.storeValue(context, configKey, digest, entryDigest, mode, pkg);
                    }
                }
            }
        } catch (IOException | SecurityException e) {
            // ignore
        } finally {
            FileUtils.closeQuietly(zipInputStream);
            FileUtils.closeQuietly(byteArrayInputStream);
        }
    }

    /**
     * Search for an entry in the shared preferences
     *
     * @param context used to access the shared preferences
     * @param key the key to search for
     * @param payload the file or byte array being digested
     * @param digest the digest of the error causing the crash
     * @return the pair of key and value obtained from the cache, or null
     */
    public final Pair<String, String> findEntry(Context context, String key, Object payload,
            String digest) {

        Pair<String, String> cacheData = null;
        String payloadDigest = null;
        Mode mode = null;

        for (String cacheKey : handlers.keySet()) {

            if (key.startsWith(cacheKey)) {
                String value = null;
                Mode entryMode = handlers.get(cacheKey);
                if (entryMode != null) {
                    if (entryMode == Mode.PRIMARY_KEY) {
                        // PRIMARY_KEY does not care about payload digest
                        value = CacheUtil.lookup(context, cacheKey, digest, null, entryMode);
                    } else {
                        if (payloadDigest == null) {
                            if (payload instanceof File) {
                                payloadDigest = CacheUtil.digestFile((File) payload);
                            } else {
                                payloadDigest = CacheUtil.digestBytes((byte[]) payload);
                            }
                        }
                        value = CacheUtil.lookup(context, cacheKey, digest, payloadDigest, entryMode);
                    }
                    mode = entryMode;
                }
                if (value != null) {
                    cacheData = Pair.create(StringKeys.get("") + cacheKey, value);
                    break;
                }
            }
        }

        // Remember the payload digest so the entry can be stored later
        if (cacheData == null && mode != null && payloadDigest != null) {
            digests.put(key, payloadDigest);
        }
        return cacheData;
    }

    /**
     * Returns key stripped from the path
     *
     * @param key the entry key
     * @return the base name of the key, or null
     */
    public final String baseName(String key) {
        String ret = key;
        if (key == null) {
            ret = null;
        } else {
            try {
                int startIndex = key.lastIndexOf('/') + 1;
                if (startIndex == key.length()) {
                    // key ends with a slash
                    ret = prefixed("");
                } else {
                    ret = key.substring(startIndex);
                }
            } catch (IndexOutOfBoundsException exception) {
                ret = null;
            }
        }
        return ret;
    }

    @VisibleForTesting
    public static class CacheUtil {

        public static long maxAge = 30L * 24 * 3600 * 1000;  // 30 days

        @SuppressLint("ApplySharedPref")
        @VisibleForTesting
        public static void storeValue(@NonNull Context context, @NonNull String key,
                @Nullable String traceDigest, @Nullable String fileDigest,
                @Nullable Mode mode, @NonNull String value) {
            if (mode == null) {
                // silently return
                return;
            }
            key = toPrefsName(key);
            String actualKey = null;
            String priorKey = null;
            switch (mode) {
                case PRIMARY_KEY:
                    actualKey = TextUtils.isEmpty(traceDigest) ? null : traceDigest;
                    break;
                case ALT_KEY:
                    actualKey = TextUtils.isEmpty(fileDigest) ? null : fileDigest;
                    break;
                case CONCAT:
                    if (!TextUtils.isEmpty(fileDigest) && !TextUtils.isEmpty(traceDigest)) {
                        actualKey = traceDigest + fileDigest;
                    }
                    break;
                case BOTH_KEYS:
                    actualKey = TextUtils.isEmpty(fileDigest) ? null : fileDigest;
                    priorKey = TextUtils.isEmpty(traceDigest) ? null : traceDigest;
                    break;
                default:
                    break;
            }

            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

            // < Version control
            int appVersion = FileUtils.getAppVersion(context);
            int latestAppVersion = sharedPreferences.getInt(StringKeys.get(""), -1);
            if (latestAppVersion != appVersion) {
                prefsEditor.clear();
                prefsEditor.putInt(StringKeys.get(""), appVersion);
            }
            int cacheVersion = sharedPreferences.getInt(StringKeys.get(""), 1);
            if (cacheVersion != 1) {
                prefsEditor.clear();
                prefsEditor.putInt(StringKeys.get(""), 1);
            }
            //  Version control >

            // Store the value under each available key
            if (actualKey != null) {
                prefsEditor.putString(actualKey, value);
            }
            if (priorKey != null) {
                prefsEditor.putString(priorKey, value);
            }
            prefsEditor.commit();
        }

        @SuppressLint("ApplySharedPref")
        public static String readValue(@NonNull Context context, @NonNull String key,
                @Nullable String traceDigest, @Nullable String fileDigest, @Nullable Mode mode) {
            if (mode == null) {
                return null;
            }
            String retValue = null;
            key = toPrefsName(key);
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(key, Context.MODE_PRIVATE);
            long oldestRecord = System.currentTimeMillis() - maxAge;
            String actualKey = null;
            String priorKey = null;
            switch (mode) {
                case PRIMARY_KEY:
                    actualKey = traceDigest;
                    break;
                case ALT_KEY:
                    actualKey = fileDigest;
                    break;
                case CONCAT:
                    actualKey = traceDigest + fileDigest;
                    break;
                case BOTH_KEYS:
                    actualKey = traceDigest;
                    priorKey = fileDigest;
                    break;
                default:
                    break;
            }

            String[] keys = {actualKey, priorKey};
            for (String possibleKey : keys) {
                if (possibleKey != null) {
                    String value = sharedPreferences.getString(possibleKey, null);
                    if (value != null) {
                        // Expire values older than maxAge
                        if (parseTimestamp(value) > oldestRecord) {
                            retValue = value;
                            break;
                        } else {
                            sharedPreferences.edit().remove(possibleKey).commit();
                        }
                    }
                }
            }
            return retValue;
        }

        public static long parseTimestamp(String value) {
            long recordTime = 0;
            if (value != null && value.length() >= 15) {
                try {
                    int timeStartPos = value.lastIndexOf('_') + 1;
                    String timeValue;
                    if (value.endsWith(StringKeys.get(""))) {
                        timeValue = value.substring(timeStartPos, value.length() - 4);
                    } else {
                        timeValue = value.substring(timeStartPos);
                    }
                    recordTime = Long.parseLong(timeValue) * 1000;
                } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                }
            }
            return recordTime;
        }

        public static String lookup(Context context, String key, String traceDigest, String fileDigest,
                Mode mode) {
            return readValue(context, key, traceDigest, fileDigest, mode);
        }

        public static String toPrefsName(@NonNull String key) {
            return StringKeys.get("") + key;
        }

        /**
         * Generates a signature based on a hash of the first, third and fourth
         * frames of a stack trace.
         *
         * @param t current error causing the crash
         * @return the signature, or null if the throwable is null or has no frames
         */
        @VisibleForTesting
        public static String stackSignature(@Nullable Throwable t) {
            String ret = null;
            if (t != null) {
                StackTraceElement[] stackTraceElements = t.getStackTrace();
                if (stackTraceElements.length != 0) {

                    StringBuilder builder = new StringBuilder(formatFrame(stackTraceElements[0]));
                    // Add the third and fourth frames when present
                    if (stackTraceElements.length >= 3) {
                        builder.append(formatFrame(stackTraceElements[2]));
                    }
                    if (stackTraceElements.length >= 4) {
                        builder.append(formatFrame(stackTraceElements[3]));
                    }

                    ret = FileUtils.hashString(builder.toString());
                }
            }
            return ret;
        }

        public static String formatFrame(StackTraceElement element) {
            return element.getClassName()
                    + StringKeys.get("")
                    + element.getMethodName()
                    + (element.isNativeMethod()
                    ? StringKeys.get("")
                    : element.getFileName() != null
                            ? StringKeys.get("") + element.getFileName()
                                    + StringKeys.get("")
                            : StringKeys.get(""));
        }

        @VisibleForTesting
        public static String digestBytes(byte[] bytes) {
            return FileUtils.hashBytes(bytes);
        }

        @VisibleForTesting
        public static String digestFile(File file) {
            return FileUtils.hashFile(file);
        }
    }

    /**
     * Temporary storage space where text data to be encoded into the crash report
     * is kept in memory.
     */
    @VisibleForTesting
    public static class MemoryStore implements ReportBuilder {
        public Map<String, byte[]> binaryValues;
        public Map<String, String> textValues;

        public MemoryStore() {
            binaryValues = new HashMap<>();
            textValues = new LinkedHashMap<>();
        }

        @Override
        public void putStream(String key, @NonNull InputStream inputStream) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            FileUtils.copyStream(inputStream, outputStream);
            byte[] bytes = outputStream.toByteArray();
            putBytes(key, bytes);
        }

        @Override
        public void putFileContent(String key, File file) throws FileNotFoundException {
            putStream(key, new FileInputStream(file));
        }

        @Override
        public void putText(String key, String value) {

            if (key == null) {
                // Ignore null keys
                return;
            }

            if (key.contains(StringKeys.get(""))) {
                // ',' is used as an entry separator
                key = key.replace(',', ';');
            }

            if (key.contains(StringKeys.get(""))) {
                // '=' separates key and value
                key = key.replace('=', '-');
            }

            if (value != null) {
                if (value.contains(StringKeys.get(""))) {
                    // ',' is used as an entry separator
                    value = value.replace(',', ';');
                }
            }

            // Enforce a maximum value length, except for two keys
            if (!StringKeys.get("").equals(key)
                    && !StringKeys.get("").equals(key)
                    && value != null
                    && value.length() > 500) {
                value = value.substring(0, 500);
            }

            String adjustedValue = value != null ? value : StringKeys.get("");
            textValues.put(key, adjustedValue);
        }

        @Override
        public void putTextAsBytes(String key, String value) {
            putBytes(key, value.getBytes(Charset.forName(StringKeys.get(""))));
        }

        @Override
        public void putBytes(String key, byte[] bytes) {
            if (bytes == null) {
                // Nothing to do here
                return;
            }

            if (bytes.length > 3072000) {
                // Oversized payloads are replaced by a fixed message
                String errorMsg = StringKeys.get("");
                bytes = errorMsg.getBytes(Charset.forName(StringKeys.get("")));
            }

            binaryValues.put(key, bytes);
        }

        @Override
        public byte[] getBytes(String key) {
            return binaryValues.get(key);
        }

        public final Map<String, byte[]> snapshotMap() throws IOException {
            synchronized (this) {
                Map<String, byte[]> ret = new HashMap<>(binaryValues);
                ret.put(StringKeys.get(""), serializeText());
                putBytes(StringKeys.get(""), serializeText());
                return ret;
            }
        }

        public static Map snapshot(MemoryStore memoryStore) throws IOException {
            return memoryStore.snapshotMap();
        }

        public static Map entriesOf(MemoryStore memoryStore) {
            return memoryStore.binaryEntries();
        }

        public final Map<String, byte[]> binaryEntries() {
            return binaryValues;
        }

        public String getText(String key) {
            return textValues.get(key);
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        public byte[] serializeText() {

            StringBuilder results = new StringBuilder(StringKeys.get(""));

            String appInfo = textValues.get(StringKeys.get(""));
            if (appInfo != null) {
                results.append(StringKeys.get(""))
                        .append(appInfo)
                        .append(StringKeys.get(""));
            }

            String environmentInfo = textValues.get(StringKeys.get(""));
            if (environmentInfo != null) {
                results.append(StringKeys.get(""))
                        .append(environmentInfo)
                        .append(StringKeys.get(""));
            }

            String signature = textValues.get(StringKeys.get(""));
            if (signature != null) {
                results.append(StringKeys.get(""))
                        .append(signature)
                        .append(StringKeys.get(""));
            }

            for (String key : textValues.keySet()) {
                String value = textValues.get(key);
                // Skip the keys written separately
                if (!key.equals(StringKeys.get("")) && !key.equals(
                        StringKeys.get("")) && !key.equals(StringKeys.get(
                        "")) && !key.equals(
                        StringKeys.get(""))) {
                    results.append(key)
                            .append('=')
                            .append(value);
                    if (results.charAt(results.length() - 1) == '\n') {
                        results.deleteCharAt(results.length() - 1);
                    }
                    if (value != null && value.length() >= 15) {
                        results.append(StringKeys.get(""));
                    } else {
                        results.append(StringKeys.get(""));
                    }
                }
            }

            String uuid = textValues.get(StringKeys.get(""));
            if (uuid != null) {
                results.append(StringKeys.get(""))
                        .append(uuid)
                        .append("\n");
            }

            // Eliminate last comma or new line
            int indice = results.length() - 1;
            while ((indice > 0 && results.charAt(indice) == ',')
                    || results.charAt(indice) == '\n') {
                results.deleteCharAt(indice);
                indice--;
            }

            results.append('}');
            return results.toString().getBytes(Charset.forName(StringKeys.get("")));
        }
    }

    public class FileAccessor implements Accessor {
        public FileAccessor() {
        }

        @Override
        public File getFile(@NonNull String fileName) {
            return new File(baseDir, fileName);
        }

        @Override
        public void putFile(@NonNull String fileName, @NonNull File file) throws IOException {
            FileUtils.copyFile(file, new File(baseDir, fileName));
        }
    }
}
