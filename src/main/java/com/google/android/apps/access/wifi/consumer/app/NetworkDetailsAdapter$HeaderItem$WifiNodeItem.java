/*
 * Header item for the Wi-Fi node row, whose fields the adapter rewrites in place before rebinding
 * it.
 */
package com.google.android.apps.access.wifi.consumer.app;

/** Represents a header item for the Wifi node that's displayed by default. */
    class NetworkDetailsAdapter$HeaderItem$WifiNodeItem extends NetworkDetailsAdapter$HeaderItem {
        /**
         * Null until usage is set; the holder then shows no usage text.
         */
        public UsageManager$UsageSummary deviceSummary;
        /**
         * A negative count means unknown and is shown as "...".
         */
        public int deviceCount;
        public boolean shouldShowLowerLink;
        public boolean shouldUseTextLink;

        NetworkDetailsAdapter$HeaderItem$WifiNodeItem(int deviceCount, boolean shouldShowLowerLink, boolean shouldUseTextLink) {
            super(NetworkDetailsAdapter.viewIdWifiNode);
            this.deviceCount = deviceCount;
            this.shouldShowLowerLink = shouldShowLowerLink;
            this.shouldUseTextLink = shouldUseTextLink;
        }
    }
