/*
 * Named step that migrates an SQLite database given version and sub-version.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public interface Migration2 {
    String getName();

    void migrate(SQLiteDatabase database, int version, int subVersion);
}
