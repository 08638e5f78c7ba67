/*
 * Adapter for port forwarding mappings: rows use the port forwarding entry layout and are bound by
 * PortForwardingViewHolder, while list handling, editing and removal come from the generic base
 * adapter.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.api.services.accesspoints.model.PortForwardingMapping;

class ExtendedSettingsClientAdapter$PortForwardingAdapter extends
    ExtendedSettingsClientAdapter<PortForwardingMapping> {

  public ExtendedSettingsClientAdapter$PortForwardingAdapter(Context context,
      UsageManager usageManager, ExtendedSettingsClientAdapter$Callback<PortForwardingMapping> cb) {
    super(context, usageManager, cb);
  }

  @Override
  int getItemViewResId() {
    // This layout id is also returned as the view type, which the base adapter inflates directly.
    return R$layout.view_port_forwarding_entry;
  }

  @Override
  ExtendedSettingsClientAdapter$PortForwardingViewHolder getViewHolder(View view) {
    return new ExtendedSettingsClientAdapter$PortForwardingViewHolder(view);
  }

}
