package app.download.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.download.adapter.TransferSource;
import app.main.common.media.ui.FileChecksum;
import app.border.select.CacheKey;
import core.runtime.util.DefaultsMarker;
import core.runtime.util.Preconditions;
import core.text.StringUtils2;

public final class DownloadItem extends TransferSource {
    public int progress = -1;
    public String filePath;
    public String desc = "";
    public String taskId = "";
    public String thumbPath;
    public List<CacheKey> items;
    public int count;
    public String extra = "";
    public String title2 = "";

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int value) {
        this.progress = value;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getMessage() {
        return this.desc;
    }

    public final void setExtra(String value) {
        this.extra = value;
    }

    public final boolean checkFileValid() {
        boolean valid = true;
        if (!StringUtils2.hasText(this.getKey())) {
            if (this.getMode() == ChapterKind.IMAGE || this.getMode() == ChapterKind.VIDEO) {
                File illegalFile = new File(this.getPath());
                if (illegalFile.exists()) {
                    String cloudName = FileChecksum.compute(illegalFile);
                    if (cloudName == null) {
                        cloudName = "";
                    }

                    // a stored label that does not match the file's checksum invalidates the file
                    if (!TextUtils.isEmpty(this.getLabel())) {
                        if (!Preconditions.isEqual(cloudName, this.getLabel())) {
                            illegalFile.delete();
                            this.setFileExists(false);
                            return false;
                        }
                    }
                }
            }

        }
        return valid;
    }

    public final int getCount() {
        return this.count;
    }

    public final void PrivateChapterSelectionActivity(boolean flag) {
    }

    public final List<CacheKey> getItems() {
        return this.items;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String labelFor(int code) {
        return 0 <= code && code < 11 ? StringKeys.decode("")
                : 11 <= code && code < 21 ? StringKeys.decode("")
                : 21 <= code && code < 31 ? StringKeys.decode("")
                : 31 <= code && code < 41 ? StringKeys.decode("")
                : 41 <= code && code < 51 ? StringKeys.decode("")
                : 51 <= code && code < 61 ? StringKeys.decode("")
                : 61 <= code && code < 71 ? StringKeys.decode("")
                : 71 <= code && code < 121 ? StringKeys.decode("")
                : StringKeys.decode("");
    }

    public final String getTitle2() {
        return this.title2;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final boolean canDecode() {
        try {
            Bitmap fileBitmap;
            Bitmap thumbBitmap;
            if (this.getMode() != ChapterKind.IMAGE && this.getMode() != ChapterKind.VIDEO) {
                if (this.filePath != null && !StringUtils2.hasText(this.filePath)) {
                    fileBitmap = BitmapFactory.decodeFile(this.filePath);
                } else {
                    fileBitmap = null;
                }

                if (this.thumbPath != null && !StringUtils2.hasText(this.thumbPath)) {
                    thumbBitmap = BitmapFactory.decodeFile(this.thumbPath);
                } else {
                    thumbBitmap = null;
                }
            } else {
                fileBitmap = null;
                if (this.thumbPath != null && !StringUtils2.hasText(this.thumbPath)) {
                    thumbBitmap = BitmapFactory.decodeFile(this.thumbPath);
                } else {
                    thumbBitmap = null;
                }
            }

            boolean decoded = true;
            if (fileBitmap == null && thumbBitmap == null) {
                decoded = false;
            }

            if (fileBitmap != null) {
                fileBitmap.recycle();
            }

            if (thumbBitmap != null) {
                thumbBitmap.recycle();
            }

            return decoded;
        } catch (Exception e) {
            return false;
        }
    }

    public final String getThumbPath() {
        return this.thumbPath;
    }

    public DownloadItem(JSONObject obj, int from, String string, FlatBufferHelper mode, int mask, DefaultsMarker marker) {
        this(obj, from, string, (mask & 8) != 0 ? FlatBufferHelper.NONE : mode);
    }

    public DownloadItem(JSONObject obj, int from, String string, FlatBufferHelper mode) {
        super(
                obj != null ? obj.optString(StringKeys.decode("")) : "",
                from,
                string,
                0,
                "",
                obj != null ? obj.optString(StringKeys.decode("")) : "",
                "",
                obj != null ? obj.optString(StringKeys.decode("")) : "",
                obj != null ? obj.optString(StringKeys.decode("")) : "",
                false,
                "",
                mode == FlatBufferHelper.LEFT ? ChapterKind.IMAGE : mode == FlatBufferHelper.RIGHT ? ChapterKind.VIDEO : ChapterKind.OTHER,
                0,
                obj != null ? obj.optInt(StringKeys.decode("")) : 0,
                obj != null ? obj.optString(StringKeys.decode("")) : null,
                null,
                32768,
                null
        );

        if (obj != null) {
            int completedFlag = obj.optInt(StringKeys.decode(""));
            this.setCompleted(completedFlag != 1);
            this.setDuration(obj.optInt(StringKeys.decode("")));
            this.setLabel(obj.optString(StringKeys.decode("")));
            File sourceFile;
            File thumbFile;
            if (!StringUtils2.hasText(this.getKey())) {
                if (this.getMode() != ChapterKind.IMAGE && this.getMode() != ChapterKind.VIDEO) {
                    sourceFile = new File(ApiClient.dirs.cacheDir(this.getKey()), StringKeys.decode(""));
                    thumbFile = new File(ApiClient.dirs.cacheDir(this.getKey()), StringKeys.decode(""));
                    this.filePath = sourceFile.getAbsolutePath();
                    this.thumbPath = thumbFile.getAbsolutePath();
                    this.setFileExists(sourceFile.exists() || thumbFile.exists());
                } else {
                    sourceFile = new File(ApiClient.dirs.cacheDir(this.getKey()) + StringKeys.decode(""));
                    this.thumbPath = sourceFile.getAbsolutePath();
                    this.setFileExists(sourceFile.exists());
                    if (this.needsCopy()) {
                        this.copyFrom(sourceFile.getAbsolutePath());
                    }
                }
            }

            this.count = obj.optInt(StringKeys.decode(""));
            this.desc = obj.optString(StringKeys.decode(""));
            this.taskId = obj.optString(StringKeys.decode(""));
            JSONArray array = obj.optJSONArray(StringKeys.decode(""));
            if (array != null) {
                List<CacheKey> list = new ArrayList<>();
                int length = array.length();

                for (int index = 0; index < length; ++index) {
                    JSONObject entry = array.optJSONObject(index);
                    CacheKey key = new CacheKey(this.taskId, entry.optInt(StringKeys.decode("")), entry.optString(StringKeys.decode("")));
                    list.add(key);
                }

                this.items = list;
            }

            this.title2 = obj.optString(StringKeys.decode(""));
        }

    }

    public DownloadItem(int count, String thumbnailUrl, int timestamp, String msg) {
        this(null, count, thumbnailUrl, null, 8, null);
        this.setTaskId(String.valueOf(timestamp));
        this.setThumbPath(msg);
        this.setFileExists(true);
    }



}
