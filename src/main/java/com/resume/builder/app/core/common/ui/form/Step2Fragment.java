/*
 * Second form step; passing fragment_step2 to the Fragment constructor lets its default
 * onCreateView inflate it.
 */
package com.resume.builder.app.core.common.ui.form;

import androidx.fragment.app.Fragment;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;

public class Step2Fragment extends Fragment {
    public Step2Fragment() {
        super(R.layout.fragment_step2);
    }
}
