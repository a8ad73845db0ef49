package app.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.ads.util.StringKeys;

public final class SolidMaterialDaoImpl implements SolidMaterialDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<SolidMaterial> insertionAdapter;

   public SolidMaterialDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.insertionAdapter = new EntityInsertionAdapter<SolidMaterial>(__db) {
         @Override
         public String createQuery() {
            return StringKeys.decode("");
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SolidMaterial entity) {
            statement.bindLong(1, entity.getMaterialId());
            if (entity.getResId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getResId());
            }

            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            statement.bindLong(4, entity.getType());
            if (entity.getPath() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getPath());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getDescription());
            }

            if (entity.getPreview() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPreview());
            }

            if (entity.getBanner() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getBanner());
            }

            if (entity.getOrigin() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getOrigin());
            }

            statement.bindLong(10, entity.getStickerType());
            if (entity.getLocal() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getLocal());
            }

            statement.bindLong(12, entity.getTopicId());
            if (entity.getTopicName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getTopicName());
            }

            statement.bindLong(14, entity.getTime());
            statement.bindLong(15, (long)(entity.isEnabled() ? 1 : 0));
         }
      };
      new SharedSQLiteStatement(this.__db) {
         @Override
         public String createQuery() {
            StringKeys.decode("");
            return StringKeys.decode("");
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(final SolidMaterial value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.insertionAdapter.insert(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public SolidMaterial findByResId(final String resId) {
      StringKeys.decode("");
      final String _sql = StringKeys.decode("");
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (resId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, resId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SolidMaterial _result;
      try {
         int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, StringKeys.decode(""));
         if (_cursor.moveToFirst()) {
            SolidMaterial _item = new SolidMaterial();
            _item.setMaterialId(_cursor.getLong(_cursorIndexOfMaterialId));
            _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setType(_cursor.getLong(_cursorIndexOfType));
            _item.setPath(_cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl));
            _item.setDescription(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
            _item.setPreview(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
            _item.setBanner(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            _item.setOrigin(_cursor.isNull(_cursorIndexOfOrigin) ? null : _cursor.getString(_cursorIndexOfOrigin));
            _item.setStickerType(_cursor.getInt(_cursorIndexOfSortOrder));
            _item.setLocal(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            _item.setTopicName(_cursor.isNull(_cursorIndexOfTopicName) ? null : _cursor.getString(_cursorIndexOfTopicName));
            _item.setTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _item.setEnabled(_cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
            _result = _item;
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
