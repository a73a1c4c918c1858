/*
 * Shows saved history entries in a list. onCreate gives the list an adapter with no cursor and
 * starts loader 0. That loader's CursorLoader queries the history content URI for the _id, name
 * and photo columns. onLoadFinished then swaps the result into the adapter, and onLoaderReset
 * swaps in null so the adapter drops the cursor the loader is about to release.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.History;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;
import com.resume.builder.app.core.common.ui.history.HistoryContract.HistoryEntry;
import com.resume.builder.app.core.common.ui.history.HistoryCursorAdapter;

public class HistoryListActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    public HistoryCursorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);
        ListView listView = (ListView)findViewById(R.id.list);
        // The adapter starts without a cursor, so the list stays empty until onLoadFinished
        // delivers the first query result.
        adapter = new HistoryCursorAdapter(this, null);
        listView.setAdapter(adapter);

        getLoaderManager().initLoader(0,null,this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                adapter.getItemId(position);


            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String projection[] ={
                "_id",
                "name",
                "photo"
        };

        // With null selection, arguments and sort order, the provider returns every row of the
        // history table with no ordering requested.
        return new CursorLoader(this,
                HistoryEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor c = (Cursor)data;
        showCursor(c);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The adapter must stop referencing the old cursor here, because the loader closes it
        // after this callback; reading a closed cursor would fail.
        adapter.swapCursor(null);
    }

    public void showCursor(Cursor c){
        adapter.swapCursor(c);
    }
}
