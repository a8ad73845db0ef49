package app.cache.db;

import android.database.sqlite.SQLiteDatabase;

import app.ads.util.StringKeys;

public class SchemaCreator {

    // Resolved when the class loads; the results are not kept.
    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
    }

    public static void createSchema(SQLiteDatabase database) {
        database.execSQL(StringKeys.get(""));
    }
}
