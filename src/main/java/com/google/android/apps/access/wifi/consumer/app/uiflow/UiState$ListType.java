package com.google.android.apps.access.wifi.consumer.app.uiflow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Types of lists that this state can hold. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UiState$ListType {
    /**
     * Plain int values with source-only retention, so nothing checks them at run time.
     * SINGLE_SELECT is 0, which is also the unset field default.
     */
    int SINGLE_SELECT = 0;
    int MULTI_SELECT = 1;
    int VIEW_ONLY = 2;
  }
