/*
 * Click listener that forwards a tap on a client row to the callback with that row's shmac.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class NetworkDetailsAdapter$ClientNodeViewHolder$1 implements View.OnClickListener {
        public final NetworkDetailsAdapter$ClientNodeViewHolder holder;
        public final NetworkDetailsAdapter$Callback callback;

        NetworkDetailsAdapter$ClientNodeViewHolder$1(NetworkDetailsAdapter$ClientNodeViewHolder holder, NetworkDetailsAdapter$Callback callback) {
            this.holder = holder;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            // Reads shmac when clicked, so a recycled row reports the client last bound to it.
            callback.onClientClicked(this.holder.shmac);
        }
    }
