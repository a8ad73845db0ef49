package app.data.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.util.StringKeys;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PeltaDex> __insertionAdapterOfPeltaDex;
    public final EntityDeletionOrUpdateAdapter<PeltaDex> __updateAdapterOfPeltaDex;

    public CategoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPeltaDex = new EntityInsertionAdapter<PeltaDex>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringKeys.get("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PeltaDex peltaDex) {
                supportSQLiteStatement.bindLong(1, peltaDex.getId());
                supportSQLiteStatement.bindLong(2, peltaDex.getChildId());
                supportSQLiteStatement.bindLong(3, peltaDex.getParentId());
                if (peltaDex.getChildName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, peltaDex.getChildName());
                }
                if (peltaDex.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, peltaDex.getIcon());
                }
                if (peltaDex.getBanner() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, peltaDex.getBanner());
                }
                if (peltaDex.getTopicAuthor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, peltaDex.getTopicAuthor());
                }
                supportSQLiteStatement.bindLong(8, peltaDex.getTime());
            }
        };
        this.__updateAdapterOfPeltaDex = new EntityDeletionOrUpdateAdapter<PeltaDex>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringKeys.get("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PeltaDex peltaDex) {
                supportSQLiteStatement.bindLong(1, peltaDex.getId());
                supportSQLiteStatement.bindLong(2, peltaDex.getChildId());
                supportSQLiteStatement.bindLong(3, peltaDex.getParentId());
                if (peltaDex.getChildName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, peltaDex.getChildName());
                }
                if (peltaDex.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, peltaDex.getIcon());
                }
                if (peltaDex.getBanner() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, peltaDex.getBanner());
                }
                if (peltaDex.getTopicAuthor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, peltaDex.getTopicAuthor());
                }
                supportSQLiteStatement.bindLong(8, peltaDex.getTime());
                supportSQLiteStatement.bindLong(9, peltaDex.getId());
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringKeys.get("");
                return StringKeys.get("");
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.room.CategoryDao
    public void insert(PeltaDex peltaDex) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPeltaDex.insert(peltaDex);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.room.CategoryDao
    public void update(PeltaDex peltaDex) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPeltaDex.handle(peltaDex);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.room.CategoryDao
    public List<PeltaDex> getByParentId(long parentId) {
        StringKeys.get("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringKeys.get(""), 1);
        acquire.bindLong(1, parentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringKeys.get(""));
            ArrayList<PeltaDex> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                PeltaDex peltaDex = new PeltaDex();
                peltaDex.setId(query.getLong(columnIndexOrThrow));
                peltaDex.setChildId(query.getLong(columnIndexOrThrow2));
                peltaDex.setParentId(query.getLong(columnIndexOrThrow3));
                peltaDex.setChildName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                peltaDex.setIcon(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                peltaDex.setBanner(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                peltaDex.setTopicAuthor(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                peltaDex.setTime(query.getLong(columnIndexOrThrow8));
                arrayList.add(peltaDex);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
