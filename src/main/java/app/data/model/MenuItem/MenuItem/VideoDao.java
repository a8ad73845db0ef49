package app.data.model.MenuItem.MenuItem;

import androidx.room.Dao;

/**
 * 视频操作会话
 */

@Dao
public interface VideoDao {
}
