package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.ads.util.StringKeys;

public class MigrationScripts {

    public static void dropTables(SQLiteDatabase db) {
        db.execSQL(StringKeys.decode(""));
    }

    public static void createTables(SQLiteDatabase db) {
        db.execSQL(StringKeys.decode(""));
    }
}
