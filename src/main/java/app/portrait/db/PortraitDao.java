package app.portrait.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PortraitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<PortraitBean> beans);

    @Query("delete from portrait_bean")
    void deleteAll();

    @Query("select * from portrait_bean")
    List<PortraitBean> getAll();

}
