// Stand-in for Play services' ConnectionResult (play-services-basement, not served): why a client
// could not connect: the error code and the resolution the user can start. The stand-in clients
// connect, so only the code and message are ever set.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return errorCode != SUCCESS && resolution != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
