/*
 * Opens or creates history.db at schema version 1, with one table, cvtable, holding an
 * autoincrement id, a name and a photo string.
 */
package com.resume.builder.app.core.common.ui.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        // The null cursor factory means queries return the default SQLite cursors.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // photo holds an image's URI or file path.
        db.execSQL("CREATE TABLE cvtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, photo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
