package cn.jiguang.report3;

import android.text.TextUtils;

import java.io.File;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.JsonUtils;

public class CacheFile {

    public JSONObject filt;
    public File file;
    public JSONObject json;

    /**
     * 文件大小
     */
    public long size;

    /**
     * 写出前是否需要合并 filt 数据
     */
    public boolean cache;

    /**
     * 文件是否完成了修改
     */
    public boolean update;

    public CacheFile(File file, JSONObject obj, JSONObject filted, boolean update) {
        this.file = file;
        json = obj;
        filt = filted;

        size = file.length();

        cache = update;
        this.update = update;
    }

    public boolean mergeFrom(CacheFile cacheFile, File writeFileDir) {
        try {

            // 两个文件合计不超过40k的情况才合并
            if (cacheFile != null && ((size + cacheFile.size) <= 40 * 1024)) {
                JSONArray jArray = json.getJSONArray(StringDecoder2.decode(""));
                JSONArray extraArray = cacheFile.json.getJSONArray(StringDecoder2.decode(""));
                for (int i = 0; i < extraArray.length(); i++) {
                    jArray.put(extraArray.getJSONObject(i));
                }

                size += cacheFile.size;
                update = true;
                FileUtils.deleteFile(cacheFile.file);

                return true;
            }
            // 支持指定文件目录
            if (!writeFileDir.exists()) {
                writeFileDir.mkdirs();
            }
            File writeFile = new File(writeFileDir, file.getName());
            if (cache) {
                JsonUtils.merge(json, filt);
            }
            if (!file.equals(writeFile) || update) {
                FileUtils.writeEncodedText(writeFile, json.toString());
            }

            if (!file.equals(writeFile)) {
                FileUtils.deleteFile(file);
            }
        } catch (Throwable e) {
        }

        return false;

    }

    public static CacheFile loadFiltered(File file, Set<String> filter) {
        JSONObject json = readJson(file);
        if (json != null) {
            return new CacheFile(file, json, JsonUtils.pickKeys(json, filter), false);
        } else {
            // 文件破损，删除
            FileUtils.deleteFile(file);
            return null;
        }
    }

    public static CacheFile loadWithData(File file, JSONObject newData) {
        JSONObject json = readJson(file);
        if (json != null) {
            return new CacheFile(file, json, newData, true);
        } else {
            // 文件破损，删除
            FileUtils.deleteFile(file);
            return null;
        }
    }

    public static JSONObject readJson(File file) {
        try {
            String content = FileUtils.readDecodedText(file);
            if (!TextUtils.isEmpty(content)) {
                JSONObject json = new JSONObject(content);
                JSONArray jArray = json.optJSONArray(StringDecoder2.decode(""));
                if (jArray != null && jArray.length() > 0) {
                    return json;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
