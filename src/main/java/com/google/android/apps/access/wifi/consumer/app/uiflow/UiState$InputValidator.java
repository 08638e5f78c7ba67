package com.google.android.apps.access.wifi.consumer.app.uiflow;

/** Validates the EditText input. */
public interface UiState$InputValidator {
    /** Validates the input and returns the result code. */
    int validate(String input);
  }
