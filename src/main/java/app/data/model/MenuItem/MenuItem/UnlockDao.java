package app.data.model.MenuItem.MenuItem;

import androidx.room.Dao;

/**
 * 解锁资源 数据库操作接口
 */

@Dao
public interface UnlockDao {
}
