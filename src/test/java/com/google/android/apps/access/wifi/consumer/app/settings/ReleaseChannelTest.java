/*
 * Picks the beta channel, saves, confirms the app's dialog, then checks that the group read back
 * has the beta update channel. The save is triggered by calling onOptionsItemSelected with a
 * RoboMenuItem for the save action rather than through a drawn menu.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.fakes.RoboMenuItem;
import unnamed.ReleaseChannel;

/** The preview update channel, chosen and confirmed, is the network's channel in the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReleaseChannelTest {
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
  public void theChosenChannelIsTheNetworksInTheCloud() throws Exception {
    EditReleaseChannelActivity channel = screens.open(EditReleaseChannelActivity.class);
    channel.findViewById(R.id.radio_button_beta).performClick();
    channel.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
    // Saving raises a confirmation dialog; confirm waits for a showing AlertDialog and presses its
    // positive button.
    Screens.confirm();
    // dialogMessage returns an empty string while no dialog is showing, so the wait ends only once
    // a dialog with exactly this message is up.
    Screens.await(() -> Screens.dialogMessage().equals("Update channel changed"));
    assertEquals(ReleaseChannel.BETA, GroupHelper.extractUpdateChannel(screens.readGroup()));
  }
}
