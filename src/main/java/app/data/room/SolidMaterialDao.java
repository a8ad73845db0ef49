package app.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface SolidMaterialDao {
   @Insert(
      onConflict = 1
   )
   void insert(SolidMaterial value);

   @Query("select * from solid_material where _resId = :resourceId")
   SolidMaterial findByResId(String resourceId);
}
