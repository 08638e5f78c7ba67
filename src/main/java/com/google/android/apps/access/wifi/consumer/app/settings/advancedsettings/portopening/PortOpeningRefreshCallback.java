/*
 * Rebuilds PortOpeningActivity's list when the usage retrieval helper reports success. The
 * returned IP list is ignored. On failure nothing happens, so the list stays as onResume last drew
 * it.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;

import java.util.List;

/** Callback that refreshes the port opening list once sensitive information is retrieved. */
class PortOpeningRefreshCallback implements
    UsageRetrievalHelper.SensitiveInformationCallback {

  private final PortOpeningActivity activity;

  PortOpeningRefreshCallback(PortOpeningActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSensitiveInformationRetrievalSuccess(List<String> ips) {
    activity.refreshUi();
  }

  @Override
  public void onSensitiveInformationRetrievalFailure() {
  }
}
