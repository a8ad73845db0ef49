/*
 * Defines a Room database over TemplateUseRecord entities and exposes one lazily built instance
 * per process. Companion.getDatabase returns the cached INSTANCE or builds it under a lock with
 * double-checked locking, and buildDatabase opens the named database file via the application
 * context.
 */
package com.bramerel.edit.free.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads.util.StringKeys;

import app.core.startup.main.template.record.TemplateUseRecord;
import app.template.usage.dao.TemplateUseRecordDao;

/**
 * Schema version 1 with exportSchema false, so Room writes no schema file for this database.
 */
@Database(entities = {TemplateUseRecord.class}, version = 1, exportSchema = false)

public abstract class TemplateDatabase extends RoomDatabase {
    public abstract TemplateUseRecordDao templateUseRecordDao();

    // Volatile so the lock-free first read in getDatabase sees a fully built instance published by
    // another thread.
    public static volatile TemplateDatabase INSTANCE;
    private static final String DB_NAME = StringKeys.decode("EQFmIDIVNUwmCD4YXDYCEw4=");

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final TemplateDatabase getDatabase( Context context) {
             TemplateDatabase db = INSTANCE;
            if (db != null) {
                return db;
            }
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized (this) {
                 TemplateDatabase t = INSTANCE;
                if (t != null) {
                    db = t;
                } else {
                     TemplateDatabase tdb = buildDatabase(context);
                    INSTANCE = tdb;
                    db = tdb;
                }
            }
            return db;
        }

        /**
         * Using the application context keeps a passed Activity from being retained;
         * fallbackToDestructiveMigration drops and recreates tables on a version change with no
         * migration, losing stored records.
         */
        public final TemplateDatabase buildDatabase( Context context) {
            return (TemplateDatabase) Room.databaseBuilder(
                    context.getApplicationContext(), TemplateDatabase.class, TemplateDatabase.DB_NAME
            ).fallbackToDestructiveMigration().build();
        }
    }
}
