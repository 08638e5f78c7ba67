package com.google.android.apps.access.wifi.consumer.app.uiflow;

/**
 * Interface for classes providing text to be used in screen title
 */
public interface UiState$LiveTitleProvider {
    /** Returns the full title which will be used on the screen. */
    String getFullTitle(String baseTitle);
  }
