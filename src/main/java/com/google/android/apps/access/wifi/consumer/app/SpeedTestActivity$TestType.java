/*
 * Source-only int constants for the three test kinds. A missing dialog argument reads as 0, which
 * is WAN.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpeedTestActivity$TestType
{
  public static final int MESH = 1;
  public static final int WAN = 0;
  public static final int WIFI = 2;
}
