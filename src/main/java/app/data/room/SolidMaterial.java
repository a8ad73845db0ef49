package app.data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(indices = {@Index(unique = true, value = {"_resId"})}, tableName = "solid_material")
public final class SolidMaterial {
    @PrimaryKey(autoGenerate = true)
    public long materialId;
    @ColumnInfo(name = "_resId")
    public String resId;
    public String name;
    public long type;
    public String path;
    public String description;
    @ColumnInfo(name = "preview")
    public String preview;
    @ColumnInfo(name = "banner")
    public String banner;
    @ColumnInfo(name = "origin")
    public String origin;
    @ColumnInfo(name = "sticker_type")
    public int stickerType;
    @ColumnInfo(name = "local")
    public String zip;
    @ColumnInfo(name = "topic_id")
    public long topicId;
    @ColumnInfo(name = "topic_name")
    public String topicName;
    @ColumnInfo(name = "time")
    public long time;
    public boolean enabled;

    public SolidMaterial() {
        this(0L, null, null, 0L, null, null, null, null, null, 0, null, 0L, null, 0L, false, 32766, null);
    }

    public final long getMaterialId() {
        return this.materialId;
    }

    public final void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public final String getResId() {
        return this.resId;
    }

    public final void setResId(String resId) {
        this.resId = resId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getType() {
        return this.type;
    }

    public final void setType(long type) {
        this.type = type;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getPreview() {
        return this.preview;
    }

    public final void setPreview(String preview) {
        this.preview = preview;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final int getStickerType() {
        return this.stickerType;
    }

    public final void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public final String getLocal() {
        return this.zip;
    }

    public final void setLocal(String local) {
        this.zip = local;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Each bit set in mask replaces the matching argument with its default; the id is always taken as given.
    public SolidMaterial(long materialId, String resId, String name, long type, String path, String description, String preview, String banner, String origin, int stickerType, String local, long topicId, String topicName, long time, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(materialId, (mask & 2) != 0 ? null : resId, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? 0L : type, (mask & 16) != 0 ? null : path, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : preview, (mask & 128) != 0 ? null : banner, (mask & 256) != 0 ? null : origin, (mask & 512) != 0 ? 0 : stickerType, (mask & 1024) != 0 ? null : local, (mask & 2048) != 0 ? 0L : topicId, (mask & 4096) != 0 ? null : topicName, (mask & 8192) != 0 ? 0L : time, (mask & 16384) != 0 ? false : enabled);
    }

    @Ignore
    public SolidMaterial(long materialId, String resId, String name, long type, String path, String description, String preview, String banner, String origin, int stickerType, String local, long topicId, String topicName, long time, boolean enabled) {
        this.materialId = materialId;
        this.resId = resId;
        this.name = name;
        this.type = type;
        this.path = path;
        this.description = description;
        this.preview = preview;
        this.banner = banner;
        this.origin = origin;
        this.stickerType = stickerType;
        this.zip = local;
        this.topicId = topicId;
        this.topicName = topicName;
        this.time = time;
        this.enabled = enabled;
    }
}
