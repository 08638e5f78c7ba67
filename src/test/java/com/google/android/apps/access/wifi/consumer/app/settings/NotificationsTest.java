/*
 * Reaches the email notification settings by tapping the device settings list, then taps the
 * updates cell. It then checks, after a fresh read from the cloud, that both updates and offers
 * are opted out. The first await waits only for the helper's local state to change. The refresh
 * and second await make the final assertions rest on data read back rather than only on what the
 * tap set.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.OptInState;

/** Email updates turned off on the notification settings are off in the cloud afterwards. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationsTest {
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
  public void emailUpdatesTurnedOffAreOffInTheCloud() throws Exception {
    DeviceSettingsActivity hub = screens.open(DeviceSettingsActivity.class);
    Screens.tap(hub.findViewById(R.id.recycler_view_settings), "Email notifications");
    // Screens.started waits until the hub has started an activity and fails unless it is the
    // notification settings screen; that intent then opens the screen on top of the hub.
    NotificationSettingsActivity notifications = screens.open(NotificationSettingsActivity.class,
        Screens.started(hub, NotificationSettingsActivity.class));
    // cloud.json's account gets updates and no offers; the user taps the updates cell.
    notifications.findViewById(R.id.email_updates_body).performClick();

    EmailPreferencesHelper preferences = screens.app.getEmailPreferencesHelper();
    Screens.await(() -> preferences.getUpdatesOptInState() == OptInState.OPTED_OUT);
    // A one-element array lets the callback lambda write the result; it stays false unless
    // refreshData reports success, so the wait ends only on a successful read.
    boolean[] read = new boolean[1];
    preferences.refreshData(success -> read[0] = success);
    Screens.await(() -> read[0]);
    assertEquals(OptInState.OPTED_OUT, preferences.getUpdatesOptInState());
    // Offers were already off in the starting data; this checks the tap on updates left them off.
    assertEquals(OptInState.OPTED_OUT, preferences.getOffersOptInState());
  }
}
