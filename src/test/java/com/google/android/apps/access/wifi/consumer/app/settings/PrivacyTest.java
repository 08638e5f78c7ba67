/*
 * Checks that switching off cloud usage statistics on the privacy screen turns them off in the
 * app's cached group and in the group read back. Auto-tune stays on throughout. The starting state
 * is asserted both in the data and on the switch, so the single click is known to move from on to
 * off.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.Group;

/** Cloud usage statistics turned off on the privacy screen are off in the cloud afterwards. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PrivacyTest {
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
  public void cloudUsageStatisticsTurnedOffAreOffInTheCloud() throws Exception {
    assertTrue(GroupHelper.extractCloudStatsOptIn(screens.readGroup()));
    PrivacySettingsActivity privacy = screens.open(PrivacySettingsActivity.class);
    SwitchCompat cloudStats = privacy.findViewById(R.id.toggle_button_cloud_usage_stats);
    assertTrue(cloudStats.isChecked());
    cloudStats.performClick();

    // Waits on the group held by the app's group list manager, so the toggle's change has been
    // applied locally before readGroup is called.
    Screens.await(() -> !GroupHelper.extractCloudStatsOptIn(
        screens.app.getGroupListManager().getGroupById(Screens.GROUP_ID)));
    Group group = screens.readGroup();
    assertFalse(GroupHelper.extractCloudStatsOptIn(group));
    // Auto-tune keeps the state its own switch shows.
    assertTrue(GroupHelper.extractCloudAutoTuneOptIn(group));
  }
}
