// Stand-in for Play services' ConnectionResult (play-services-basement, not served): why a client
// could not connect. c is the error code and d the resolution the user can start, as the code
// reads them; the stand-in clients connect, so only the code and message are ever set.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    public final int c;
    public final PendingIntent d;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.c = errorCode;
        this.d = resolution;
    }

    public boolean hasResolution() {
        return c != SUCCESS && d != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + c + ", resolution=" + d + "}";
    }
}
