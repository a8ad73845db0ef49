package com.bramerel.edit.free.portrait.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.util.StringKeys;
import app.portrait.db.PortraitDao;
import app.portrait.db.PortraitDaoImpl;

public final class PortraitDatabase_Impl extends PortraitDatabase {
    public volatile PortraitDao portraitDao;

    public static List createCallbacksForCheck(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List dropCallbacksForCheck(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List createCallbacksForDispatch(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List createCallbacksForSize(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(PortraitDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    public static List openCallbacksForCheck(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List openCallbacksForDispatch(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static SupportSQLiteDatabase setDatabase(PortraitDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.mDatabase = db;
        return db;
    }

    public static List openCallbacksForSize(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List dropCallbacksForDispatch(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List dropCallbacksForSize(PortraitDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // com.bramerel.edit.free.portrait.database.PortraitDatabase
    public PortraitDao portraitDao() {
        PortraitDao portraitDao;
        if (this.portraitDao != null) {
            portraitDao = this.portraitDao;
        } else {
            synchronized (this) {
                if (this.portraitDao == null) {
                    this.portraitDao = new PortraitDaoImpl(this);
                }
                portraitDao = this.portraitDao;
            }
        }
        return portraitDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        InvalidationTracker _tmp = new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringKeys.decode(""));
        return _tmp;
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PortraitDao.class, PortraitDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> autoMigrationSpecsSet = new HashSet<>();
        return autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> migrations = Arrays.asList(new Migration[0]);
        return migrations;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringKeys.decode(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query(StringKeys.decode("")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringKeys.decode(""));
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringKeys.decode(""));
                db.execSQL(StringKeys.decode(""));
                db.execSQL(StringKeys.decode(""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringKeys.decode(""));
                List list = PortraitDatabase_Impl.dropCallbacksForCheck(PortraitDatabase_Impl.this);
                if (list != null) {
                    List list2 = PortraitDatabase_Impl.dropCallbacksForSize(PortraitDatabase_Impl.this);
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        List list3 = PortraitDatabase_Impl.dropCallbacksForDispatch(PortraitDatabase_Impl.this);
                        Object obj = list3.get(i);
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) obj;
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                PortraitDatabase_Impl.setDatabase(PortraitDatabase_Impl.this, db);
                PortraitDatabase_Impl.initInvalidationTracker(PortraitDatabase_Impl.this, db);
                List list = PortraitDatabase_Impl.openCallbacksForCheck(PortraitDatabase_Impl.this);
                if (list != null) {
                    List list2 = PortraitDatabase_Impl.openCallbacksForSize(PortraitDatabase_Impl.this);
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        List list3 = PortraitDatabase_Impl.openCallbacksForDispatch(PortraitDatabase_Impl.this);
                        Object obj = list3.get(i);
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) obj;
                        callback.onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List list = PortraitDatabase_Impl.createCallbacksForCheck(PortraitDatabase_Impl.this);
                if (list != null) {
                    List list2 = PortraitDatabase_Impl.createCallbacksForSize(PortraitDatabase_Impl.this);
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        Object obj = PortraitDatabase_Impl.createCallbacksForDispatch(PortraitDatabase_Impl.this).get(i);
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) obj;
                        callback.onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> pkColumnsHashMap = new HashMap<>(4);
                pkColumnsHashMap.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 1, null, 1));
                pkColumnsHashMap.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, 1));
                pkColumnsHashMap.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, 1));
                pkColumnsHashMap.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> pkForeignKeysSet = new HashSet<>(0);
                HashSet<TableInfo.Index> pkIndicesSet = new HashSet<>(0);
                TableInfo pkInfo = new TableInfo(StringKeys.decode(""), pkColumnsHashMap, pkForeignKeysSet, pkIndicesSet);
                TableInfo _existingPkInfo = TableInfo.read(db, StringKeys.decode(""));
                if (!pkInfo.equals(_existingPkInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, StringKeys.decode("") + pkInfo + StringKeys.decode("") + _existingPkInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringKeys.decode(""), StringKeys.decode(""));
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
