/*
 * Holds a context so a screen can repeat the connection check, which is true only when an active
 * network reports connected.
 */
package com.app.mindfeedapp;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;

/**
 * Connection check held by the player screens.
 */
public class ConnectionDetector {
    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return Configuration.isInternetConnection(context);
    }
}
