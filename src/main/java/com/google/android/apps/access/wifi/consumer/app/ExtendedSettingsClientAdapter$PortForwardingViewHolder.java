/*
 * Fills one port forwarding row: the client IP, a display name looked up through the usage manager
 * by that IP, and a ports line. The ports line is built from a WAN range and a LAN start port, and
 * its format string is picked from the TCP and UDP flags.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.api.services.accesspoints.model.PortForwardingMapping;

class ExtendedSettingsClientAdapter$PortForwardingViewHolder
    extends ExtendedSettingsClientAdapter$ClientViewHolder<PortForwardingMapping> {

  TextView ipTextView;
  TextView portsTextView;
  TextView nameTextView;

  ExtendedSettingsClientAdapter$PortForwardingViewHolder(View v) {
    super(v);
    this.ipTextView = (TextView) v.findViewById(R$id.text_view_port_forwarding_client_ip);
    this.portsTextView = (TextView) v.findViewById(R$id.text_view_port_forwarding_ports);
    this.nameTextView = (TextView) v.findViewById(R$id.text_view_port_forwarding_client_name);
  }

  @Override
  /**
   * Bind device information to the view holder.
   */
  void bindViewHolder(PortForwardingMapping mapping, Context context, UsageManager usageManager) {
    String ipAddress = mapping.getIpAddress();
    ipTextView.setText(ipAddress);

    UsageManager$ClientUsageData clientUsageData =
        usageManager.getClientUsageDataByIpAddress(ipAddress);
    // An IP with no known client shows an empty name.
    nameTextView.setText(
        clientUsageData == null ? "" : UsageManager.getDisplayName(clientUsageData, context));

    // Internal and external port translate as such:
    // wanRange | External
    // lanRange | Internal
    String internalPorts = "";
    String externalPorts = "";
    // Without a WAN start port both port strings stay empty and are still passed to the format.
    if (mapping.getWanStartPort() != null) {
      int wanStartPort = mapping.getWanStartPort();
      Integer wanEndPort = mapping.getWanEndPort();
      Integer lanStartPort = mapping.getLanStartPort();
      // A missing end, or an end equal to the start, means one port: WAN 8080 with LAN start 80
      // gives "8080" and "80".
      if (wanEndPort == null || wanStartPort == wanEndPort) {
        externalPorts = Integer.toString(wanStartPort);
        if (lanStartPort != null) {
          internalPorts = lanStartPort.toString();
        }
      } else {
        externalPorts = new StringBuilder()
            .append(wanStartPort)
            .append("-")
            .append(wanEndPort)
            .toString();
        // The LAN range gets the same length as the WAN range: WAN 8000-8010 with LAN start 9000
        // gives internal 9000-9010.
        if (lanStartPort != null) {
          internalPorts = new StringBuilder()
              .append(lanStartPort)
              .append("-")
              .append(lanStartPort + (wanEndPort - wanStartPort))
              .toString();
        }
      }
    }
    int protocolResId = R$string.label_port_range_forwarding_fmt;
    Boolean forwardTcp = mapping.getForwardTcp();
    Boolean forwardUdp = mapping.getForwardUdp();
    // With both flags null the generic format stays; a single null flag counts as false.
    if (forwardTcp != null || forwardUdp != null) {
      forwardTcp = forwardTcp == null ? Boolean.FALSE : forwardTcp;
      forwardUdp = forwardUdp == null ? Boolean.FALSE : forwardUdp;
      if (forwardTcp && forwardUdp) {
        protocolResId = R$string.label_port_range_forwarding_tcp_udp_fmt;
      } else if (forwardTcp) {
        protocolResId = R$string.label_port_range_forwarding_tcp_fmt;
      } else if (forwardUdp) {
        // Reached when only UDP is true; when both flags are false the generic format stays.
        protocolResId = R$string.label_port_range_forwarding_udp_fmt;
      }
    }
    // The format receives the external ports first, then the internal ones.
    portsTextView.setText(
        context.getResources().getString(protocolResId, externalPorts, internalPorts));
  }

}
