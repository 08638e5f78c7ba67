package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wi-Fi reception quality.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WifiQualityView$WifiQuality {

    /**
     * Wi-Fi reception quality, weak.
     */
    int WEAK = 0;

    /**
     * Wi-Fi reception quality, ok.
     */
    int OK = 1;

    /**
     * Wi-Fi reception quality, great.
     */
    int GREAT = 2;
}
