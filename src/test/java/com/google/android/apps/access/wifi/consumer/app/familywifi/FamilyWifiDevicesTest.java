/*
 * Walks a device's pause through the family Wi-Fi screens. The station list opens the device, the
 * device's status row starts the end-time chooser, and one hour is picked. The same chooser intent
 * is then used again to end the pause. Each screen is built by Robolectric from the intent the
 * previous one started, and each end-time screen is awaited online through awaitOnline before it
 * is used. The pause end is checked against times taken before and after the tap.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Devices: one opened from the list, paused until a time, then its pause ended now. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiDevicesTest extends FamilyWifiTestBase {

  @Test
  public void aDeviceIsPausedForAnHourThenItsPauseEnds() throws Exception {
    // Taken before anything starts, so it is a lower bound for the moment the pause began.
    long before = System.currentTimeMillis();
    FamilyWifiStationListActivity list = launch(FamilyWifiStationListActivity.class);
    await(() -> rowOf(list.recyclerView, "Work laptop") != null);
    tapRow(list.recyclerView, "Work laptop");
    FamilyWifiStationActivity device = Robolectric.buildActivity(FamilyWifiStationActivity.class,
        shadowOf(list).getNextStartedActivity()).setup().get();
    idle();
    // Not paused: its status offers an end time, which opens the choice of times.
    rowOf(device.recyclerView, device.getString(R.string.station_blocking_add_end_time_button))
        .findViewById(R.id.linear_layout_blocking_status_container).performClick();
    // The intent is reused below for the second screen, so its station id is checked here.
    Intent endTimes = shadowOf(device).getNextStartedActivity();
    assertEquals("st-laptop", endTimes.getStringExtra("stationId"));

    EndStationBlockingActivity pauseUntil =
        Robolectric.buildActivity(EndStationBlockingActivity.class, endTimes).setup().get();
    // A change goes through only once the screen sees the network online.
    awaitOnline(pauseUntil);
    tapRow((RecyclerView) pauseUntil.findViewById(R.id.recycler_view_end_time_selector),
        pauseUntil.getString(R.string.time_duration_1_hour));
    await(pauseUntil::isFinishing);
    // With before = T, an end stored in whole seconds can fall up to 999 ms below T + 3,600,000,
    // hence the 1000 ms slack on the lower bound; the upper bound is now plus one hour.
    Long end = GroupHelper.extractBlockedStationExpiries(group(), true).get("st-laptop");
    // The cloud keeps whole seconds.
    assertTrue(end != null
        && end >= before + TimeUnit.HOURS.toMillis(1) - 1000
        && end <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));

    // A second screen from the same intent; with the device now paused, it offers ending the
    // pause.
    EndStationBlockingActivity endNow =
        Robolectric.buildActivity(EndStationBlockingActivity.class, endTimes).setup().get();
    awaitOnline(endNow);
    endNow.findViewById(R.id.button_end_blocking).performClick();
    await(endNow::isFinishing);
    assertFalse(GroupHelper.extractBlockedStationExpiries(group(), true).containsKey("st-laptop"));
  }

  /** A change is saved only while the network shows online; the screen asks after its delay. */
  private static void awaitOnline(JetstreamActionBarActivity screen) throws InterruptedException {
    // Moves the main looper's clock past the screen's refresh delay so that its delayed status
    // check runs.
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(JetstreamActionBarActivity.REFRESH_DELAY_MS));
    // Then waits until the screen reads the group as online.
    await(screen::isGroupOnline);
  }
}
