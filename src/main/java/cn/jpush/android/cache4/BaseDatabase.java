package cn.jpush.android.cache4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.ads.util.StringDecoder2;

public abstract class BaseDatabase extends SQLiteOpenHelper {

  public final Context context;
  public final String databaseName;
  public final SQLiteDatabase.CursorFactory factory;
  public final int version;

  public final Object WRITE_LOCK = new Object();
  public final Object READ_LOCK = new Object();

  public volatile SQLiteDatabase readDb;
  public volatile SQLiteDatabase writeDb;

  public volatile int readRefCount = 0;
  public volatile int writeRefCount = 0;

  public BaseDatabase(Context context, String name,
      SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
    this.context = context;
    this.databaseName = name;
    this.version = version;
    this.factory = factory;
  }

  public boolean acquireDatabase(boolean writable) {
    try {
      if (writable) {
        synchronized (WRITE_LOCK) {
          getWritableDatabase();
          writeRefCount++;
        }
      } else {
        synchronized (READ_LOCK) {
          getReadableDatabase();
          readRefCount++;
        }
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public void releaseDatabase(boolean writable) {
    boolean close = true;
    if (writable) {
      synchronized (WRITE_LOCK) {
        if (writeDb != null && writeDb.isOpen()) {
          writeRefCount--;

          if (writeRefCount > 0) {
            close = false;
          }
        }

        if (close) {
          writeRefCount = 0;
          if (writeDb != null) {
            writeDb.close();
          }
          writeDb = null;
        }
      }
    } else {
      synchronized (READ_LOCK) {
        if (readDb != null && readDb.isOpen()) {
          readRefCount--;
          if (readRefCount > 0) {
            close = false;
          }
        }

        if (close) {
          readRefCount = 0;
          if (readDb != null) {
            readDb.close();
          }
          readDb = null;
        }
      }
    }
  }

  @Override
  @Deprecated
  public void close() {
  }

  @Override
  public SQLiteDatabase getReadableDatabase() {
    if (readDb == null || !readDb.isOpen()) {
      synchronized (READ_LOCK) {
        if (readDb == null || !readDb.isOpen()) {
          {
            try {
              getWritableDatabase();
            } catch (SQLiteException e) {
              // ignore
            }
          }

          final String path =
            context.getDatabasePath(databaseName).getPath();

          readDb =
            SQLiteDatabase.openDatabase(path, factory,
              SQLiteDatabase.OPEN_READONLY);

          if (readDb.getVersion() != version) {
            throw new SQLiteException(
              StringDecoder2.decode("")
                + readDb.getVersion()
                + StringDecoder2.decode("")
                + version + StringDecoder2.decode("")
                + path);
          }

          readRefCount = 0;

          onOpen(readDb);
        }
      }
    }

    return readDb;
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    if (writeDb == null || !writeDb.isOpen()) {

      synchronized (WRITE_LOCK) {
        if (writeDb == null || !writeDb.isOpen()) {
          writeRefCount = 0;

          writeDb = super.getWritableDatabase();

          if (Build.VERSION.SDK_INT >= 11) {
            // Write Ahead Logging for API 11+
            writeDb.enableWriteAheadLogging();
          }
        }
      }
    }

    return writeDb;
  }
}
