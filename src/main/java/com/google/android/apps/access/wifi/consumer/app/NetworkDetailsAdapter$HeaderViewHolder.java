package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** View holder for the header items, which include various text and node objects. */
abstract class NetworkDetailsAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each subclass checks the item's runtime type before casting.
     */
    abstract void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem);

    NetworkDetailsAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
