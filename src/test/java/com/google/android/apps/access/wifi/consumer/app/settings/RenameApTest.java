/*
 * Moves access point ap-0002 to the Kitchen room under a padded label through the rename screen.
 * It then checks the room and the trimmed label on that access point's record in the group read
 * back. The rename screen is reached by clicking the settings toolbar title. The cloud data is
 * read only after the rename activity has finished following the save.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.RenameApActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.fakes.RoboMenuItem;
import unnamed.AccessPointRequest;
import unnamed.RoomLocation;
import unnamed.RoomSelection;

/** An access point moved to another room under a name of its own is there in the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RenameApTest {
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
  public void theNewRoomAndNameAreTheAccessPointsInTheCloud() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    settings.findViewById(R.id.text_view_extended_toolbar_title).performClick();
    RenameApActivity rename =
        screens.open(RenameApActivity.class, Screens.started(settings, RenameApActivity.class));
    Spinner rooms = rename.findViewById(R.id.new_ap_location);
    // Selects the spinner entry equal to Kitchen; if none matches, the selection is left as it
    // was.
    for (int i = 0; i < rooms.getCount(); i++) {
      if ("Kitchen".equals(rooms.getItemAtPosition(i))) {
        rooms.setSelection(i);
      }
    }
    Screens.await(() -> "Kitchen".equals(rooms.getSelectedItem()));
    EditText name = rename.findViewById(R.id.new_ap_label);
    // The label read back must be exactly Upstairs, so the surrounding spaces are expected to be
    // trimmed.
    name.setText("  Upstairs  ");
    rename.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
    Screens.await(rename::isFinishing);

    // Stays null if no access point is named ap-0002, in which case the first assertion throws a
    // NullPointerException.
    RoomSelection room = null;
    for (AccessPointRequest ap : GroupHelper.extractAccessPoints(screens.readGroup())) {
      if (ap.getName().equals("ap-0002")) {
        room = GroupHelper.extractAccessPointRoomData(ap);
      }
    }
    assertEquals(RoomLocation.KITCHEN, room.getRoomLocation());
    assertEquals("Upstairs", room.getLabel());
  }
}
