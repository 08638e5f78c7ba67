/*
 * Holds the five views of one inflated port opening row, looked up by id once when the holder is
 * built, so binding a row does not search the view tree again.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;

/** View holder class for each port opening rule. */
public final class ExposedPortAdapter$ViewHolder extends RecyclerView.ViewHolder {

  public TextView stationNameTextView;
  public TextView ipAddressTextView;
  public TextView macAddressTextView;
  public TextView openedPortsTextView;
  public ImageView deleteItemImageView;

  /**
   * Each lookup is cast without a check, so the item layout must contain these ids with matching
   * view types; a missing id leaves the field null and the later bind fails.
   */
  public ExposedPortAdapter$ViewHolder(View itemView) {
    super(itemView);
    stationNameTextView = (TextView) itemView.findViewById(R$id.station_name);
    ipAddressTextView = (TextView) itemView.findViewById(R$id.ip_address);
    macAddressTextView = (TextView) itemView.findViewById(R$id.mac_address);
    openedPortsTextView = (TextView) itemView.findViewById(R$id.opened_ports);
    deleteItemImageView = (ImageView) itemView.findViewById(R$id.image_view_delete);
  }
}
