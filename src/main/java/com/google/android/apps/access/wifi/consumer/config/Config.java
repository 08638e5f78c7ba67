package com.google.android.apps.access.wifi.consumer.config;

/** App configuration. */
public class Config {
  /** The build target. */
  public static Build build = Build.RELEASE;

  /** Flag to enable multidex support. */
  public static boolean enableMultiDexSupport = false;

  /** Flag to enable verbose logging. */
  public static boolean verboseLogging = false;

  /** Flag to allow configurable verbose logging. */
  public static boolean enableVerboseLogLevel = false;

  /** Flag to enable verbose DEBUG client logging. */
  public static boolean verboseClientLogging = false;

  /** Whether to enable the "extra privacy" mode. */
  public static boolean extraPrivacy = true;

  /** Flag to enable the speed test history feature. */
  public static boolean enableSpeedTestHistory = false;

  /** Flag to enable "Share diagnostic report". */
  public static boolean enableDiagnosticReport = true;

  /** Flag to enable the connection information card. */
  public static boolean enableConnectionInfoCard = false;

  /** Append actual client usage text. */
  public static boolean appendActualClientUsageText = false;

  /** Enable the IPv6 toggle */
  public static boolean enableIpv6Toggle = true;

  /** Feature flag to control IPv6 */
  public static boolean enableIpv6Features = true;

  /** Enable IPv6 custom DNS. */
  public static boolean enableIpv6CustomDns = true;

  /** Enable IP addresses when in bridge mode */
  public static boolean enableIPAddressesForBridgeMode = true;

  /** Show Nest thermostat setting cards. */
  public static boolean showNestThermostatSettings = false;

  /** Show the Local Testing insight card. */
  public static boolean enableLocalTestingInsightCard = false;

  /** Enable WiFi scanning settings during the setup. */
  public static boolean enableSetupScanSettings = false;

  /** Determines if the app should crash on assert failures. */
  public static boolean shouldCrashOnAsserts = false;

  /** Determines if the app should check for new versions in the background. */
  public static boolean enableBackgroundAppVersionCheck = true;

  /** Determines if the family wifi content filtering block list should be enabled. */
  public static boolean enableFamilyWifiContentFilteringBlockList = false;

  /**
   * Fields here are public, static and non-final, so any code can change them at runtime and
   * readers see the current value. This flag and enableGoogleAnalytics are independent, so both,
   * either or neither may be on.
   */
  public static boolean enableClearcutAnalytics = false;

  /** Determines if GA analytics is enabled. */
  public static boolean enableGoogleAnalytics = true;

  /** Determines if the Wi-Fi Blaster test is enabled. */
  public static boolean enableWifiblasterTest = true;

  /** Determines if Family Wi-Fi reporting is enabled. */
  public static boolean enableFamilyWifiReporting = false;

  /** Limit the WAN speed test. */
  public static boolean enableWanSpeedTestLimit = false;

  /** Enable the app shortcuts feature. */
  public static boolean enableAppShortcuts = true;

  /** Enable the integration of pause/unpause with label experiment. */
  public static boolean enablePauseLabelWidget = false;

  /** Enable the usage widget. */
  public static boolean enableUsageWidget = false;

  /**
   * Enable communication with the watch companion app. */
  public static boolean enableWatchAppCommunication = false;

  /** Determines if setting a custom IP address range is enabled. */
  public static boolean enableCustomIpRanges = true;

  /** Enable Family Wi-Fi Premium features. */
  public static boolean enableFamilyWifiPremium = false;

  /** Enable preference to test the OOBE flow in background mode. */
  public static boolean enableForceBackgroundOobeDbgOption = false;

  /** Enable the backend settings. */
  public static boolean enableSetupBackendSettings = false;

  /** Determines whether the wired AP configuration is enabled. */
  public static boolean enableWiredApSetup = true;

  /** Determines whether port forwading is enabled. */
  public static boolean enablePortOpening = true;

  /** Enable the primes monitoring feature. */
  public static boolean enablePrimesMonitoring = true;

  /** Enable the Primes debug activity. */
  public static boolean enablePrimesDbgActivity = false;


  /** Flag to enable the LineBacker toggle. */
  public static boolean enableLineBackerToggle = false;

  /** Enable the option to send the extended diagnostic report. */
  public static boolean enableExtendedDiagnosticReportingAndFeedback = false;

  /** Enable API-switching debugging options. */
  public static boolean enableApiSwitching = false;

  /** Enable API switching warning */
  public static boolean enableApiSwitchWarning = false;

  /** Whether setup problems lead to the connection issue wizard. */
  public static boolean enableConnectionIssueWizard = false;

  /** Whether the first access point is set up in SetupActivity rather than in onboarding. */
  public static boolean useSetupActivityForFirstAp = true;

  /** Whether the guest network is offered (on firmware that supports it). */
  public static boolean enableGuestNetwork = true;

  /** Whether an access point that reports itself offline locally puts the app offline at once. */
  public static boolean enableAppOfflineShortCut = false;

  /** The host names and related configs. */
  public static String prodWifiConfigApiHost = "www.googleapis.com";
  /**
   * Hosts come in sets for the Wi-Fi config API, the access points API and the web app, one set
   * per environment. Autopush has no Wi-Fi config host.
   */
  public static String prodAccesspointsApiHost = "accesspoints.googleapis.com";
  public static String prodWebAppHost = "on.google.com";
  /**
   * Staging, test and autopush hosts are empty here and nothing in this file selects them. The
   * defaults below point at production.
   */
  public static String stagingWifiConfigApiHost = "";
  public static String stagingAccesspointsApiHost = "";
  public static String stagingWebAppHost = "";
  public static String testWifiConfigApiHost = "";
  public static String testAccesspointsApiHost = "";
  public static String testWebAppHost = "";
  public static String autopushAccesspointsApiHost = "";
  public static String autopushWebAppHost = "";

  /** Set the default host to production. */
  public static String defaultWifiConfigApiHost = prodWifiConfigApiHost;
  /**
   * These copy the prod values once, when the class initializes, so reassigning a prod field later
   * leaves its default unchanged. They must stay below the prod fields, because a forward
   * reference to a static field by simple name does not compile.
   */
  public static String defaultAccesspointsApiHost = prodAccesspointsApiHost;
  public static String defaultWebAppHost = prodWebAppHost;

  /** The welcome mat URL. */
  public static String welcomeMatUrl = "http://on.here";


}
