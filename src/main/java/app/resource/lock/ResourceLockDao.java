package app.resource.lock;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ResourceLockDao {

    @Query("select * from resource_lock_info where resource_id = :resourceId")
    ResourceLock findByResourceId(String resourceId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ResourceLock resourceInfo);

}
