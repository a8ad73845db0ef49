package app.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;

import app.ads.util.StringKeys;

import app.util3.NibbleCodec;
import app.util3.FileOps;
import app.net.signing.AppHelper;

public class CacheMigrator {
    public static final String tableName = StringKeys.get("");

    static {
        StringKeys.get("");
    }

    public static final String idColumn = StringKeys.get("");
    public static final String urlColumn = StringKeys.get("");
    public static final String bodyColumn = StringKeys.get("");
    public static final String keyColumn = StringKeys.get("");
    public static final String titleColumn = StringKeys.get("");
    public static final String contentColumn = StringKeys.get("");
    public static final String statusColumn = StringKeys.get("");
    public static final String etagColumn = StringKeys.get("");
    public static final String sizeColumn = StringKeys.get("");
    public static final String dateColumn = StringKeys.get("");
    public static final String pathColumn = StringKeys.get("");
    public static final String typeColumn = StringKeys.get("");
    public static final String expiresColumn = StringKeys.get("");
    public static final String nameColumn = StringKeys.get("");

    static {
        StringKeys.get("");
    }

    public static void dropTable(SQLiteDatabase database){
        if(database == null || !database.isOpen()){
            return;
        }
        database.execSQL(StringKeys.get(""));
    }

    public static void createTable(SQLiteDatabase database){
        database.execSQL(StringKeys.get(""));

    }

    public static void migrateLegacyCache(Context context, SQLiteDatabase database){
        if(context == null){
            return;
        }
        if(database == null || !database.isOpen()){
            return;
        }
        String name = NibbleCodec.decode(new byte[]{});
        if(TextUtils.equals(StringKeys.get(""), name)){
            return;
        }
        String oldDatabasePath = null;
        try {
            File oldDatabaseFile = context.getDatabasePath(name);
            if(oldDatabaseFile == null || !oldDatabaseFile.exists()){
                return;
            }
            oldDatabasePath = oldDatabaseFile.getAbsolutePath();
        } catch (Exception ignored) { }
        if(TextUtils.isEmpty(oldDatabasePath)){
            return;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase oldDatabase = SQLiteDatabase.openDatabase(oldDatabasePath, null, SQLiteDatabase.OPEN_READONLY, null);
            cursor = oldDatabase.query(tableName, null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                do {
                    ContentValues values = new ContentValues();
                    values.put(urlColumn, cursor.getString(cursor.getColumnIndex(urlColumn)));
                    values.put(bodyColumn, cursor.getString(cursor.getColumnIndex(bodyColumn)));
                    values.put(idColumn, cursor.getInt(cursor.getColumnIndex(idColumn)));
                    values.put(keyColumn, cursor.getString(cursor.getColumnIndex(keyColumn)));
                    values.put(titleColumn, cursor.getString(cursor.getColumnIndex(titleColumn)));
                    values.put(contentColumn, cursor.getString(cursor.getColumnIndex(contentColumn)));
                    values.put(dateColumn, cursor.getString(cursor.getColumnIndex(dateColumn)));
                    values.put(statusColumn, cursor.getInt(cursor.getColumnIndex(statusColumn)));
                    values.put(sizeColumn, cursor.getInt(cursor.getColumnIndex(sizeColumn)));
                    values.put(etagColumn, cursor.getString(cursor.getColumnIndex(etagColumn)));
                    values.put(typeColumn, cursor.getString(cursor.getColumnIndex(typeColumn)));
                    values.put(expiresColumn, cursor.getLong(cursor.getColumnIndex(expiresColumn)));
                    values.put(nameColumn, cursor.getString(cursor.getColumnIndex(nameColumn)));
                    values.put(pathColumn, cursor.getString(cursor.getColumnIndex(pathColumn)));
                    database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } while (cursor.moveToNext());
            }
            if(oldDatabase != null && oldDatabase.isOpen()) {
                oldDatabase.close();
            }
            for(String file : context.databaseList()){
                if(file.startsWith(name)){
                    FileOps.deleteAny(context.getDatabasePath(file));
                }
            }
        } catch (Exception ignored) {
        } finally {
            AppHelper.closeCursor(cursor);
        }
    }
}
