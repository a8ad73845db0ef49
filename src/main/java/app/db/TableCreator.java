package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.ads.util.StringKeys;

public class TableCreator {

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(StringKeys.decode("Ijh8FDkkSm0ULy0vGT4IGBxYORgEShF1MggOGRwjNS9+ED9BOmscICA4YHUmJDMZFDg1JXAbLjMvdBAjNUZSMBRBPnwNOUEkdgFNLz91GUEXC1UgCEE+fA05TT93HDw0LxE+CBhDGRojQSl2GystI3oBTTMvaRksIi8Qbg=="));
    }
}
