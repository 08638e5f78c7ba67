/*
 * Base for history rows. It keeps the owning fragment so subclasses can reach its strings,
 * resources, cap and conversion helper, and each subclass casts the item it receives in bind to
 * its own type.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class NetworkSpeedFragment$HistoryViewHolder extends RecyclerView.ViewHolder {
    final NetworkSpeedFragment networkSpeedFragment;

    public NetworkSpeedFragment$HistoryViewHolder(NetworkSpeedFragment networkSpeedFragment, View itemView) {
      super(itemView);
      this.networkSpeedFragment = networkSpeedFragment;
    }

    public abstract void bind(Object data);
  }
