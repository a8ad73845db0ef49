package app.resource.lock;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.ads.util.StringKeys;

public final class ResourceLockDaoImpl implements ResourceLockDao {

    public final RoomDatabase db;

    public final EntityInsertionAdapter<ResourceLock> insertionAdapter;

    public ResourceLockDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<ResourceLock>(database) {
            @Override
            public String createQuery() {
                return StringKeys.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ResourceLock entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getResourceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceId());
                }
            }
        };
    }

    @Override
    public void insert(ResourceLock resourceInfo) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(resourceInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ResourceLock findByResourceId(String resourceId) {
        StringKeys.decode("");
        final String _sql = StringKeys.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (resourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
            final ResourceLock _result;
            if (_cursor.moveToFirst()) {
                _result = new ResourceLock();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmpResourceId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
