/*
 * Persists ConfigEntry objects in the exp table of a SQLite database. loadAll reads every row into
 * a set and splits the comma-joined cfg column back into values. replaceAll deletes and rewrites
 * the whole table in one transaction, joining values with commas. updateFlags rewrites only the wo
 * column for rows matched by fid, lid and vid. The wo column stores the persistent flag as 1 or 0.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ExpStore extends BaseSqliteStore {
    public ExpStore(SQLiteDatabase database) {
        super(database);
    }

    public final Set<ConfigEntry> loadAll() {
        // Returned even on failure, so callers get an empty or partly filled set rather than an
        // exception.
        HashSet<ConfigEntry> entries = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = this.database.query("exp", null, null, null, null, null, null);
            if (cursor == null) {
                return entries;
            }
            if (cursor.moveToFirst()) {
                // Column indexes are looked up once and reused for each row.
                int fidIndex = cursor.getColumnIndex("fid");
                int lidIndex = cursor.getColumnIndex("lid");
                int vidIndex = cursor.getColumnIndex("vid");
                int etIndex = cursor.getColumnIndex("et");
                int cfgIndex = cursor.getColumnIndex("cfg");
                int woIndex = cursor.getColumnIndex("wo");
                do {
                    // A cfg of "a,b" becomes the set {a, b}, and an empty cfg becomes a set
                    // holding one empty string.
                    String cfg = cursor.getString(cfgIndex);
                    // Rows equal under ConfigEntry.equals collapse into one entry in the HashSet.
                    entries.add(new ConfigEntry(cursor.getString(fidIndex), cursor.getString(lidIndex),
                            cursor.getString(vidIndex),
                            new HashSet<>(CollectionsKt.toList(StringsKt.split(cfg, new String[]{","}, false, 0))),
                            cursor.getLong(etIndex), cursor.getInt(woIndex) == 1));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // Any exception while reading stops the loop and keeps the entries gathered so far.
            if (cursor != null) {
                cursor.close();
                return entries;
            }
            return entries;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            // Throwables that are not Exceptions propagate after the cursor is closed.
            throw throwable;
        }
        cursor.close();
        return entries;
    }

    public final boolean replaceAll(List<ConfigEntry> list) {
        try {
            // Locking on the class object serializes replaceAll across all ExpStore instances.
            Object object = ExpStore.class;
            synchronized (object) {
                this.database.beginTransaction();
                // Clearing first means the table ends up holding only the given list; an empty
                // list leaves it empty.
                this.database.delete("exp", null, null);
                for (ConfigEntry item : list) {
                    SQLiteDatabase sQLiteDatabase = this.database;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fid", item.namespace);
                    contentValues.put("lid", item.label);
                    contentValues.put("vid", item.key);
                    contentValues.put("et", item.expiryTime);
                    contentValues.put("wo", item.persistent ? 1 : 0);
                    String string = ",";
                    // Joins values as "a,b" with no prefix, suffix or limit, matching the split in
                    // loadAll.
                    contentValues.put("cfg", CollectionsKt.joinToString(item.values, string, "", "", -1, "...", null));
                    sQLiteDatabase.insert("exp", null, contentValues);
                }
                this.database.setTransactionSuccessful();
            }
        } catch (Exception ex) {
            // Any failure returns false before the transaction is marked successful.
            return false;
        } finally {
            super.finishTransaction();
        }
        return true;
    }

    public final boolean updateFlags(List<ConfigEntry> list, boolean flagged) {
        // One ContentValues object serves every update, since only wo changes.
        ContentValues contentValues = new ContentValues();
        contentValues.put("wo", Integer.valueOf(flagged ? 1 : 0));
        try {
            this.database.beginTransaction();
            for (ConfigEntry configEntry : list) {
                SQLiteDatabase sQLiteDatabase = this.database;
                String string = "fid=? and lid=? and vid=?";
                String[] stringArray = new String[]{configEntry.namespace, configEntry.label, configEntry.key};
                // Rows with no match are left alone, and the entry still counts toward success.
                sQLiteDatabase.update("exp", contentValues, string, stringArray);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception ex) {
            return false;
        } finally {
            // The check keeps endTransaction from running when beginTransaction itself failed.
            if (this.database.inTransaction()) {
                this.database.endTransaction();
            }
        }
        return true;
    }
}
