package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.PortOpeningStationWrapper;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

/**
 * Lists the stations ports can be opened for. A tap selects one station (a check mark shows it);
 * the selection is kept by station id, so it survives a new list of the same stations.
 */
final class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {

  private final Context context;
  private List<PortOpeningStationWrapper> stations = Collections.emptyList();
  private String selectedStationId;

  StationAdapter(Context context) {
    this.context = context;
  }

  /** Sets the stations to show; a selected station that is no longer listed is dropped. */
  void setItems(List<PortOpeningStationWrapper> stations) {
    this.stations = stations;
    if (!findSelected().isPresent()) {
      selectedStationId = null;
    }
    notifyDataSetChanged();
  }

  /** The selected station, absent while none is selected. */
  Optional<PortOpeningStationWrapper> getSelectedItem() {
    return findSelected();
  }

  private Optional<PortOpeningStationWrapper> findSelected() {
    for (PortOpeningStationWrapper station : stations) {
      if (station.stationId() != null && station.stationId().equals(selectedStationId)) {
        return Optional.of(station);
      }
    }
    return Optional.absent();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R$layout.item_port_opening_station, parent, /* attachToRoot= */ false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    PortOpeningStationWrapper station = stations.get(position);
    holder.nameTextView.setText(station.stationName());
    holder.ipAddressTextView.setText(station.ipAddress());
    boolean selected = station.stationId() != null
        && station.stationId().equals(selectedStationId);
    holder.checkMarkImageView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    holder.itemView.setOnClickListener(view -> {
      selectedStationId = station.stationId();
      notifyDataSetChanged();
    });
  }

  @Override
  public int getItemCount() {
    return stations.size();
  }

  /** Holds the views of one station row. */
  static final class ViewHolder extends RecyclerView.ViewHolder {
    final ImageView checkMarkImageView;
    final TextView nameTextView;
    final TextView ipAddressTextView;

    ViewHolder(View itemView) {
      super(itemView);
      checkMarkImageView = (ImageView) itemView.findViewById(R$id.check_mark);
      nameTextView = (TextView) itemView.findViewById(R$id.text_view_name);
      ipAddressTextView = (TextView) itemView.findViewById(R$id.ip_address);
    }
  }
}
