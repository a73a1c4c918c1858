/*
 * Serves the cvtable table through content URIs under one authority. "history" addresses the whole
 * table and "history/<number>" addresses one row by _id. query, insert and delete each classify
 * the URI with uriMatcher and then work on the database opened through the helper that onCreate
 * builds. Inserts and row-removing deletes notify observers of the URI. Query cursors watch the
 * URI they were built for, so loaders such as the history list reload after data changes.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.History;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.resume.builder.app.core.common.ui.history.HistoryContract.HistoryEntry;
import com.resume.builder.app.core.common.ui.history.HistoryDbHelper;

public class HistoryProvider extends ContentProvider {

    /**
     * Tag for the insert-failure log; it is the simple name of the HistoryEntry contract class.
     */
    public static final String logTag = HistoryEntry.class.getSimpleName();
    /**
     * Match codes returned by uriMatcher: CVS for the whole table and CV_ID for a single row.
     */
    private static final int CVS = 100;
    private static final int CV_ID = 101;

    /**
     * Any URI that matches neither pattern yields NO_MATCH, which each method's default branch
     * turns into an exception.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.example.cvmaker.resumebuilder.resumemaker.free", "history",CVS);
        // "#" matches only a numeric segment, so ".../history/12" gives CV_ID while
        // ".../history/abc" gives no match.
        uriMatcher.addURI("com.example.cvmaker.resumebuilder.resumemaker.free", "history/#", CV_ID);
    }

    public HistoryDbHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int rowsDeleted;

        final int match = uriMatcher.match(uri);
        switch (match){
            case CVS:
                rowsDeleted = db.delete("cvtable", selection, selectionArgs);
                break;
            case CV_ID:
                // For a single-row URI, the caller's selection and arguments are discarded and the
                // id from the path becomes the only filter; ".../history/7" deletes where _id = 7.
                selection = "_id=?";
                selectionArgs = new String[]{ String.valueOf(ContentUris.parseId(uri)) };
                rowsDeleted = db.delete("cvtable",selection,selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }

        // Observers are notified only when a row was actually removed, so an empty delete triggers
        // no reload.
        if(rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri,null);
        }

        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {

        final int match = uriMatcher.match(uri);
        switch (match){
            case CVS:
                SQLiteDatabase database = dbHelper.getWritableDatabase();

                long id = database.insert("cvtable",null,contentValues);

                // SQLiteDatabase.insert reports failure as -1, so the method logs it and returns
                // null instead of a row URI.
                if(id == -1){
                    Log.e(logTag,"Failed to insert row for " + uri);
                    return null;
                }

                getContext().getContentResolver().notifyChange(uri,null);

                // Appends the new row id to the collection URI; a row stored with id 12 via
                // ".../history" returns ".../history/12".
                return ContentUris.withAppendedId(uri,id);
            default:
                // Only the collection URI accepts inserts, so a single-row URI also ends up here.
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new HistoryDbHelper(getContext());
        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;

        int match = uriMatcher.match(uri);
        switch (match){
            case CVS:
                cursor = database.query("cvtable",projection,selection,selectionArgs, null,null,sortOrder);
                break;
            case CV_ID:
                // As in delete, the id parsed from the path replaces any caller-supplied filter,
                // and the projection and sort order still apply.
                selection = "_id=?";
                selectionArgs = new String[] {String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("cvtable",projection,selection,selectionArgs,null, null,sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }

        // The cursor watches this URI and its descendants. A change notified on ".../history/7"
        // therefore also reaches a cursor built for ".../history".
        cursor.setNotificationUri(getContext().getContentResolver(),uri);

        return cursor;

    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // A collection URI maps to a dir MIME type and a single-row URI to an item type. Unknown
        // URIs throw IllegalStateException here, rather than the IllegalArgumentException used by
        // the other methods.
        final int match = uriMatcher.match(uri);
        switch (match) {
            case CVS:
                return "vnd.android.cursor.dir/com.example.cvmaker.resumebuilder.resumemaker.free/history";
            case CV_ID:
                return "vnd.android.cursor.item/com.example.cvmaker.resumebuilder.resumemaker.free/history";
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
        }
    }

}
