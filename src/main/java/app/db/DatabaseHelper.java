package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 4;
    public static volatile DatabaseHelper instance;

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    public static @Nullable SQLiteDatabase openReadable(Context context) {
        try {
            return getInstance(context).getReadableDatabase();
        } catch (SQLiteException e) {
            return null;
        }
    }

    public static @Nullable SQLiteDatabase openWritable(Context context) {
        try {
            return getInstance(context).getWritableDatabase();
        } catch (SQLiteException e) {
            return null;
        }
    }

    public DatabaseHelper(Context context) {
        super(context, StringKeys.decode("ER9KPTIFCA=="), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        MigrationScripts.createTables(db);
        TableCreator.createTable(db);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == DATABASE_VERSION) {
            return;
        }

        db.beginTransaction();
        MigrationScripts.dropTables(db);
        MigrationScripts.createTables(db);
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
