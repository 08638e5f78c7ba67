/*
 * Source-retained int constants 0 to 3 that mark the quality values accepted by
 * WanQualityView.setQuality.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WanQualityView$WanQuality {
  int WEB = 0;
  int SD = 1;
  int HD = 2;
  int FOUR_K = 3;
}
