/*
 * Builds, encrypts and uploads JSON report payloads, and caches them on disk when they can't be
 * sent. Data from uploadAsync or reportObject is normalized into an array of non-empty objects and
 * grouped by each object's tag field. It is then split into size-limited batches and wrapped with
 * a base-info header. From there it either goes to a cache file before reporting
 * (persistBatchesSync), or is reported at once while a DelayedTask posted 500 ms later writes the
 * file (persistBatchesDelayed). report gzips and AES-encrypts each payload, hands small ones to
 * RequestDispatcher and sends the rest through sendBytes, which tries each collected URL in turn.
 * The static tasks map and the handler's looper are shared by scheduleReport, cancelTask and
 * DelayedTask, so a keyed report that succeeds early cancels its pending write and one that
 * succeeds later deletes the written file.
 */
package cn.jiguang.report3;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.ReportCallBack;
import cn.jiguang.cache.GlobalConfig;
import cn.jiguang.task.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.connect.DeviceRegister;
import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.control2.CipherUtils;
import cn.jiguang.control2.StringTable;
import cn.jiguang.dispatch2.RequestDispatcher;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.token.TokenStore;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.JsonUtils;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.SdkConfig;
import cn.jiguang.util4.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportManager2 {

    /**
     * Used in place of the stored key's digest when buildAuthToken is called with useFixedKey set
     * to true.
     */
    public static final String sessionKey = ByteStringDecoder.decode(new byte[]{});
    public static String baseUrl = "";
    public static String fileSuffix = StringKeys.decode("");
    /**
     * Selected by encodeData when useKey is 1; cipherKeyAlt below is selected for 2, which is what
     * report passes.
     */
    public static final String cipherKey = ByteStringDecoder.decode(new byte[]{});
    public static final String cipherKeyAlt = ByteStringDecoder.decode(new byte[]{});
    public static JSONObject cachedInfo = null;
    /**
     * When false, canSendSize always fails, so report skips RequestDispatcher and every payload
     * goes through sendBytes.
     */
    public static boolean enabled = true;
    /**
     * Pending delayed cache writes keyed by their UUID cache key. scheduleReport adds entries,
     * DelayedTask.runTask records its written file on its own entry, and cancelTask removes
     * entries.
     */
    public static ConcurrentHashMap<String, DelayedTask> tasks = new ConcurrentHashMap<>();

    /**
     * Every DelayedTask is posted here, so cache writes run one at a time on the background thread
     * from createLooper.
     */
    public static Handler handler = new Handler(createLooper());
    public static final String defaultTagA = ByteStringDecoder.decode(new byte[]{});
    public static final String defaultTagB = ByteStringDecoder.decode(new byte[]{});
    /**
     * Holds the two default tags. In test mode collectTags returns them as they are; otherwise it
     * adds them with urlPrefix in front.
     */
    public static LinkedList<String> defaultTags;

    static {
        defaultTags = new LinkedList<>();
        defaultTags.clear();
        defaultTags.add(defaultTagA);
        defaultTags.add(defaultTagB);
    }

    public static String tagPrefix = "";
    public static String tagSuffix = "";
    public static boolean debugFlag = false;
    /**
     * Read only by collectTags. When true, saved tags that pass isValidName are added; when false,
     * saved tags with a duplicate separator are added instead.
     */
    public static boolean includeOther = true;

    /**
     * The overridden run swallows any Throwable, so an exception from a posted task ends this
     * thread without surfacing as an uncaught exception. getLooper waits until the started thread
     * has prepared its looper.
     */
    public static Looper createLooper() {
        HandlerThread thread = new HandlerThread(StringKeys.decode("")) {
            @Override
            public void run() {
                try {
                    super.run();
                } catch (Throwable ignored) {
                }
            }
        };
        thread.start();
        return thread.getLooper();
    }

    /**
     * An empty task key means cleanup is tied to cacheFile itself rather than to an entry in the
     * tasks map.
     */
    public static int report(Context context, Set<String> tags, JSONObject data, File cacheFile, ReportCallBack callback) {
        return report(context, tags, data, cacheFile, callback, "");
    }

    /**
     * Result codes: -1 for empty data, an encoding failure or an exception; -2 when there is no
     * network; 1 when the payload is handed to RequestDispatcher; otherwise the code from
     * sendBytes (0 is success). Only result 1 skips the callback and cache unmarking in the
     * finally block, because the dispatched request carries the callback and the cache file with
     * it.
     */
    public static int report(Context context, Set<String> tags, JSONObject data, File cacheFile, ReportCallBack callback, String taskKey) {
        int result = 0;
        try {
            if (data == null || data.length() == 0) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                result = -1;
                return result;
            }
            if (!PackageUtils.isNetworkAvailable(context)) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                result = -2;
                return result;
            }
            // Compression is always on, and key 2 selects cipherKeyAlt. The random int returned
            // with the ciphertext is passed on with the data.
            Pair<byte[], Integer> cipherPair = encodeData(data.toString(), true, 2);
            if (cipherPair == null || cipherPair.first == null || ((byte[]) cipherPair.first).length == 0) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                result = -1;
                return result;
            }
            byte[] cipherData = (byte[]) cipherPair.first;
            int cipherKey = (Integer) cipherPair.second;
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + cipherData.length);
            boolean isDevEnv = DeviceRegister.isEnabled(context);
            // Payloads under the size limit and without the excluded tags go to the asynchronous
            // dispatcher; all others are sent synchronously below.
            boolean canDirectSend = canSendSize(tags, cipherData.length, isDevEnv);
            if (canDirectSend) {
                RequestDispatcher.Request2 request = RequestDispatcher.getInstance().createRequest(context, data, cipherData, cipherKey, cacheFile, tags, callback, taskKey);
                RequestDispatcher.getInstance().submit(context, request);
                result = 1;
                return result;
            } else {
                result = sendBytes(context, cipherData, cipherKey, tags);
                // On success the cache copy is removed. With a task key, cancelTask either deletes
                // the written file or cancels the write still pending; without one, cacheFile is
                // deleted directly.
                if (result == 0) {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + JsonUtils.toPrettyString(data));
                    if (!TextUtils.isEmpty(taskKey)) {
                        cancelTask(taskKey);
                    } else {
                        FileUtils.deleteFile(cacheFile);
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            result = -1;
        } finally {
            // This also runs after the early returns above. Task-keyed reports are not unmarked
            // here, since their file is handled through the tasks map.
            if (result != 1) {
                if (TextUtils.isEmpty(taskKey)) {
                    ReportCache.unmarkInUse(cacheFile);
                }
                if (callback != null) {
                    callback.onFinish(result);
                }
            }
        }
        return result;
    }

    public static boolean isFlaggedSet(Set tags) {
        return hasSpecialTag(tags);
    }

    /**
     * The length limit depends on the environment: a 30660-byte ciphertext passes outside dev
     * (30660 < 30680) but fails in dev (30660 >= 30650). A null tag set, or one holding either
     * excluded tag, also forces the synchronous path.
     */
    public static boolean canSendSize(Set<String> tags, int length, boolean isDevEnv) {
        return enabled && length < (isDevEnv ? 30650 : 30680)
                && tags != null
                && !tags.contains(StringKeys.decode(""))
                && !tags.contains(StringKeys.decode(""));
    }

    /**
     * Tries each URL from collectTags in insertion order and stops at the first success (0). It
     * returns -2 when no URL is available, when tags is exactly the single special tag, or when
     * the server answers -3. It returns -1 once every URL has failed. Because isSingleTagSet is
     * called on tags, tags must not be null here.
     */
    public static int sendBytes(Context context, byte[] data, int method, Set<String> tags) {
        Set<String> collectedTags = collectTags(context, tags);
        if (collectedTags != null && !collectedTags.isEmpty()) {
            if (isSingleTagSet(tags)) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tags + StringKeys.decode(""));
                return -2;
            }
            String tagDesc = StringKeys.decode("") + tags;
            for (String tag : collectedTags) {
                String url;
                String errMsg;
                if (TextUtils.isEmpty(tag)) {
                    url = StringKeys.decode("");
                    errMsg = StringKeys.decode("");
                    Logger2.warn(url, errMsg);
                    continue;
                }
                // From API 28 on, only URLs starting with urlPrefix are attempted; others are
                // logged and skipped.
                if (Build.VERSION.SDK_INT >= 28 && !tag.startsWith(GlobalConfig.Constants.urlPrefix)) {
                    url = StringKeys.decode("");
                    errMsg = StringKeys.decode("");
                    Logger2.warn(url, errMsg);
                    continue;
                }
                // Makes sure every URL ends with fileSuffix without adding it twice.
                if (!tag.endsWith(fileSuffix)) {
                    tag = tag + fileSuffix;
                }
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tagDesc + StringKeys.decode("") + tag);
                ReportResult reportResult = HttpSender.post(context, tag, data, method, 3, 1);
                int code = reportResult.getCode();
                switch (code) {
                    case 0:
                        return 0;
                    case -1:
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tagDesc + StringKeys.decode("") + reportResult.getMessage());
                        break;
                    // On -3 the cache directories for the current network info are cleared, and no
                    // further URLs are tried.
                    case -3:
                        ReportCache.clearCacheDirs(context, new String[]{AnalyticsHelper.getNetworkInfo(context)});
                        return -2;
                    default:
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tagDesc + StringKeys.decode(""));
                        break;
                }
            }
            return -1;
        } else {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return -2;
        }
    }

    /**
     * Encodes the string with a named charset and optionally gzips it. It then AES-encrypts the
     * bytes, using a string made from a fresh random positive int together with the cipher key
     * chosen by useKey. The int is returned with the ciphertext so it can be sent alongside it. A
     * charset, gzip or cipher failure, or a useKey other than 1 or 2, returns null.
     */
    public static Pair<byte[], Integer> encodeData(String json, boolean enableGzip, int useKey) {
        byte[] byteData;
        try {
            byteData = json.getBytes(StringKeys.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        if (enableGzip) {
            try {
                byteData = IoUtils2.gzip(byteData);
            } catch (IOException e) {
                return null;
            }
        }
        int keyInt = CipherUtils.randomPositiveInt();
        String keyStr = CipherUtils.encodeLong(keyInt);
        String cipherKeyStr;
        switch (useKey) {
            case 1:
                cipherKeyStr = cipherKey;
                break;
            case 2:
                cipherKeyStr = cipherKeyAlt;
                break;
            default:
                return null;
        }
        try {
            byte[] encrypted = CipherUtils.aesCrypt(byteData, keyStr, cipherKeyStr, true);
            return new Pair<>(encrypted, keyInt);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only for a set of exactly one element equal to that tag, so a set holding it plus any
     * other tag returns false.
     */
    public static boolean isSingleTagSet(Set<String> tags) {
        return tags.contains(StringKeys.decode("")) && tags.size() == 1;
    }

    public static String buildAuthToken(Context context, String tampHeader, String randomStr) {
        return buildAuthToken(context, tampHeader, randomStr, false);
    }

    /**
     * Returns null when tampHeader is empty, when no server time is stored (0) or when the final
     * hash is blank. The password digest is sessionKey in fixed mode; otherwise it is a hex digest
     * of the saved key, taken from the local entry first and then the remote one. The token joins
     * serverTime, the hash of serverTime plus digest plus header, and randomStr with separators.
     * It is then URL-safe Base64 without line wrapping, or null if that encoding throws.
     */
    public static String buildAuthToken(Context context, String tampHeader, String randomStr, boolean useFixedKey) {
        if (TextUtils.isEmpty(tampHeader)) {
            return null;
        }

        long serverTime = SharedPrefs.get(context, ConfigEntry.remoteZeroLongB());
        if (serverTime == 0) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }

        String pwdDigest;
        if (useFixedKey) {
            pwdDigest = sessionKey;
        } else {
            String savedKey = SharedPrefs.get(context, ConfigEntry.remoteLocalStringD());
            if (TextUtils.isEmpty(savedKey)) {
                savedKey = SharedPrefs.get(context, ConfigEntry.remoteStringD());
            }
            pwdDigest = StringUtils2.digestHexOfUtf8(savedKey);
        }

        String finalDigest = StringUtils2.hashString(serverTime + pwdDigest + tampHeader);
        if (StringUtils2.isBlank(finalDigest)) {
            return null;
        }
        String tokenRaw = serverTime + StringKeys.decode("") + finalDigest + StringKeys.decode("") + randomStr;
        String encodedToken = null;
        try {
            encodedToken = Base64.encodeToString(tokenRaw.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
        }
        return encodedToken;
    }

    /**
     * Despite its name, this RSA-encrypts the input to Base64 using StringTable's name key pair.
     * Any failure is logged and yields null.
     */
    public static String decryptWithKeyA(String padding) {
        String encrypted = null;
        try {
            encrypted = CipherUtils.rsaEncryptToBase64(padding, StringTable.decodeName(), StringTable.nameKey);
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
        }
        return encrypted;
    }

    /**
     * Walks the array from last to first, so each batch holds entries in reverse order. Batches
     * stay within preferredSize unless a single entry is larger, in which case it gets a batch of
     * its own. Zero-size entries are skipped. Once the running total passes maxSize, the loop
     * stops and the remaining earlier entries are dropped. Example with 40 KiB and 200 KiB limits
     * and entries of 30K, 20K, 15K: 15K starts batch A, 20K brings A to 35K, and 30K would make
     * 65K, so A is emitted and 30K starts batch B.
     */
    public static ArrayList<JSONArray> splitByLimits(JSONArray logArray, int preferredSize, int maxSize) {
        ArrayList<JSONArray> result = new ArrayList<>();
        if (logArray == null || logArray.length() == 0) {
            return result;
        }
        // A single-entry array is returned as it is, with no size checks.
        if (logArray.length() == 1) {
            result.add(logArray);
            return result;
        }
        JSONArray currentBatch = new JSONArray();
        int currentSize = 0;
        int batchSize = 0;
        for (int i = logArray.length() - 1; i >= 0; i--) {
            JSONObject logObj = logArray.optJSONObject(i);
            try {
                int objSize = JsonUtils.byteLength(logObj);
                if (objSize != 0) {
                    currentSize += objSize;
                    if (currentSize > maxSize) {
                        break;
                    }
                    batchSize += objSize;
                    if (batchSize > preferredSize) {
                        if (currentBatch.length() > 0) {
                            result.add(currentBatch);
                        }
                        currentBatch = new JSONArray();
                        currentBatch.put(logObj);
                        batchSize = objSize;
                    } else {
                        currentBatch.put(logObj);
                    }
                }
            } catch (Throwable e) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            }
        }
        if (currentBatch.length() > 0) {
            result.add(currentBatch);
        }
        return result;
    }

    /**
     * The LinkedHashSet drops duplicates and keeps insertion order, which is the order sendBytes
     * tries. Configured URLs for the tags come first, then the prefixed default tags, then the
     * saved tags. In test mode only the unprefixed default tags are returned.
     */
    public static LinkedHashSet<String> collectTags(Context context, Set<String> sourceTags) {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        if (JCoreManager.isTestEnv() && ReportManager2.getDefaultTags() != null) {
            result.addAll(ReportManager2.getDefaultTags());
            return result;
        }

        Set<String> buckets = PushCore.getInstance().getUrlConfig(context).getUrls(sourceTags);
        if (buckets != null) {
            for (String tag : buckets) {
                if (!TextUtils.isEmpty(tag)) {
                    result.add(tag);
                }
            }
        }

        String prefix = GlobalConfig.Constants.urlPrefix;

        for (String defaultTag : ReportManager2.getDefaultTags()) {
            if (!TextUtils.isEmpty(defaultTag)) {
                result.add(prefix + defaultTag);
            }
        }

        String savedTags = SharedPrefs.get(context, ConfigEntry.stringFromFlagRemoteLocal(true));
        if (!TextUtils.isEmpty(savedTags)) {
            // Each saved tag is classified in order. Valid names are added only when includeOther
            // is true, and names with a duplicate separator only when it is false; every other
            // name is always added.
            String[] tagArr = savedTags.split(StringKeys.decode(""));
            for (String tag : tagArr) {
                if (StringUtils2.isValidName(tag)) {
                    if (includeOther) {
                        result.add(prefix + tag);
                    }
                    continue;
                }
                if (StringUtils2.hasDuplicateSeparator(tag)) {
                    if (!includeOther) {
                        result.add(prefix + tag);
                    }
                    continue;
                }
                result.add(prefix + tag);
            }
        }

        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + sourceTags + StringKeys.decode("") + result);

        return result;
    }

    public static Set<String> arrayToSet(JSONArray tagArray) {
        return parseTagArray(tagArray);
    }

    /**
     * A null object gives an empty set; otherwise tags are read from the object's array field
     * through parseTagArray.
     */
    public static Set<String> getTagSet(JSONObject obj) {
        if (obj == null) {
            return new HashSet<>();
        }
        return parseTagArray(obj.optJSONArray(StringKeys.decode("")));
    }

    public static ConcurrentHashMap getTaskMap() {
        return tasks;
    }

    /**
     * The action is included only when it is non-empty, and the data only when hasContent accepts
     * it; the bundle is then scheduled through ServiceBootstrap. Any failure is logged and does
     * not propagate to the caller.
     */
    public static void sendEvent(Context context, String action, Object data) {
        try {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(action)) {
                bundle.putString(StringKeys.decode(""), action);
            }
            if (hasContent(data)) {
                bundle.putString(StringKeys.decode(""), data.toString());
            }
            ServiceBootstrap.scheduleAction(context, StringKeys.decode(""), bundle);
        } catch (Throwable e) {
            try {
                Logger2.errorWithThrowable(StringKeys.decode(""), StringKeys.decode(""), e);
            } catch (Throwable e0) {
                Logger2.errorWithThrowable(StringKeys.decode(""), StringKeys.decode(""), e0);
            }
        }
    }

    public static JSONArray toJsonArray(Object data) {
        return normalizeJsonArray(data);
    }

    public static void persistBatches(final Context context, final JSONArray logArray, final Set<String> tags) {
        persistBatchesSync(context, logArray, tags);
    }

    /**
     * The actual work runs later on the executor, but scheduleCleanup runs straight away on every
     * call, even when data has no content. Tag sets with a special tag take the file-first path;
     * all others take the delayed-write path.
     */
    public static void uploadAsync(final Context context, final Object data) {
        try {
            if (hasContent(data)) {
                TaskExecutor.execute(StringKeys.decode(""), new Task2(StringKeys.decode("")) {
                    @Override
                    public void runTask() {
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                        try {
                            JSONArray logArray = toJsonArray(data);
                            if (logArray != null) {
                                Set<String> tags = arrayToSet(logArray);
                                if (isFlaggedSet(tags)) {
                                    persistBatches(context, logArray, tags);
                                } else {
                                    persistBatchesAsync(context, logArray, tags);
                                }
                            } else {
                                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + data + StringKeys.decode(""));
                            }
                        } catch (Throwable e) {
                        }
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    }
                });
            } else {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            }
            ReportCache.scheduleCleanup(context);
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public static void reportObjectAsync(final Context context, final JSONObject data, final ReportCallBack callback) {
        reportObject(context, data, callback);
    }

    /**
     * Sends one object with its own tag as the only tag, and without a cache file. If base info
     * can't be built, the callback gets -1. Null or empty data produces no callback at all.
     */
    public static void reportObject(Context context, JSONObject data, ReportCallBack callback) {
        String tagName = null;
        try {
            if (data != null && data.length() > 0) {
                JSONObject baseInfo = buildBaseInfo(context);
                if (baseInfo == null) {
                    Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
                    if (callback != null) {
                        callback.onFinish(-1);
                    }
                } else {
                    tagName = getTagName(data);
                    JSONArray payloadArray = new JSONArray().put(data);
                    JSONObject payload = wrapWithHeader(payloadArray, baseInfo);
                    HashSet<String> tagSet = new HashSet<>();
                    tagSet.add(tagName);
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tagName);
                    ReportManager2.report(context, tagSet, payload, null, callback);
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        ReportCache.scheduleCleanup(context);
    }

    /**
     * If more than 500 ms have passed since scheduling, the delayed write is taken to have run, so
     * the recorded file (if any) is deleted and unmarked. Otherwise the pending write is removed
     * from the handler. Either way the map entry is dropped.
     */
    public static void cancelTask(String taskId) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + taskId);
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        DelayedTask task = tasks.get(taskId);
        if (task != null) {
            long elapsed = SystemClock.elapsedRealtime() - task.startTime;
            if (elapsed > 500) {
                File file = task.file;
                if (file != null) {
                    FileUtils.deleteFile(file);
                }
                ReportCache.unmarkInUse(task.file);
            } else if (task != null) {
                handler.removeCallbacks(task);
            }
            tasks.remove(task.key);
        }
    }

    /**
     * Returns false for a blank name, a null context or any exception. Null data writes an empty
     * string.
     */
    public static boolean writeData(Context context, String fileName, JSONObject fileData) {
        try {
            if (StringUtils2.isBlank(fileName)) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            if (context == null) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + fileName);
                return false;
            }
            String dataStr = "";
            if (fileData != null) {
                dataStr = fileData.toString();
            }
            File targetFile = FileUtils.getFileInFilesDir(context, fileName);
            return FileUtils.writeEncodedText(targetFile, dataStr);
        } catch (Throwable e) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + e);
            return false;
        }
    }

    /**
     * Needs the application context and returns silently without it. The task is posted before
     * being put in the map, and runTask later looks itself up there to record its file. Exceptions
     * are ignored.
     */
    public static void scheduleReport(String path, JSONObject data, String key) {
        Context ctx = JConstants.getAppContext(null);
        if (ctx == null) {
            return;
        }
        try {
            DelayedTask task = new DelayedTask(ctx, key, path, data);
            handler.postDelayed(task, 500);
            tasks.put(task.key, task);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + task.startTime + StringKeys.decode("") + task.key);
        } catch (Throwable e) {
        }
    }

    /**
     * Code 0 cleans up the cache copy. Code -3 clears the cache directories for the current
     * network info. Any other code retries through sendBytes, and that result replaces statusCode
     * and is what the callback receives. The finally block always calls the callback, and unmarks
     * the file when there is no task key.
     */
    public static void handleSendResult(Context context, int statusCode, JSONObject data, byte[] cipherData, int keyIndex, File cacheFile, Set<String> tags, ReportCallBack callback, String taskKey) {
        try {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tags + StringKeys.decode("") + statusCode);
            copiedFlag:
            switch (statusCode) {
                case 0:
                    if (JConstants.DEBUG_MODE) {
                    }
                    if (!TextUtils.isEmpty(taskKey)) {
                        cancelTask(taskKey);
                    } else {
                        FileUtils.deleteFile(cacheFile);
                    }
                    break copiedFlag;
                case -3:
                    ReportCache.clearCacheDirs(context, new String[]{AnalyticsHelper.getNetworkInfo(context)});
                    break copiedFlag;
                default:
                    statusCode = sendBytes(context, cipherData, keyIndex, tags);
                    if (statusCode == 0) {
                        if (JConstants.DEBUG_MODE) {
                        }
                        if (!TextUtils.isEmpty(taskKey)) {
                            cancelTask(taskKey);
                        } else {
                            FileUtils.deleteFile(cacheFile);
                        }
                    }
                    break copiedFlag;
            }
        } catch (Throwable e) {
        } finally {
            if (callback != null) {
                callback.onFinish(statusCode);
            }
            if (TextUtils.isEmpty(taskKey)) {
                ReportCache.unmarkInUse(cacheFile);
            }
        }
    }

    public static String getTagName(JSONObject obj) {
        return obj != null ? obj.optString(StringKeys.decode("")) : null;
    }

    /**
     * A string counts only when longer than 2 characters, so "{}" and "[]" (length 2) count as
     * empty. Arrays count only when at least one non-empty object remains after filterValid. Null
     * and any other type return false.
     */
    public static boolean hasContent(Object data) {
        if (data instanceof String) {
            return ((String) data).length() > 2;
        } else if (data instanceof JSONObject) {
            return ((JSONObject) data).length() > 0;
        } else if (data instanceof JSONArray) {
            JSONArray filtered = filterValid((JSONArray) data);
            return filtered.length() > 0;
        }
        return false;
    }

    public static LinkedList<String> getDefaultTags() {
        return ReportManager2.defaultTags;
    }

    /**
     * A null or empty input is returned as it is. Otherwise the result is a new array of only the
     * non-empty JSONObject elements; non-object entries are dropped.
     */
    public static JSONArray filterValid(JSONArray arr) {
        if (arr == null || arr.length() == 0) {
            return arr;
        }
        JSONArray validArr = new JSONArray();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj != null && obj.length() > 0) {
                validArr.put(obj);
            }
        }
        return validArr;
    }

    /**
     * Puts the logs under one key, then merges the base fields into the same object.
     */
    public static JSONObject wrapWithHeader(JSONArray logs, JSONObject base) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringKeys.decode(""), logs);
        } catch (JSONException e) {
        }
        JsonUtils.merge(wrapper, base);
        return wrapper;
    }

    /**
     * A null set returns false; otherwise true when any of the five listed tags is present.
     */
    public static boolean hasSpecialTag(Set<String> tags) {
        if (tags == null) {
            return false;
        }
        return tags.contains(StringKeys.decode(""))
                || tags.contains(StringKeys.decode(""))
                || tags.contains(StringKeys.decode(""))
                || tags.contains(StringKeys.decode(""))
                || tags.contains(StringKeys.decode(""));
    }

    /**
     * Returns null when no server time is stored, when network info is blank or when an exception
     * occurs. Carrier, token and app key are optional: each is added only when present. The app
     * key comes from the package first and from SdkConfig as a fallback.
     */
    public static JSONObject buildBaseInfo(Context context) {
        try {
            JSONObject info = new JSONObject();
            info.put(StringKeys.decode(""), StringKeys.decode(""));
            long serverTime = SharedPrefs.get(context, ConfigEntry.remoteZeroLongB());
            if (serverTime == 0) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            info.put(StringKeys.decode(""), serverTime);
            String netType = AnalyticsHelper.getNetworkInfo(context);
            if (StringUtils2.isBlank(netType)) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            info.put(StringKeys.decode(""), netType);
            ActionManager.getInstance().wrapSdkVersionInfo(info);
            info.put(StringKeys.decode(""), ServiceBootstrap.logTag);
            String carrier = AnalyticsHelper.getCarrierName(context);
            if (!StringUtils2.isBlank(carrier)) {
                info.put(StringKeys.decode(""), carrier);
            } else {
                Logger2.warnToFile(StringKeys.decode(""),
                        StringKeys.decode(""));
            }
            Pair tampPair = TokenStore.getTokenPair(context);
            if (tampPair == null || StringUtils2.isBlank((String) tampPair.first)) {
                Logger2.warnToFile(StringKeys.decode(""),
                        StringKeys.decode(""));
            } else {
                info.put(StringKeys.decode(""), tampPair.first);
            }
            String appKey = PackageUtils.fetchStringValue(context);
            if (TextUtils.isEmpty(appKey)) {
                appKey = SdkConfig.getStringAlt(context);
            }
            if (!TextUtils.isEmpty(appKey)) {
                info.put(StringKeys.decode(""), appKey);
            }
            return info;
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return null;
    }

    /**
     * Non-object elements and objects without a tag all map to the single empty-string entry, and
     * repeated tags collapse into one.
     */
    public static Set<String> parseTagArray(JSONArray arr) {
        HashSet<String> result = new HashSet<>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                String tagName = getTagName(obj);
                if (tagName == null) {
                    tagName = "";
                }
                result.add(tagName);
            }
        }
        return result;
    }

    public static String decryptWithKeyB(String padding) {
        String encrypted = null;
        try {
            encrypted = CipherUtils.rsaEncryptToBase64(padding, StringTable.decodeValue(), StringTable.valueKey);
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
        }
        return encrypted;
    }

    /**
     * The folder depends on the tag group and on whether base info exists. Batches use the 40 KiB
     * preferred and 200 KiB maximum limits. Each batch is saved before reporting, and that file is
     * passed as cacheFile so a successful send deletes it. Without base info, batches are only
     * saved.
     */
    public static void persistBatchesSync(Context context, JSONArray logs, Set<String> tags) {
        try {
            String groupName = PushCore.getInstance().getDirConfig(context).getDirName(tags);
            JSONObject baseInfo = buildBaseInfo(context);
            boolean baseHas = baseInfo != null;
            // Which of the two subfolder names is used depends only on whether base info was
            // built.
            String folder = File.separator + groupName + File.separator + StringKeys.decode(baseHas ? "" : "");
            ArrayList<JSONArray> batches = splitByLimits(logs, 40 * 1024, 200 * 1024);
            for (JSONArray batch : batches) {
                try {
                    JSONObject payload = wrapWithHeader(batch, baseInfo);
                    File file = ReportCache.saveJson(context, folder, payload, baseHas);
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tags + StringKeys.decode("") + folder + File.separator + file.getName());
                    if (baseHas) {
                        report(context, tags, payload, file, null);
                    }
                } catch (Throwable e) {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""), e);
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public static JSONArray normalizeJsonArray(Object data) {
        try {
            JSONArray tempArr = null;
            if (data instanceof String) {
                try {
                    tempArr = new JSONArray((String) data);
                } catch (Throwable e) {
                }
                if (tempArr == null) {
                    try {
                        JSONObject obj = new JSONObject((String) data);
                        tempArr = new JSONArray().put(obj);
                    } catch (Throwable e) {
                    }
                }
            } else if (data instanceof JSONObject) {
                tempArr = new JSONArray().put(data);
            } else if (data instanceof JSONArray) {
                tempArr = (JSONArray) data;
            }
            tempArr = filterValid(tempArr);
            if (tempArr != null && tempArr.length() > 0) {
                return tempArr;
            }
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return null;
    }

    public static void persistBatchesAsync(Context context, JSONArray logs, Set<String> tags) {
        persistBatchesDelayed(context, logs, tags);
    }

    /**
     * With base info, each batch gets a fresh UUID key and a delayed file write, and is reported
     * at once under that key. Success within 500 ms cancels the write; later success deletes the
     * written file. Without base info, batches are saved straight away and not reported.
     */
    public static void persistBatchesDelayed(Context context, JSONArray logs, Set<String> tags) {
        try {
            String groupName = PushCore.getInstance().getDirConfig(context).getDirName(tags);
            JSONObject baseInfo = buildBaseInfo(context);
            boolean baseHas = baseInfo != null;
            String folder = File.separator + groupName + File.separator + StringKeys.decode(baseHas ? "" : "");
            ArrayList<JSONArray> batches = splitByLimits(logs, 40 * 1024, 200 * 1024);
            for (JSONArray batch : batches) {
                try {
                    JSONObject payload = wrapWithHeader(batch, baseInfo);
                    if (baseHas) {
                        String cacheKey = UUID.randomUUID().toString();
                        scheduleReport(folder, payload, cacheKey);
                        report(context, tags, payload, null, null, cacheKey);
                    } else {
                        File file = ReportCache.saveJson(context, folder, payload, false);
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + tags + StringKeys.decode("") + folder + File.separator + file.getName());
                    }
                } catch (Throwable e) {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""), e);
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    /**
     * Posted to handler by scheduleReport and removed from it by cancelTask; it writes one payload
     * to the cache 500 ms after scheduling.
     */
    public static class DelayedTask extends Task2 {

        public Context context;
        public String key;
        public String path;
        public JSONObject payload;
        public File file;
        /**
         * Set from elapsedRealtime at construction; cancelTask compares it against the 500 ms
         * delay to decide between deleting the file and removing the pending task.
         */
        public long startTime;

        public DelayedTask(Context context, String key, String path, JSONObject data) {
            this.context = context;
            this.key = key;
            this.path = path;
            this.payload = data;
            this.startTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void runTask() {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + key + StringKeys.decode(""));
            this.file = ReportCache.saveJson(this.context, this.path, this.payload, true);
            if (this.file != null) {
                DelayedTask task = (DelayedTask) getTaskMap().get(this.key);
                if (task != null) {
                    task.file = file;
                    getTaskMap().replace(key, task);
                }
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + key + StringKeys.decode("") + path + StringKeys.decode("") + file.getAbsolutePath());
            }
        }
    }
}
