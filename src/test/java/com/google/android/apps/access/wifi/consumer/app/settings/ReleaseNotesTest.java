/*
 * Checks the release notes screen reached from the network hardware settings. It covers which
 * notes are listed and in what order, that the update offer starts an update after confirmation,
 * and that the notes are shown again after leaving and returning. The setup adds a newer release
 * note and raises the group's firmwareVersion to match it, which puts an update row in the
 * hardware list. openNotes is the shared path every test takes to the notes screen.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The release notes of the installed software are listed, newest first; an online network behind
 * the newest release is offered the update.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReleaseNotesTest {
  private Screens screens;

  @Before
  public void start() throws Exception {
    // The cloud has a newer release for the network than its points run (10032.1.0).
    screens = new Screens(data -> {
      // Appended to the starting release notes; the tests expect exactly two listed notes headed
      // by 10032.1.0, so this newer note is not among them.
      data.getJSONArray("releaseNotes").put(new JSONObject().put("apVersion", "10100.0.0")
          .put("card", new JSONObject().put("description", "Points restart faster.")));
      // Sets firmwareVersion in the first group's otherProperties to the new release; this is the
      // data change the hardware list's update row is awaited on.
      data.getJSONArray("groups").getJSONObject(0).getJSONObject("groupProperties")
          .getJSONObject("otherProperties").put("firmwareVersion", "10100.0.0");
    });
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void theNotesUpToTheInstalledVersionAreListed() throws Exception {
    ReleaseNotesActivity notes = openNotes();
    ViewGroup section = notes.findViewById(R.id.release_notes_section);
    // Waiting for exactly two children keeps the assertions from reading a section that is still
    // being filled.
    Screens.await(() -> section.getChildCount() == 2);
    // Index 0 holds the newest listed note, 10032.1.0, ahead of 9460.40.5 at index 1.
    assertEquals("Version 10032.1.0", text(section, 0, R.id.release_notes_version_text));
    assertEquals("Points pick the better band on their own.",
        text(section, 0, R.id.release_notes_text));
    assertEquals("Version 9460.40.5", text(section, 1, R.id.release_notes_version_text));
  }

  @Test
  public void anOnlineNetworkIsOfferedTheUpdateAndTheTapStartsIt() throws Exception {
    ReleaseNotesActivity notes = openNotes();
    ViewGroup section = notes.findViewById(R.id.release_notes_section);
    Screens.await(() -> section.getChildCount() == 2);
    View update = Ui.withText(notes.getWindow().getDecorView(), "Update now");
    assertNotNull(update);
    update.performClick();
    Screens.confirm();
    Screens.await(() -> Screens.dialogMessage().equals("Update started"));
  }

  @Test
  public void theNotesShowAgainWhenTheUserComesBackToThem() throws Exception {
    ReleaseNotesActivity notes = openNotes();
    ViewGroup section = notes.findViewById(R.id.release_notes_section);
    Screens.await(() -> section.getChildCount() == 2);
    // Pauses, stops, restarts and resumes the same notes activity, so the views checked afterward
    // are the ones already found above.
    screens.leaveAndReturn();
    // Waiting for the loading layout to be hidden lets any reload started by the return finish
    // before the child count is checked.
    Screens.await(() -> !notes.findViewById(R.id.loading_notes_progress_layout).isShown());
    assertEquals(2, section.getChildCount());
    assertEquals("Version 10032.1.0", text(section, 0, R.id.release_notes_version_text));
  }

  /** Opens the release notes from the network's software row once it offers the update. */
  private ReleaseNotesActivity openNotes() throws InterruptedException {
    GroupHardwareSettingsActivity hardware = screens.open(GroupHardwareSettingsActivity.class);
    RecyclerView list = hardware.findViewById(R.id.recycler_view_settings);
    // Screens.tap throws an AssertionError when no row has the title, so the row must be listed
    // before the tap.
    Screens.await(() -> Screens.titles(list).contains("Update available"));
    Screens.tap(list, "Update available");
    return screens.open(ReleaseNotesActivity.class,
        Screens.started(hardware, ReleaseNotesActivity.class));
  }

  private static String text(ViewGroup section, int index, int id) {
    // Reads one view's text in the row at the given index; a row lacking the view fails with an
    // exception instead of returning text.
    return ((TextView) section.getChildAt(index).findViewById(id)).getText().toString();
  }
}
