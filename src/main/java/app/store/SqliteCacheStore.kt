/*
 * Reads, writes and deletes cache rows in SQLite table "a", matched by key column k and a
 * ModuleRecord.codec-encoded module name in m_n, with values kept as blobs decoded through
 * CacheEntry.codec. Every method swallows exceptions and falls back to null, an empty collection,
 * zero or an unfinished transaction. getValueByKey and saveEntries share the instance lock through
 * tryLock, so they give up rather than wait, while the delete and counter methods synchronize on
 * the class object instead. saveEntries calls getValue inside its transaction to choose between
 * insert and update.
 */
package app.store

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * SQLite 缓存存储
 */
class SqliteCacheStore(database: SQLiteDatabase) : BaseSqliteStore(database) {

    /**
     * Taken only with tryLock, so while one caller holds it, getValueByKey returns null and
     * saveEntries drops its batch instead of blocking.
     */
    val lock: Lock = ReentrantLock()

    fun getValue(module: String, key: String): String? {
        var cursor: Cursor? = null
        var result: String? = null
        try {
            cursor = database.query(
                "a",
                arrayOf("v"),
                "k=? AND m_n=?",
                arrayOf(key, ModuleRecord.codec.encode(module)),
                null,
                null,
                null
            )
            // Only the first matching row is decoded; no row, or a failed query or decode, leaves
            // the result null.
            if (cursor != null && cursor.moveToFirst()) {
                val bytes = cursor.getBlob(0)
                result = CacheEntry.codec.decode(bytes)
            }
        } catch (e: Exception) {
        } finally {
            closeQuietly(cursor)
        }
        return result
    }

    /**
     * 锁被占用时直接返回 null
     */
    @Synchronized
    fun getValueByKey(key: String): String? {
        // @Synchronized already serializes callers of this method, but tryLock still fails while
        // saveEntries holds the lock, and the caller then gets null just as for a missing key.
        if (lock.tryLock()) {
            var cursor: Cursor? = null
            var result: String? = null
            try {
                cursor =
                    database.query("a", arrayOf("v"), "k=?", arrayOf(key), null, null, null)
                // The match is by key alone, so when several modules store the same key the first
                // row the cursor returns wins.
                if (cursor != null && cursor.moveToFirst()) {
                    val bytes = cursor.getBlob(0)
                    result = CacheEntry.codec.decode(bytes)
                }
            } catch (e: Exception) {
            } finally {
                closeQuietly(cursor)
                // Runs only after a successful tryLock and sits in finally, so the lock is
                // released even when the query or decode throws.
                lock.unlock()
            }
            return result
        }
        return null
    }

    fun getAllValues(module: String, id: Long): Map<String, String?> {
        val map = HashMap<String, String?>()
        var cursor: Cursor? = null
        try {
            cursor = database.query(
                "a",
                arrayOf("k", "v"),
                "m_n=? AND ut=?",
                arrayOf(ModuleRecord.codec.encode(module), id.toString()),
                null,
                null,
                null
            )
            // Rows are those of one module whose ut column equals id as a string; a repeated key
            // overwrites the earlier value, and an exception mid-loop returns the entries read so
            // far.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val key = cursor.getString(0)
                    val bytes = cursor.getBlob(1)
                    val value = CacheEntry.codec.decode(bytes)
                    map[key] = value
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
        } finally {
            closeQuietly(cursor)
        }
        return map
    }

    /**
     * 获取指定键对应的模块名称
     */
    fun getModuleNames(keys: Set<String>): Set<String> {
        val set = LinkedHashSet<String>()
        var cursor: Cursor? = null
        // One placeholder per key, joined by OR: two keys give " k=?  OR  k=? ", bound to the keys
        // in set iteration order. With an empty set the selection string is empty.
        val builder = StringBuilder()
        for (key in keys) {
            if (builder.isNotEmpty()) {
                builder.append(" OR ")
            }
            builder.append(" k=? ")
        }
        try {
            cursor =
                database.query("a", arrayOf("m_n"), builder.toString(), keys.toTypedArray(), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Names come back exactly as stored in m_n, without decoding through
                    // ModuleRecord.codec; the LinkedHashSet drops duplicates and keeps first-seen
                    // order.
                    set.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
        } finally {
            closeQuietly(cursor)
        }
        return set
    }

    fun saveEntries(entries: List<CacheEntry>) {
        if (entries.isNotEmpty()) {
            // When the lock is busy the whole batch is dropped without notice.
            if (lock.tryLock()) {
                try {
                    database.beginTransaction()
                    for (entry in entries) {
                        // A null result, from a missing row or a failed read, leads to an insert;
                        // an equal stored value skips the write.
                        val str = getValue(entry.module, entry.key)
                        if (str == null) {
                            database.insert("a", null, entry.toContentValues())
                        } else if (!TextUtils.equals(entry.value, str)) {
                            database.update(
                                "a",
                                entry.toContentValues(),
                                "k=? AND m_n=?",
                                arrayOf(entry.key, ModuleRecord.codec.encode(entry.module))
                            )
                        }
                    }
                    // Any exception skips this, so the transaction ends without being marked
                    // successful.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                } finally {
                    // The transaction is ended before the lock is released.
                    super.endTransaction()
                    lock.unlock()
                }
            }
        }
    }

    fun deleteEntries(list: List<CacheEntry>?) {
        if (!list.isNullOrEmpty()) {
            // Locks the class object shared by all instances, not lock.
            synchronized(SqliteCacheStore::class.java) {
                try {
                    database.beginTransaction()
                    val it = list.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        database.delete(
                            "a",
                            "k=? AND m_n=?",
                            arrayOf(entry.key, ModuleRecord.codec.encode(entry.module))
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                } finally {
                    super.endTransaction()
                }
            }
        }
    }

    /**
     * Each key deletes its rows in every module, since m_n is not part of the condition.
     */
    fun deleteKeys(keys: Set<String>) {
        if (keys.isNotEmpty()) {
            synchronized(SqliteCacheStore::class.java) {
                try {
                    database.beginTransaction()
                    keys.forEach { key ->
                        database.delete("a", "k=? ", arrayOf(key))
                    }
                    database.setTransactionSuccessful()
                } catch (ignored: Exception) {
                } finally {
                    super.endTransaction()
                }
            }
        }
    }

    fun incrementCounts(map: Map<String, Int>?) {
        if (!map.isNullOrEmpty()) {
            synchronized(SqliteCacheStore::class.java) {
                try {
                    database.beginTransaction()
                    for ((key, value) in map) {
                        var cursor: Cursor? = null
                        // A failure for one key is caught here, so the other keys are still
                        // processed and the transaction can still be marked successful.
                        try {
                            cursor =
                                database.query(
                                    "a",
                                    arrayOf("v_c"),
                                    "k=?",
                                    arrayOf(key),
                                    null,
                                    null,
                                    null
                                )
                            if (cursor != null && cursor.moveToFirst()) {
                                // Adds the delta to the first row's count, for example a stored 3
                                // and a value of 2 write 5; keys with no row are skipped.
                                val updateCount = cursor.getInt(0) + value
                                val contentValue = ContentValues()
                                contentValue.put("v_c", Integer.valueOf(updateCount))
                                // The update matches on key alone, so every row with that key gets
                                // the sum computed from the first row.
                                database.update("a", contentValue, "k=?", arrayOf(key))
                            }
                        } catch (ignored: Exception) {
                        } finally {
                            closeQuietly(cursor)
                        }
                    }
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                } finally {
                    super.endTransaction()
                }
            }
        }
    }

    fun count(): Int {
        var cursor: Cursor? = null
        try {
            cursor = database.query("a", arrayOf<String?>("k"), null, null, null, null, null, null)
            // An empty table returns 0, as does any exception; otherwise the result is the number
            // of rows in the table.
            if (cursor == null || !cursor.moveToFirst()) {
                return 0
            }
            return cursor.count
        } catch (exception: Exception) {
        } finally {
            closeQuietly(cursor)
        }
        return 0
    }
}
