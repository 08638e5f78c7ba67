package com.google.android.apps.access.wifi.consumer.util.grpc;

/** Possible states of the gRPC request (e.g. "ok", "error", etc.). */
public enum JetstreamGrpcOperation$State {
  UNKNOWN,
  OK,
  ERROR,
  CANCELLED;

  @Override
  public final String toString() {
    String s = super.toString();  // This is always uppercase.
    // For example, "CANCELLED" becomes "Cancelled", the form used in timing logs and analytics.
    return s.charAt(0) + s.substring(1).toLowerCase();
  }
}
