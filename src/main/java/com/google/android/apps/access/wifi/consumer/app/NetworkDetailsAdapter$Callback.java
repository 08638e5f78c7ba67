package com.google.android.apps.access.wifi.consumer.app;

/** Callback for dispatching clicks to parent. */
interface NetworkDetailsAdapter$Callback {
    /**
     * Receives the SHMAC of the client row last bound to the tapped view.
     */
    void onClientClicked(String shmac);
    /**
     * Fired by the wifi node and by Jetstream fixed nodes.
     */
    void onJetstreamClicked();
  }
