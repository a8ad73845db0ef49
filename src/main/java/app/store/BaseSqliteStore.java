package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Base of the stores on the cloud-settings database: holds the handle and the closing helpers. */
public abstract class BaseSqliteStore {

    public final SQLiteDatabase database;

    public BaseSqliteStore(SQLiteDatabase database) {
        this.database = database;
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Ends the open transaction, if any; a failure to end it is swallowed. */
    public void endTransaction() {
        try {
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception ignored) {
        }
    }

    public void finishTransaction() {
        endTransaction();
    }
}
