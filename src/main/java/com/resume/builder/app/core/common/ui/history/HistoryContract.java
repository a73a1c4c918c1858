/*
 * Holds the table URI that history rows are inserted, queried and deleted through; a row's URI
 * adds "/" and its id.
 */
package com.resume.builder.app.core.common.ui.history;

import android.net.Uri;

public final class HistoryContract {

    public static final class HistoryEntry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.example.cvmaker.resumebuilder.resumemaker.free/history");
    }
}
