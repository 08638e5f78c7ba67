package unnamed;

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
}
