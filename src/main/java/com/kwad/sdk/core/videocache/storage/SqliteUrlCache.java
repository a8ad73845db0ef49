package com.kwad.sdk.core.videocache.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.UrlEntry;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.utils.FileUtils;

import app.ads.util.StringKeys;

public final class SqliteUrlCache extends SQLiteOpenHelper implements PushController {
    public static final String[] projection = {StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")};

    public SqliteUrlCache(Context context) {
        super(context, StringKeys.decode(""), null, 1);
        FileUtils.checkNotNull(context);
    }

    public static ContentValues toContentValues(UrlEntry urlEntry) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringKeys.decode(""), urlEntry.url);
        contentValues.put(StringKeys.decode(""), Long.valueOf(urlEntry.cacheTime));
        contentValues.put(StringKeys.decode(""), urlEntry.mimeType);
        return contentValues;
    }

    public static UrlEntry fromCursor(Cursor cursor) {
        return new UrlEntry(cursor.getString(cursor.getColumnIndexOrThrow(StringKeys.decode(""))), cursor.getLong(cursor.getColumnIndexOrThrow(StringKeys.decode(""))), cursor.getString(cursor.getColumnIndexOrThrow(StringKeys.decode(""))));
    }

    @Override // com.kwad.sdk.core.videocache.storage.PushController
    public final void save(String str, UrlEntry urlEntry) {
        FileUtils.checkNotNull(str, urlEntry);
        boolean exists = find(str) != null;
        ContentValues contentValues = toContentValues(urlEntry);
        if (exists) {
            getWritableDatabase().update(StringKeys.decode(""), contentValues, StringKeys.decode(""), new String[]{str});
        } else {
            getWritableDatabase().insert(StringKeys.decode(""), null, contentValues);
        }
    }

    @Override // com.kwad.sdk.core.videocache.storage.PushController
    public final UrlEntry find(String str) {
        FileUtils.checkNotEmpty(str);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringKeys.decode(""), projection, StringKeys.decode(""), new String[]{str}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return fromCursor(cursor);
        } finally {
            IoUtils2.closeQuietly(cursor);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        FileUtils.checkNotNull(database);
        database.execSQL(StringKeys.decode(""));
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        throw new IllegalStateException(StringKeys.decode(""));
    }
}
