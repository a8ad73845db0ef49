/*
 * Creates the exp table when upgrading a database from a version below 3.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public final class ExpTableMigration implements Migration2 {
  @Override public final String getName() {
    return "CREATE TABLE IF NOT EXISTS exp (fid TEXT, lid TEXT, vid TEXT, et INTEGER, cfg TEXT, wo INTEGER);";
  }

  @Override public final void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion < 3) {
      // IF NOT EXISTS keeps a repeat run harmless.
      db.execSQL(getName());
    }
  }
}
