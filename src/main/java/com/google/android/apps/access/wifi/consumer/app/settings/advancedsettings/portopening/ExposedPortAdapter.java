/*
 * Shows port opening rules as rows in a RecyclerView, one ExposedPortWrapper per row. The owner
 * supplies a delete listener at construction, pushes a list through setItems and chooses whether
 * delete icons appear. onBindViewHolder copies the wrapper's text into a ViewHolder and wires the
 * delete icon to pass the wrapped rule back to the listener.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.ExposedPortWrapper;
import com.google.common.base.Strings;

import java.util.List;

/** Adapter class for list of port openings to display in a table. */
public final class ExposedPortAdapter extends RecyclerView.Adapter<ExposedPortAdapter$ViewHolder> {

    public final Context context;
    /**
     * Starts null and is only set by setItems, so setItems must run before the RecyclerView asks
     * for the item count or binds a row.
     */
    public List<ExposedPortWrapper> exposedPortList;
    /**
     * Read at bind time, so a change only affects rows bound afterward; the setter does not notify
     * the adapter.
     */
    public boolean displayDeleteItemImageView;
    public ExposedPortAdapter$OnDeletePressedListener onDeletePressedListener;

  public ExposedPortAdapter(Context context, ExposedPortAdapter$OnDeletePressedListener callback) {
    this.context = context;
    this.onDeletePressedListener = callback;
  }

  @Override
  public ExposedPortAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(context).inflate(R$layout.item_exposed_port, parent, /* attachToRoot= */ false);
    return new ExposedPortAdapter$ViewHolder(view);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ExposedPortAdapter$ViewHolder holder, int position) {
    ExposedPortWrapper wrapper = exposedPortList.get(position);

    holder.stationNameTextView.setText(wrapper.stationName());
    holder.ipAddressTextView.setText(wrapper.ipAddressText());
    holder.openedPortsTextView.setText(wrapper.openPortsDescription());
    holder.macAddressTextView.setText(wrapper.stationMacAddress());
    // Hides the MAC line only when the value is null or empty; a placeholder such as the
    // not-available text stays visible.
    holder.macAddressTextView.setVisibility(
        Strings.isNullOrEmpty(wrapper.stationMacAddress()) ? View.GONE : View.VISIBLE);

    holder.deleteItemImageView.setVisibility(
        displayDeleteItemImageView ? View.VISIBLE : View.GONE);
    // The lambda captures this row's wrapper, so a click reports the rule shown when the row was
    // last bound, not one looked up by position at click time.
    holder.deleteItemImageView.setOnClickListener(view -> onDeletePressedListener.onDeletePressed(wrapper.exposedPort()));
  }

  @Override
  public int getItemCount() {
    return exposedPortList.size();
  }

  /** Controls the visibility of the delete image for each item on the list. */
  public void setDisplayDeleteItemImageView(boolean displayDeleteItemImageView) {
    this.displayDeleteItemImageView = displayDeleteItemImageView;
  }

  /** Sets the adapter data. */
  void setItems(List<ExposedPortWrapper> exposedPortList) {
    this.exposedPortList = exposedPortList;
    // The list is kept by reference, and a full data-set change redraws every row.
    notifyDataSetChanged();
  }
}
