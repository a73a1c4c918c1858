/*
 * Turns each row of a history cursor into a history_item view. The name column fills a TextView,
 * and the photo column, parsed as a URI, fills an ImageView.
 */
package com.resume.builder.app.core.common.ui.history;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;

public class HistoryCursorAdapter extends CursorAdapter {

    public HistoryCursorAdapter(Context context, Cursor cursor) {
        // With flags 0 the adapter neither requeries nor registers its own content observer. As
        // with any CursorAdapter, the cursor must have an _id column.
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the row view itself; the parent is passed
        // only so the layout params resolve.
        return LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView name = view.findViewById(R.id.name);
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no name column.
        name.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        String photo = cursor.getString(cursor.getColumnIndexOrThrow("photo"));
        ImageView image = view.findViewById(R.id.photo);
        // A null photo clears the image without parsing, because Uri.parse throws on null.
        image.setImageURI(photo == null ? null : Uri.parse(photo));
    }
}
