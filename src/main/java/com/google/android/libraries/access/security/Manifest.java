/*
 * Declares the custom permission name string as a constant, grouped under a nested permission
 * class.
 */
package com.google.android.libraries.access.security;

/** Access-specific Manifest codes. */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.google.android.apps.access.wifi.consumer.permission.C2D_MESSAGE";
  }
}
