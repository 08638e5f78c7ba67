package unnamed;

import android.content.Context;

/**
 * The flag source the home libraries read their settings from (e.g. foyer_url). It gives every
 * default until a source with values is set.
 */
public final class ConfigFlags {
    public static volatile FlagSource flags = new DefaultFlags();

    private ConfigFlags() {
    }

    public static boolean isDebugLoggingEnabled() {
        return DebugFlags.enabled;
    }

    /** Whether each gRPC call's outcome and duration go to the analytics logger. */
    public static boolean isGrpcAnalyticsEnabled() {
        return flags.getBoolean("enable_grpc_analytics", true);
    }

    /** The People API host the gRPC server opens its second channel to. */
    public static String getPeopleApiUrl() {
        return flags.getString("people_api_url", "people-pa.googleapis.com");
    }

    public static int getPeopleApiSslPort() {
        return flags.getInt("people_api_ssl_port", 443);
    }

    /** The Foyer hosts the API switcher offers, comma-separated, one per server override name. */
    public static String getFoyerOverrideUrls() {
        return flags.getString("foyer_override_urls", "");
    }

    /** The names of the servers the API switcher offers (Prod, Preprod...), comma-separated. */
    public static String getServerOverrideNames() {
        return flags.getString("server_override_names", "");
    }

    /** The API switcher's choice: from now on the foyer_url flag gives this host. */
    public static void setFoyerUrlOverride(Context context, String url) {
        final FlagSource base = flags;
        flags = new FlagSource() {
            @Override
            public int getInt(String key, int defaultValue) {
                return base.getInt(key, defaultValue);
            }

            @Override
            public String getString(String key, String defaultValue) {
                return "foyer_url".equals(key) ? url : base.getString(key, defaultValue);
            }

            @Override
            public boolean getBoolean(String key, boolean defaultValue) {
                return base.getBoolean(key, defaultValue);
            }
        };
    }
}
