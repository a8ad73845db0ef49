package cn.jpush.android.cache3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.ad.BitmapUtils;
import cn.jpush.android.ad.FileUtils;
import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.cache2.MessageCache;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.MessageEntry;
import cn.jpush.android.net.HttpFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 缓存消息相关资源，处理后返回本地资源的封装
 */

/**
 * Static utilities for caching internal resources used by JPush message handling.
 * Provides methods to fetch/cached images and files, manage a simple cache map,
 * and convert remote references within push payloads into local cached resources.
 */
public class ResourceCacheHelper {

    private static final int MSG_COUNT_MAX = 20; // maximum records kept in cache map

    /**
     * Prepare message resources synchronously: fetch issue URLs, cache files locally
     * and rewrite the PushPayload to use local cached resources.
     * NOTE: thread-blocking operation.
     */
    public static PushPayload prepareMessageResources(Context context, PushPayload message) {
        PushPayload newMsg = null;
        try {
            newMsg = message;

            String issueMark = message.buttonA;
            if (TextUtils.isEmpty(issueMark)) {
                issueMark = AdUtils.digestStringToHex(message.buttonB);
            }

            // message docid
            String docID = message.msgId;

            String issueRefurl = "";

            String cachedPicPath = "";

            LinkedHashMap<String, MessageEntry> msgMap = loadCacheMap(context);
            MessageEntry tmpobj = null;
            if (null != (tmpobj = msgMap.get(issueMark))) {
                issueRefurl = tmpobj.value;
                if (FileUtils.fileExists(issueRefurl)) {
                    cachedPicPath = StringKeys.decode("") + issueRefurl;
                    newMsg.colorText = cachedPicPath;

                    tmpobj.time = System.currentTimeMillis();
                    File file_last_modify = new File(issueRefurl);
                    boolean flag_modify_ok = file_last_modify.setLastModified(tmpobj.time);
                    Logger.d(StringKeys.decode(""), StringKeys.decode("")
                            + issueMark + StringKeys.decode("") + issueRefurl + StringKeys.decode("")
                            + msgMap.values().size() + StringKeys.decode("") + flag_modify_ok);
                } else {
                    msgMap.remove(issueMark);
                    cachedPicPath = "";
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                }

                saveCacheMap(context, msgMap);
            }

            // msg_issue_content
            String msg_issue_content = message.buttonB;

            boolean flag_load_pic_ok_remote = false;
            boolean flag_load_pic_ok_cache = false;

            if (TextUtils.isEmpty(cachedPicPath)) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + msg_issue_content);
                String refurl = "";
                if (!TextUtils.isEmpty(msg_issue_content)) {
                    String fetched = HttpFetcher.fetchStringWithRetry(msg_issue_content, 5, 5000L);
                    if (!TextUtils.isEmpty(fetched)) {
                        refurl = fetched;
                        flag_load_pic_ok_remote = true;
                    }
                } else {
                    Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                }

                if (flag_load_pic_ok_remote) {
                    String cached_pic_dir = FileUtils.getCachedDirPath(context, StringKeys.decode(""), 20);
                    String cached_pic_path = cached_pic_dir + issueMark + StringKeys.decode("");
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + cached_pic_path);

                    if (isWithinDir(cached_pic_dir, cached_pic_path)) {
                        flag_load_pic_ok_cache = FileUtils.writeTextWithLog(cached_pic_path, refurl);
                    }
                    if (flag_load_pic_ok_cache) {
                        cachedPicPath = StringKeys.decode("") + cached_pic_path;
                        newMsg.colorText = cachedPicPath;

                        Logger.d(StringKeys.decode(""), StringKeys.decode("")
                                + issueMark + StringKeys.decode("") + cachedPicPath);

                        msgMap.put(issueMark, MessageEntry.create(issueMark, cached_pic_path, System.currentTimeMillis()));
                        saveCacheMap(context, msgMap);
                    } else {
                        // 写入本地失败，直接使用原始地址
                        newMsg.colorText = newMsg.buttonB;
                    }
                } else {
                    Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                    return null;
                }
            }

            //margin: url to path
            if (newMsg.keywordList.size() > 0) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + newMsg.keywordList.toString());

                String margin_refurl_prefix = msg_issue_content.substring(0, (msg_issue_content.lastIndexOf(StringKeys.decode("")) + 1));

                ArrayList<String> margin_path_list = cacheFiles(newMsg.keywordList, context, margin_refurl_prefix, docID);
                if (null != margin_path_list) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    // 从stateJson中取出原始数据，反序列化，将新纪录设置到原始数据中，再序列化
                    String issueStateJson = newMsg.stateJson;
                    try {
                        JSONObject jobj = new JSONObject(issueStateJson);
                        for (int k = 0; k < margin_path_list.size(); k++) {
                            jobj.put(StringKeys.decode("") + (k + 1), margin_path_list.get(k));
                        }
                        newMsg.stateJson = jobj.toString();
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + newMsg.stateJson);
                    } catch (Throwable t) {
                        newMsg.stateJson = issueStateJson;
                        Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
                    }
                } else {
                    Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                    return null;
                }
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            }

        } catch (Throwable t) {
        }

        return newMsg;
    }

    /**
     * Synchronously fetch remote content using common HTTP fetcher and cache it to
     * the cached directory named by `logid`. Returns local file path or null on failure.
     */
    public static String fetchAndCache(Context context, String url, String logid) {
        try {
            byte[] data = HttpFetcher.fetchBytesAttempts(url, 3, 3145728, true);
            if (null == data) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + url);
            } else {
                try {

                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + url);
                    String filename = url.startsWith(StringKeys.decode("")) || url.startsWith(StringKeys.decode("")) ? FileUtils.extractFileName(url, true) : url;
                    if (null != logid && (logid.indexOf('/') >= 0 || logid.indexOf(File.separatorChar) >= 0 || "..".equals(logid))) {
                        throw new IOException(logid);
                    }
                    String dirpath = FileUtils.prepareCachedDirPath(context, StringKeys.decode("") + logid, 0, true);
                    String filefullpath = dirpath + filename;
                    if (!isWithinDir(dirpath, filefullpath)) {
                        throw new IOException(filefullpath);
                    }

                    boolean result = FileUtils.writeBytesIfNonEmpty(filefullpath, data);
                    if (result) { //added to local
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + filefullpath);
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + Uri.fromFile(new File(filename)));

                        BitmapUtils.compressImageFile(filefullpath, url);
                        return filefullpath;
                    }
                    Logger.v(StringKeys.decode(""), StringKeys.decode("") + filefullpath + StringKeys.decode("") + result);

                } catch (Throwable t) {
                    Logger.ww(StringKeys.decode(""), StringKeys.decode(""), t);
                }
            }
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return null;
    }

    /**
     * Convenience wrapper to cache multiple files with the `required_for_state` flag default true.
     */
    public static ArrayList<String> cacheFiles(ArrayList<String> src, Context context, String storage, String logid) {
        return cacheFiles(src, context, storage, logid, true);
    }

    /**
     * 只对图片做了处理
     */
    public static ArrayList<String> cacheFiles(ArrayList<String> src, Context context, String refurl, String logid, boolean required_for_state) {


        boolean flag_result = true;
        ArrayList<String> sova = new ArrayList<String>();
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + refurl);
        try {
            if (AdUtils.isValidFormat(refurl)
                    && null != context && src.size() > 0 && !TextUtils.isEmpty(logid)) {
                for (String filename : src) {
                    String url = filename;
                    if (!TextUtils.isEmpty(filename) && !filename.startsWith(StringKeys.decode("")) && !filename.startsWith(StringKeys.decode(""))) {
                        url = refurl + filename;
                    }
                    if (AdUtils.checkContentType(url, false)) {
                        byte[] data = HttpFetcher.fetchBytes(url, 3, 1048576);

                        if (null == data) {
                            Logger.w(StringKeys.decode(""), StringKeys.decode("") + url);
                            flag_result = false;
                        } else {
                            try {

                                Logger.d(StringKeys.decode(""), StringKeys.decode("") + filename);
                                filename = filename.startsWith(StringKeys.decode("")) || filename.startsWith(StringKeys.decode("")) ? FileUtils.extractFileName(filename, false) : filename;
                                String dirpath = FileUtils.prepareCachedDirPath(context, StringKeys.decode(""), 0, required_for_state);
                                filename = dirpath + filename;
                                if (!isWithinDir(dirpath, filename)) {
                                    throw new IOException(filename);
                                }

                                boolean check_result = FileUtils.writeBytesIfNonEmpty(filename, data);
                                if (check_result) { //added to local
                                    sova.add(filename);
                                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + filename);
                                }
                                Logger.v(StringKeys.decode(""), StringKeys.decode("") + filename + StringKeys.decode("") + check_result);

                            } catch (Throwable t) {
                                flag_result = false;
                                Logger.ww(StringKeys.decode(""), StringKeys.decode(""), t);
                            }
                        }
                    } else {
                        Logger.w(StringKeys.decode(""), StringKeys.decode("") + url + StringKeys.decode(""));
                        flag_result = false;
                    }
                }
                Logger.i(StringKeys.decode(""), StringKeys.decode("") + sova.toString());
            } else {
                flag_result = true;
            }
        } catch (Throwable t) {
            flag_result = false;
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

        return flag_result ? sova : null;
    }

    /**
     * 加载数据
     */
    public static LinkedHashMap<String, MessageEntry> loadCacheMap(Context context) {
        LinkedHashMap<String, MessageEntry> result = new LinkedHashMap<String, MessageEntry>();
        if (null == context) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
        } else {

            FileInputStream is = null;
            try {
                File file = FileUtils.getFilesDirFile(context, StringKeys.decode(""));
                if (null != file && file.exists()) {
                    is = new FileInputStream(file);

                    byte[] data = IoUtils2.readStream(is);
                    String text = new String(data);

                    JSONObject jcache = new JSONObject(text);
                    java.util.Iterator<String> jiterator = jcache.keys();

                    while (jiterator.hasNext()) {
                        String jkey = jiterator.next();

                        JSONObject jitem = jcache.getJSONObject(jkey);
                        MessageEntry theItem = MessageEntry.fromJson(jitem);
                        if (null != theItem) {
                            result.put(theItem.key, theItem);
                        }
                    }
                }
            } catch (Throwable t) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
            } finally {
                IoUtils2.closeQuietly(is);
            }
        }
        return result;
    }

    /**
     * Sort message map by timestamp in descending order and return sorted LinkedHashMap.
     * @param originMap the original message map to sort
     * @return sorted LinkedHashMap with newest entries first
     */
    public static LinkedHashMap<String, MessageEntry> sortByTime(LinkedHashMap<String, MessageEntry> originMap) {

        LinkedHashMap<String, MessageEntry> result = new LinkedHashMap<String, MessageEntry>();
        try {
            Set<Map.Entry<String, MessageEntry>> entries = originMap.entrySet();
            List<Map.Entry<String, MessageEntry>> listEntries = new ArrayList<Map.Entry<String, MessageEntry>>(entries);
            Collections.sort(listEntries, new Comparator<Map.Entry<String, MessageEntry>>() {
                public int compare(Map.Entry<String, MessageEntry> o1,
                                   Map.Entry<String, MessageEntry> o2) {
                    int result = 0;
                    if (o2.getValue().time > o1.getValue().time) {
                        result = 1;
                    } else if (o2.getValue().time < o1.getValue().time) {
                        result = -1;
                    }
                    return result;
                }
            });
            for (Map.Entry<String, MessageEntry> item : listEntries) {
                result.put(item.getKey(), item.getValue());
            }
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return result;
    }

    /**
     * 保存数据，将文件数量限制在MSG_COUNT_MAX
     */
    public static void saveCacheMap(Context context, LinkedHashMap<String, MessageEntry> model) {
        try {
            File file = FileUtils.getFilesDirFile(context, StringKeys.decode(""));
            if (null == file) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }

            JSONObject jcache = new JSONObject();

            // 数据内容数目超过设置值，直接清数量
            if (model.size() > MSG_COUNT_MAX) {
                model = sortByTime(model);
            }

            int i = 0;
            for (Map.Entry<String, MessageEntry> entry : model.entrySet()) {
                MessageEntry details = entry.getValue();

                if (i < MSG_COUNT_MAX) {
                    jcache.put(entry.getKey(), details.toJson());
                } else {
                    String clear_path = details.value;
                    File clear_file = new File(clear_path);
                    if (clear_file.exists() && clear_file.isFile()) {
                        clear_file.delete();

                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + clear_path + StringKeys.decode("") + "");
                    }
                }
                ++i;
            }


            Logger.d(StringKeys.decode(""), StringKeys.decode("") + jcache.toString() + StringKeys.decode("") + model.values().size());

            FileUtils.writeTextFile(file.getAbsolutePath(), jcache.toString());
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }


    /**
     * Download and localize JSON-based rich text / layout resources referenced by the payload.
     * This modifies `rawJson` (in place) replacing remote URLs with local file paths.
     * NOTE: this function can perform blocking network and file I/O.
     */
    public static PushPayload localizeJsonResources(Context context, PushPayload srcMsg) {
        PushPayload msg = srcMsg;
        try {
            boolean flag_json_modified = false;

            JSONObject jbody = new JSONObject(msg.rawJson);
            if (jbody.has(StringKeys.decode(""))) {
                String issue_content = jbody.optString(StringKeys.decode(""));
                if (!TextUtils.isEmpty(issue_content)) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + issue_content);
                    if (issue_content.startsWith(StringKeys.decode(""))) {
                        if (AdUtils.checkContentType(issue_content, true)) {
                            String cached_path = fetchAndCache(context, issue_content, msg.msgId);

                            Logger.d(StringKeys.decode(""), StringKeys.decode("") + cached_path);
                            if (TextUtils.isEmpty(cached_path)) {
                                // cleanup cache
                                removeCachedFile(context, issue_content, msg.msgId);
                                return null;
                            } else {
                                jbody.put(StringKeys.decode(""), cached_path);
                                flag_json_modified = true;
                            }
                        } else {
                            if (10 != msg.msgType) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                ReportHelper.report(context, msg.msgId, 3008L, 4);
                                MessageCache.getInstance().removeById(msg.msgId);
                                return null;
                            }
                        }
                    }
                }
            }
            if (10 == msg.msgType && jbody.has(StringKeys.decode(""))) {
                JSONObject diyLayout = jbody.getJSONObject(StringKeys.decode(""));
                if (diyLayout.has(StringKeys.decode(""))) {
                    String layout_icon_url = diyLayout.optString(StringKeys.decode(""));
                    if (!TextUtils.isEmpty(layout_icon_url)) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + layout_icon_url);
                        if (layout_icon_url.startsWith(StringKeys.decode(""))) {
                            if (AdUtils.checkContentType(layout_icon_url, true)) {
                                String cached_path = fetchAndCache(context, layout_icon_url, msg.msgId);

                                Logger.d(StringKeys.decode(""), StringKeys.decode("") + cached_path);
                                if (TextUtils.isEmpty(cached_path)) {
                                    // cleanup cache
                                    removeCachedFile(context, layout_icon_url, msg.msgId);
                                    return null;
                                } else {
                                    diyLayout.put(StringKeys.decode(""), cached_path);
                                    flag_json_modified = true;
                                }
                            } else {
                                ReportHelper.report(context, msg.msgId, 3008L, 4);
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                MessageCache.getInstance().removeById(msg.msgId);
                                return null;
                            }
                        }
                    }
                }
            }

            if (flag_json_modified) {
                msg.rawJson = jbody.toString();
            }
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return msg;
    }

    private static boolean isWithinDir(String dirPath, String filePath) throws IOException {
        String base = new File(dirPath).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    //try to remove cached file item

    /**
     * Remove cached file entry by url from local cache map when file missing or fetch failed.
     */
    public static void removeCachedFile(Context context, String url_issue_content, String msg_id) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));

        //try to remove this item from local cache
        String path = HttpFetcher.getCached(url_issue_content);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + path);
        if (!TextUtils.isEmpty(path)) {
            //cleanup file
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            HttpFetcher.removeCached(url_issue_content);
        } else {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));

            //report and remove the message from cache
            ReportHelper.report(context, msg_id, 3008L, 4);
            MessageCache.getInstance().removeById(msg_id);
        }
    }

}
