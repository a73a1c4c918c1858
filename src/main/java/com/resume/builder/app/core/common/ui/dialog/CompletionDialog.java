/*
 * An alert dialog that shows the completion string and has one OK button that dismisses it.
 */
package com.resume.builder.app.core.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;

public class CompletionDialog extends AlertDialog {

    public CompletionDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.completion));
        // The platform's own ok string gives the button a label the system already translates.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
