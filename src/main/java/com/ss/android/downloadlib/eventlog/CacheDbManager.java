package com.ss.android.downloadlib.eventlog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class CacheDbManager {

    public static volatile CacheDbManager instance;

    public SQLiteDatabase database;

    public CacheDbManager() {
        SQLiteOpenHelper dbHelper = new EventDbHelper(DownloadGlobals.getContext());
        try {
            database = dbHelper.getWritableDatabase();
        } catch (Throwable throwable) {
            ExceptionMonitor.getInstance().reportThrowable(throwable, StringDecoder2.decode(""));
        }
    }

    public static CacheDbManager getInstance() {
        if (instance == null) {
            synchronized (CacheDbManager.class) {
                if (instance == null) {
                    instance = new CacheDbManager();
                }
            }
        }

        return instance;
    }

    public boolean isTypeOneEnabled() {
        int typeSetting = DownloadSetting.obtainGlobal().optInt(StringDecoder2.decode(""), 0);
        return typeSetting == 1;
    }

    public boolean isTypeTwoEnabled() {
        int typeSetting = DownloadSetting.obtainGlobal().optInt(StringDecoder2.decode(""), 0);
        return typeSetting == 2;
    }

    // Removes records of this ad and tag that are older than 14 days
    private void deleteRecord(long adId, String logExtra) {
        if (database == null || !database.isOpen() || adId <= 0 || TextUtils.isEmpty(logExtra)) {
            return;
        }

        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String tag = logExtraJson.optString(StringDecoder2.decode(""));
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            String whereClause = StringDecoder2.decode("");
            String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis() - (14 * 24 * 60 * 60 * 1000)), String.valueOf(adId), tag};
            database.delete(StringDecoder2.decode(""), whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasRecord(long adId, String logExtra) {
        if (database == null || !database.isOpen() || adId <= 0 || TextUtils.isEmpty(logExtra)) {
            return false;
        }
        Cursor cursor = null;
        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String tag = logExtraJson.optString(StringDecoder2.decode(""));
            if (TextUtils.isEmpty(tag)) {
                return false;
            }
            String whereClause = StringDecoder2.decode("");

            String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis() - (14 * 24 * 60 * 60 * 1000)), String.valueOf(adId), tag};
            cursor = database.query(StringDecoder2.decode(""), EventDbHelper.tableStatements, whereClause, whereArgs, null, null, null, null);
            int cursorCount = cursor.getCount();
            if (cursorCount > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return false;
    }

    public void insertRecord(long adId, String logExtra) {
        if (database == null || !database.isOpen() || adId <= 0 || TextUtils.isEmpty(logExtra)) {
            return;
        }
        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String tag = logExtraJson.optString(StringDecoder2.decode(""));
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put(StringDecoder2.decode(""), adId);
            values.put(StringDecoder2.decode(""), tag);
            values.put(StringDecoder2.decode(""), System.currentTimeMillis());
            database.insert(StringDecoder2.decode(""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        deleteRecord(adId, logExtra);
    }
}
