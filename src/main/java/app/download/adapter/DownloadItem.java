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
import app.bitmap.util.HashUtils;
import app.cache.pages2.Page;
import app.widget.core.thumb.ThumbItem;
import app.border.select.CacheKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadItem extends Page {
    public int progress = -1;
    public String filePath;
    public String desc = "";
    public String taskId = "";
    public String thumbPath;
    public List<CacheKey> items;
    public int count;
    public String extra = "";
    public String title2 = "";
    public boolean fileExists;
    public boolean completed;
    public int duration;
    /** The search page's fields (app.image.ui.SearchViewModel): its list name, quality, tag, size and thumbs. */
    public String listName = "";
    public int qualityIndex;
    public String tag = "";
    public String sizeText = "";
    public List<ThumbItem> thumbs = new ArrayList<>();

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
        if (!StringsKt.isBlank(this.getKey())) {
            if (this.getKind() == ChapterKind.IMAGE || this.getKind() == ChapterKind.VIDEO) {
                File illegalFile = new File(this.getPath());
                if (illegalFile.exists()) {
                    String cloudName = HashUtils.digestFile(illegalFile);
                    if (cloudName == null) {
                        cloudName = "";
                    }

                    // a stored label that does not match the file's checksum invalidates the file
                    if (!TextUtils.isEmpty(this.getLabel())) {
                        if (!Intrinsics.areEqual(cloudName, this.getLabel())) {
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
            if (this.getKind() != ChapterKind.IMAGE && this.getKind() != ChapterKind.VIDEO) {
                if (this.filePath != null && !StringsKt.isBlank(this.filePath)) {
                    fileBitmap = BitmapFactory.decodeFile(this.filePath);
                } else {
                    fileBitmap = null;
                }

                if (this.thumbPath != null && !StringsKt.isBlank(this.thumbPath)) {
                    thumbBitmap = BitmapFactory.decodeFile(this.thumbPath);
                } else {
                    thumbBitmap = null;
                }
            } else {
                fileBitmap = null;
                if (this.thumbPath != null && !StringsKt.isBlank(this.thumbPath)) {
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

    public final void setThumbPath(String value) {
        this.thumbPath = value;
    }

    public final void setTaskId(String value) {
        this.taskId = value;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setFileExists(boolean value) {
        this.fileExists = value;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final void setCompleted(boolean value) {
        this.completed = value;
    }

    public final void setDuration(int value) {
        this.duration = value;
    }

    public final void setListName(String value) {
        this.listName = value;
    }

    public final int getQualityIndex() {
        return this.qualityIndex;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getSizeText() {
        return this.sizeText;
    }

    public final List<ThumbItem> getThumbs() {
        return this.thumbs;
    }

    /** A cached image or video that is there but not yet taken as the item's path. */
    public final boolean needsCopy() {
        return this.fileExists && TextUtils.isEmpty(this.getPath());
    }

    public final void copyFrom(String source) {
        this.setPath(source);
    }

    public DownloadItem(JSONObject obj, int from, String string, DownloadItemKind mode, int mask, DefaultConstructorMarker marker) {
        this(obj, from, string, (mask & 8) != 0 ? DownloadItemKind.NONE : mode);
    }

    public DownloadItem(JSONObject obj, int from, String string, DownloadItemKind mode) {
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
                mode == DownloadItemKind.LEFT ? ChapterKind.IMAGE : mode == DownloadItemKind.RIGHT ? ChapterKind.VIDEO : ChapterKind.OTHER,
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
            if (!StringsKt.isBlank(this.getKey())) {
                if (this.getKind() != ChapterKind.IMAGE && this.getKind() != ChapterKind.VIDEO) {
                    sourceFile = new File(DownloadDirs.dirs.cacheDir(this.getKey()), StringKeys.decode(""));
                    thumbFile = new File(DownloadDirs.dirs.cacheDir(this.getKey()), StringKeys.decode(""));
                    this.filePath = sourceFile.getAbsolutePath();
                    this.thumbPath = thumbFile.getAbsolutePath();
                    this.setFileExists(sourceFile.exists() || thumbFile.exists());
                } else {
                    sourceFile = new File(DownloadDirs.dirs.cacheDir(this.getKey()) + StringKeys.decode(""));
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
                for (int index = 0; index < length; ++index) {
                    JSONObject entry = array.optJSONObject(index);
                    this.thumbs.add(new ThumbItem(entry.optString(StringKeys.decode("")), entry.optString(StringKeys.decode(""))));
                }
            }

            this.qualityIndex = obj.optInt(StringKeys.decode(""));
            this.tag = obj.optString(StringKeys.decode(""));
            this.sizeText = obj.optString(StringKeys.decode(""));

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
