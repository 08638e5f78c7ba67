package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Devices: one paused until a time, then its pause ended now. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiDevicesTest extends FamilyWifiTestBase {

  @Test
  public void aDeviceIsPausedForAnHourThenItsPauseEnds() throws Exception {
    long before = System.currentTimeMillis();
    EndStationBlockingActivity pauseUntil =
        launch(EndStationBlockingActivity.class, "stationId", "st-tv");
    // A change is saved only while the network shows online; this screen asks for the network's
    // status after its refresh delay.
    awaitOnline(pauseUntil);
    tapRow((RecyclerView) pauseUntil.findViewById(R.id.recycler_view_end_time_selector),
        pauseUntil.getString(R.string.time_duration_1_hour));
    await(pauseUntil::isFinishing);
    Long end = GroupHelper.extractBlockedStationExpiries(group(), true).get("st-tv");
    // The cloud keeps whole seconds.
    assertTrue(end != null
        && end >= before + TimeUnit.HOURS.toMillis(1) - 1000
        && end <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));

    EndStationBlockingActivity endNow =
        launch(EndStationBlockingActivity.class, "stationId", "st-tv");
    awaitOnline(endNow);
    endNow.findViewById(R.id.button_end_blocking).performClick();
    await(endNow::isFinishing);
    assertFalse(GroupHelper.extractBlockedStationExpiries(group(), true).containsKey("st-tv"));
  }

  private static void awaitOnline(JetstreamActionBarActivity screen) throws InterruptedException {
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(JetstreamActionBarActivity.REFRESH_DELAY_MS));
    await(screen::isGroupOnline);
  }
}
