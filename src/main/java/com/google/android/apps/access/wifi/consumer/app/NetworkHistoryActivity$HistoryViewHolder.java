/*
 * Base row holder: bind receives the raw list item, which each subclass casts to its own type, and
 * the activity supplies strings and styles.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

import android.support.v7.widget.RecyclerView;

abstract class NetworkHistoryActivity$HistoryViewHolder extends RecyclerView.ViewHolder {
    final NetworkHistoryActivity activity;

    public NetworkHistoryActivity$HistoryViewHolder(NetworkHistoryActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    public abstract void bind(Object object);
}
