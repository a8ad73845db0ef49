/*
 * Supplies the CREATE statement for table "m_t" through getName; migrate is empty, so a version
 * change leaves the table's rows and columns as they are.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

/** Creates the metadata table. */
public final class MetaTableSchema implements Migration2 {

    @Override
    public final String getName() {
        return "CREATE TABLE IF NOT EXISTS m_t (_id INTEGER PRIMARY KEY, m_n TEXT, m_i INTEGER, l_s_t INTEGER, c3 INTEGER, d TEXT);";
    }

    @Override
    public final void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
