/*
 * Walks from the settings hub to app support, then to about the app and its terms of service,
 * opening each screen from the intent the previous one started. Along the way, the support list's
 * third description must show version 1.0. The about intent must carry no extras, and the terms
 * row must start a view intent for the activity's terms URL.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;
import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** App support leads to the app's version and to about the app, which opens its terms. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppSupportTest {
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
  public void aboutTheAppOpensTheTermsOfService() throws Exception {
    DeviceSettingsActivity hub = screens.open(DeviceSettingsActivity.class);
    Screens.tap(hub.findViewById(R.id.recycler_view_settings), "App support");
    AppSupportActivity support =
        screens.open(AppSupportActivity.class, Screens.started(hub, AppSupportActivity.class));
    RecyclerView list = support.findViewById(R.id.recycler_view_settings);
    // Index 2 is the third description in the support list, the app's version.
    assertEquals("1.0", Screens.texts(list, R.id.setting_cell_description).get(2));
    Screens.tap(list, "About the app");
    Intent aboutIntent = Screens.started(support, AppAboutActivity.class);
    // A null from getExtras means the about screen is opened with no extras.
    assertNull(aboutIntent.getExtras());
    AppAboutActivity about = screens.open(AppAboutActivity.class, aboutIntent);
    Screens.tap(about.findViewById(R.id.recycler_view_settings), "Terms of Service");
    // The terms row starts a view intent for a URL instead of one of the app's own screens, so the
    // intent is taken from the shadow directly.
    Intent terms = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, terms.getAction());
    assertEquals(AppAboutActivity.TERMS_OF_SERVICE_URL, terms.getDataString());
  }
}
