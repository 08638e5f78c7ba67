package com.google.android.apps.access.wifi.consumer.app;

/** Represents a header item that displays an arbitrary string instead of the usual content. */
class NetworkDetailsAdapter$HeaderItem$TextNodeItem extends NetworkDetailsAdapter$HeaderItem {
        /**
         * Mutable, so the adapter can reuse one instance for the message and change its text in
         * place.
         */
        public String labelText;

        NetworkDetailsAdapter$HeaderItem$TextNodeItem(String labelText) {
            super(NetworkDetailsAdapter.viewIdTextNode);
            this.labelText = labelText;
        }
    }
