package app.store;

import android.database.sqlite.SQLiteDatabase;

/**
 * Supplies the CREATE TABLE statement for table "aa" through `getName`. `migrate` does nothing, so
 * a version change leaves the table as it is.
 */
public final class UpdateTableSchema implements Migration2 {
  @Override
  public final String getName() {
    return "CREATE TABLE IF NOT EXISTS aa (_id INTEGER PRIMARY KEY,p TEXT UNIQUE,vn TEXT,vc INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,m_d TEXT,t1 TEXT,t2 TEXT,i_u TEXT,b TEXT,a TEXT,f INTEGER,ts INTEGER,n_i_u TEXT,n_t1 TEXT,n_t2 TEXT,a_l TEXT,a_i TEXT,s INTEGER);";
  }

  @Override
  public final void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
  }
}
