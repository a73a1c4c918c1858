/*
 * Reports whether an active network exists and is connected, asking ConnectivityManager each time
 * it is called.
 */
package com.resume.builder.app.core.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so that case counts as offline.
        return network != null && network.isConnected();
    }
}
