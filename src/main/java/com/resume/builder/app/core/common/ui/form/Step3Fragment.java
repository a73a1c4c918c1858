/*
 * Third form step; passing fragment_step3 to the Fragment constructor lets its default
 * onCreateView inflate it.
 */
package com.resume.builder.app.core.common.ui.form;

import androidx.fragment.app.Fragment;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;

public class Step3Fragment extends Fragment {
    public Step3Fragment() {
        super(R.layout.fragment_step3);
    }
}
