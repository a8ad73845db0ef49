package app.resource.lock;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "resource_lock_info"
        , indices = @Index(value = "resource_id", unique = true)
)
public final class ResourceLock {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "resource_id")
    public String resourceId;

    @Ignore
    public ResourceLock(long id,String resId) {
        this.id = id;
        this.resourceId = resId;
    }

    @Ignore
    public ResourceLock(String resId) {
        this.id = 0;
        this.resourceId = resId;
    }

    // Default-arguments constructor: bit 2 of the mask replaces resId with "".
    public ResourceLock(long id, String resId, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? "" : resId);
    }

    public ResourceLock() {
        this(0L, null, 2, null);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
