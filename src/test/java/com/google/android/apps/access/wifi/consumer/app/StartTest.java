package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.apps.access.wifi.consumer.app.Ui.await;
import static com.google.android.apps.access.wifi.consumer.app.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import standin.cloud.CloudStandIn;

/** The launcher goes through account choice and the first group load to the home tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
  private CloudStandIn cloud;

  @Before
  public void startTheCloud() throws Exception {
    cloud = SignedInApp.startCloud(null);
  }

  @After
  public void stopTheCloud() {
    cloud.close();
  }

  @Test
  public void theLauncherReachesTheHomeTabOfTheOwnersNetwork() throws Exception {
    ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class);
    launcher.setup();
    // The account chooser opens; the user picks the account.
    Intent chooser = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
    assertEquals(chooser, shadowOf(launcher.get()).getNextStartedActivity());
    launcher.pause();
    shadowOf(launcher.get()).receiveResult(chooser, Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, SignedInApp.OWNER));
    launcher.resume();

    // The account check and the first group load run off the main thread.
    await(() -> shadowOf(launcher.get()).peekNextStartedActivity() != null);
    Intent home = shadowOf(launcher.get()).getNextStartedActivity();
    assertEquals(AccountActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(launcher.get().isFinishing());

    AccountActivity account = Robolectric.buildActivity(AccountActivity.class, home).setup().get();
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(AccountActivity.SPLASH_MIN_DURATION_MS));
    await(() -> account.insightPager.getAdapter() != null);
    // The network's blocking schedule opens the insights tab first; the user taps the map's tab.
    assertEquals(0, account.insightPager.getCurrentItem());
    account.slidingTabLayout.getTabViews().get(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, account.insightPager.getCurrentItem());
    View view = HomeTestSupport.fragment(account, NetworkMapFragment.class).getView();
    // The map of cloud.json's network: its name, its two access points, its four devices online.
    await(() -> text(view, R.id.network_map_view_title).equals("Home"));
    assertEquals("Wifi points (2)", text(view, R.id.network_map_view_aps_label));
    await(() -> text(view, R.id.network_map_view_clients_node_count).equals("4"));
    assertEquals("4 devices connected", text(view, R.id.network_map_view_subtitle));
    // The cloud allows this version of the app.
    await(() -> account.application.getVersionCheckState()
        == JetstreamApplication.ClientVersionCheckState.VERSION_ALLOWED);
  }
}
