package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The Wi-Fi blaster tests every point's connected devices and lists them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WifiblasterActivityTest {
  @Rule public final NetworkCheckRule network = new NetworkCheckRule(null);

  @Test
  public void testsTheDevicesConnectedToEachPoint() throws Exception {
    WifiblasterActivity activity = Robolectric.buildActivity(
        WifiblasterActivity.class, network.intent(WifiblasterActivity.class)).setup().get();

    NetworkCheckRule.await(() -> activity.completedView.getVisibility() == View.VISIBLE);
    // cloud.json's connected devices: two on each point (the game console is offline).
    assertEquals("4", activity.deviceCountTextView.getText().toString());
    List<String> rows = new ArrayList<>();
    for (WifiBlasterResult result : activity.wifiBlasterResultAdapter.results) {
      rows.add(result.getTitle());
    }
    // A row per point (its room and name) above its devices, the last point tested on top.
    assertEquals("Office (Office)", rows.get(0));
    assertEquals("Living room (Living room)", rows.get(3));
    assertEquals(Set.of("Tablet", "Work laptop"), Set.copyOf(rows.subList(1, 3)));
    assertEquals(Set.of("Living room TV", "Pixel phone"), Set.copyOf(rows.subList(4, 6)));
    assertEquals(6, rows.size());
  }

  @Test
  public void aTestRestartedByAPauseCountsEachDeviceOnce() throws Exception {
    ActivityController<WifiblasterActivity> controller = Robolectric.buildActivity(
        WifiblasterActivity.class, network.intent(WifiblasterActivity.class)).setup();
    WifiblasterActivity activity = controller.get();
    // The first point's devices are in when the user leaves and comes back; the test starts over.
    NetworkCheckRule.await(() -> activity.numDevices > 0);
    controller.pause().resume();

    NetworkCheckRule.await(() -> activity.completedView.getVisibility() == View.VISIBLE);
    assertEquals("4", activity.deviceCountTextView.getText().toString());
    assertEquals(6, activity.wifiBlasterResultAdapter.results.size());
  }
}
