package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import app.ads.util.StringKeys;

import app.net.signing.AppHelper;
import app.cache.db.CacheDbHelper;

public class DbProvider extends ContentProvider {

    /**
     * Static, so every instance shares the paths that onCreate registers.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static Uri getOtherTableUri(Context context) {
        return getUriForType(context, TYPE_OTHER_TABLE);
    }

    public static Uri getKeyValueTableUri(Context context) {
        return getUriForType(context, TYPE_KEY_VALUE_TABLE);
    }

    /**
     * Any type other than the three known ones falls back to the default table path.
     */
    public static Uri getUriForType(Context context, int type) {
        Uri uri = getBaseUri(context);

        if (type == TYPE_DEFAULT_TABLE) {
            uri = Uri.withAppendedPath(uri, StringKeys.decode("AAlaOhgPHg=="));
        } else if (type == TYPE_OTHER_TABLE) {
            uri = Uri.withAppendedPath(uri, StringKeys.decode("FBlcJzIIBF86"));
        } else if (type == TYPE_KEY_VALUE_TABLE) {
            uri = Uri.withAppendedPath(uri, StringKeys.decode("EgJYJwg+DlghDA=="));
        } else {
            uri = Uri.withAppendedPath(uri, StringKeys.decode("AAlaOhgPHg=="));
        }

        return uri;
    }

    public static Uri getDefaultTableUri(Context context) {
        return getUriForType(context, TYPE_DEFAULT_TABLE);
    }

    public static Uri getBaseUri(Context context) {
        String authority = getAuthority(context);
        return Uri.parse(StringKeys.decode("AgVXIQgPHgN6Qg==") + authority);
    }

    /**
     * Built from the package name, so each app that includes this provider gets its own authority.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + StringKeys.decode("Tw5b");
    }

    public static volatile Boolean enabled = null;

    public SQLiteOpenHelper dbHelper = null;
    public HashMap<String, String> cache = new HashMap<>();

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        uriMatcher.addURI(authority, StringKeys.decode("AAlaOhgPHg=="), TYPE_DEFAULT_TABLE);
        uriMatcher.addURI(authority, StringKeys.decode("FBlcJzIIBF86"), TYPE_OTHER_TABLE);
        uriMatcher.addURI(authority, StringKeys.decode("EgJYJwg+DlghDA=="), TYPE_KEY_VALUE_TABLE);
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return StringKeys.decode("FwRdewwPDks6BAVEWiAfEgVLewQVD1R6Gw8OFzQOAgVMOxkS");
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int delete = db.delete(tableName, selection, selectionArgs);

            // A delete with arguments evicts only the first argument's key. A delete without
            // arguments empties the whole cache, so the next read reloads it from the table.
            if (TextUtils.equals(tableName, StringKeys.decode("EgJYJwg+DlghDA=="))) {
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    if (cache != null) {
                        cache.remove(selectionArgs[0]);
                    }
                    loadCache(db, uri);
                } else {
                    if (cache != null) {
                        cache.clear();
                    }
                }
            }
            return delete;
        } catch (Exception e) {
            // Any failure, including a missing table, comes back as -1 rather than an exception.
            return -1;
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            if (uriMatcher.match(uri) == TYPE_KEY_VALUE_TABLE) {
                String key = String.valueOf(values.get(StringKeys.decode("EjVS")));
                String value = String.valueOf(values.get(StringKeys.decode("EjVP")));

                // The cache is filled before the put. loadCache reads the table only while the
                // cache is empty, so a cache holding just this one entry would never pick up the
                // stored rows.
                if (cache == null || cache.isEmpty()) {
                    loadCache(db, uri);
                }
                cache.put(key, value);
            }
            // Replaces any existing row that conflicts on a unique constraint instead of failing.
            long insert = db.replaceOrThrow(tableName, null, values);
            if (insert < 0) {
                return null;
            }
            // The returned URI always uses the default table path with the new row id, whichever
            // table was written.
            return Uri.withAppendedPath(getDefaultTableUri(getContext()), String.valueOf(insert));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * These match the codes registered with uriMatcher in onCreate.
     */
    private static final int TYPE_DEFAULT_TABLE = 0;
    private static final int TYPE_OTHER_TABLE = 1;
    private static final int TYPE_KEY_VALUE_TABLE = 2;

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tableName = getTableName(uri);
        if (!tableName.equals(StringKeys.decode("EgJYJwg+DlghDA=="))) {
            try {
                ensureDbHelper();
                return dbHelper.getWritableDatabase().query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            } catch (Exception ignored) {
                return null;
            }
        }
        // The key-value table is answered from the in-memory cache
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            loadCache(db, uri);
            // Only the first argument is looked up. The result is one row with one column, and
            // that value is null when the key is absent. Without arguments the caller gets null.
            if (selectionArgs != null && selectionArgs.length >= 1) {
                MatrixCursor mc = new MatrixCursor(new String[]{StringKeys.decode("EjVP")});
                mc.addRow(new Object[]{cache.get(selectionArgs[0])});
                return mc;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            int update = db.update(tableName, values, selection, selectionArgs);
            if (uriMatcher.match(uri) == TYPE_KEY_VALUE_TABLE && cache != null) {
                cache.clear();
            }
            return update;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Anything that is not the other table or the key-value table, including a URI that matches
     * nothing, maps to the default table.
     */
    public final String getTableName(Uri uri) {
        int type = uriMatcher.match(uri);
        return StringKeys.decode(type == TYPE_OTHER_TABLE ? "FBlcJzIIBF86" : (type == TYPE_KEY_VALUE_TABLE ? "EgJYJwg+DlghDA==" : "AAlaOhgPHg=="));
    }

    // Fills the cache from the table only while it is empty
    public final void loadCache(SQLiteDatabase db, Uri uri) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        if (cache.isEmpty()) {
            Cursor cursor = db.query(getTableName(uri), null, null, null,
                    null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String key = cursor.getString(cursor.getColumnIndex(StringKeys.decode("EjVS")));
                            String value = cursor.getString(cursor.getColumnIndex(StringKeys.decode("EjVP")));
                            cache.put(key, value);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception ignored) {
                } finally {
                    AppHelper.closeCursor(cursor);
                }
            }
        }
    }

    /**
     * The helper is created lazily on first access, not in onCreate.
     */
    public final void ensureDbHelper() {
        if (dbHelper == null) {
            dbHelper = new CacheDbHelper(getContext());
        }
    }
}
