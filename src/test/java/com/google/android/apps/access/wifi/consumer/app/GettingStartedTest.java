/*
 * Robolectric tests of the account screen's setup path and of the privacy choices made for a new
 * network. An account with no network turns usage statistics off and gets started. The set-up link
 * resolves to MainActivity and leads to set-up's start even for an owner who has a network.
 * Choices that setup leaves for "home-1" must be saved to the cloud before the map's group shows
 * them with no warning bar.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import unnamed.Group;

/** Without a network the account screen offers setup; a new network's consent reaches the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GettingStartedTest extends HomeTestSupport {
  private static final String NEWCOMER = "newcomer@example.com";

  @Test
  public void anAccountWithoutANetworkStartsSetupWithItsUsageStatsChoice() throws Exception {
    // Adds a device account that the test data gives no network, and makes it the selected account
    // before the screen is built.
    shadowOf(AccountManager.get(app)).addAccount(new Account(NEWCOMER, "com.google"));
    AccountSelection.setSelectedAccountName(app, NEWCOMER);
    // The screen plays its setup clips; Robolectric's player needs to know how long they are.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
    AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
    // The test waits until the get-started button both exists and is shown before using it.
    await(() -> account.findViewById(R$id.button_get_started) != null
        && account.findViewById(R$id.button_get_started).isShown());

    // The user turns the usage statistics off and gets started.
    SwitchCompat usageStats = account.findViewById(R$id.toggle_cloud_usage_stats);
    usageStats.setChecked(false);
    // The switch is changed before the click, so the choice is in place when setup starts.
    account.findViewById(R$id.button_get_started).performClick();

    IntentForResult setup = shadowOf(account).getNextStartedActivityForResult();
    assertEquals("com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity",
        setup.intent.getComponent().getClassName());
    // Setup is started for a result, with the onboarding request code.
    assertEquals(AccountActivity.REQ_ONBOARD, setup.requestCode);
    // The switch that was turned off is kept as the local usage statistics opt-in.
    assertFalse(NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(app));
  }

  @Test
  public void theSetUpLinkOpensSetUpThroughTheManifest() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("google_wifi://setup_google_wifi"));
    // Resolving the link through the package manager checks the manifest's filter, not just the
    // activity's code.
    ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
    assertEquals(MainActivity.class.getName(), target.activityInfo.name);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
    // The intent gets the resolved class name so Robolectric can build that activity; its data
    // stays the set-up link.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        link.setClassName(app, target.activityInfo.name)).setup().get();
    // Waits until MainActivity has started another activity before following it.
    await(() -> shadowOf(main).peekNextStartedActivity() != null);

    // The owner has a network, yet the account screen opens set-up's start, as the link asks.
    AccountActivity account = follow(main, AccountActivity.class).get();
    await(() -> account.findViewById(R$id.button_get_started) != null
        && account.findViewById(R$id.button_get_started).isShown());
    account.findViewById(R$id.button_get_started).performClick();
    assertEquals("com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity",
        shadowOf(account).getNextStartedActivityForResult().intent.getComponent().getClassName());
  }

  @Test
  public void aNewNetworksConsentIsSavedBeforeItsTabsShow() throws Exception {
    // As setup leaves it: the new network, usage statistics off, cloud services on.
    NewGroupPrivacySettingsHelper.setNewGroupId(app, "home-1");
    NewGroupPrivacySettingsHelper.setCloudUsageStatsOptIn(app, false);
    NewGroupPrivacySettingsHelper.setCloudAutoTuneOptIn(app, true);
    AccountActivity account = openAccountTab(1);
    // Waits until the helper no longer asks for home-1's opt-ins to be saved to the cloud.
    await(() -> !NewGroupPrivacySettingsHelper.shouldSavePrivacyOptInsToCloud(app, "home-1"));

    // The cloud has the choices: the map's group, read again, has them and shows no warning.
    View map = fragment(account, NetworkMapFragment.class).getView();
    await(() -> text(map, R$id.network_map_view_title).equals("Home"));
    // Reads home-1 from the app's group list manager; its opt-ins must match the values set above,
    // with usage statistics false and auto-tune true.
    Group group = app.getGroupListManager().getGroupById("home-1");
    assertFalse(GroupHelper.extractCloudStatsOptIn(group));
    assertTrue(GroupHelper.extractCloudAutoTuneOptIn(group));
    // With both choices saved, the map's info bar stays hidden.
    assertFalse(map.findViewById(R$id.info_bar_layout).isShown());
  }
}
