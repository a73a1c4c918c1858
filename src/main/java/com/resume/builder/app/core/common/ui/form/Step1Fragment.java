/*
 * First form step; passing fragment_step1 to the Fragment constructor lets its default
 * onCreateView inflate it.
 */
package com.resume.builder.app.core.common.ui.form;

import androidx.fragment.app.Fragment;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;

public class Step1Fragment extends Fragment {
    public Step1Fragment() {
        super(R.layout.fragment_step1);
    }
}
