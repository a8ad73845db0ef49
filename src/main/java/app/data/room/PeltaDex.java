package app.data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "solid_category")
public final class PeltaDex {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "child_id")
    public long childId;
    @ColumnInfo(name = "parent_id")
    public long parentId;
    @ColumnInfo(name = "child_name")
    public String childName;
    @ColumnInfo(name = "icon")
    public String icon;
    @ColumnInfo(name = "banner")
    public String banner;
    @ColumnInfo(name = "topic_author")
    public String topicAuthor;
    @ColumnInfo(name = "time")
    public long time;

    public PeltaDex() {
        this(0L, 0L, 0L, null, null, null, null, 0L, 254, null);
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final void setChildName(String childName) {
        this.childName = childName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final long getId() {
        return this.id;
    }

    public final long getChildId() {
        return this.childId;
    }

    public final void setChildId(long childId) {
        this.childId = childId;
    }

    public final long getTime() {
        return this.time;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final void setTopicAuthor(String topicAuthor) {
        this.topicAuthor = topicAuthor;
    }

    public final String getChildName() {
        return this.childName;
    }

    public final String getTopicAuthor() {
        return this.topicAuthor;
    }

    // Each bit set in mask replaces the matching argument with its default; the id is always taken as given.
    public PeltaDex(long id, long childId, long parentId, String childName, String icon, String banner, String topicAuthor, long time, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? 0L : childId, (mask & 4) != 0 ? 0L : parentId, (mask & 8) != 0 ? null : childName, (mask & 16) != 0 ? null : icon, (mask & 32) != 0 ? null : banner, (mask & 64) != 0 ? null : topicAuthor, (mask & 128) != 0 ? 0L : time);
    }

    @Ignore
    public PeltaDex(long id, long childId, long parentId, String childName, String icon, String banner, String topicAuthor, long time) {
        this.id = id;
        this.childId = childId;
        this.parentId = parentId;
        this.childName = childName;
        this.icon = icon;
        this.banner = banner;
        this.topicAuthor = topicAuthor;
        this.time = time;
    }
}
