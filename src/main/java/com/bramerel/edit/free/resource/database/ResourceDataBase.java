package com.bramerel.edit.free.resource.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.resource.lock.ResourceLock;
import app.resource.lock.ResourceLockDao;

/**
 * The database of the user's resource unlocks.
 */
@Database(entities = {ResourceLock.class}, version = 1, exportSchema = false)
public abstract class ResourceDataBase extends RoomDatabase {
    public static final String NAME = "resource_lock.db";
    public static volatile ResourceDataBase instance;
    public static final Companion Companion = new Companion();

    public abstract ResourceLockDao resourceLockDao();

    public static final class Companion {
        public ResourceDataBase getInstance(Context context) {
            ResourceDataBase db = instance;
            if (db == null) {
                synchronized (ResourceDataBase.class) {
                    db = instance;
                    if (db == null) {
                        db = Room.databaseBuilder(context.getApplicationContext(), ResourceDataBase.class, NAME)
                                .allowMainThreadQueries()
                                .build();
                        instance = db;
                    }
                }
            }
            return db;
        }
    }
}
