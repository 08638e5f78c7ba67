/*
 * Resolves the backend hosts the app talks to from an environment name stored in default shared
 * preferences, and lets a user switch that environment through a dialog. Each getter reads a
 * preference key and maps one of four environment names to a Config host. It falls back to a
 * Config default when the context is null, the key is unset or unrecognized, or the mapped host is
 * empty. The dialog writes the chosen name to both keys and moves the Foyer URL override by
 * looking the environment up in two parallel comma-separated flag lists.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.config.Config;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ConfigFlags;
import com.google.common.collect.ImmutableMap;

/**
 * Methods to get the endpoints for use in application.
 */
public final class Endpoints {
  // Use these constants with the ACCESSPOINTS_API_HOST and WIFI_CONFIG_API_HOST preference entry to
  // determine which endpoint to use.
  public static final String ENDPOINT_PRODUCTION = "Production";
  public static final String ENDPOINT_AUTOPUSH = "Autopush";
  public static final String ENDPOINT_STAGING = "Staging";
  public static final String ENDPOINT_TESTING = "Testing";

  // The logger tag.
  public static final String TAG = "Endpoints";

  /**
   * Maps each environment name to the name searched for in SERVER_OVERRIDE_NAMES; for example
   * Testing maps to Preprod.
   */
  public static final ImmutableMap<String, String> HALFCOURT_TO_FOYER_ENV_MAP =
        ImmutableMap.of(
        ENDPOINT_AUTOPUSH, "Autopush",
        ENDPOINT_PRODUCTION, "Prod",
        ENDPOINT_STAGING, "Staging",
        ENDPOINT_TESTING, "Preprod");

  /**
   * Parallel to SERVER_OVERRIDE_NAMES, so the URL at index i belongs to the name at index i. Both
   * lists are split once when the class loads, so later flag changes are not seen here.
   */
  public static final List<String> FOYER_OVERRIDE_URLS =
      Arrays.asList(TextUtils.split(ConfigFlags.getFoyerOverrideUrls(), ","));
  public static final List<String> SERVER_OVERRIDE_NAMES =
      Arrays.asList(TextUtils.split(ConfigFlags.getServerOverrideNames(), ","));

  private Endpoints() {
    // This is a static class.
  }

  /**
   * With the preference set to Staging this returns Config.stagingAccesspointsApiHost; with an
   * unknown value such as Foo it returns Config.defaultAccesspointsApiHost.
   */
  public static String getAccesspointsApiHostname(Context context) {
    String host = "";
    if (context != null) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      String endpoint = preferences.getString("ACCESSPOINTS_API_HOST", "");
      if (ENDPOINT_PRODUCTION.equals(endpoint)) {
        host = Config.prodAccesspointsApiHost;
      } else if (ENDPOINT_STAGING.equals(endpoint)) {
        host = Config.stagingAccesspointsApiHost;
      } else if (ENDPOINT_TESTING.equals(endpoint)) {
        host = Config.testAccesspointsApiHost;
      } else if (ENDPOINT_AUTOPUSH.equals(endpoint)) {
        host = Config.autopushAccesspointsApiHost;
      }
    }
    // Also covers a null context and a matched Config host that is itself empty.
    if (host.isEmpty()) {
      host = Config.defaultAccesspointsApiHost;
    }
    return host;
  }

  public static String getWifiConfigApiHostname(Context context) {
    String host = "";
    if (context != null) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      String endpoint = preferences.getString("WIFI_CONFIG_API_HOST", "");
      if (ENDPOINT_PRODUCTION.equals(endpoint)) {
        host = Config.prodWifiConfigApiHost;
      } else if (ENDPOINT_STAGING.equals(endpoint)) {
        host = Config.stagingWifiConfigApiHost;
      } else if (ENDPOINT_TESTING.equals(endpoint)) {
        host = Config.testWifiConfigApiHost;
      } else if (ENDPOINT_AUTOPUSH.equals(endpoint)) {
        // Autopush selects the production host here, so Autopush and Production give the same
        // Wi-Fi config host.
        host = Config.prodWifiConfigApiHost;
      }
    }
    if (host.isEmpty()) {
      host = Config.defaultWifiConfigApiHost;
    }
    return host;
  }

  public static String getWebAppHostname(Context context) {
    String webAppHost = "";
    if (context != null) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      // Keyed off ACCESSPOINTS_API_HOST, so the web app host follows whichever environment the
      // access points API uses.
      String endpoint = preferences.getString("ACCESSPOINTS_API_HOST", "");
      if (ENDPOINT_PRODUCTION.equals(endpoint)) {
        webAppHost = Config.prodWebAppHost;
      } else if (ENDPOINT_STAGING.equals(endpoint)) {
        webAppHost = Config.stagingWebAppHost;
      } else if (ENDPOINT_TESTING.equals(endpoint)) {
        webAppHost = Config.testWebAppHost;
      } else if (ENDPOINT_AUTOPUSH.equals(endpoint)) {
        webAppHost = Config.autopushWebAppHost;
      }
    }
    if (webAppHost.isEmpty()) {
      webAppHost = Config.defaultWebAppHost;
    }
    return webAppHost;
  }

  /**
   * The context must be non-null, since it is used directly for preferences and the dialog
   * builder.
   */
  public static void showApiConfigurationDialog(final Context context) {
    if (!Config.enableApiSwitching) {
      // Only allow switching if enabled.
      return;
    }

    // Create a dialog that shows the current API configuration, and allow the user to select another
    // configuration.
    final CharSequence[] items = new CharSequence[] {ENDPOINT_PRODUCTION, ENDPOINT_AUTOPUSH,
                                                     ENDPOINT_STAGING, ENDPOINT_TESTING};

    // Determine the current API configuration.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The default is a host, not an environment name, so when the key is unset nothing in items
    // matches and Production at index 0 stays selected.
    String endpoint = preferences.getString("ACCESSPOINTS_API_HOST",
        Config.defaultAccesspointsApiHost);
    int currentEndpoint = 0;
    // Starts at 1 because index 0, Production, is already the fallback.
    for (int i = 1; i < items.length; i++) {
      if (items[i].toString().equals(endpoint)) {
        currentEndpoint = i;
        break;
      }
    }

    // Show the list.
    new AlertDialog.Builder(context)
        .setTitle("Select the API configuration")
        .setSingleChoiceItems(items, currentEndpoint, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            AppLogger.info(null, new StringBuilder(36).append("User has selected option ").append(which).toString());
          }
        })
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Update the selected option.
            AlertDialog theDialog = (AlertDialog) dialog;  // The listener only gets a DialogInterface.
            // Reads the checked row, because for the positive button the which argument identifies
            // the button, not the list choice.
            int whichSelected = theDialog.getListView().getCheckedItemPosition();
            SharedPreferences preferences = (PreferenceManager.
                getDefaultSharedPreferences(theDialog.getContext()));
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ACCESSPOINTS_API_HOST", items[whichSelected].toString());
            editor.putString("WIFI_CONFIG_API_HOST", items[whichSelected].toString());
            // Runs before the editor commits, so the Foyer override changes even when the commit
            // below reports failure.
            updateFoyerEndpoint(items[whichSelected].toString(), context);
            // commit writes synchronously and returns whether the write succeeded; the new value
            // is only picked up when the getters are next called.
            if (editor.commit()) {
              Toast.makeText(theDialog.getContext(),
                  "API configuration changed.  You should restart the application.",
                  Toast.LENGTH_LONG).show();
            } else {
              Toast.makeText(theDialog.getContext(), "API configuration change failed!",
                  Toast.LENGTH_LONG).show();
            }
          }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The user chose not to change the value, so simply return.
          }
        })
        .show();
  }

  // Switches the Foyer URL override to the one matching the given API environment, if there is one.
  static void updateFoyerEndpoint(String endpoint, Context context) {
    // Names missing from the map give null, which TextUtils.isEmpty treats as empty, so the method
    // logs and returns.
    String foyerEnv = HALFCOURT_TO_FOYER_ENV_MAP.get(endpoint);
    if (TextUtils.isEmpty(foyerEnv)) {
      AppLogger.debug(TAG, "Unable to find corresponding Foyer URL for %s", endpoint);
      return;
    }
    // Checks against FOYER_OVERRIDE_URLS too because the two flag lists can differ in length;
    // names Prod,Preprod with a single URL leave Preprod at index 1 without a URL.
    int index = SERVER_OVERRIDE_NAMES.indexOf(foyerEnv);
    if (index < 0 || index >= FOYER_OVERRIDE_URLS.size()) {
      AppLogger.debug(TAG, "Unable to find corresponding Foyer URL for %s", endpoint);
      return;
    }
    String overrideUrl = FOYER_OVERRIDE_URLS.get(index);
    AppLogger.debug(TAG, "Overriding Foyer URL: %s", overrideUrl);
    ConfigFlags.setFoyerUrlOverride(context, overrideUrl);
  }
}
