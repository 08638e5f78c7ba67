/*
 * Opens the settings hub and checks that the network managers and privacy rows are among its
 * titles. It then taps network managers and checks that the managers screen is what the hub
 * started.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The settings hub lists the network's settings and opens the managers screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HubTest {
  private Screens screens;

  @Before
  public void start() throws Exception {
    screens = new Screens();
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void theHubListsTheSettingsAndOpensTheManagers() throws Exception {
    DeviceSettingsActivity hub = screens.open(DeviceSettingsActivity.class);
    RecyclerView list = hub.findViewById(R.id.recycler_view_settings);
    List<String> titles = Screens.titles(list);
    // The check uses contains, not an exact list, because the hub has other rows; the titles are
    // the failure message.
    assertTrue(titles.toString(), titles.contains("Network managers"));
    assertTrue(titles.toString(), titles.contains("Privacy"));
    Screens.tap(list, "Network managers");
    // The returned intent is unused; the test relies on this call as its last check.
    Screens.started(hub, ManagersSettingsActivity.class);
  }
}
