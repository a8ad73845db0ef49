package app.template.usage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.core.startup.main.template.record.TemplateUseRecord;

/** The used templates, newest first (TemplateDatabase). */
@Dao
public interface TemplateUseRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TemplateUseRecord record);

    @Query("DELETE FROM template_use_record WHERE TEMPLATE_ID = :templateId")
    void deleteByKey(String templateId);

    @Query("DELETE FROM template_use_record")
    void clearAll();

    @Query("SELECT * FROM template_use_record ORDER BY CREATE_TIME DESC LIMIT :limit")
    List<TemplateUseRecord> getAll(int limit);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** getAll with its default argument: no limit. */
        public static List<TemplateUseRecord> getAll$default(TemplateUseRecordDao dao, int limit, int mask, Object marker) {
            return dao.getAll((mask & 1) != 0 ? -1 : limit);
        }
    }
}
