package app.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import base.runtime.core.ContextHolder;

/**
 * The cloud-settings database: the settings (table "a", SqliteCacheStore), the experiments
 * ("exp", ExpStore) and the module, file and update tables whose schemas sit beside it. Opened on
 * first use with the application context (ContextHolder).
 */
public final class CacheDb {

    public static final CacheDb INSTANCE = new CacheDb();
    public static final CacheDb instance = INSTANCE;

    public static final String NAME = "cloud_settings.db";
    /** Version 3 added the experiments table (ExpTableMigration). */
    public static final int VERSION = 3;

    static final String TABLE_SETTINGS =
            "CREATE TABLE IF NOT EXISTS a (_id INTEGER PRIMARY KEY, k TEXT, v BLOB, m_n TEXT, ut INTEGER, v_c INTEGER DEFAULT 0);";

    static final Migration2[] SCHEMAS = {
            new MetaTableSchema(), new FileTableSchema(), new UpdateTableSchema(), new ExpTableMigration()};

    private static volatile Helper helper;

    private CacheDb() {
    }

    static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(TABLE_SETTINGS);
            for (Migration2 schema : SCHEMAS) {
                db.execSQL(schema.getName());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(TABLE_SETTINGS);
            for (Migration2 schema : SCHEMAS) {
                schema.migrate(db, oldVersion, newVersion);
            }
        }
    }

    public static SQLiteDatabase database() {
        Helper h = helper;
        if (h == null) {
            synchronized (CacheDb.class) {
                h = helper;
                if (h == null) {
                    h = new Helper(ContextHolder.getContext());
                    helper = h;
                }
            }
        }
        return h.getWritableDatabase();
    }

    /** Closes the database; the next call opens it again (with the then current context). */
    public static void close() {
        synchronized (CacheDb.class) {
            if (helper != null) {
                helper.close();
                helper = null;
            }
        }
    }

    public static SqliteCacheStore settings() {
        return new SqliteCacheStore(database());
    }

    public static ExpStore experiments() {
        return new ExpStore(database());
    }

    // ---- experiments (ExperimentManager) ----

    /** Replaces the stored experiments with the list; false when the write failed. */
    public static boolean saveRecords(List<ConfigEntry> records) {
        try {
            return experiments().replaceAll(records);
        } catch (Exception e) {
            return false;
        }
    }

    public static Set<ConfigEntry> loadRecords() {
        try {
            return experiments().loadAll();
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /** Marks the stored rows of the entries as started (or not). */
    public static boolean upsertRecords(List<ConfigEntry> records, boolean started) {
        try {
            return experiments().updateFlags(records, started);
        } catch (Exception e) {
            return false;
        }
    }

    /** Drops the settings stored under these keys. */
    public static void purgeKeys(Set<String> keys) {
        try {
            settings().deleteKeys(keys);
        } catch (Exception ignored) {
        }
    }

    // ---- settings (ConfigStore) ----

    public static String loadEntry(String key) {
        try {
            return settings().getValueByKey(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveEntries(List<CacheEntry> entries) {
        try {
            settings().saveEntries(entries);
        } catch (Exception ignored) {
        }
    }

    /** The names of the stored settings files (table f). */
    public static List<String> loadAllKeys() {
        List<String> names = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database().query("f", new String[]{"f_n"}, null, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null) {
                    names.add(name);
                }
            }
        } catch (Exception e) {
            return Collections.emptyList();
        } finally {
            BaseSqliteStore.closeQuietly(cursor);
        }
        return names;
    }
}
