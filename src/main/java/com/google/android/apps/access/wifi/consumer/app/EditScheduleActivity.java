/*
 * Edits one existing blocking schedule: it looks up the schedule named by the intent's
 * blockingScheduleId in the group, copies its station sets, times and days into public fields, and
 * lets the two list callbacks and the time-picker listeners change those fields. On Save, the
 * fields are validated, turned into a partial update whose field mask names only what differs from
 * the stored schedule, and sent through a JetstreamOperation on a thread pool behind a progress
 * dialog. A successful reply patches the group and closes the screen; pausing cancels a pending
 * request.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiLocalizeUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.Schedule;
import com.google.api.services.accesspoints.v2.model.ScheduleDuration;
import com.google.api.services.accesspoints.v2.model.UpdateBlockingScheduleRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.bep;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.bky;
import unnamed.bwe;
import unnamed.gg;

/**
 * Activity to update an existing blocking schedule.
 */
public class EditScheduleActivity extends JetstreamActionBarActivity {

  /**
   * Field-mask path for the station-set IDs; unlike the other two it has no "schedule." prefix
   * because the IDs are set on the BlockingSchedule itself, not on its inner Schedule.
   */
  public static final String SCHEDULE_STATION_SET_IDS_PATH =
      "stationSetIds";

  /**
   * The field mask path to notify Jetstream which schedule field we want to update.
   */
  public static final String SCHEDULE_NAME_PATH =
      "schedule.name";

  /**
   * The field mask path to notify Jetstream which schedule field we want to update.
   */
  public static final String SCHEDULE_DURATIONS_PATH =
      "schedule.scheduleDurations";

  public MultiSelectRecyclerView labelsRecyclerView;
  public MultiSelectRecyclerView daysRecyclerView;
  public TextInputEditText nameEditText;
  public TextInputEditText startTimeEditText;
  public TextInputEditText endTimeEditText;

  /**
   * Picked start and end times, seeded from the schedule's local times in onCreate and replaced by
   * the time-picker listeners; save compares them with the stored local times.
   */
  public bwe startTime;
  public bwe endTime;
  /**
   * Weekday numbers for the CUSTOM choice, in the form produced by the conversion in the day
   * dialog; emptied whenever a preset row is picked.
   */
  public Set<Integer> chosenCustomDays;
  public ScheduleDays chosenScheduleDays;
  /**
   * IDs of the checked station sets; the list callback toggles entries and validation prunes ones
   * missing from the group.
   */
  public final Set<String> selectedStationSets = new HashSet<>();

  public ParsedSchedule schedule;
  public String scheduleId;

  public Drawable checkedIcon;

  public AccessPoints accesspoints;
  /**
   * The in-flight save, kept so onPauseDelegate can cancel it.
   */
  public JetstreamOperation<BlockingSchedule> updateOperation;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R$layout.activity_edit_schedule);
    setToolbarWithCloseButton(R$id.toolbar_in_dialog);
    setEditToolbarStatusBarColor();

    Bundle args = getIntent().getExtras();
    if (args != null) {
      scheduleId = args.getString("blockingScheduleId");
    }
    // Must run before any setup: it fills schedule or finishes the activity, and the early return
    // below skips all view wiring when there is nothing to edit.
    refreshBlockingSchedule();
    if (schedule == null) {
      return;
    }

    accesspoints = application.getAccesspointsService();

    checkedIcon = UiUtilities.createTintedDrawable(this, R$drawable.quantum_ic_check_white_24,
        getResources().getColor(R$color.jetstream_accent_fallback2));

    nameEditText = (TextInputEditText) findViewById(R$id.schedule_name);
    startTimeEditText = (TextInputEditText) findViewById(R$id.schedule_start_time);
    startTimeEditText.setOnClickListener(new EditScheduleActivity$TimePickEditTextOnClickListener(this,
        new TimePickerDialog.OnTimeSetListener() {
          @Override
          public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            // The returned value replaces startTime, and the field text is rewritten at once so it
            // matches what save will compare.
            startTime = startTime.b(hourOfDay);
            startTime = startTime.c(minuteOfHour);
            startTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(startTime));
          }
        }
    ));
    endTimeEditText = (TextInputEditText) findViewById(R$id.schedule_end_time);
    endTimeEditText.setOnClickListener(new EditScheduleActivity$TimePickEditTextOnClickListener(this,
        new TimePickerDialog.OnTimeSetListener() {
          @Override
          public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            endTime = endTime.b(hourOfDay);
            endTime = endTime.c(minuteOfHour);
            endTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(endTime));
          }
        }
    ));

    labelsRecyclerView = (MultiSelectRecyclerView) findViewById(R$id.recycler_view_labels);
    daysRecyclerView = (MultiSelectRecyclerView) findViewById(R$id.recycler_view_repetition_days);

    labelsRecyclerView.initialize(null, null, false,
        R$color.quantum_black_text, R$color.quantum_black_secondary_text, -1, false,
        new EditScheduleActivity$StationSetRecyclerViewCallback(this));
    labelsRecyclerView.refreshUi();

    daysRecyclerView.initialize(null, null, true,
        R$color.quantum_black_text, R$color.quantum_black_secondary_text, -1, false,
        new EditScheduleActivity$RepetitionDaysRecyclerViewCallback(this));
    daysRecyclerView.refreshUi();

    // Editing state is seeded after the lists are wired; a CUSTOM schedule reuses its own day set,
    // while a preset starts with an empty custom set.
    selectedStationSets.addAll(schedule.getStationSetIds());
    startTime = schedule.getLocalStartTime();
    endTime = schedule.getLocalEndTime();
    chosenScheduleDays = ScheduleDays.getByDays(schedule.getScheduledDays());
    chosenCustomDays = (chosenScheduleDays == ScheduleDays.CUSTOM)
        ? schedule.getScheduledDays() : new HashSet<Integer>();
  }

  @Override
  public void onResumeDelegate() {
    // The name text is reset to the stored value on every resume, so a typed but unsaved name is
    // replaced. The time texts show the picked times.
    refreshBlockingSchedule();

    nameEditText.setText(schedule.getName());
    startTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(startTime));
    endTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(endTime));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R$menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean success;
    int itemId = item.getItemId();
    // The close button finishes without saving; Save only starts the request and then falls
    // through to super, so the activity stays open until the reply arrives.
    if (itemId == android.R.id.home) {
      finish();
      success = true;
    } else {
      if (itemId == R$id.action_save) {
        onSaveClicked();
      }
      success = super.onOptionsItemSelected(item);
    }
    return success;
  }

  @Override
  public void onPauseDelegate() {
    // Leaving the screen hides the progress dialog and cancels any pending update; clearing the
    // field leaves nothing to cancel on the next pause.
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
  }

  /**
   * Looks up the schedule by scheduleId in the group and wraps it; when it or its inner schedule
   * is missing, the activity is finished and schedule keeps its previous value, which is null on
   * the first call.
   */
  private void refreshBlockingSchedule() {
    BlockingSchedule blockingSchedule = GroupHelper.extractBlockingScheduleById(group, scheduleId);
    if (blockingSchedule == null || blockingSchedule.getSchedule() == null) {
      bep.d(null, "Schedule is null.");
      finish();
      return;
    }
    schedule = new ParsedSchedule(blockingSchedule);
  }

  private boolean validateInputAndShowErrorMessages() {
    // Every check runs without returning early, so all field errors show together; the two toasts
    // are exclusive, with the station-set message taking priority.
    boolean result = true;

    TextInputLayout textInputLayout = (TextInputLayout) findViewById(R$id.schedule_name_layout);
    // Emptiness is checked on the trimmed text, so "   " fails, but the 32-character limit counts
    // the raw text including spaces.
    if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
      textInputLayout.b(getString(R$string.family_wifi_schedule_name_cannot_be_empty));
      result = false;
    }

    if (nameEditText.getText().length() > 32) {
      textInputLayout.b(getString(R$string.family_wifi_schedule_name_too_long));
      result = false;
    }

    // Only equal start and end times are rejected; a start later than the end passes this check.
    if (startTime.equals(endTime)) {
      TextInputLayout endTimeLayout =
          (TextInputLayout) findViewById(R$id.schedule_end_time_layout);
      endTimeLayout.b(
          getString(R$string.family_wifi_schedule_start_and_end_time_cannot_be_same));
      result = false;
    }

    // Drop selected station sets that no longer exist in the group.
    gg.a(selectedStationSets, (bky<String>) id -> GroupHelper.getStationSet(group, id) == null);
    // After pruning, a selection made only of station sets that have since vanished counts as
    // empty.
    if (selectedStationSets.isEmpty()) {
      Toast.makeText(this, R$string.family_wifi_schedule_labels_cannot_be_empty, Toast.LENGTH_LONG)
          .show();
      result = false;
    } else if (chosenScheduleDays == ScheduleDays.CUSTOM && chosenCustomDays.isEmpty()) {
      Toast.makeText(this, R$string.family_wifi_schedule_custom_days_cannot_be_empty,
          Toast.LENGTH_LONG).show();
      result = false;
    }
    return result;
  }

  private void onSaveClicked() {
    if (validateInputAndShowErrorMessages()) {
      // getRequest calls assembleUpdateScheduleRequest, so the mask reflects the field values at
      // the time the operation asks for its request, not when the operation was created.
      updateOperation = new JetstreamOperation<>(
          new JetstreamOperation.Callback<BlockingSchedule>() {
            @Override
            public AbstractGoogleClientRequest<BlockingSchedule> getRequest() {
              return accesspoints.groups().blockingSchedules().update(
                  group.getId(), schedule.getId(), assembleUpdateScheduleRequest());
            }

            @Override
            public void onOk(BlockingSchedule response) {
              analyticsHelper.sendEvent(
                  "Family Wi-Fi",
                  "Edit Schedule",
                  "Success");
              ProgressDialogFragment.dismissDialog(getFragmentManager());
              // The local group copy is patched with the server's returned schedule before
              // finishing, so later reads of the group see the edit.
              GroupHelper.updateBlockingSchedule(group, response);
              finish();
            }

            @Override
            public void onError(Exception exception) {
              // On failure the dialog is hidden but the activity stays open with the user's edits,
              // so Save can be tried again.
              ProgressDialogFragment.dismissDialog(getFragmentManager());
              bep.d(null, "Fail to update blocking schedule:", exception);
              analyticsHelper.sendEvent(
                  "Family Wi-Fi",
                  "Edit Schedule",
                  "Failure");
            }
          });
      ProgressDialogFragment.showDialog(getFragmentManager(), R$string.family_wifi_schedule_updating,
          false);
      updateOperation.executeOnThreadPool();
    }
  }

  /**
   * Builds a partial update: only changed fields are set on the objects and named in the
   * comma-separated mask. Example: if only the name changed, the mask is
   * "schedule.temporaryModification,schedule.name" and only the name is set on the Schedule.
   */
  final UpdateBlockingScheduleRequest assembleUpdateScheduleRequest() {
    BlockingSchedule blockingSchedule = new BlockingSchedule();
    Schedule updateSchedule = new Schedule();
    StringBuilder updateMask = new StringBuilder();

    // Clear the temporary modification.
    appendFieldMask(updateMask, "schedule.temporaryModification");
    // The temporaryModification path is always in the mask, so every save clears it even when
    // nothing else changed, giving the mask "schedule.temporaryModification" alone.
    updateSchedule.setTemporaryModification(null);

    // Compare and compose the updated station set.
    if (!schedule.getStationSetIds().equals(selectedStationSets)) {
      appendFieldMask(updateMask, SCHEDULE_STATION_SET_IDS_PATH);
      blockingSchedule.setStationSetIds(new ArrayList<>(selectedStationSets));
    }

    // Compare and compose the updated name.
    String updatedName = nameEditText.getText().toString().trim();
    if (!updatedName.equals(schedule.getName())) {
      appendFieldMask(updateMask, SCHEDULE_NAME_PATH);
      updateSchedule.setName(updatedName);
    }

    // Prepare the old days.
    Set<Integer> oldDays = schedule.getScheduledDays();
    // Presets expand to their fixed day set, so choosing a preset whose days equal the old custom
    // days counts as unchanged.
    Set<Integer> chosenDays = (chosenScheduleDays == ScheduleDays.CUSTOM)
        ? chosenCustomDays : chosenScheduleDays.getDays();
    // Compare and compose the updated time duration.
    if (!startTime.equals(schedule.getLocalStartTime())
        || !endTime.equals(schedule.getLocalEndTime())
        || !oldDays.equals(chosenDays)) {
      appendFieldMask(updateMask, SCHEDULE_DURATIONS_PATH);
      // Durations are rebuilt whole from the times and days whenever any one of the three differs.
      updateSchedule.setScheduleDurations(createScheduleDurations());
    }

    return new UpdateBlockingScheduleRequest()
        .setUpdateMask(updateMask.toString())
        .setSchedule(blockingSchedule.setSchedule(updateSchedule));
  }

  private void appendFieldMask(StringBuilder fieldMask, String fieldName) {
    // The separator goes only between entries: appending "a" then "b" gives "a,b", never a leading
    // comma.
    if (fieldMask.length() != 0) {
      fieldMask.append(",");
    }
    fieldMask.append(fieldName);
  }

  private List<ScheduleDuration> createScheduleDurations() {
    // The picked times are converted into the schedule's own time zone before the durations are
    // built, while the change check above compared local times.
    bwe normalizedStartTime =
        DateUtilities.switchTimeZone(startTime, schedule.getScheduledTimeZone());
    bwe normalizedEndTime =
        DateUtilities.switchTimeZone(endTime, schedule.getScheduledTimeZone());
    return ScheduleUtils.assembleScheduleDurations(chosenScheduleDays,
        normalizedStartTime, normalizedEndTime, chosenCustomDays);
  }

  final void startRepetitionDaysSelectionDialog() {
    // Entries 1 to 7 of the localized weekday array give seven names matching the seven-slot
    // chosenItems array; slot i stands for calendar day i + 1.
    String[] items = Arrays.copyOfRange(ApplicationConstants.getLocalizedWeekDays(), 1, 8);
    final boolean[] chosenItems = new boolean[7];
    // Moving to CUSTOM from a preset finds chosenCustomDays already emptied, so all boxes start
    // unchecked; reopening CUSTOM shows the earlier picks.
    if (chosenScheduleDays == ScheduleDays.CUSTOM) {
      for (int i = 0; i < chosenItems.length; i++) {
        chosenItems[i] = chosenCustomDays.contains(
            FamilyWifiLocalizeUtils.convertCalendarDayOfWeekToJodaDayOfWeek(i + 1));
      }
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMultiChoiceItems(items, chosenItems, new DialogInterface.OnMultiChoiceClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Toggles go only into the local array; chosenCustomDays changes just on OK, so Cancel
        // keeps the old custom days.
        chosenItems[which] = isChecked;
      }
    });
    builder.setPositiveButton(R$string.action_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // assemble selected days
        chosenCustomDays.clear();
        // OK rebuilds the set from scratch, converting each checked slot's calendar day to the
        // stored numbering; with no boxes checked it stays empty, which validation rejects.
        for (int i = 0; i < chosenItems.length; i++) {
          if (chosenItems[i]) {
            chosenCustomDays.add(
                FamilyWifiLocalizeUtils.convertCalendarDayOfWeekToJodaDayOfWeek(i + 1));
          }
        }
        // Refresh so the CUSTOM row's secondary text shows the new range.
        daysRecyclerView.refreshUi();
      }
    });
    builder.setNegativeButton(R$string.action_cancel, null);
    builder.create().show();
  }
}
