/*
 * Click listener that reports a tap on a Jetstream node row to the callback held by its view
 * holder.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder$1 implements View.OnClickListener {
            public final NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder holder;

            NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder$1(NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder fixedNodeViewHolder) {
                this.holder = fixedNodeViewHolder;
            }

            @Override
            public void onClick(View view) {
                // Reads the callback through the holder, which sets it once in its constructor.
                this.holder.callback.onJetstreamClicked();
            }
        }
