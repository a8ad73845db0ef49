package app.portrait.db;

import android.database.Cursor;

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

public final class PortraitDaoImpl implements PortraitDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PortraitBean> __insertionAdapterOfPortraitBean;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PortraitDaoImpl(RoomDatabase database) {
        this.__db = database;

        this.__insertionAdapterOfPortraitBean = new EntityInsertionAdapter<PortraitBean>(database) {

            @Override
            public String createQuery() {
                return StringKeys.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PortraitBean bean) {
                statement.bindLong(1, bean.getRowId());
                statement.bindLong(2, bean.getPictureId());
                if (bean.getPicturePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getPicturePath());
                }

                statement.bindLong(4, (long)(bean.isHasFace() ? 1 : 0));
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringKeys.decode("");
                return StringKeys.decode("");
            }
        };
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public void insertAll(List<PortraitBean> beans) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfPortraitBean.insert(beans);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PortraitBean> getAll() {
        StringKeys.decode("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringKeys.decode(""), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        List<PortraitBean> result;
        try {
            int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringKeys.decode(""));
            int pictureIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringKeys.decode(""));
            int picturePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringKeys.decode(""));
            int hasFaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringKeys.decode(""));
            ArrayList<PortraitBean> beans = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                PortraitBean bean = new PortraitBean();
                bean.setRowId(cursor.getLong(rowIdColumn));
                bean.setPictureId(cursor.getLong(pictureIdColumn));
                String picturePath;
                if (cursor.isNull(picturePathColumn)) {
                    picturePath = null;
                } else {
                    picturePath = cursor.getString(picturePathColumn);
                }
                bean.setPicturePath(picturePath);
                boolean hasFace = cursor.getInt(hasFaceColumn) != 0;
                bean.setHasFace(hasFace);
                beans.add(bean);
            }

            result = beans;
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
