/*
 * Compile-time int constants for a mesh link's strength, from OFFLINE at 0 up to GREAT at 3.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Mesh result values. */
@Retention(RetentionPolicy.SOURCE)
public @interface MeshResultsView$MeshResult {
  int OFFLINE = 0;
  int WEAK = 1;
  int OK = 2;
  int GREAT = 3;
}
