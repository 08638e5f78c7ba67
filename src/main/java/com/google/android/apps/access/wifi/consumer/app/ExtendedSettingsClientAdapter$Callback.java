/*
 * Receives the item whose remove icon was tapped in an editable list row.
 */
package com.google.android.apps.access.wifi.consumer.app;

interface ExtendedSettingsClientAdapter$Callback<T> {

  void onRemoveClicked(T extendedSettingsClientMapping);
}
