package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The network's Wi-Fi points are listed, the root first, and each opens its settings. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccessPointDetailsTest {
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
  public void thePointsAreListedAndOpenTheirSettings() throws Exception {
    AccessPointDetailsActivity details = screens.open(AccessPointDetailsActivity.class);
    RecyclerView list = details.findViewById(R.id.accesspoint_details_ap_recycler_view);
    assertEquals(Arrays.asList("Living room (Living room)", "Office (Office)"),
        Screens.texts(list, R.id.accesspoint_details_ap_name));
    Screens.await(() -> Screens.texts(list, R.id.accesspoint_details_ap_type).equals(Arrays.asList(
        "The Wi-Fi point connected to your modem · Online", "Mesh · Online")));

    list.getChildAt(1).performClick();
    Intent settings = Screens.started(details, ApHardwareSettingsActivity.class);
    assertEquals("ap-0002", settings.getStringExtra("apId"));
  }
}
