package app.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.util.StringKeys;

import app.account.cache.sync.SessionHelper;

public class CacheDbHelper extends SQLiteOpenHelper {

    public Context context;
    private static final int VER = 5;

    public CacheDbHelper(Context ctx) {
        super(ctx, StringKeys.get(""), null, VER);
        context = ctx;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        CacheMigrator.createTable(db);
        SchemaCreator.createSchema(db);
        ProviderHelper.SchemaCreator.create(db);
        db.setTransactionSuccessful();
        db.endTransaction();
        CacheMigrator.migrateLegacyCache(context, db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion < 3){
            ProviderHelper.SchemaCreator.create(db);
        }
        if(oldVersion < 4){
            CacheMigrator.dropTable(db);
            SessionHelper.notifyChanged(context.getApplicationContext(), null);
        }
    }
}
