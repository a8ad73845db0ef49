package app.data.model.MenuItem.model;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Item - 解锁缓存数据
 */
@Entity(tableName = "tb_res_unlock")
public final class Unlock implements Serializable {
}
