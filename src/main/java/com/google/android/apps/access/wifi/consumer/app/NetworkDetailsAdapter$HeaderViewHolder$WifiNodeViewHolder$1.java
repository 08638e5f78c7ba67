/*
 * Click listener for the Wi-Fi node row that reports the tap to the callback as a Jetstream click.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder$1 implements View.OnClickListener {
            public final NetworkDetailsAdapter$Callback callback;

            /**
             * Only the callback is kept; the holder argument is not stored.
             */
            NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder$1(NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder wifiNodeViewHolder, NetworkDetailsAdapter$Callback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(View v) {
                callback.onJetstreamClicked();
            }
        }
