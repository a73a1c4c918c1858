/*
 * Tests the history content provider through a ContentResolver and the saved-list screen that
 * reads from it. The row test checks ids, row URIs, single-row and whole-table queries, and
 * deletes. A second test checks MIME types and that unknown URIs are rejected. The list test
 * checks that an open list picks up a row inserted after it opens.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.History;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.MyCollectionImageActivity;
import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;
import com.resume.builder.app.core.common.ui.history.HistoryContract.HistoryEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Stores a name and a photo path built from it, so Ann gives /sdcard/Ann.png, and returns the
     * new row's URI.
     */
    private Uri insert(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("photo", "/sdcard/" + name + ".png");
        return resolver.insert(HistoryEntry.CONTENT_URI, values);
    }

    private int count(Uri uri) {
        // try-with-resources closes the cursor even if getCount throws.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void insertQueryAndDeleteRows() {
        Uri first = insert("Ann");
        Uri second = insert("Bob");
        // Back-to-back inserts get back-to-back ids, so if Ann is row 1 then Bob is row 2.
        assertEquals(ContentUris.parseId(first) + 1, ContentUris.parseId(second));
        // A row URI is the table URI plus "/" and the row id.
        assertEquals(HistoryEntry.CONTENT_URI + "/" + ContentUris.parseId(first), first.toString());
        assertEquals(2, count(HistoryEntry.CONTENT_URI));
        // Querying a row URI returns just that row, with both stored columns intact.
        try (Cursor cursor = resolver.query(second, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("Bob", cursor.getString(cursor.getColumnIndexOrThrow("name")));
            assertEquals("/sdcard/Bob.png", cursor.getString(cursor.getColumnIndexOrThrow("photo")));
        }

        // Deleting a row URI removes only that row. A second delete of the same URI matches
        // nothing and returns 0.
        assertEquals(1, resolver.delete(first, null, null));
        assertEquals(0, resolver.delete(first, null, null));
        assertEquals(0, count(first));
        // Deleting the table URI removes every remaining row, here only Bob, so it returns 1.
        assertEquals(1, resolver.delete(HistoryEntry.CONTENT_URI, null, null));
        assertEquals(0, count(HistoryEntry.CONTENT_URI));
    }

    @Test
    public void typesAndUnknownUris() {
        // Both types end in this shared suffix: "dir" marks the table and "item" a single row.
        String type = "/com.example.cvmaker.resumebuilder.resumemaker.free/history";
        Uri row = ContentUris.withAppendedId(HistoryEntry.CONTENT_URI, 1);
        assertEquals("vnd.android.cursor.dir" + type, resolver.getType(HistoryEntry.CONTENT_URI));
        assertEquals("vnd.android.cursor.item" + type, resolver.getType(row));
        // Inserting into a row URI instead of the table URI is rejected.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(row, new ContentValues()));
        // A non-numeric last segment matches neither the table nor the row pattern, so the query
        // throws.
        Uri unknown = Uri.withAppendedPath(HistoryEntry.CONTENT_URI, "x");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds in all, and idles the main looper each
     * time so results handed over from other threads get delivered to the list.
     */
    private static void waitForRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 250 && list.getCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting after the loop reports the last count seen when the wait runs out.
        assertEquals(rows, list.getCount());
    }

    @Test
    public void savedListShowsRowsAndFollowsInserts() throws Exception {
        insert("Ann");
        MyCollectionImageActivity activity = Robolectric.setupActivity(MyCollectionImageActivity.class);
        ListView list = activity.findViewById(R.id.list);
        waitForRows(list, 1);
        // The activity is not restarted, so the list has to notice the new row on its own.
        insert("Bob");
        waitForRows(list, 2);
        // getView builds the second row's view straight from the adapter, which also checks order:
        // Bob comes after Ann.
        TextView name = list.getAdapter().getView(1, null, list).findViewById(R.id.name);
        assertEquals("Bob", name.getText().toString());
    }
}
