/*
 * Gives the station st-tv a friendly name, home control eligibility, and pairing and unpairing
 * URLs in the seed data, then opens the connected home settings. The list must show only that
 * device, under its friendly name with a set-up hint. Tapping it must start a view intent for the
 * pairing URL.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A device that the home app can control is listed and opens the page that sets it up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConnectedHomeTest {
  /**
   * Held in a constant because the seeded station and the final assertion must match.
   */
  private static final String PAIRING = "https://example.com/home-control/pair?device=st-tv";
  private Screens screens;

  @Before
  public void start() throws Exception {
    // The lambda edits only st-tv in the seed data, setting the fields the connected home screen
    // reads.
    screens = new Screens(data -> Screens.station(data, "st-tv")
        .put("friendlyName", "Lights bridge")
        .put("eligibleForHomeControl", true)
        .put("homeControlPairingUrl", PAIRING)
        .put("homeControlUnpairingUrl", "https://example.com/home-control/unpair?device=st-tv"));
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void aControllableDeviceOpensItsSetUpPage() throws Exception {
    ConnectedHomeSettingsActivity home = screens.open(ConnectedHomeSettingsActivity.class);
    RecyclerView list = home.findViewById(R.id.recycler_view_settings);
    // Only the seeded device is listed, so the list holds exactly one title.
    assertEquals(Arrays.asList("Lights bridge"), Screens.titles(list));
    assertEquals(Arrays.asList("Tap to set up"), Screens.texts(list, R.id.setting_cell_description));
    Screens.tap(list, "Lights bridge");
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    // The tap must open the pairing URL, not the unpairing one the station also carries.
    assertEquals(PAIRING, page.getDataString());
  }
}
