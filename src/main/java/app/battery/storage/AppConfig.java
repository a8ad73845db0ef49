/*
 * Stores and reads serialized records in two SQLite tables through one shared helper. Table "a"
 * keeps BatteryRecord data blobs with a write time in "t1". Table "d" keeps FlatBuffers payloads
 * tagged with a type number in "t2", plus the same time column. Bulk inserts split lists into
 * batches of 80, each batch in its own transaction, so an earlier batch stays committed when a
 * later one fails. queryByTypes returns a Callback2 that groups parsed tables and their row ids by
 * type, plus ids of rows that were expired or could not be decoded, and deleteIds removes rows of
 * table "d" by "_ID".
 */
package app.battery.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.battery.model.MenuItem;
import app.battery.util.AdjustView;
import app.battery.util.FlatBufferHelper;
import app.battery.util.NetworkProbe;
import app.battery.util.ServiceManager;
import app.battery.schema.AudioSpectrumTable;
import app.battery.schema.Batch;
import app.battery.schema.ConfigRecord;
import app.battery.schema.Embedding;
import app.battery.schema.EventEntry;
import app.battery.schema.Label;
import app.battery.schema.Label2;
import app.battery.schema.Measurement;
import app.battery.schema.NamedVector;
import app.battery.schema.Product;
import app.battery.schema.SensorReading;
import app.battery.schema.SettingsTable;
import app.battery.schema.Unit;
import app.config2.ConfigDefaults;

public class AppConfig {

    /**
     * Single helper that every method asks for a readable or writable database; it is created once
     * per AppConfig.
     */
    public final DatabaseHelper dbHelper;

    public AppConfig(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Inserts records into the "a" table.
     *
     * @param database Database instance.
     * @param batteryRecords Records to save.
     * @param contentValues Database content values.
     */
    public final void insertRecords(SQLiteDatabase database, List<BatteryRecord> batteryRecords, ContentValues contentValues) {
        BatteryRecord batteryRecord;
        // The caller owns error handling: if an insert throws, this transaction stays open and is
        // never marked successful. The callers' finally blocks then end it, which rolls this batch
        // back.
        database.beginTransaction();
        for (int index = 0, size = batteryRecords.size(); index < size; index++) {
            batteryRecord = batteryRecords.get(index);
            contentValues.put("d", NetworkProbe.transformBytes(batteryRecord.getData()));
            contentValues.put("t1", FlatBufferHelper.currentTime());
            database.insert("a", null, contentValues);
            // Cleared after each insert because the same ContentValues object is reused for every
            // row and across batches, so no column carries over from the previous record.
            contentValues.clear();
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Stores the finished bytes of builder as one row of table "d" tagged with typeId, so
     * queryByTypes can later choose the matching FlatBuffers root type. Returns false when storage
     * is disabled, when encodeSafe yields null, or when any step throws (the exception is logged).
     * Returns true once the insert has been issued.
     */
    public boolean saveBuilder(FlatBufferBuilder builder, int typeId) {
        if (FlatBufferHelper.isDisabled()) {
            return false;
        }
        try {
            byte[] bytes = NetworkProbe.encodeSafe(FlatBufferHelper.toByteArray(builder));
            if (bytes != null) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("d", bytes);
                contentValues.put("t2", Integer.valueOf(typeId));
                contentValues.put("t1", FlatBufferHelper.currentTime());
                db.insert("d", null, contentValues);
                return true;
            }
        } catch (Exception exc) {
            AdjustView.logError(exc);
        }
        return false;
    }

    /**
     * Writes records to table "a", first emptying the table when replace is true. That delete runs
     * outside any transaction, so it stays in effect even if a later batch fails. Returns false
     * after logging any Throwable.
     */
    public boolean saveRecords(List<BatteryRecord> records, boolean replace) {
        if (FlatBufferHelper.isDisabled()) return false;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            if (replace) {
                database.delete("a", null, null);
            }
            ContentValues contentValues = new ContentValues();
            int size = records.size();
            int end = 80;
            if (size > 80) {
                // Insert in batches of 80 records.
                int next;
                // With 200 records the loop inserts [0,80), [80,160) and [160,200). After the last
                // batch, next is clamped to 200, start and end both become 200, and the loop
                // stops. Lists of 80 or fewer go through a single call.
                for (int start = 0; start < end; start = end, end = next) {
                    insertRecords(database, records.subList(start, end), contentValues);
                    next = end + 80;
                    if (next > size) {
                        next = size;
                    }
                }
            } else {
                insertRecords(database, records, contentValues);
            }
        } catch (Throwable err) {
            AdjustView.logError(err);
            return false;
        } finally {
            // Ends a transaction that insertRecords left open after throwing. Since it was never
            // marked successful, that batch is rolled back while earlier batches stay committed.
            if (database != null && database.inTransaction()) {
                try {
                    database.endTransaction();
                } catch (Exception ignore) {
                }
            }
        }
        return true;
    }

    /**
     * Applies deletions, then updates, then inserts to table "a", each step committed on its own,
     * so a failure in a later step leaves the earlier ones in place. Any list may be null or empty
     * to skip its step. Returns false after logging if anything throws.
     */
    public boolean applyChanges(ArrayList<BatteryRecord> newRecords, ArrayList<BatteryRecord> updatedRecords, ArrayList<BatteryRecord> removedRecords) {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            if (removedRecords != null && !removedRecords.isEmpty()) {
                // Builds one WHERE clause such as "_ID = 3 OR _ID = 7" from the records' ids and
                // removes them all in a single delete.
                StringBuilder builder = new StringBuilder();
                for (BatteryRecord record : removedRecords) {
                    if (builder.length() > 0) {
                        builder.append(" OR ");
                    }
                    builder.append("_ID").append(" = ").append(record.getId());
                }
                database.delete("a", builder.toString(), null);
            }
            if (updatedRecords != null && !updatedRecords.isEmpty()) {
                database.beginTransaction();
                for (BatteryRecord record : updatedRecords) {
                    byte[] bytes = NetworkProbe.transformBytes(record.getData());
                    // Records whose transformed data is null are left unchanged in the table.
                    if (bytes != null) {
                        contentValues.put("d", bytes);
                        contentValues.put("t1", FlatBufferHelper.currentTime());
                        database.update("a", contentValues, "_ID = " + record.getId(), null);
                        contentValues.clear();
                    }
                }
                database.setTransactionSuccessful();
                database.endTransaction();
            }
            if (newRecords != null && !newRecords.isEmpty()) {
                int size = newRecords.size();
                int end = 80;
                if (size > 80) {
                    // Insert in batches of 80 records, one transaction per batch.
                    int next;
                    // Same batch bounds as saveRecords, but here each batch runs inside its own
                    // transaction; records whose transformed data is null are skipped.
                    for (int start = 0; start < end; start = end, end = next) {
                        database.beginTransaction();
                        for (BatteryRecord record : newRecords.subList(start, end)) {
                            byte[] bytes = NetworkProbe.transformBytes(record.getData());
                            if (bytes != null) {
                                contentValues.put("d", bytes);
                                contentValues.put("t1", FlatBufferHelper.currentTime());
                                database.insert("a", null, contentValues);
                                contentValues.clear();
                            }
                        }
                        database.setTransactionSuccessful();
                        database.endTransaction();
                        next = end + 80;
                        if (next > size) {
                            next = size;
                        }
                    }
                } else {
                    // Lists of 80 or fewer are inserted in one transaction.
                    database.beginTransaction();
                    for (BatteryRecord record : newRecords) {
                        byte[] bytes = NetworkProbe.transformBytes(record.getData());
                        contentValues.put("t1", FlatBufferHelper.currentTime());
                        contentValues.put("d", bytes);
                        database.insert("a", null, contentValues);
                        contentValues.clear();
                    }
                    database.setTransactionSuccessful();
                    database.endTransaction();
                }
            }
        } catch (Exception err) {
            AdjustView.logError(err);
            return false;
        } finally {
            // Closes a transaction left open by a throw in the update or insert step, rolling back
            // only that step's current batch.
            if (database != null && database.inTransaction()) {
                try {
                    database.endTransaction();
                } catch (Exception ignore) {
                }
            }
        }
        return true;
    }

    /**
     * Reads every row of table "d" whose "t2" matches one of typeIds and parses each blob with the
     * FlatBuffers root type for its number. For example, {1, 9} gives the clause "t2 = 1 OR t2 =
     * 9". Always returns a Callback2, holding partial results if the query throws midway.
     */
    public Callback2 queryByTypes(int[] typeIds) {
        SparseArray<ArrayList<Table>> sparseArray = new SparseArray<>();
        SparseArray<HashSet<Integer>> idSets = new SparseArray<>();
        ArrayList<Integer> unparsedIds = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i : typeIds) {
            if (builder.length() > 0) {
                builder.append(" OR ");
            }
            builder.append("t2").append(" = ").append(i);
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            cursor = db.query("d", null, builder.toString(), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long timestamp = cursor.getLong(cursor.getColumnIndex("t1"));
                    int typeId = cursor.getInt(cursor.getColumnIndex("t2"));
                    int recordId = cursor.getInt(cursor.getColumnIndex("_ID"));
                    // Rows that FlatBufferHelper reports as expired for their type are not
                    // decoded; their ids go to unparsedIds. The continue moves on to moveToNext
                    // rather than leaving the loop.
                    if (FlatBufferHelper.isCacheExpired(timestamp, typeId)) {
                        unparsedIds.add(recordId);
                        continue;
                    }
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("d"));
                    // Entries that fail to decode or parse are skipped silently.
                    try {
                        byte[] bytes;
                        Table result;
                        bytes = NetworkProbe.decodeBytes(blob);
                        // A blob that decodes to null is also reported through unparsedIds.
                        if (bytes == null) {
                            unparsedIds.add(recordId);
                            continue;
                        }
                        // Type numbers 6, 7 and 8 all parse as ConfigRecord. A number with no case
                        // gives null, so such a row appears neither in the results nor in
                        // unparsedIds.
                        switch (typeId) {
                            case 1:
                                result = AudioSpectrumTable.getRootAsAudioSpectrumTable(ByteBuffer.wrap(bytes));
                                break;
                            case 2:
                                result = NamedVector.getRootAsNamedVector(ByteBuffer.wrap(bytes));
                                break;
                            case 3:
                                result = Unit.getRootAsUnit(ByteBuffer.wrap(bytes));
                                break;
                            case 4:
                                result = Product.getRootAsProduct(ByteBuffer.wrap(bytes));
                                break;
                            case 5:
                                result = SensorReading.getRootAsSensorReading(ByteBuffer.wrap(bytes));
                                break;
                            case 17:
                                result = Measurement.getRootAsMeasurement(ByteBuffer.wrap(bytes));
                                break;
                            case 18:
                                result = Embedding.getRootAsEmbedding(ByteBuffer.wrap(bytes));
                                break;
                            case 21:
                                result = Label.getRootAsLabel(ByteBuffer.wrap(bytes));
                                break;
                            case 20:
                                result = app.battery.schema.MenuItem.getRootAsMenuItem(ByteBuffer.wrap(bytes));
                                break;
                            case 25:
                                result = EventEntry.getRootAsEventEntry(ByteBuffer.wrap(bytes));
                                break;
                            case 9:
                                result = Batch.getRootAsBatch(ByteBuffer.wrap(bytes));
                                break;
                            case 6:
                            case 7:
                            case 8:
                                result = ConfigRecord.getRootAsConfigRecord(ByteBuffer.wrap(bytes));
                                break;
                            case 26:
                                result = SettingsTable.getRootAsSettingsTable(ByteBuffer.wrap(bytes));
                                break;
                            case 24:
                                result = Label2.getRootAsLabel2(ByteBuffer.wrap(bytes));
                                break;
                            default:
                                result = null;
                                break;
                        }
                        // Parsed tables and their row ids are grouped under the same type key, so
                        // the caller gets both the data and the rows it came from.
                        if (result != null) {
                            ArrayList<Table> list = sparseArray.get(typeId);
                            if (list == null) {
                                list = new ArrayList<Table>();
                                sparseArray.put(typeId, list);
                            }
                            list.add(result);

                            HashSet<Integer> set = idSets.get(typeId);
                            if (set == null) {
                                set = new HashSet<>();
                                idSets.put(typeId, set);
                            }
                            set.add(recordId);
                        }
                    } catch (Exception ignore) {
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception exc) {
            AdjustView.logError(exc);
        } finally {
            if (cursor != null) cursor.close();
        }
        Callback2 callback = new Callback2(sparseArray, idSets);
        // unparsedIds stays null on the result when no row was expired or undecodable.
        if (unparsedIds.size() > 0) {
            callback.setUnparsedIds(unparsedIds);
        }
        return callback;
    }

    /**
     * Loads all rows of table "a" as BatteryRecords carrying their "_ID". Each blob is passed
     * through NetworkProbe.transformBytes, and rows where that yields null are skipped. On error
     * the exception is logged and the records read so far are returned.
     */
    public List<BatteryRecord> loadAll() {
        List<BatteryRecord> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = dbHelper.getReadableDatabase().query("a", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                int columnIndex = cursor.getColumnIndex("d");
                byte[] blob = cursor.getBlob(columnIndex);
                int idIndex = cursor.getInt(cursor.getColumnIndex("_ID"));
                byte[] data = NetworkProbe.transformBytes(blob);
                if (data != null) {
                    result.add(new BatteryRecord(data, idIndex));
                }
                } while (cursor.moveToNext());
            }
        } catch (Exception exc) {
            AdjustView.logError(exc);
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /**
     * Appends menu items to table "d" in batches of 80 via insertMenuItems, using the same loop
     * bounds as saveRecords; unlike saveRecords it never clears existing rows. Returns false when
     * storage is disabled or after logging an exception.
     */
    public boolean saveMenuItems(List<MenuItem> menuItems) {
        if (FlatBufferHelper.isDisabled()) return false;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            int size = menuItems.size();
            int end = 80;
            if (size > 80) {
                // Insert in batches of 80 items.
                int next;
                for (int start = 0; start < end; start = end, end = next) {
                    insertMenuItems(database, menuItems.subList(start, end), contentValues);
                    next = end + 80;
                    if (next > size) {
                        next = size;
                    }
                }
            } else {
                insertMenuItems(database, menuItems, contentValues);
            }
        } catch (Exception exc) {
            AdjustView.logError(exc);
            return false;
        } finally {
            if (database != null && database.inTransaction()) {
                try {
                    database.endTransaction();
                } catch (Exception ignore) {
                }
            }
        }
        return true;
    }

    /**
     * Inserts a list of menu items into the database.
     *
     * @param database The SQLite database.
     * @param menuItems The list of menu items to insert.
     * @param contentValues Reusable ContentValues.
     */
    public final void insertMenuItems(SQLiteDatabase database, List<MenuItem> menuItems, ContentValues contentValues) {
        // The limit is read once per batch and compared against the lengths of each item's key and
        // label.
        int limit = ConfigDefaults.requestLimit.getValue();
        ServiceManager serviceManager = ServiceManager.getInstance();
        database.beginTransaction();
        for (MenuItem menuItem : menuItems) {
            int key = menuItem.getKey().length;
            int label = menuItem.getLabel().length;
            // An item is skipped when either length exceeds the limit; a length equal to the limit
            // is accepted. The report string carries both lengths: a key of 300 and a label of 12
            // give "a_u_t_x300_12".
            if (key > limit || label > limit) {
                // Report items whose key or label is longer than the limit.
                AdjustView.reportIssue(ServiceManager.getInstance(), "a_u_t_x" + key + "_" + label);
            } else if (!FlatBufferHelper.isBlocked(serviceManager, menuItem, "st")) {
                byte[] payload = NetworkProbe.encodeSafe(menuItem.getPayload());
                if (payload != null) {
                    contentValues.put("d", payload);
                    // Stored with type 9, which queryByTypes parses as a Batch table.
                    contentValues.put("t2", Integer.valueOf(9));
                    contentValues.put("t1", FlatBufferHelper.currentTime());
                    database.insert("d", null, contentValues);
                    contentValues.clear();
                }
            }
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Deletes rows of table "d" by "_ID", such as ids gathered in Callback2's unparsedIds or
     * idSets. Does nothing for a null or empty list, and logs errors instead of throwing them.
     */
    public void deleteIds(ArrayList<Integer> ids) {
        if (ids == null) return;
        int size = ids.size();
        if (size == 0) return; 
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            StringBuilder builder = new StringBuilder();
            // Lists of more than 100 ids are removed in several delete statements; up to 100 ids
            // go into one statement.
            if (size > 100) {
                for (int index = 0; index < size; index++) {
                    if (builder.length() > 0) {
                        builder.append(" OR ");
                    }
                    builder.append("_ID").append(" = ").append(ids.get(index).intValue());
                    // Flushes whenever the index is a multiple of 100, so the first delete covers
                    // only the id at index 0 and later ones cover 100 ids each. With 250 ids the
                    // groups are index 0, 1–100 and 101–200, and the leftover 201–249 is deleted
                    // after the loop.
                    if (index % 100 == 0) {
                        database.delete("d", builder.toString(), null);
                        builder.delete(0, builder.length());
                    }
                }
                if (builder.length() > 0) {
                    database.delete("d", builder.toString(), null);
                    builder.delete(0, builder.length());
                }
            } else {
                for (Integer id : ids) {
                    if (builder.length() > 0) {
                        builder.append(" OR ");
                    }
                    builder.append("_ID").append(" = ").append(id.intValue());
                }
                database.delete("d", builder.toString(), null);
            }
        } catch (Exception exc) {
            AdjustView.logError(exc);
        } finally {
            if (database != null && database.inTransaction()) {
                try {
                    database.endTransaction();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Result of queryByTypes. tables and idSets are keyed by the same type number. unparsedIds
     * lists row ids of table "d" that were expired or undecodable, or is null when there were
     * none.
     */
    public static class Callback2 {
        public final SparseArray<HashSet<Integer>> idSets;
        public SparseArray<ArrayList<Table>> tables;
        public ArrayList<Integer> unparsedIds;

        public Callback2(SparseArray<ArrayList<Table>> tables, SparseArray<HashSet<Integer>> idSets) {
            this.tables = tables;
            this.idSets = idSets;
        }

        @Override
        public String toString() {
            return super.toString();
        }

        @NonNull
        public SparseArray<ArrayList<Table>> getTables() {
            return tables;
        }

        public void setUnparsedIds(ArrayList unparsedIds) {
            this.unparsedIds = unparsedIds;
        }

        public SparseArray<HashSet<Integer>> getIdSets() {
            return idSets;
        }

        public ArrayList<Integer> getUnparsedIds() {
            return unparsedIds;
        }
    }
}
