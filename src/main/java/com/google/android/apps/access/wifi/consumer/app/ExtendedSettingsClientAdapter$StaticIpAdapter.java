/*
 * Adapter for static IP mappings: rows use the static IP entry layout and are bound by
 * StaticIpViewHolder, while items, editing and removal are handled by the generic base adapter.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.api.services.accesspoints.model.StaticIpMapping;

class ExtendedSettingsClientAdapter$StaticIpAdapter extends
    ExtendedSettingsClientAdapter<StaticIpMapping> {

  public ExtendedSettingsClientAdapter$StaticIpAdapter(Context context, UsageManager usageManager,
      ExtendedSettingsClientAdapter$Callback<StaticIpMapping> callback) {
    super(context, usageManager, callback);
  }

  @Override
  int getItemViewResId() {
    // Doubles as the view type that onCreateViewHolder inflates.
    return R$layout.view_static_ip_entry;
  }

  @Override
  ExtendedSettingsClientAdapter$StaticIpViewHolder getViewHolder(View view) {
    return new ExtendedSettingsClientAdapter$StaticIpViewHolder(view);
  }

}
