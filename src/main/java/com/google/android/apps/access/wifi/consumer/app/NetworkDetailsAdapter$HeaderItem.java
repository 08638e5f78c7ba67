package com.google.android.apps.access.wifi.consumer.app;

/** Class to represent a header item. */
class NetworkDetailsAdapter$HeaderItem {
    /**
     * Layout ID used as the RecyclerView view type. It must be one that onCreateViewHolder
     * handles.
     */
    public int viewType;

    NetworkDetailsAdapter$HeaderItem(int viewType) {
        this.viewType = viewType;
    }
}
