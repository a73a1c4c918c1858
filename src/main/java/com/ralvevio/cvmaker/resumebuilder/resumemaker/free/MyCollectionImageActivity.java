/*
 * Reuses the history list screen without changes under another class name.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;

public class MyCollectionImageActivity extends HistoryListActivity {
}
