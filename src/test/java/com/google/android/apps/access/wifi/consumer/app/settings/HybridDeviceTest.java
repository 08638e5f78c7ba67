package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.AccessPointRequest;
import unnamed.HybridDeviceState;

/** A hybrid device whose mesh is off joins the mesh from its settings. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HybridDeviceTest {
  private Screens screens;

  @Before
  public void start() throws Exception {
    screens = new Screens(data -> Screens.accessPoint(data, "ap-0002")
        .getJSONObject("accessPointProperties").put("hybridDeviceState", "MESH_DISABLED"));
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void theMeshTurnedOnIsOnInTheCloud() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    RecyclerView list = settings.findViewById(R.id.recycler_view_settings);
    // The switch is enabled once the point's status shows it online, as a user sees it.
    Screens.await(() -> {
      Screens.titles(list);
      return list.findViewById(R.id.setting_cell_switch).isEnabled();
    });
    SwitchCompat mesh = list.findViewById(R.id.setting_cell_switch);
    assertFalse(mesh.isChecked());
    mesh.performClick();
    // A refresh that binds the list again before the cloud has the change sends no second toggle.
    Object sent = settings.toggleHybridOperation;
    list.getAdapter().notifyDataSetChanged();
    Ui.settle();
    assertSame(sent, settings.toggleHybridOperation);

    Screens.await(() -> !HybridDeviceState.MESH_DISABLED.equals(hybridState()));
    assertEquals(HybridDeviceState.MESH_NO_PASSING_SPEED_TEST, hybridState());
  }

  @Test
  public void theSwitchWorksAgainOnceTheAppIsBackOnline() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    RecyclerView list = settings.findViewById(R.id.recycler_view_settings);
    ConnectivityManager connectivity = screens.app.getConnectivityManager(Screens.GROUP_ID);
    // A failed status check takes the app offline; its row is bound again, disabled.
    connectivity.setAppOnline(false);
    Screens.await(() -> {
      Screens.titles(list);
      return !list.findViewById(R.id.setting_cell_switch).isEnabled();
    });
    // The next check reaches the cloud, and the same row is bound again, enabled.
    connectivity.refreshGroupStatus();
    Screens.await(connectivity::isAppOnline);
    Ui.settle();
    Screens.titles(list);
    assertTrue(list.findViewById(R.id.setting_cell_switch).isEnabled());
  }

  private HybridDeviceState hybridState() {
    try {
      for (AccessPointRequest ap : GroupHelper.extractAccessPoints(screens.readGroup())) {
        if (ap.getName().equals("ap-0002")) {
          return GroupHelper.extractHybridDeviceState(ap);
        }
      }
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    throw new AssertionError("ap-0002");
  }
}
