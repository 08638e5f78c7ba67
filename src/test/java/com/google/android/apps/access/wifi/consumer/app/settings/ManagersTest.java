/*
 * Lists the two seeded managers, then opens the add manager screen from the intent the add button
 * starts. It submits an invalid address, then a valid one, and goes back once the add screen
 * finishes. The new address must then be among the cloud group's managers and, after the list
 * updates, among its labels.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.Manager;

/** A manager added from the managers screen is invited through the cloud and then listed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ManagersTest {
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
  public void anAddedManagerIsInvitedAndListed() throws Exception {
    ManagersSettingsActivity managers = screens.open(ManagersSettingsActivity.class);
    RecyclerView list = managers.findViewById(R.id.recycler_view_settings);
    // The seeded managers are listed owner first, then partner.
    assertEquals(Arrays.asList("owner@example.com", "partner@example.com"),
        Screens.texts(list, R.id.textview_primary_label));

    managers.findViewById(R.id.button_add_manager).performClick();
    AddManagerActivity add = screens.open(AddManagerActivity.class,
        Screens.started(managers, AddManagerActivity.class));
    EditText email = add.findViewById(R.id.edittext_manager_email);
    email.setText("not an address");
    add.findViewById(R.id.button_add_manager).performClick();
    // An invalid address only sets the field's error, and the screen stays open for another try.
    assertEquals("Enter a valid email address", String.valueOf(email.getError()));
    email.setText("friend@example.com");
    add.findViewById(R.id.button_add_manager).performClick();
    // The add screen finishing marks the valid address as submitted.
    Screens.await(add::isFinishing);
    // Goes back to the managers screen before the checks.
    screens.back();

    List<String> emails = new ArrayList<>();
    // The cloud group is read first, because the screen's list may still lag behind it.
    for (Manager manager : screens.readGroup().getManagers()) {
      emails.add(manager.getEmail());
    }
    assertTrue(emails.toString(), emails.contains("friend@example.com"));
    // The list label is awaited, because it shows the new manager only after the list updates.
    Screens.await(() -> Screens.texts(list, R.id.textview_primary_label)
        .contains("friend@example.com"));
  }
}
