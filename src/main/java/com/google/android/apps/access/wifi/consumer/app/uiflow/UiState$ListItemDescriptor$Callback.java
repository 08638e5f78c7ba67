package com.google.android.apps.access.wifi.consumer.app.uiflow;

/**
 * A callback for status changes of list items.
 */
public interface UiState$ListItemDescriptor$Callback {
      /**
       * Receives the new value, and only when setSelected changes the state. A repeated set with
       * the same value does not call it.
       */
      void onSelectedChanged(boolean isSelected);
    }
