package cn.jpush.android.cache4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.android.helper.Logger;

import app.ads.util.StringDecoder2;

public class CacheDatabase extends BaseDatabase {
  public static final String[] columns =
    new String[] { StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode("") };
  public static final Object instanceLock = new Object();

  public static volatile CacheDatabase instance = null;

  public static CacheDatabase getInstance(Context context) {
    if (null == instance) {
      synchronized (instanceLock) {
        if (null == instance) {
          instance = new CacheDatabase(context.getApplicationContext());
        }
      }
    }

    return instance;
  }

  public CacheDatabase(Context context) {
    super(context, StringDecoder2.decode(""), null, 1);
  }

  public int[] queryAllIds() {
    String selection = StringDecoder2.decode("");
    Cursor cursor = null;
    int[] ids = null;
    boolean dbLock = false;
    if (acquireDatabase(false)) {
      try {
        cursor =
          getReadableDatabase()
            .query(true, StringDecoder2.decode(""),
              new String[] { StringDecoder2.decode("") }, selection,
              null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
          ids = new int[cursor.getCount()];
          cursor.moveToFirst();
          int i = 0;
          do {
            ids[i++] = cursor.getInt(0);
          } while (cursor.moveToNext());
        }

        if (acquireDatabase(true)) {
          dbLock = true;
          String sql = StringDecoder2.decode("");
          getWritableDatabase().execSQL(sql);
        }
      } catch (Exception e) {

      } finally {
        if (cursor != null) {
          cursor.close();
        }

        releaseDatabase(false);
        if (dbLock) {
          releaseDatabase(true);
        }
      }
    }

    return ids;
  }

  public Cursor queryWindow(long actionTimestamp, long windowMillis) {
    String selection =
      StringDecoder2.decode("")
        + (windowMillis + actionTimestamp)
        + StringDecoder2.decode("")
        + StringDecoder2.decode("")
        + StringDecoder2.decode("") + actionTimestamp;

    Cursor cursor = null;
    try {
      cursor =
        getReadableDatabase()
          .query(true, StringDecoder2.decode(""), columns, selection, null,
            null, null, null, null);
    } catch (Exception e) {
      Logger.w(StringDecoder2.decode(""),
        StringDecoder2.decode("")
          + e.getMessage());
    }

    return cursor;
  }

  public Cursor queryByKindSince(int kind, long actionTimestamp) {
    String selection =
      StringDecoder2.decode("") + kind
        + StringDecoder2.decode("")
        + StringDecoder2.decode("")
        + StringDecoder2.decode("") + actionTimestamp;

    Cursor cursor = null;
    try {
      cursor =
        getReadableDatabase()
          .query(true, StringDecoder2.decode(""), columns, selection, null,
            null, null, null, null);
    } catch (Exception e) {
      Logger.w(StringDecoder2.decode(""),
        StringDecoder2.decode("")
          + e.getMessage());
    }

    return cursor;
  }

  public CacheEntry findRecord(long id, int kind) throws Exception {
    String selection =
      StringDecoder2.decode("") + id
        + StringDecoder2.decode("")
        + StringDecoder2.decode("")
        + StringDecoder2.decode("") + kind;

    Cursor cursor = null;
    if (acquireDatabase(false)) {
      try {
        cursor =
          getReadableDatabase()
            .query(true, StringDecoder2.decode(""), columns, selection,
              null, null, null, null, null);

        if (cursor != null) {
          cursor.moveToFirst();
        }

        return readRecord(cursor);
      } finally {
        if (cursor != null) {
          cursor.close();
        }

        releaseDatabase(false);
      }
    } else {
      throw new Exception(StringDecoder2.decode(""));
    }
  }

  public int deleteRecord(long id) {
    if (acquireDatabase(true)) {
      try {
        String whereClause = StringDecoder2.decode("") + id;
        return getWritableDatabase()
          .delete(StringDecoder2.decode(""), whereClause,
            null);
      } catch (Exception e) {

      } finally {
        releaseDatabase(true);
      }
    }

    return 0;
  }

  public long updateRecord(long id, int kind, int state, int retries,
      String payload, long expiry, long created) {
    if (acquireDatabase(true)) {
      try {
        String whereClause = StringDecoder2.decode("") + id;

        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(""), id);
        values.put(StringDecoder2.decode(""), kind);
        values.put(StringDecoder2.decode(""), state);
        values.put(StringDecoder2.decode(""), retries);
        values.put(StringDecoder2.decode(""), payload);
        values.put(StringDecoder2.decode(""), expiry);
        values.put(StringDecoder2.decode(""), created);

        return getWritableDatabase().update(StringDecoder2.decode(""), values,
          whereClause, null);
      } catch (Exception e) {

      } finally {
        releaseDatabase(true);
      }
    }

    return 0;
  }

  public long insertRecord(long id, int kind, int state, int retries,
      String payload, long expiry, long created) {
    long rowid = 0;
    if (acquireDatabase(true)) {
      try {
        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(""), id);
        values.put(StringDecoder2.decode(""), kind);
        values.put(StringDecoder2.decode(""), state);
        values.put(StringDecoder2.decode(""), retries);
        values.put(StringDecoder2.decode(""), payload);
        values.put(StringDecoder2.decode(""), expiry);
        values.put(StringDecoder2.decode(""), created);

        rowid =
          getWritableDatabase().insert(StringDecoder2.decode(""), null,
            values);
      } catch (Exception e) {

      } finally {
        releaseDatabase(true);
      }
    }

    return rowid;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    try {
      db.execSQL(StringDecoder2.decode(""));
    } catch (Exception e) {
      Logger.v(StringDecoder2.decode(""),
        StringDecoder2.decode(""));
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion,
      int newVersion) {
    db.execSQL(
      StringDecoder2.decode(""));
    onCreate(db);
  }

  public static CacheEntry readRecord(Cursor cursor) {
    if (cursor != null && cursor.getCount() != 0) {
      try {
        CacheEntry entry = new CacheEntry();
        entry.setRecordId(cursor.getLong(1));
        entry.setKind(cursor.getInt(2));
        entry.setState(cursor.getInt(3));
        entry.setRetries(cursor.getInt(4));
        entry.setPayload(cursor.getString(5));
        entry.setExpiry(cursor.getLong(6));
        entry.setCreated(cursor.getLong(7));

        Logger.i(StringDecoder2.decode(""), entry.toString());

        return entry;
      } catch (Exception e) {
        e.getStackTrace();
        Logger.w(StringDecoder2.decode(""),
          StringDecoder2.decode("")
            + e.getMessage());
      }
    } else {
      Logger.d(StringDecoder2.decode(""),
        StringDecoder2.decode(""));
    }

    return null;
  }
}
