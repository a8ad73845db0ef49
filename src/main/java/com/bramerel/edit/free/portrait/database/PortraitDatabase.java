package com.bramerel.edit.free.portrait.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads.util.StringKeys;
import app.portrait.db.PortraitBean;
import app.portrait.db.PortraitDao;

import runtime.support.internal.ConstructorMarker;

@Database(entities = PortraitBean.class, exportSchema = false, version = 1)
public abstract class PortraitDatabase extends RoomDatabase {

    public static final class Companion {
        public Companion() {
        }

        public final PortraitDatabase buildDatabase(Context context) {
            RoomDatabase build = Room.databaseBuilder(context.getApplicationContext(), PortraitDatabase.class, StringKeys.decode("ER5NeAkD")).build();
            return (PortraitDatabase) build;
        }

        // Double-checked locking around the shared volatile instance.
        public final PortraitDatabase getDatabase(Context context) {
            PortraitDatabase portraitDatabase = PortraitDatabase.getInstance();
            if (portraitDatabase == null) {
                synchronized (this) {
                    portraitDatabase = PortraitDatabase.getInstance();
                    if (portraitDatabase == null) {
                        portraitDatabase = PortraitDatabase.COMPANION.buildDatabase(context);
                        PortraitDatabase.setInstance(portraitDatabase);
                    }
                }
            }
            return portraitDatabase;
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public static volatile PortraitDatabase instance;

    public static final Companion COMPANION;

    static {
        StringKeys.decode("ER5NeAkD");
        COMPANION = new Companion(null);
    }

    public static final PortraitDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(PortraitDatabase portraitDatabase) {
        instance = portraitDatabase;
    }

    public abstract PortraitDao portraitDao();
}
