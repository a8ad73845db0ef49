package com.bramerel.edit.free.store.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads.util.StringKeys;
import app.data.room.CategoryDao;
import app.data.room.PeltaDex;
import app.data.room.SolidMaterial;
import app.data.room.SolidMaterialDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(entities = {PeltaDex.class, SolidMaterial.class}, version = 1, exportSchema = false)
public abstract class SolidStoreDatabase extends RoomDatabase {
    public static volatile SolidStoreDatabase instance;
    public static final Companion Companion;

    static {
        StringKeys.decode("EQFMeB4VR103");
        Companion = new Companion(null);
    }

    public static final SolidStoreDatabase getCachedInstance() {
        return instance;
    }

    public static final void setCachedInstance(SolidStoreDatabase database) {
        instance = database;
    }

    public abstract CategoryDao categoryDao();

    public abstract SolidMaterialDao solidMaterialDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final SolidStoreDatabase getInstance(Context context) {
            SolidStoreDatabase solidStoreDatabase = SolidStoreDatabase.getCachedInstance();
            if (solidStoreDatabase == null) {
                synchronized (this) {
                    solidStoreDatabase = SolidStoreDatabase.getCachedInstance();
                    if (solidStoreDatabase == null) {
                        solidStoreDatabase = SolidStoreDatabase.Companion.buildDatabase(context);
                        Companion companion = SolidStoreDatabase.Companion;
                        SolidStoreDatabase.setCachedInstance(solidStoreDatabase);
                    }
                }
            }
            return solidStoreDatabase;
        }

        public final SolidStoreDatabase buildDatabase(Context context) {
            return (SolidStoreDatabase) Room.databaseBuilder(context.getApplicationContext(), SolidStoreDatabase.class,
                    StringKeys.decode("EQFMeB4VR103")).allowMainThreadQueries()
                    .build();
        }
    }

    public app.data.room.SolidMaterialDao materialDao() {
        return solidMaterialDao();
    }
}
