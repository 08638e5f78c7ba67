package com.google.android.apps.access.wifi.consumer.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.IdCodec;

/**
 * General utilities for the consumer app.
 */
public class Utilities {

  /** Minimum SSID length. */
  public static final int MIN_SSID_LEN = 1;

  /** Maximum SSID length. */
  public static final int MAX_SSID_LEN = 32;

  /** Minimum PSK length. */
  public static final int MIN_PSK_LEN = 8;

  /** Maximum PSK length. */
  public static final int MAX_PSK_LEN = 63;

  // Check hostname resolution every 2 seconds
  static final long DNS_CHECK_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);

  // How long we're willing to wait before declaring that we couldn't connect
  // to the new network.
  static final long LOCK_WIFI_CONNECT_TIMEOUT = TimeUnit.MILLISECONDS
      .convert(15, TimeUnit.SECONDS);

  /**
   * Start of the elapsedRealTime measurement. This can be used to compute scan
   * time, connect time, and other local latency values.
   */
  private static long startTimeMs = 0;

  private static final int DNS_ATTEMPTS = 2;

  /** Regex matching allows partial match on a valid IPV4 address */
  static final Pattern PARTIAl_IP_ADDRESS =
      Pattern.compile(
          "^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])\\.){0,3}((25[0-5]|2[0-4][0-9]"
              + "|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}$");

  private static final String ACCOUNT_NAME_PREFERENCE = "accountName";

  private long timeStampMs = 0;
  private Handler forceWifiHandler;  // Used on Android < API level 21

  public Context context;

  ForceWifiL forceWifiL = null;

  public Utilities(Context context) {
    this.context = context;
    // ForceWifiL exists only on API 21 and up. Every lock method checks it for null and degrades
    // to a no-op or a fixed answer.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (forceWifiL == null)) {
      forceWifiL = createForceWifiL(context);
    }
  }

  /**
   * A separate factory so the instance can be replaced by overriding it.
   */
  ForceWifiL createForceWifiL(Context context) {
    return new ForceWifiL(context);
  }

  /** Store the account name in the package's private preferences */
  public void storeAccountName(String accountName) {
    storePersistedValue(ACCOUNT_NAME_PREFERENCE, accountName);
  }

  /** Get the account name stored in package's private preferences. */
  public String getAccountName() {
    return getPersistedValue(ACCOUNT_NAME_PREFERENCE);
  }

  /** Store a key/value in the package's private preferences */
  public void storePersistedValue(String key, String value) {
    // apply() writes in the background, but a following read in this process already sees the
    // value.
    getMyPreferences().edit().putString(key, value).apply();
  }

  /** Get value of key stored in package's private preferences. */
  public String getPersistedValue(String key) {
    // Returns null when the key was never stored or has been forgotten.
    return getMyPreferences().getString(key, null);
  }

  /** Forget a key/value in the package's private preferences */
  public void forgetPersistedValue(String key) {
    getMyPreferences().edit().remove(key).apply();
  }

  /** Use private mode. */
  private static final int MODE_PRIVATE = 0;

  /** Get access to the package's private preferences. */
  SharedPreferences getMyPreferences() {
    // MODE_PRIVATE has the same value 0 as Context.MODE_PRIVATE.
    return context.getSharedPreferences("JetstreamOnboarding", MODE_PRIVATE);
  }

  /** Resolves the given host name. */
  protected InetAddress getInetAddressByName(String host) throws UnknownHostException {
    // Note that this call could stall and is not interruptable. The
    // asynchronous isHostReachable does the check in the background so that
    // the UI thread isn't blocked.
    return InetAddress.getByName(host);
  }

  /** Returns whether or not the name resolves. */
  public boolean isHostReachable(String hostName) {
    try {
      Logger.i("Resolving: (%s)", hostName);
      // Blocks until resolution succeeds or fails, so keep this off the UI thread.
      InetAddress addr = getInetAddressByName(hostName);
      Logger.i("%s: %s", hostName, Privacy.redact(addr.toString()));
      return true;
    } catch (UnknownHostException e) {
      Logger.i(String.format("DNS failed for:  %s", hostName), e);
    }
    return false;
  }

  /**
   * Asynchronous check to see if the 'hostName' is reachable
   * @param hostName name to lookup
   * @param reachable callback to invoke when we finish; will be invoked with
   *        a value of either "true" or "false"
   */
  public AsyncTask<?, ?, ?> isHostReachable(final String hostName,
      final StringResult reachable) {
    return new AsyncTask<Void, Void, Boolean>() {
      boolean isReachable;

      @Override
      protected Boolean doInBackground(Void... params) {
        // With DNS_ATTEMPTS at 2 the body runs up to twice: each pass sleeps 2000 ms and
        // then does a lookup. A cancel seen before the sleep returns false.
        for (int i = 0; i < DNS_ATTEMPTS; i++) {
          if (isCancelled()) {
            break;
          }
          SystemClock.sleep(DNS_CHECK_INTERVAL_MS);
          isReachable = isHostReachable(hostName);
          if (isReachable) {
            break;
          }
          Logger.i("DNS failed, retry %d", i);
        }
        return isReachable;
      }

      @Override
      protected void onPostExecute(Boolean result) {
        // Runs on the UI thread and reports the result as the string "true" or "false".
        reachable.result(String.valueOf(result));
      }

      @Override
      protected void onCancelled(Boolean result) {
        // After a cancel the callback is never invoked, so callers get neither "true" nor "false".
        Logger.i("Cancelled");
      }

      @Override
      public String toString() {
        return String.format("reaching for host %s (%s)", hostName, super.toString());
      }
    }.execute();
  }

  /**
   * Returns the SHA1 fingerprint of this application's package.
   * @return the fingerprint or null if not found.
   */
  private String getPackageFingerprint() {
    try {
      PackageInfo info = this.context.getPackageManager().getPackageInfo(
          this.context.getPackageName(),
          PackageManager.GET_SIGNATURES);

      // Only the first signature is hashed.
      byte[] signature = info.signatures[0].toByteArray();

      MessageDigest md = MessageDigest.getInstance("SHA1");
      md.update(signature, 0, signature.length);

      // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so the result can be
      // shorter than 40 hex digits.
      return new BigInteger(1, md.digest()).toString(16);
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Name not found: %s", e.getMessage());
    } catch (NoSuchAlgorithmException e) {
      AppLogger.error(null, "No such algorithm: %s", e.getMessage());
    }

    return null;
  }

  /**
   * Formats an integer type IP address into an IP address string.
   */
  public static String intToIpAddress(int ipAddress) {
    return Formatter.formatIpAddress(ipAddress);
  }

  /**
   * Checks a Wi-Fi SSID to be valid for use on the network.
   * @param ssid Wi-Fi SSID to be checked.
   * @return Error message ID if SSID is not valid, 0 if input SSID is valid.
   */
  public static int checkSsidCredentials(final String ssid) {
    // Lengths count UTF-16 chars, not bytes. A null ssid throws NullPointerException.
    if (ssid.length() < MIN_SSID_LEN) {
      return R.string.error_ssid_too_short;
    }

    if (ssid.length() > MAX_SSID_LEN) {
      return R.string.error_ssid_too_long;
    }

    // Check if SSID matches the setup SSID format.
    if (ssid.matches("^setup([0-9A-F]{4})([0-9A-F])?$")) {
      return R.string.error_ssid_matches_setup;
    }
    return 0;
  }

  /**
   * Checks a Wi-Fi password to be valid for use on the network.
   * @param password Password to be checked.
   * @return Error message ID if password is not valid, 0 if input password is valid.
   */
  public static int checkPasswordCredentials(final String password) {
    // Length is checked before characters, so an overlong password reports the length error.
    if (password.length() < MIN_PSK_LEN) {
      return R.string.error_psk_too_short;
    }

    if (password.length() > MAX_PSK_LEN) {
      return R.string.error_psk_too_long;
    }

    if (!isPrintableAscii(password)) {
      return R.string.error_psk_invalid_characters;
    }
    return 0;
  }

  /**
   * Returns true if the passed string only contains ASCII characters from 0x20 (space) to 0x7E ('~').
   */
  private static boolean isPrintableAscii(final String s) {
    for (int ii = 0; ii < s.length(); ++ii) {
      final char c = s.charAt(ii);

      if (c < 0x20 || c > 0x7E) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true if the passed setup code has the right length and can be decoded, false otherwise.
   */
  public static boolean isCodeValid(String code) {
    // Decoding throws if the setup code contains an illegal character.
    try {
      // The null check must precede length(); a decode result of -1 also counts as invalid.
      if (code == null || code.length() != 9 || IdCodec.decode(code) == -1){
        return false;
      }
    } catch (IllegalArgumentException e) {
      // The code is logged only as a hash.
      AppLogger.warning(null, "Illegal character in setup code (%s)", Privacy.hash(code));
      return false;
    }

    return true;
  }

  /**
   * Announces a message for accessibility if accessibility is enabled.
   */
  public static void announceForAccessibility(View view, CharSequence text) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    // The event is sent through the parent, so a detached view announces nothing.
    if (accessibilityManager.isEnabled() && view.getParent() != null) {
      AccessibilityEvent e = AccessibilityEvent.obtain(
          AccessibilityEvent.TYPE_ANNOUNCEMENT);
      view.onInitializeAccessibilityEvent(e);
      e.getText().add(text);
      // Cleared so the announcement carries the added text rather than the view's description.
      e.setContentDescription(null);
      view.getParent().requestSendAccessibilityEvent(view, e);
      AppLogger.info(null /* refTag */, "Announcing (%s)", text);
    }
  }

  // Converts Mbps to Kbps.
  public static long mbpsToKbps(int mbps) {
    // Long arithmetic: 3,000,000 Mbps gives 3,000,000,000, which would overflow an int.
    return 1000L * mbps;
  }

  public int deltaMs() {
    long now = SystemClock.elapsedRealtime();
    // The first call after construction returns 0. Each call returns the ms since the previous
    // call or resetTimestamp.
    if (timeStampMs == 0) {
      timeStampMs = now;
    }
    int ret = (int) (now - timeStampMs);
    timeStampMs = now;
    return ret;
  }

  public void resetTimestamp() {
    timeStampMs = SystemClock.elapsedRealtime();
  }

  public static void resetElapsedTime() {
    startTimeMs = SystemClock.elapsedRealtime();
  }

  public static int getElapsedTime() {
    long now = SystemClock.elapsedRealtime();
    // Without resetElapsedTime this starts the clock now, so the first call returns 0.
    if (startTimeMs == 0) {
      Logger.w("start time not initialized");
      startTimeMs = now;
    }
    return (int) (now - startTimeMs);
  }

  /* Returns true if the network location provider is enabled. */
  private boolean isNetworkLocationEnabled() {
    LocationManager locationManager = createLocationService(context);

    return locationManager != null &&
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /** Return false if network location is disabled on API levels above 22 */
  public boolean canScanWifi() {
    // From API 23 wifi scan results depend on location being on, and the network location provider
    // is what gets checked.
    if (Build.VERSION.SDK_INT <= 22) {
      return true;
    }

    return isNetworkLocationEnabled();
  }

  LocationManager createLocationService(Context context) {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * If running on Lollipop (API level 21) or above use ForceWifiL to
   * lock the process network to the given SSID, otherwise do nothing.
   * @param ssid network to lock to
   */
  public void lockNetworkToSsid(String ssid) {
    if (null != forceWifiL) {
      forceWifiL.lock(ssid);
    }
  }

  public String lockedSsid() {
    // Null below API 21, before lock, and after unlock.
    return forceWifiL == null ? null : forceWifiL.lockedSsid();
  }

  /**
   * Post callback to be run when a wifi network default is established (or
   * has already been established).
   * @param wifiCallback the callback to run when a wifi network default
   *        is established
   */
  public boolean forceWifiCallback(final StringResult wifiCallback) {
    // Below API 21 nothing is locked. The callback is still told "true" on the main looper, posted
    // rather than run inline.
    if (forceWifiL != null) {
      return forceWifiL.setCallback(wifiCallback);
    } else {
      forceWifiHandler = new Handler(Looper.getMainLooper());
      forceWifiHandler.post(new Runnable() {
        @Override
        public void run() {
          wifiCallback.result("true");
        }
      });

      return true;  // network "connection" forced
    }
  }

  /**
   * Undo the default set for the wifi network.
   */
  public void unLockWifi() {
    if (forceWifiL != null) {
      forceWifiL.unlock();
    } else {
      // Drops a "true" post that has not yet run below API 21.
      if (forceWifiHandler != null) {
        forceWifiHandler.removeCallbacksAndMessages(null);
      }
    }
  }

  public boolean isNetworkLost() {
    // Below API 21 both this and isNetworkConnected return false.
    return (forceWifiL != null) && (!forceWifiL.isConnected());
  }

  /**
   * Return a TextWatcher which enforces an IPv4 address form.
   */
  public static TextWatcher enforceIpAddress() {
    return new TextWatcher() {
      private String previousText = "";

      @Override public final void onTextChanged(CharSequence s,
          int start, int before, int count) {
      }

      @Override public final void beforeTextChanged(CharSequence s,
          int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable s) {
        Matcher m = PARTIAl_IP_ADDRESS.matcher(s);
        // Partial input is accepted while typing. "", "192.168." and "001" match; "01", "256" and
        // "1.2.3.4.5" do not.
        if (m.matches()) {
          previousText = s.toString();
        } else {
          // Replacing the text fires afterTextChanged again. previousText matched earlier, so that
          // second pass stores it and stops.
          s.replace(0, s.length(), previousText);
        }
      }
    };
  }

  /**
   * Force a wifi network connection.
   * Only works for Lollipop and up.
   *
   * To create a network:
   *  ForceWifiL wifi = new ForceWifiL(context);
   *  wifi.lock(ssid);
   *  . . .
   *  wifi.setCallback(callback);
   *  . . .
   *  wifi.unlock();
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  static class ForceWifiL {
    String ssid;
    ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private NetworkRequest networkRequest;
    boolean haveCorrectNetwork = false;

    /**
     * Create the wifi "lock"
     * @param context to return to connectivity manager service
     */
    public ForceWifiL(Context context) {
      Logger.i("Creating wifi lock");

      ssid = null;
      networkRequest = new NetworkRequest.Builder()
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .build();

      connectivityManager = createConnectivityManager(context);
      Logger.i("ConnectivityManager: %s", connectivityManager);

      networkCallback =
          new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
              NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
              if (networkInfo == null) {
                Logger.w("Unidentifiable network available");
                return;
              }

              String extraInfo = networkInfo.getExtraInfo();
              Logger.i("Network available: %s (%s) [want %s]",
                  networkInfo.getTypeName(),
                  Privacy.redactSsid(extraInfo),
                  Privacy.redactSsid(ssid));

              // Only the locked SSID becomes the network used for all connections
              synchronized (ForceWifiL.this) {
                haveCorrectNetwork = SsidUtilities.areTheSameSsid(ssid, extraInfo);

                if (haveCorrectNetwork) {
                  Logger.i("  Setting as default network");
                  // This binds every later connection from this process to this network until
                  // unlock passes null.
                  ConnectivityManager.setProcessDefaultNetwork(network);
                  if (null != wifiCallback) {
                    Logger.i("Running connected callback");
                    // The pending timeout is removed first so that "false" can never follow
                    // "true". Nulling the callback makes it fire at most once.
                    timeoutHandler.removeCallbacksAndMessages(null);
                    wifiCallback.result("true");
                    wifiCallback = null;
                  }
                }
              }
            }

            @Override
            public void onLost(Network network) {
              NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
              Logger.i("Network lost: %s", Privacy.redact(
                  networkInfo == null ? null : networkInfo.toString()));
              // The lost network no longer matches only when it was the locked SSID. Other losses
              // leave haveCorrectNetwork unchanged.
              if (networkInfo == null) {
                // The lost network can no longer be identified
                Logger.w("Unidentifiable network lost");
              } else if (SsidUtilities.areTheSameSsid(networkInfo.getExtraInfo(), ssid)) {
                Logger.w("Lost forced network connection %s !!!", ssid);
                haveCorrectNetwork = false;
              }
            }
          };
    }

    public void lock(String ssid) {
      Logger.i("Lock wifi to [%s] (%s)",
          Privacy.redactSsid(ssid),
          connectivityManager);
      this.ssid = ssid;
      wifiCallback = null;
      // Results arrive through networkCallback.onAvailable and onLost for any wifi network. The
      // SSID filter is applied there.
      connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    public String lockedSsid() {
      return ssid;
    }

    public boolean setCallback(StringResult wifiCallback) {
      Logger.i("Set wifi lock callback [%s]", Privacy.redactSsid(ssid));
      boolean ret = false;
      synchronized (this) {
        // Only one timeout is pending at a time. Each call cancels the previous one before it may
        // post a new one.
        timeoutHandler.removeCallbacksAndMessages(null);
        // If the network is already up, the callback runs at once and true is returned. Otherwise
        // the callback is stored and gets "false" after 15 s unless onAvailable fires first. A
        // null callback only posts a timeout that does nothing.
        if ((null != wifiCallback) && (haveCorrectNetwork)) {
          wifiCallback.result("true");
          this.wifiCallback = null;
          ret = true;
        } else {
          // Fire a time-out event if we don't receive a network connect
          this.wifiCallback = wifiCallback;
          timeoutHandler.postDelayed(timeoutRunnable, Utilities.LOCK_WIFI_CONNECT_TIMEOUT);
        }
      }
      return ret;
    }

    public void unlock() {
      Logger.i("Unlocking Wifi Network, was [%s]", Privacy.redactSsid(ssid));
      // The SSID is cleared first so that a late onAvailable cannot match and rebind the process.
      ssid = null;
      haveCorrectNetwork = false;
      wifiCallback = null;
      timeoutHandler.removeCallbacksAndMessages(null);

      // Permit all networks again
      ConnectivityManager.setProcessDefaultNetwork(null);

      try {
        // The callback is unregistered so that no further onAvailable can rebind the process.
        connectivityManager.unregisterNetworkCallback(networkCallback);
      } catch (IllegalArgumentException e) {
        // Thrown if the network callback is not registered
      }
    }

    /**
     * Return whether or not we are currently connected to the desired SSID
     */
    final boolean isConnected() {
      return haveCorrectNetwork;
    }

    StringResult wifiCallback = null;

    Handler timeoutHandler = new Handler(Looper.getMainLooper());

    Runnable timeoutRunnable = new Runnable() {
      @Override public void run() {
        Logger.w("Timeout waiting for network connect event");
        synchronized (ForceWifiL.this) {
          if (null != wifiCallback) {
            wifiCallback.result("false");
            wifiCallback = null;
          }
        }
      }
    };

    /**
     * Create the {@link android.net.ConnectivityManager} itself; can be overridden.
     */
    ConnectivityManager createConnectivityManager(Context context) {
      return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
  }
}
