/*
 * Supplies the CREATE statement for table "f" through getName, and clears every row on a migration
 * from below version 2 to exactly version 2.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

/** Creates the file table and handles resets. */
public final class FileTableSchema implements Migration2 {

    @Override
    public final String getName() {
        return "CREATE TABLE IF NOT EXISTS f (_id INTEGER PRIMARY KEY,f_n TEXT,f_f_n TEXT,fs INTEGER,st INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,v_c INTEGER,m_d TEXT,a TEXT);";
    }

    @Override
    public final void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade from 1 straight to 3 does not clear the table; only a newVersion of 2 does.
        if (oldVersion < 2 && newVersion == 2) {
            db.delete("f", null, null);
        }
    }
}
