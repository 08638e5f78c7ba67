package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The release notes of the installed software are listed, newest first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReleaseNotesTest {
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
  public void theNotesUpToTheInstalledVersionAreListed() throws Exception {
    GroupHardwareSettingsActivity hardware = screens.open(GroupHardwareSettingsActivity.class);
    // The software row, whatever its update check says.
    RecyclerView list = hardware.findViewById(R.id.recycler_view_settings);
    for (String title : Screens.titles(list)) {
      if (Arrays.asList("Checking for updates…", "Up to date", "Update available",
          "Couldn't check for updates").contains(title)) {
        Screens.tap(list, title);
        break;
      }
    }
    ReleaseNotesActivity notes = screens.open(ReleaseNotesActivity.class,
        Screens.started(hardware, ReleaseNotesActivity.class));
    ViewGroup section = notes.findViewById(R.id.release_notes_section);
    Screens.await(() -> section.getChildCount() == 2);
    assertEquals("Version 10032.1.0", text(section, 0, R.id.release_notes_version_text));
    assertEquals("Points pick the better band on their own.",
        text(section, 0, R.id.release_notes_text));
    assertEquals("Version 9460.40.5", text(section, 1, R.id.release_notes_version_text));
  }

  private static String text(ViewGroup section, int index, int id) {
    return ((TextView) section.getChildAt(index).findViewById(id)).getText().toString();
  }
}
