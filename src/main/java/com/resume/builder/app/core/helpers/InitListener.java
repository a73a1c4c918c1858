/*
 * A single shared OnInitializationCompleteListener that ignores the completion status; the private
 * constructor keeps INSTANCE the only object.
 */
package com.resume.builder.app.core.helpers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {

    public static final InitListener INSTANCE = new InitListener();

    private InitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
