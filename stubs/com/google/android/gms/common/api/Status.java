// Stand-in for Play services' Status (play-services-basement, not served in the version this code
// uses): the outcome of a call, a status code (0 and below is success) and an optional message.
// Field and method names are the obfuscated ones the code reads: f code, g message, a() success.
package com.google.android.gms.common.api;

import unnamed.ResultBase;

public final class Status implements ResultBase {
    public static final Status a = new Status(0);
    public static final Status e = new Status(16);

    public final int f;
    public final String g;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.f = statusCode;
        this.g = statusMessage;
    }

    public boolean a() {
        return f <= 0;
    }

    public boolean isSuccess() {
        return a();
    }

    /** Why the call failed, null when it succeeded. */
    public Failure getFailure() {
        return isSuccess() ? null : new Failure(g);
    }

    /** The message of a failed call. */
    public static final class Failure {
        public final String message;

        Failure(String message) {
            this.message = message;
        }
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status that = (Status) other;
        return f == that.f && java.util.Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(f, g);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (g != null ? g : f) + "}";
    }
}
