/*
 * Robolectric tests of DeeplinkUtils.launchHomeNetworkMigrationFlow for group "home-1" from the
 * launch interstitial. When the home app is installed and launchable, the started intent targets
 * that package and carries a deep link with the group id and the source in lower case. Without the
 * app, a view intent opens the app's store page.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.MigrationSource;

/** Moving the network to the home app opens the home app, or its store page when it is missing. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkUtilsTest {
  private static final String HOME_APP = "com.google.android.apps.chromecast.app";
  /**
   * JUnit makes a new test instance for each test, so each test gets a fresh activity and fresh
   * package manager state.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void theMigrationOpensTheHomeAppWithTheNetworkAndTheSource() {
    PackageInfo homeApp = new PackageInfo();
    homeApp.packageName = HOME_APP;
    // A package alone has no activity to start, so a main activity with a launcher filter is added
    // below and one resolves for the home app.
    shadowOf(activity.getPackageManager()).installPackage(homeApp);
    ComponentName main = new ComponentName(HOME_APP, HOME_APP + ".Main");
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);

    DeeplinkUtils.launchHomeNetworkMigrationFlow(
        activity, "home-1", MigrationSource.GWA_LAUNCH_INTERSTITIAL);

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(HOME_APP, started.getComponent().getPackageName());
    assertEquals("googlehome://wifi/migration?group_id=home-1&source=gwa_launch_interstitial",
        started.getData().toString());
  }

  @Test
  public void withoutTheHomeAppItsStorePageOpens() {
    // No package is installed here, so the flow takes its store fallback.
    DeeplinkUtils.launchHomeNetworkMigrationFlow(
        activity, "home-1", MigrationSource.GWA_LAUNCH_INTERSTITIAL);

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=" + HOME_APP,
        started.getData().toString());
  }
}
