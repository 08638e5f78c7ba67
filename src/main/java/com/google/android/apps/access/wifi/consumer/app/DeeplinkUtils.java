package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import unnamed.MigrationSource;

/**
 * Provides utility methods to construct and deep link to the Google Home app.
 */
public final class DeeplinkUtils {

  /**
   * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the next
   * line means the Home app is installed.
   */
  private static final String HOME_APP_PACKAGE_NAME = "com.google.android.apps.chromecast.app";
  private static final String HOME_APP_PLAY_STORE_URL =
      "https://play.google.com/store/apps/details?id=com.google.android.apps.chromecast.app";
  private static final String WIFI_MIGRATION_DEEPLINK_URI = "googlehome://wifi/migration";

  private DeeplinkUtils() {}

  /** Whether the Google Home app is installed. */
  private static boolean isGoogleHomeAppInstalled(Context context) {
    try {
      context.getPackageManager().getPackageInfo(HOME_APP_PACKAGE_NAME, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Uses an intent to launch HomeApp.
   */
  public static void launchHomeApp(Context context) {
    launchHomeApp(context, null);
  }

  /**
   * Uses an intent to launch HomeApp, or opens its Play Store page if it is not installed.
   */
  public static void launchHomeApp(Context context, Uri data) {
    Intent intent;
    if (isGoogleHomeAppInstalled(context)) {
      intent = context.getPackageManager().getLaunchIntentForPackage(HOME_APP_PACKAGE_NAME);
      // getLaunchIntentForPackage returns null when the package has no launchable activity. This
      // throws in that case rather than starting a null intent.
      checkNotNull(intent);
      if (data != null) {
        intent.setData(data);
      }
    } else {
      // Any deeplink data is dropped here, so the user only lands on the Play Store listing.
      intent =
          new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HOME_APP_PLAY_STORE_URL));
    }
    context.startActivity(intent);
  }

  /**
   * Uses an intent to deeplink to the Network Migration flow on the Home app. If the user does not
   * have Home app installed they will be deeplinked to Play Store where they can download the app.
   */
  public static void launchHomeNetworkMigrationFlow(
      Context context, String groupId, MigrationSource source) {
    launchHomeApp(
        context,
        Uri.parse(WIFI_MIGRATION_DEEPLINK_URI)
            .buildUpon()
            .appendQueryParameter("group_id", groupId)
            .appendQueryParameter("source", source.value)
            .build());
  }
}
