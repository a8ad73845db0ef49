package com.bramerel.edit.free.store.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
import app.data.room.CategoryDao;
import app.data.room.CategoryDaoImpl;
import app.data.room.SolidMaterialDao;
import app.data.room.SolidMaterialDaoImpl;

public final class SolidStoreDatabase_Impl extends SolidStoreDatabase {
  public volatile CategoryDao _categoryDao;

  public volatile SolidMaterialDao _solidMaterialDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringKeys.decode(""));
        _db.execSQL(StringKeys.decode(""));
        _db.execSQL(StringKeys.decode(""));
        _db.execSQL(StringKeys.decode(""));
        _db.execSQL(StringKeys.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringKeys.decode(""));
        _db.execSQL(StringKeys.decode(""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        SolidStoreDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo(StringKeys.decode(""), _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, StringKeys.decode(""));
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, StringKeys.decode("") + _infoCategory + StringKeys.decode("") + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSolidMaterial = new HashMap<String, TableInfo.Column>(15);
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolidMaterial.put(StringKeys.decode(""), new TableInfo.Column(StringKeys.decode(""), StringKeys.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolidMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolidMaterial = new HashSet<TableInfo.Index>(1);
        _indicesSolidMaterial.add(new TableInfo.Index(StringKeys.decode(""), true, Arrays.asList(StringKeys.decode("")), Arrays.asList(StringKeys.decode(""))));
        final TableInfo _infoSolidMaterial = new TableInfo(StringKeys.decode(""), _columnsSolidMaterial, _foreignKeysSolidMaterial, _indicesSolidMaterial);
        final TableInfo _existingSolidMaterial = TableInfo.read(_db, StringKeys.decode(""));
        if (! _infoSolidMaterial.equals(_existingSolidMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, StringKeys.decode("") + _infoSolidMaterial + StringKeys.decode("") + _existingSolidMaterial);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringKeys.decode(""), StringKeys.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringKeys.decode(""),
        StringKeys.decode(""));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringKeys.decode(""));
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

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SolidMaterialDao.class, SolidMaterialDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SolidMaterialDao solidMaterialDao() {
    if (_solidMaterialDao != null) {
      return _solidMaterialDao;
    } else {
      synchronized(this) {
        if(_solidMaterialDao == null) {
          _solidMaterialDao = new SolidMaterialDaoImpl(this);
        }
        return _solidMaterialDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }
}
