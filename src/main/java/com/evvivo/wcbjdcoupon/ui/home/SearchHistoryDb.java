package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The search history in SQLite: one row a keyword (no duplicates), newest first, at most MAX kept. */
public class SearchHistoryDb extends SQLiteOpenHelper {
    public static final String NAME = "search_history.db";
    public static final int MAX = 20;
    private static final String TABLE = "history";

    public SearchHistoryDb(Context context) {
        super(context.getApplicationContext(), NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (keyword TEXT PRIMARY KEY, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Puts keyword first (a keyword searched before moves up) and drops what lies past MAX. */
    public void add(String keyword) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, "keyword = ?", new String[]{keyword});
            // time is an order number, one past the newest, so the order holds across clock changes
            db.execSQL("INSERT INTO " + TABLE + " (keyword, time) VALUES (?, (SELECT IFNULL(MAX(time), 0) + 1 FROM "
                    + TABLE + "))", new Object[]{keyword});
            db.execSQL("DELETE FROM " + TABLE + " WHERE keyword NOT IN (SELECT keyword FROM " + TABLE
                    + " ORDER BY time DESC LIMIT ?)", new Object[]{MAX});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The keywords, newest first. */
    public List<String> list() {
        List<String> out = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"keyword"}, null, null, null, null, "time DESC")) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
