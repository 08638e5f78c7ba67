package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
     * Viewholder for the spacer element at the end of the list.
     */
    class NetworkDetailsAdapter$SpacerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Nothing to bind. onBindViewHolder skips the spacer row.
         */
        NetworkDetailsAdapter$SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
