package app.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query(value = "select * from solid_category where parent_id like :parentId")
    List<PeltaDex> getByParentId(long parentId);

    @Insert(onConflict = 5)
    void insert(PeltaDex peltaDex);

    @Update(onConflict = 1)
    void update(PeltaDex peltaDex);
}
