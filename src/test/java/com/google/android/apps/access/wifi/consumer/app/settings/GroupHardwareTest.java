/*
 * Opens the network hardware screen and checks that both points are among its titles. It then taps
 * restart network, accepts the confirmation, and waits for a dialog reading Restarted.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The network's hardware lists its Wi-Fi points and restarts the whole network. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GroupHardwareTest {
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
  public void theNetworkIsRestartedAfterItsConfirmation() throws Exception {
    GroupHardwareSettingsActivity hardware = screens.open(GroupHardwareSettingsActivity.class);
    RecyclerView list = hardware.findViewById(R.id.recycler_view_settings);
    List<String> titles = Screens.titles(list);
    // The check uses contains, not an exact list, because the screen has other rows such as
    // restart network; the titles are the failure message.
    assertTrue(titles.toString(), titles.contains("Living room (Living room)"));
    assertTrue(titles.toString(), titles.contains("Office (Office)"));
    Screens.tap(list, "Restart network");
    Screens.confirm();
    // The restart's result arrives later, so the dialog message is polled until it reads
    // Restarted.
    Screens.await(() -> Screens.dialogMessage().equals("Restarted"));
  }
}
