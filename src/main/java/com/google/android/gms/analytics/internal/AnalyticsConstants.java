/*
 * Static limits, file and preference names, intent actions and time spans used across the
 * analytics code. It also derives a dotted version string from PlayServicesVersion.versionCode.
 */
package com.google.android.gms.analytics.internal;

import unnamed.PlayServicesVersion;

public class AnalyticsConstants {

    public static final String API_VERSION = "1";
    /**
     * Drops the last three digits of versionCode, then splits the rest into leading digits, one
     * digit and two digits; for example, 8487000 becomes 8487 and then "8.4.87". A value with
     * fewer than four digits left does not match and stays as it is.
     */
    public static final String VERSION = String.valueOf(PlayServicesVersion.versionCode/1000).replaceAll("(\\d+)(\\d)(\\d\\d)", "$1.$2.$3");
    
    public static final String PRODUCT = "GoogleAnalytics";
    /**
     * Prefixes "ma" to VERSION, giving for example "ma8.4.87".
     */
    public static final String PLATFORM_AND_VERSION = "ma".concat(String.valueOf(VERSION));
  
    public static final int MAX_HITS_PER_REQUEST = 20;
    public static final int MAX_HIT_LENGTH = 8192;
    
    public static final int MAX_POST_LENGTH = 8192;
    /**
     * Tied to MAX_HITS_PER_REQUEST, so both are 20 and change together.
     */
    public static final int MAX_REQUESTS_PER_DISPATCH = MAX_HITS_PER_REQUEST;
    /**
     * One hour, expressed in seconds rather than milliseconds.
     */
    public static final int BATCH_RETRY_INTERVAL_SECONDS = 60 * 60;
    
    /**
     * Client IDs are bounded in length from 14 to 36 characters.
     */
    public static final int CLIENT_ID_MIN_LENGTH = 14;
    public static final int CLIENT_ID_MAX_LENGTH = 36;
    public static final int MAX_PARAM_NAME_LENGTH = 256;
    public static final int MAX_PARAM_VALUE_LENGTH = 8192;
    public static final int MAX_MONITORING_PARAM_LENGTH = 1024;
    
    public static final String CLIENT_ID_FILE = "gaClientId";
    public static final String INSTALL_DATA_FILE = "gaInstallData";
    public static final String AD_ID_HASH = "gaClientIdData";
    public static final String STORE_DATABASE_FILENAME = "google_analytics_v4.db";
    public static final String STORE_DATABASE_SECONDARY_FILENAME = "google_analytics2_v4.db";
    
    public static final String PREFERENCES_FILE = "com.google.android.gms.analytics.prefs";
    public static final String ANALYTICS_DISPATCH_ACTION = "com.google.android.gms.analytics.ANALYTICS_DISPATCH";
    public static final String ACTION_RADIO_POWERED = "com.google.analytics.RADIO_POWERED";
    public static final String INTENT_EXTRA_REFERRER_NAME = "android.intent.extra.REFERRER_NAME";
    
    
    public static final long MILLISECONDS_PER_MINUTE = 60000L;
    public static final long MILLISECONDS_PER_HOUR = 60 * MILLISECONDS_PER_MINUTE;
    public static final long MILLISECONDS_PER_DAY = 24 * MILLISECONDS_PER_HOUR;
    /**
     * A month is counted as 30 days, which is 2,592,000,000 ms; it is held in a long because this
     * exceeds the int range.
     */
    public static final long MILLISECONDS_PER_MONTH = 30 * MILLISECONDS_PER_DAY;
    public static final long CONNECT_RETRY_DELAY_MILLIS = 5000L;
    /**
     * Five minutes, which is 300,000 ms.
     */
    public static final long CLIENT_CONNECTION_CACHE_TIME_MILLIS = 5 * MILLISECONDS_PER_MINUTE;
    public static final long DATABASE_RECOVERY_TIMEOUT_MS = MILLISECONDS_PER_HOUR;
    public static final long SERVICE_CONNECTION_IDLE_DISCONNECT_MILLIS = 10000L;
    
    
}
