/*
 * Reads and fully rewrites the "aa" table of cache rows. loadRows builds one CacheRow per cursor
 * position and returns what it collected, which is an empty list if the query fails. saveRows
 * clears the table and inserts every given row in one transaction, under a class-wide lock, so
 * saves from different instances do not interleave.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lang.CallbackResult;

import java.util.ArrayList;
import java.util.List;

public final class CacheRowStore extends BaseSqliteStore {

    public CacheRowStore(SQLiteDatabase database) {
        super(database);
    }

    /** Loads all cache rows. */
    public final List<CacheRow> loadRows() {
        List<CacheRow> rows = new ArrayList<CacheRow>();
        Cursor cursor = null;
        try {
            // Null columns and selection return every column of every row.
            cursor = database.query("aa", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    rows.add(new CacheRow(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            BaseSqliteStore.closeQuietly(cursor);
        }
        return rows;
    }

    /** Replaces all cache rows with the provided list. */
    public final void saveRows(List<CacheRow> rows) {
        // A null list leaves the table unchanged, while an empty list deletes every row.
        if (rows == null) {
            return;
        }
        // Locking on the class object rather than on this serializes saves across all
        // CacheRowStore instances.
        synchronized (CacheRowStore.class) {
            try {
                System.currentTimeMillis();
                database.beginTransaction();
                // Deleting before inserting makes the save a full replacement; both happen in one
                // transaction, so a failure before setTransactionSuccessful rolls back and keeps
                // the old rows.
                database.delete("aa", null, null);
                for (CacheRow item : rows) {
                    ContentValues values = new ContentValues();
                    // Each column name is a short alias for the CacheRow field it stores, twenty
                    // columns in all.
                    values.put("p", item.path);
                    values.put("vn", item.versionName);
                    values.put("vc", item.versionCode);
                    values.put("d_u", item.downloadUrl);
                    values.put("d_m", item.downloadMd5);
                    values.put("d_s", item.dataSize);
                    values.put("m_d", item.metaData);
                    values.put("t1", item.title1);
                    values.put("t2", item.title2);
                    values.put("i_u", item.iconUrl);
                    values.put("b", item.bannerUrl);
                    values.put("a", item.appName);
                    values.put("f", item.format);
                    values.put("ts", item.timestamp);
                    values.put("n_i_u", item.newIconUrl);
                    values.put("n_t1", item.newTitle1);
                    values.put("n_t2", item.newTitle2);
                    values.put("a_l", item.appLabel);
                    values.put("a_i", item.appIcon);
                    values.put("s", item.state);
                    database.insert("aa", null, values);
                }
                database.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                // endTransaction runs in finally so the transaction is always closed, and it
                // commits only if setTransactionSuccessful was reached.
                super.endTransaction();
            }
            CallbackResult result = CallbackResult.INSTANCE;
        }
    }
}
