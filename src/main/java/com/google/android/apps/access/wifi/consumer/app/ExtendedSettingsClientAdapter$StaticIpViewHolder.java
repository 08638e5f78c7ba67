/*
 * Fills one static IP row with the mapped IP and a client name, found by passing the mapping's
 * device id to the usage manager's shmac lookup.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.api.services.accesspoints.model.StaticIpMapping;

class ExtendedSettingsClientAdapter$StaticIpViewHolder
    extends ExtendedSettingsClientAdapter$ClientViewHolder<StaticIpMapping> {

  TextView nameTextView;
  TextView ipTextView;

  ExtendedSettingsClientAdapter$StaticIpViewHolder(View v) {
    super(v);
    this.nameTextView = (TextView) v.findViewById(R$id.text_view_static_ip_client_name);
    this.ipTextView = (TextView) v.findViewById(R$id.text_view_static_ip_client_ip);
  }

  @Override
  /**
   * Bind device information to the view holder.
   */
  void bindViewHolder(StaticIpMapping mapping, Context context, UsageManager usageManager) {
    // Unlike the port forwarding row, this lookup goes by device id rather than by IP address.
    UsageManager$ClientUsageData clientUsageData = usageManager.getClientUsageDataByShmac(
        mapping.getDeviceId());
    // A device id with no usage data shows an empty name.
    nameTextView.setText(
        clientUsageData == null ? "" : UsageManager.getDisplayName(clientUsageData, context));
    ipTextView.setText(mapping.getIpAddress());
  }

}
