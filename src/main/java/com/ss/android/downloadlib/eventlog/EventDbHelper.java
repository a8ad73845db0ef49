package com.ss.android.downloadlib.eventlog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class EventDbHelper extends SQLiteOpenHelper {

    public static final String[] tableStatements = {
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
    };


    public EventDbHelper(@Nullable Context context) {
        super(context, StringKeys.decode(""), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringKeys.decode(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringKeys.decode(""));
        onCreate(db);
    }
}
