package app.portrait.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "portrait_bean")
public final class PortraitBean {

    @PrimaryKey(autoGenerate = true)
    public long rowId;

    @ColumnInfo(name = "picture_id")
    public long pictureId;

    @ColumnInfo(name = "picture_path")
    public String picturePath;

    @ColumnInfo(name = "has_face")
    public boolean hasFace;

    public final void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public final void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public final void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public final boolean isHasFace() {
        return this.hasFace;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public final long getPictureId() {
        return this.pictureId;
    }

    public final String getPicturePath() {
        return this.picturePath;
    }

    @Ignore
    public PortraitBean(long rowId, long pictureId, String picturePath, boolean hasFace) {
        this.rowId = rowId;
        this.pictureId = pictureId;
        this.picturePath = picturePath;
        this.hasFace = hasFace;
    }

    // Default-arguments constructor: each set bit in mask replaces that parameter with its default.
    public PortraitBean(long rowId, long pictureId, String picturePath, boolean hasFace, int mask, DefaultConstructorMarker marker) {
        this(rowId, (mask & 2) != 0 ? 0L : pictureId, (mask & 4) != 0 ? null : picturePath, (mask & 8) != 0 ? false : hasFace);
    }

    public PortraitBean() {
        this(0L, 0L, null, false, 14, null);
    }
}
