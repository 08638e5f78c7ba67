package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.widgets.UsageWidgetService;
import com.google.android.apps.access.wifi.consumer.config.Config;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The usage widget lists the network's devices with their type and the week's usage; a device
 * shared with guests is listed as the main network's.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UsageWidgetTest {
  private final boolean widgetEnabled = Config.enableUsageWidget;
  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    Config.enableUsageWidget = true;
    // The laptop is shared with the guest network; it stays on the main network.
    JSONObject data = SignedInApp.cloudJson();
    data.getJSONArray("groups").getJSONObject(0).getJSONObject("groupSettings")
        .getJSONObject("guestWirelessSettings").put("sharedStationIds", new JSONArray()
            .put("st-laptop"));
    signedIn = SignedInApp.start(data.toString());
    signedIn.loadStations();
  }

  @After
  public void stopTheCloud() {
    Config.enableUsageWidget = widgetEnabled;
    signedIn.close();
  }

  @Test
  public void aWidgetUpdateListsTheDevicesWithTheirTypes() throws Exception {
    RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(UsageWidgetService.class)
        .onGetViewFactory(new Intent());
    rows.onCreate();
    // The week's usage comes from the cloud; the rows follow once it is in.
    rows.onDataSetChanged();
    SignedInApp.await(() -> rows.getCount() > 0);

    Map<String, String> types = new HashMap<>();
    for (int i = 0; i < rows.getCount(); i++) {
      View row = rows.getViewAt(i).apply(signedIn.app, new FrameLayout(signedIn.app));
      types.put(Ui.text(row, R.id.widget_device_title),
          Ui.text(row, R.id.widget_device_subtitle));
    }
    // The connected devices; the offline console used nothing this week.
    assertEquals(4, types.size());
    assertEquals("Phone", types.get("Pixel phone"));
    assertEquals("Laptop", types.get("Work laptop"));
    assertTrue(types.containsKey("Living room TV"));
  }
}
