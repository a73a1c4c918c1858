// Stand-in for the AVLoadingIndicatorView library: a plain ProgressBar, whatever indicator is named.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(String indicatorName) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
