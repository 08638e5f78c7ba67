package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

import unnamed.up;

/**
 * bind receives the adapter item for its position; subclasses cast it to their type.
 */
abstract class NetworkHistoryActivity$HistoryViewHolder extends up {
    final NetworkHistoryActivity activity;

    public NetworkHistoryActivity$HistoryViewHolder(NetworkHistoryActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    public abstract void bind(Object object);
}
