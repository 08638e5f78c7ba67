/*
 * Switches on game streaming prioritization on its settings screen and waits until the group read
 * back has it enabled. The await condition itself is the assertion, re-reading the group on each
 * check.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertFalse;

import android.support.v7.widget.SwitchCompat;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Game streaming prioritization, switched on, is on for the network in the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StadiaToggleTest {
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
  public void thePrioritizationSwitchedOnIsOnInTheCloud() throws Exception {
    EditStadiaToggleSettingsActivity stadia = screens.open(EditStadiaToggleSettingsActivity.class);
    SwitchCompat toggle = stadia.findViewById(R.id.toggle_button_stadia_prioritization);
    // The switch starts off, so the single click is a change to on.
    assertFalse(toggle.isChecked());
    toggle.performClick();
    Screens.await(() -> {
      // readGroup can throw InterruptedException, which a BooleanSupplier cannot declare, so it is
      // rethrown as an AssertionError.
      try {
        return GroupHelper.extractStadiaPrioritizationEnabled(screens.readGroup());
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
  }
}
