/*
 * Drives the network map's internet and devices nodes on a cloud whose data the data hook changes,
 * and checks what usage the detail screens show for a chosen window. data runs before the cloud
 * starts: it opts the first group into background data collection and gives the phone two daily
 * usage records built by day. The tests open the map tab with openAccountTab, launch each started
 * screen with follow, and poll with await, because loading is asynchronous. The first test picks
 * the window through DateSelectorActivity; the second sets it on the app before any screen opens.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import java.time.Instant;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The internet node opens the network's speed tests and usage; a chosen window shows its usage. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NetworkUsageTest extends HomeTestSupport {
  /**
   * Bytes in one GiB (2^30), so the usage records below come in whole gibibytes.
   */
  private static final long GIB = 1L << 30;

  @Override
  protected void data(JSONObject json) throws Exception {
    // HomeTestSupport.startTheCloud calls this before the cloud is built, so every screen loads
    // what is set here; only the first group of cloud.json is changed.
    JSONObject group = json.getJSONArray("groups").getJSONObject(0);
    // Each chained getJSONObject throws JSONException if cloud.json lacks that key, so a changed
    // data file fails during setup rather than inside a test.
    group.getJSONObject("groupSettings").getJSONObject("otherSettings")
        .getJSONObject("dataCollectionSettings").put("backgroundDataCollectionOptIn", true);
    // The phone moved 3 GiB down two days ago and 5 GiB twelve days ago.
    group.put("usage", new JSONArray().put(new JSONObject().put("stationId", "st-phone")
        .put("usageRecords", new JSONArray().put(day(-2, 3 * GIB)).put(day(-12, 5 * GIB)))));
  }

  /**
   * Builds one usage record dated offset days from today, as an ISO-8601 instant. Transmitted
   * bytes are an eighth of received, so 3 GiB down records 384 MiB up.
   */
  private static JSONObject day(int offset, long bytes) throws Exception {
    return new JSONObject()
        .put("timestamp", Instant.ofEpochMilli(DateUtilities.getDayOffsetTime(offset)).toString())
        .put("bytesReceived", bytes).put("bytesTransmitted", bytes / 8);
  }

  @Test
  public void theInternetNodeShowsTheSpeedTestsAndTheUsageOfTheChosenWindow() throws Exception {
    // Tab 1 is the network map; openAccountTab waits for the pager's adapter and clicks the tab
    // before it returns.
    AccountActivity account = openAccountTab(1);
    View map = fragment(account, NetworkMapFragment.class).getView();
    // Waiting for the title means the map has loaded the group before the internet node is
    // clicked.
    await(() -> text(map, R$id.network_map_view_title).equals("Home"));
    map.findViewById(R$id.network_map_view_internet_view).performClick();

    // The speed tab opens first, with the data file's test at 287 Mbps down.
    ActivityController<DeviceNetworkDetailsActivity> screen =
        follow(account, DeviceNetworkDetailsActivity.class);
    DeviceNetworkDetailsActivity internet = screen.get();
    // Opening from the internet node must land on the speed tab without a tap.
    assertEquals(DeviceNetworkDetailsActivity.TAB_POSITION_SPEED,
        internet.pager.getCurrentItem());
    View speed = fragment(internet, NetworkSpeedFragment.class).getView();
    // Polled because the speed fragment fills in its results asynchronously.
    await(() -> withText(speed, "287") != null);

    // The usage tab: the user taps the window and picks the last 7 days.
    internet.slidingTabLayout.getTabViews().get(DeviceNetworkDetailsActivity.TAB_POSITION_USAGE)
        .performClick();
    // settle lets the pager create the usage fragment; without it, fragment() below would find
    // none and throw AssertionError.
    settle();
    View usage = fragment(internet, NetworkUsageFragment.class).getView();
    usage.findViewById(R$id.date_selector_layout).performClick();
    // Paused while the selector is in front, as a real launch would do, so the resume further down
    // matches returning from the selector.
    screen.pause();
    DateSelectorActivity selector = follow(internet, DateSelectorActivity.class).get();
    tap(withText(selector.getWindow().getDecorView(),
        internet.getString(R.string.title_usage_7_days)));
    // Picking a window must close the selector at once.
    assertTrue(selector.isFinishing());

    // Back on the usage tab: the week's 3 GiB down, not the older 5 GiB.
    screen.resume();
    // Polled because the usage tab updates asynchronously after the resume.
    await(() -> text(usage, R$id.download_usage_value_textview).equals("3GB"));
  }

  @Test
  public void theDevicesNodeListsTheDevicesWithTheirUsageInTheWindow() throws Exception {
    // The window is set on the app before any screen opens, so the device list starts in the 7-day
    // window without going through the selector.
    app.setSelectedUsageWindow(app.getString(R.string.title_usage_7_days));
    AccountActivity account = openAccountTab(1);
    View map = fragment(account, NetworkMapFragment.class).getView();
    // Waiting for the device count means the client node has loaded before it is clicked.
    await(() -> text(map, R$id.network_map_view_clients_node_count).equals("4"));
    map.findViewById(R$id.network_map_view_clients_view).performClick();

    NetworkDetailsActivity devices = follow(account, NetworkDetailsActivity.class).get();
    View list = devices.findViewById(R$id.recycler_view_network_details);
    await(() -> withText(list, "Pixel phone") != null);
    // The phone's row: its week's usage, down and up apart; a tap opens the phone's own screen.
    View phone = (View) withText(list, "Pixel phone").getParent();
    assertTrue(text(phone, R$id.text_view_network_details_client_node_usage).contains("3 GB up"));
    tap(phone);
    // The tap's started intent is read rather than launched, and must name ClientDetailsActivity
    // with the phone's station id.
    Intent started = shadowOf(devices).getNextStartedActivity();
    assertEquals("com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity",
        started.getComponent().getClassName());
    assertEquals("st-phone", started.getStringExtra("stationId"));
  }
}
