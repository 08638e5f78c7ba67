// Stand-in for Play services' Status (play-services-basement, not served in the version this code
// uses): the outcome of a call, a status code (0 and below is success) and an optional message.
package com.google.android.gms.common.api;

import unnamed.ResultBase;

public final class Status implements ResultBase {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_CANCELED = new Status(16);

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** Why the call failed, null when it succeeded. */
    public Failure getFailure() {
        return isSuccess() ? null : new Failure(statusMessage);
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
        return statusCode == that.statusCode && java.util.Objects.equals(statusMessage, that.statusMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, statusMessage);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (statusMessage != null ? statusMessage : statusCode) + "}";
    }
}
