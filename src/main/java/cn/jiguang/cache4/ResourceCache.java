/*
 * Fetches a per-type resource descriptor from a server, then keeps the matching file in a local
 * cache. fetchAsync first checks a per-type expiry stored in SharedPreferences. If the entry is
 * expired, it passes a FetchTask to ReflectBridge.invokeBridge. The task calls requestResource,
 * which builds a JSON request, optionally AES-encrypts it, posts it through requestWithFallback
 * and hands the reply to parseResponse. parseResponse acts on displayType: it reuses the cached
 * file, clears it, or downloads and MD5-checks a new one through downloadResource. The singleton's
 * encryptEnabled, aesKey and aesIv, and the static host lists, are shared by every request.
 */
package cn.jiguang.cache4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cn.jiguang.codec.ByteArrayUtils;
import cn.jiguang.log.Logger2;
import cn.jiguang.az.ErrorCode;
import cn.jiguang.az.MessageInfo;
import cn.jiguang.report.EventReporter;
import cn.jiguang.report.ReportKeys;
import cn.jiguang.report.callback.ReportCallback;
import cn.jiguang.util.AesCrypto;
import cn.jiguang.util.AppInfoUtils;
import cn.jiguang.util.DateFormatCache;
import cn.jiguang.util.FileUtils;
import cn.jiguang.util.HttpUtils2;
import cn.jiguang.util.JsonCacheLoader;
import cn.jiguang.util.ReflectBridge;

import java.io.File;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import guard.strings.runtime.decoder.StringDecoder2;

public class ResourceCache {

    /**
     * Set once by getInstance and reused afterwards; other methods reach the reporter and cache
     * helpers through their own singletons, not through this field.
     */
    public static ResourceCache instance;

    /**
     * The primary and backup hosts for unencrypted requests; the SECURE pair below replaces them
     * whenever encryptEnabled is true.
     */
    public static final String PLAIN_URL_PRIMARY = ByteArrayUtils.decode(new byte[]{});

    public static final String PLAIN_URL_BACKUP = ByteArrayUtils.decode(new byte[]{});

    public static final String SECURE_URL_PRIMARY = ByteArrayUtils.decode(new byte[]{});

    public static final String SECURE_URL_BACKUP = ByteArrayUtils.decode(new byte[]{});

    /**
     * Order matters: requestWithFallback tries entries front to back, so the primary is always
     * tried before the backup.
     */
    public static LinkedList<String> plainUrls = new LinkedList<>();

    public static LinkedList<String> secureUrls = new LinkedList<>();

    /**
     * When true, the request body is AES-encrypted and Base64-encoded, the reply is decoded the
     * same way, and secureUrls is used instead of plainUrls.
     */
    public boolean encryptEnabled = true;

    /**
     * aesKey and aesIv are used both to encrypt requests and to decrypt replies, so the server
     * must use the same pair or every reply fails to decode.
     */
    public String aesKey = new String(new byte[]{});

    public String aesIv = new String(new byte[]{});

    static {
        // Clearing first guarantees each list holds exactly its two entries after class
        // initialisation.
        plainUrls.clear();
        secureUrls.clear();
        plainUrls.add(PLAIN_URL_PRIMARY);
        plainUrls.add(PLAIN_URL_BACKUP);
        secureUrls.add(SECURE_URL_PRIMARY);
        secureUrls.add(SECURE_URL_BACKUP);
    }

    /**
     * Double-checked locking: the unsynchronised test skips the lock once the instance exists, and
     * the second test stops two racing threads from each creating one.
     */
    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Turns a decrypted reply into a cached file or null. Every failure on the way is reported
     * under CODE_2001 with status 2 and a message, and a recognised displayType is reported under
     * CODE_2001 with status 1. version is the cache version from requestResource and only appears
     * in reports.
     */
    private File parseResponse(Context context, int i, int version, String str) {
        File file = null;
        JSONObject item = null;
        try {
            JSONObject response = new JSONObject(str);
            // A missing status field throws; the catch below reports it, and the method returns
            // null because item is still null.
            int code = response.getInt(StringDecoder2.decode(""));
            if (code != 0) {
                Logger2.warnLocal(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
                Logger2.warnLocal(StringDecoder2.decode(""), StringDecoder2.decode("") + response.getString(StringDecoder2.decode("")));
                EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 2, response.getString(StringDecoder2.decode("")));
                return null;
            }
            // Only the first element of the array is read; an empty array or a non-object entry
            // gives null here.
            item = response.getJSONArray(StringDecoder2.decode("")).optJSONObject(0);
            if (item == null) {
                EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 2, StringDecoder2.decode(""));
            }
        } catch (Throwable th) {
            Logger2.warnLocal(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
            EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 2, th.getMessage());
        }
        // A null item covers both a reply without a usable element and any parse exception caught
        // above.
        if (item == null) {
            Logger2.warnLocal(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
        MessageInfo messageInfo = MessageInfo.fromJson(item);
        if (messageInfo != null) {
            int displayType = messageInfo.displayType;
            // The silent and auto-dismiss settings are applied for every descriptor, before the
            // display type is checked, even an unknown one.
            EventReporter.getInstance().applySilent(context, messageInfo.silent);
            EventReporter.getInstance().applyAutoDismiss(context, messageInfo.autoDismiss);
            // Types 2 and 1 take the same path and return whatever already-cached file
            // CacheManager considers valid for this descriptor.
            if (displayType == 2) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                file = CacheManager.getValidFile(context, messageInfo, true);
            } else if (displayType == 1) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                file = CacheManager.getValidFile(context, messageInfo, true);
            } else if (displayType == 3) {
                // Type 3 deletes the cached file and stores an empty descriptor, so file stays
                // null.
                clearCache(context, i);
                CacheManager.saveString(context, i, "", false);
            } else if (displayType == 0) {
                // If shouldFetch finds a valid cached file, it stores the descriptor itself, and
                // file stays null here.
                if (shouldFetch(messageInfo, context)) {
                    EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2000, 0, null);
                    EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2002, 0, null);
                    // An empty content value leaves nothing to download. The method returns before
                    // the CODE_2001 status report below, so that report is never sent for this
                    // case.
                    if (TextUtils.isEmpty(messageInfo.content)) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + i + StringDecoder2.decode(""));
                        EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2000, 2, StringDecoder2.decode("") + i + StringDecoder2.decode(""));
                        EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2002, 2, StringDecoder2.decode("") + i + StringDecoder2.decode(""));
                        return null;
                    }
                    File downloaded = downloadResource(context, messageInfo);
                    // The failure is reported, but downloaded is still assigned, so the caller
                    // receives null.
                    if (downloaded == null || !downloaded.exists()) {
                        EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2000, 2, StringDecoder2.decode(""));
                    }
                    file = downloaded;
                }
            } else {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + displayType);
            }
            // Example: displayType 5 falls through to the error log above, and then here it is
            // reported with status 2 and the type appended.
            if (displayType <= 3 && displayType >= 0) {
                EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 1, null);
            } else {
                EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 2, StringDecoder2.decode("") + displayType);
            }
        } else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + str);
            EventReporter.getInstance().report(context, i, version, ErrorCode.CODE_2001, 2, StringDecoder2.decode(""));
        }
        return file;
    }

    /**
     * Builds and sends the request for one resource type and returns the file from parseResponse.
     * It returns null, without reporting, when the bundle string is empty or is not a number.
     */
    private File requestResource(Context context, int i, String str) {
        // Starts at -1 so that the catch block still has a version to report if getCacheVersion
        // throws.
        int cacheVersion = -1;
        try {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + i + StringDecoder2.decode("") + str);
            cacheVersion = getCacheVersion(context, i);
            JSONObject item = new JSONObject();
            item.put(ReportKeys.KEY_TYPE, i);
            item.put(ReportKeys.KEY_VERSION, cacheVersion);
            String bundleString = CacheManager.getBundleString(i, 4);
            if (TextUtils.isEmpty(bundleString)) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return null;
            }
            try {
                // Example: a bundle string of "12" is sent as the number 12; "1.2" throws, and the
                // method returns null.
                item.put(ReportKeys.KEY_BUNDLE_VERSION, Integer.parseInt(bundleString));
            } catch (Throwable th) {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
                return null;
            }
            // Status 0 is sent once the request is known to be sendable, before any network
            // traffic.
            EventReporter.getInstance().report(context, i, cacheVersion, ErrorCode.CODE_2001, 0, null);
            JSONArray items = new JSONArray();
            items.put(item);
            // Null app key, channel and version name are replaced with empty strings below, so the
            // server always receives those fields.
            long longValue = ReflectBridge.getLongValue(context);
            String appKey = AppInfoUtils.getAppKey(context);
            String channel = AppInfoUtils.getChannel(context);
            PackageInfo packageInfo = ReflectBridge.getPackageInfo(context, 0);
            String versionName = packageInfo != null ? packageInfo.versionName : "";
            String appName = "";
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }
            JSONObject loadJson = JsonCacheLoader.loadJson(context);
            if (loadJson == null) {
                loadJson = null;
            }
            JSONObject request = new JSONObject();
            request.put(ReportKeys.KEY_LIST, items);
            request.put(ReportKeys.KEY_TIME, System.currentTimeMillis());

            request.put(ReportKeys.KEY_APP_KEY, appKey == null ? "" : appKey);
            request.put(ReportKeys.KEY_LONG_VALUE, longValue);
            request.put(ReportKeys.KEY_CHANNEL, channel == null ? "" : channel);
            request.put(ReportKeys.KEY_APP_VERSION, versionName == null ? "" : versionName);
            request.put(ReportKeys.KEY_APP_NAME, appName);
            request.put(ReportKeys.KEY_PACKAGE_NAME, context.getPackageName());
            // A missing extra JSON is sent as an empty string instead of being left out.
            request.put(ReportKeys.KEY_EXTRA, loadJson == null ? "" : loadJson);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + str);
            String body = request.toString();
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + body);
            // The whole serialised request becomes the body; an empty ciphertext aborts before any
            // network call.
            if (this.encryptEnabled) {
                body = AesCrypto.encryptToBase64(request.toString().getBytes(), this.aesKey, this.aesIv);
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + body);
                if (TextUtils.isEmpty(body)) {
                    return null;
                }
            }
            String result = requestWithFallback(str, body);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
            // An empty reply is never decrypted, so it reaches the empty check below unchanged and
            // is reported there.
            if (this.encryptEnabled && !TextUtils.isEmpty(result)) {
                result = new String(AesCrypto.decryptBase64ToBytes(result, this.aesKey, this.aesIv));
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
            }
            if (TextUtils.isEmpty(result)) {
                EventReporter.getInstance().report(context, i, cacheVersion, ErrorCode.CODE_2001, 2, StringDecoder2.decode(""));
                return null;
            }
            return parseResponse(context, i, cacheVersion, result);
        } catch (Throwable th2) {
            Logger2.warnLocal(StringDecoder2.decode(""), StringDecoder2.decode("") + th2.getMessage());
            EventReporter.getInstance().report(context, i, cacheVersion, ErrorCode.CODE_2001, 2, th2.getMessage());
            return null;
        } finally {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + i + StringDecoder2.decode(""));
        }
    }

    /**
     * Downloads the descriptor's content URL into a path built from extra, msgType and priority.
     * The MD5 of the result is compared case-insensitively with extra; on a mismatch the file is
     * deleted. On a match, the descriptor is stored and any earlier cached file is removed.
     */
    private File downloadResource(Context context, MessageInfo messageInfo) {
        int cacheVersion = getCacheVersion(context, messageInfo.msgType);
        File cacheFile = CacheFiles.getCacheFile(context, messageInfo.extra, messageInfo.msgType, messageInfo.priority);
        if (HttpUtils2.httpDownload(messageInfo.content, 10000, cacheFile.getAbsolutePath()) != null) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + messageInfo.content + StringDecoder2.decode("") + cacheFile);
            EventReporter.getInstance().report(context, messageInfo.msgType, cacheVersion, ErrorCode.CODE_2002, 1, null);
            EventReporter.getInstance().report(context, messageInfo.msgType, cacheVersion, ErrorCode.CODE_2003, 0, null);
            String fileMd5 = FileUtils.getFileMd5(cacheFile.getAbsolutePath());
            if (TextUtils.isEmpty(fileMd5) || !fileMd5.equalsIgnoreCase(messageInfo.extra)) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fileMd5 + StringDecoder2.decode("") + messageInfo.extra);
                EventReporter.getInstance().report(context, messageInfo.msgType, cacheVersion, ErrorCode.CODE_2003, 2, StringDecoder2.decode(""));
                cacheFile.delete();
            } else {
                // Read before saveString replaces the stored descriptor, so it points at the
                // earlier cached file, which is then deleted.
                File cacheFile2 = CacheManager.getCacheFile(context, messageInfo.msgType);
                CacheManager.saveString(context, messageInfo.msgType, messageInfo.rawJson, true);
                if (cacheFile2 != null && cacheFile2.exists()) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cacheFile2.getAbsolutePath());
                    cacheFile2.delete();
                }
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                EventReporter.getInstance().report(context, messageInfo.msgType, cacheVersion, ErrorCode.CODE_2003, 1, null);
            }
        } else {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + messageInfo.content + StringDecoder2.decode(""));
            EventReporter.getInstance().report(context, messageInfo.msgType, cacheVersion, ErrorCode.CODE_2002, 2, StringDecoder2.decode(""));
        }
        // The return value depends on what is on disk: after a rejected checksum the file has been
        // deleted, so null comes back.
        if (cacheFile.exists()) {
            return cacheFile;
        }
        return null;
    }

    /**
     * When str is empty, hosts are tried in order and the first non-empty reply wins. If every
     * host fails, one last post goes to str itself. A non-empty str is posted exactly once.
     */
    private String requestWithFallback(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            LinkedList<String> linkedList = this.encryptEnabled ? secureUrls : plainUrls;
            // a non-empty list from the bridge takes the place of the built-in hosts
            for (String str3 : ReflectBridge.getBooleanField() && ReflectBridge.getCachedList() != null && ReflectBridge.getCachedList().size() > 0 ? ReflectBridge.getCachedList() : linkedList) {
                String result = post(str3, str2);
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
        }
        return post(str, str2);
    }

    /**
     * The time is stored under a key suffixed with the type, so each type expires on its own; any
     * error while writing is ignored.
     */
    private void saveLastFetchTime(Context context, int i, long time) {
        try {
            context.getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit().putLong(StringDecoder2.decode("") + i, time).apply();
        } catch (Throwable th) {
        }
    }

    private void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns false, after storing the descriptor, when CacheManager already has a valid file for
     * it; returns true only when a download is needed.
     */
    private boolean shouldFetch(MessageInfo messageInfo, Context context) {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        File validFile = CacheManager.getValidFile(context, messageInfo, true);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + validFile);
        if (validFile != null) {
            CacheManager.saveString(context, messageInfo.msgType, messageInfo.rawJson, false);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + validFile.getAbsolutePath());
            return false;
        }
        return true;
    }

    /**
     * Whatever HttpUtils2.httpPost returns is passed straight back; callers treat an empty result
     * as failure.
     */
    private String post(String str, String str2) {
        return HttpUtils2.httpPost(str, 10000, str2);
    }

    /**
     * Both values are read per type. A missing last time, 0, always counts as expired. Example:
     * last time 1,000,000 and the default interval of 86,400,000 ms expire once now passes
     * 87,400,000.
     */
    private boolean isCacheExpired(Context context, int i) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE);
        long lastTime = sharedPreferences.getLong(StringDecoder2.decode("") + i, 0);
        long interval = sharedPreferences.getLong(StringDecoder2.decode("") + i, 86400000);
        if (lastTime <= 0 || System.currentTimeMillis() > lastTime + interval) {
            return true;
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + DateFormatCache.format2(lastTime));
        return false;
    }

    private void clearCache(Context context, int i) {
        File cacheFile = CacheManager.getCacheFile(context, i);
        deleteFile(cacheFile);
    }

    /**
     * Without a cached file, the bundle string is parsed, so "7" gives 7 and null or non-numeric
     * text gives -1. With a cached file, the cached descriptor's priority is used.
     */
    public int getCacheVersion(Context context, int i) {
        MessageInfo cacheInfo = CacheManager.getCacheInfo(context, i);
        if (CacheManager.getCacheFile(context, i) == null) {
            String bundleString = CacheManager.getBundleString(i, 4);
            try {
                return Integer.parseInt(bundleString);
            } catch (Throwable th) {
                return -1;
            }
        }
        return cacheInfo.priority;
    }

    /**
     * Does nothing while the cache is fresh. The fetch time is not written here but only after the
     * task runs, so a task that fails leaves the entry expired.
     */
    public void fetchAsync(Context context, int i, String str, ReportCallback reportCallback) {
        if (isCacheExpired(context, i)) {
            ReflectBridge.invokeBridge(context, StringDecoder2.decode(""), 76, null, null,
                    new Object[]{new FetchTask(context, i, str, reportCallback)});
        }
    }

    /**
     * An inner class, so it calls the enclosing singleton's private methods and shares its
     * encryption settings.
     */
    public class FetchTask implements Runnable {
        public int msgType;
        public String url;
        public ReportCallback callback;
        public Context context;

        public FetchTask(Context context, int i, String str, ReportCallback reportCallback) {
            this.context = context;
            this.msgType = i;
            this.url = str;
            this.callback = reportCallback;
        }

        @Override
        public void run() {
            try {
                File file = ResourceCache.this.requestResource(this.context, this.msgType, this.url);
                if (file == null) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
                // With no callback the time is always saved, even when file is null; otherwise the
                // callback's result decides, and a false lets the next fetchAsync retry.
                if (this.callback == null || this.callback.onResult(file)) {
                    ResourceCache.this.saveLastFetchTime(this.context, this.msgType, System.currentTimeMillis());
                }
            } catch (Throwable th) {
                // Exceptions are only logged, and no fetch time is saved.
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            }
        }
    }
}
