/*
 * Runs the schedule screens end to end: a schedule is created through the setup flow started from
 * the list, renamed in the edit screen, shown in the list, turned off and deleted, and the edit
 * screen refuses bad input. Each check reads the schedule back with schedule(), which first
 * reloads the groups from the cloud, so checks see saved state rather than what a screen holds. A
 * screen that another screen starts is built from the intent that screen recorded, so its extras
 * are the ones the app set.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Schedules: one is made from the list, edited and listed; one without days is refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiSchedulesTest extends FamilyWifiTestBase {

  @Test
  public void aScheduleIsMadeEditedAndListed() throws Exception {
    FamilyWifiScheduleListActivity list = launch(FamilyWifiScheduleListActivity.class);
    list.findViewById(R.id.button_create_schedule).performClick();
    Intent create = shadowOf(list).getNextStartedActivity();
    FamilyWifiSetupActivity setup =
        Robolectric.buildActivity(FamilyWifiSetupActivity.class, create).setup().get();
    // idle lets the setup show its first state before its button is pressed.
    idle();
    // The schedule intro, then the presets: the Work label's bedtime (20:00 to 06:00).
    setup.findViewById(R.id.button_positive).performClick();
    idle();
    find(setup.findViewById(R.id.custom_layout_container), "Work bedtime").performClick();
    // The preset tap takes effect only after this delay, so the main looper is moved forward by it
    // before the state is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
        FamilyWifiSetupActivity.SUGGESTED_SCHEDULE_PRESS_LATENCY_MS));
    assertEquals(FamilyWifiSetupActivity.STATE_SCHEDULE_CHOOSE_TIME, setup.state);
    setup.findViewById(R.id.button_positive).performClick();
    idle();
    // Picks weekend days, which are checked below against ScheduleDays.WEEKENDS.
    tapRow(setup.uiManager.listRecyclerView, "Weekends");
    setup.findViewById(R.id.button_positive).performClick();
    // The summary state comes only after the save, so the schedule can then be read from the
    // cloud.
    await(() -> setup.state.equals(FamilyWifiSetupActivity.STATE_SCHEDULE_SUMMARY));

    ParsedSchedule made = schedule("Work bedtime");
    assertNotNull(made);
    assertEquals(ScheduleDays.WEEKENDS.getDays(), made.getScheduledDays());

    // Edited: renamed in the schedule's edit screen, reached from its detail screen.
    FamilyWifiScheduleActivity detail = launch(
        FamilyWifiScheduleActivity.class, "blockingScheduleId", made.getId());
    shadowOf(detail).clickMenuItem(R.id.action_edit);
    EditScheduleActivity edit = Robolectric.buildActivity(
        EditScheduleActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    idle();
    edit.nameEditText.setText("Work nights");
    shadowOf(edit).clickMenuItem(R.id.action_save);
    // The edit screen finishes once it has saved; the lookup that follows reloads the groups, so
    // the new name comes from the cloud.
    await(edit::isFinishing);
    assertNotNull(schedule("Work nights"));

    // The list shows it.
    FamilyWifiScheduleListActivity again = launch(FamilyWifiScheduleListActivity.class);
    // A new list screen reads the renamed schedule; rowOf lays the list out 1080 wide and at least
    // 5000 tall so that the row gets bound.
    assertNotNull(rowOf(again.recyclerView, "Work nights"));
  }

  @Test
  public void aScheduleWithNoDaysIsRefused() throws Exception {
    EditScheduleActivity edit =
        launch(EditScheduleActivity.class, "blockingScheduleId", "sched-bedtime");
    // Custom days, and none of them chosen.
    tapRow(edit.daysRecyclerView, "Custom");
    assertEquals(ScheduleDays.CUSTOM, edit.chosenScheduleDays);
    // Clearing the set after choosing Custom leaves the custom days empty, which is the case the
    // save must refuse.
    edit.chosenCustomDays.clear();
    shadowOf(edit).clickMenuItem(R.id.action_save);
    idle();

    assertEquals(edit.getString(R.string.family_wifi_schedule_custom_days_cannot_be_empty),
        ShadowToast.getTextOfLatestToast());
    assertFalse(edit.isFinishing());
    // No update was started, so nothing was sent to the cloud.
    assertTrue(edit.updateOperation == null);
  }

  @Test
  public void theEditScreenOfAScheduleThatIsGoneCloses() throws Exception {
    EditScheduleActivity edit =
        launch(EditScheduleActivity.class, "blockingScheduleId", "sched-deleted");
    // The screen is checked right after launch, so it must have finished during setup without any
    // user action.
    assertTrue(edit.isFinishing());
  }

  @Test
  public void aScheduleIsTurnedOffThenDeleted() throws Exception {
    FamilyWifiScheduleActivity detail =
        launch(FamilyWifiScheduleActivity.class, "blockingScheduleId", "sched-bedtime");
    shadowOf(detail).clickMenuItem(R.id.action_turn_off_schedule);
    // updateOperation goes back to null when the turn-off is done, and the checks start from
    // there.
    await(() -> detail.updateOperation == null);
    assertFalse(schedule("Bedtime").isEnabled());
    // The detail list shows the off status once the update has finished.
    assertNotNull(rowOf(detail.recyclerView, detail.getString(R.string.family_wifi_status_off)));

    shadowOf(detail).clickMenuItem(R.id.action_delete_schedule);
    idle();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The positive button confirms the delete, and the screen finishes after it.
    await(detail::isFinishing);
    // schedule() reloads the groups, so null means the cloud no longer has a schedule with that
    // name.
    assertNull(schedule("Bedtime"));
  }

  private ParsedSchedule schedule(String name) throws InterruptedException {
    // Reloads on each call so the name match reflects saved state; the first schedule with that
    // name is returned, and null means there is none.
    refreshGroups();
    for (ParsedSchedule schedule : ScheduleUtils.getParsedSchedules(group())) {
      if (schedule.getName().equals(name)) {
        return schedule;
      }
    }
    return null;
  }
}
