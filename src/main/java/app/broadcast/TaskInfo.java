package app.broadcast;

import app.store.CacheRow;

public class TaskInfo {

    public CacheRow row;

    public TaskInfo(CacheRow row) {
        this.row = row;
    }

    public String getTaskId() {
        return row.taskId;
    }

    public String getTag() {
        return row.tag;
    }

    public String getSubtitle() {
        return row.subtitle;
    }

    public String getThumbUrl() {
        return row.thumbUrl;
    }

    public String getTitle2() {
        return row.title2;
    }

    public String getPackageName() {
        return row.packageName;
    }

    public String getDescription() {
        return row.description;
    }

    public int getVersionCode() {
        return row.versionCode;
    }

    public String getName() {
        return row.name;
    }

    public String getCategory() {
        return row.category;
    }

    public String getAuthor() {
        return row.author;
    }

    public int getRetries() {
        return row.dataSize;
    }

    public String getUpdatedAt() {
        return row.updatedAt;
    }

    public String getIconUrl() {
        return row.iconUrl;
    }

    public String getCategoryName() {
        return row.categoryName;
    }

    public String getSummary() {
        return row.summary;
    }

    public int getFlags() {
        return row.flags;
    }

    public String getAppLabel() {
        return row.appLabel;
    }

    public String getBannerUrl() {
        return row.bannerUrl;
    }
}
