package app.template.usage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.startup.main.template.record.TemplateUseRecord;

/** What Room generates for TemplateUseRecordDao. */
public final class TemplateUseRecordDaoImpl implements TemplateUseRecordDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TemplateUseRecord> __insertionAdapter;
    private final SharedSQLiteStatement __deleteByKey;
    private final SharedSQLiteStatement __clearAll;

    public TemplateUseRecordDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapter = new EntityInsertionAdapter<TemplateUseRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `template_use_record` (`AUTO_ID`,`TEMPLATE_ID`,`FINISH_FILE_PATH`,`CATEGORY_ID`,`CATEGORY_NAME`,`TEMPLATE_NAME`,`ZIP_URL`,`COVER_URL`,`TEMPLATE_HEIGHT`,`TEMPLATE_WIDTH`,`CREATE_TIME`,`REMARK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement s, TemplateUseRecord r) {
                s.bindLong(1, r.autoId);
                String[] texts = {r.templateId, r.finishFilePath, r.categoryId, r.categoryName, r.templateName, r.zipUrl, r.coverUrl};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) s.bindNull(i + 2); else s.bindString(i + 2, texts[i]);
                }
                s.bindLong(9, r.templateHeight);
                s.bindLong(10, r.templateWidth);
                s.bindLong(11, r.createTime);
                if (r.remark == null) s.bindNull(12); else s.bindString(12, r.remark);
            }
        };
        this.__deleteByKey = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM template_use_record WHERE TEMPLATE_ID = ?";
            }
        };
        this.__clearAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM template_use_record";
            }
        };
    }

    @Override
    public void insert(TemplateUseRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(String templateId) {
        SupportSQLiteStatement s = __deleteByKey.acquire();
        if (templateId == null) s.bindNull(1); else s.bindString(1, templateId);
        run(__deleteByKey, s);
    }

    @Override
    public void clearAll() {
        run(__clearAll, __clearAll.acquire());
    }

    private void run(SharedSQLiteStatement shared, SupportSQLiteStatement s) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            s.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(s);
        }
    }

    @Override
    public List<TemplateUseRecord> getAll(int limit) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM template_use_record ORDER BY CREATE_TIME DESC LIMIT ?", 1);
        q.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(__db, q, false, null);
        try {
            List<TemplateUseRecord> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                TemplateUseRecord r = new TemplateUseRecord();
                r.autoId = c.getLong(c.getColumnIndexOrThrow("AUTO_ID"));
                r.templateId = c.getString(c.getColumnIndexOrThrow("TEMPLATE_ID"));
                r.finishFilePath = c.getString(c.getColumnIndexOrThrow("FINISH_FILE_PATH"));
                r.categoryId = c.getString(c.getColumnIndexOrThrow("CATEGORY_ID"));
                r.categoryName = c.getString(c.getColumnIndexOrThrow("CATEGORY_NAME"));
                r.templateName = c.getString(c.getColumnIndexOrThrow("TEMPLATE_NAME"));
                r.zipUrl = c.getString(c.getColumnIndexOrThrow("ZIP_URL"));
                r.coverUrl = c.getString(c.getColumnIndexOrThrow("COVER_URL"));
                r.templateHeight = c.getInt(c.getColumnIndexOrThrow("TEMPLATE_HEIGHT"));
                r.templateWidth = c.getInt(c.getColumnIndexOrThrow("TEMPLATE_WIDTH"));
                r.createTime = c.getLong(c.getColumnIndexOrThrow("CREATE_TIME"));
                r.remark = c.getString(c.getColumnIndexOrThrow("REMARK"));
                list.add(r);
            }
            return list;
        } finally {
            c.close();
            q.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
