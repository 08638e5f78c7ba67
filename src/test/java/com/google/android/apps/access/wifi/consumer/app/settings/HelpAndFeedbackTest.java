/*
 * Selects the help menu item on the settings hub and waits until an activity has been started,
 * since no intent is there right after the selection. The started intent must then be a view of
 * the help URL from the app's string resources.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.fakes.RoboMenuItem;

/** Help from a settings screen's menu goes through the help service to the help page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HelpAndFeedbackTest {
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
  public void helpOpensTheHelpPage() throws Exception {
    DeviceSettingsActivity hub = screens.open(DeviceSettingsActivity.class);
    hub.onOptionsItemSelected(new RoboMenuItem(R.id.action_help_and_feedback));
    // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can still
    // take it.
    Screens.await(() -> shadowOf(hub).peekNextStartedActivity() != null);
    Intent help = shadowOf(hub).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, help.getAction());
    // The URL is compared against the resource string, so the page's address lives in one place.
    assertEquals(hub.getString(R.string.help_and_feedback_url), help.getDataString());
  }
}
