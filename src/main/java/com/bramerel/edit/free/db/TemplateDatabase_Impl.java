package com.bramerel.edit.free.db;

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
import app.template.usage.dao.TemplateUseRecordDao;
import app.template.usage.dao.TemplateUseRecordDaoImpl;

public final class TemplateDatabase_Impl extends TemplateDatabase {
   public volatile TemplateUseRecordDao templateUseRecordDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL(StringKeys.decode(""));
            database.execSQL(StringKeys.decode(""));
            database.execSQL(StringKeys.decode(""));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL(StringKeys.decode(""));
            List callbacks = TemplateDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)TemplateDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            List callbacks = TemplateDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)TemplateDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            TemplateDatabase_Impl.this.mDatabase = database;
            TemplateDatabase_Impl.this.internalInitInvalidationTracker(database);
            List callbacks = TemplateDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)TemplateDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap columns = new HashMap(12);
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 1, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, (String)null, 1));
            columns.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo(StringKeys.decode(""), columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(database, StringKeys.decode(""));
            if (!expected.equals(existing)) {
               StringBuilder message = new StringBuilder();
               message.append(StringKeys.decode(""));
               message.append(expected);
               message.append(StringKeys.decode(""));
               message.append(existing);
               return new RoomOpenHelper.ValidationResult(false, message.toString());
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, StringKeys.decode(""), StringKeys.decode(""));
      return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, StringKeys.decode(""));
   }

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         database.execSQL(StringKeys.decode(""));
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         database.query(StringKeys.decode("")).close();
         if (!database.inTransaction()) {
            database.execSQL(StringKeys.decode(""));
         }

      }

   }

   @Override
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(TemplateUseRecordDao.class, TemplateUseRecordDaoImpl.getRequiredConverters());
      return converters;
   }

   @Override
   public TemplateUseRecordDao templateUseRecordDao() {
      if (this.templateUseRecordDao != null) {
         return this.templateUseRecordDao;
      }
      // lazily created once, guarded by double-checked locking
      synchronized(this) {
         if (this.templateUseRecordDao == null) {
            this.templateUseRecordDao = new TemplateUseRecordDaoImpl(this);
         }
         return this.templateUseRecordDao;
      }
   }
}
