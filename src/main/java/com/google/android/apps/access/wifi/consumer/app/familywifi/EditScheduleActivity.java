/*
 * Lets the user edit one blocking schedule of the current group: its name, start and end time,
 * repetition days and the station sets (labels) it covers. onCreateDelegate loads the schedule by
 * the id from the intent extras and seeds working copies in public fields, which both list
 * callbacks read and change. On save, the input is checked and a request is built whose field mask
 * names only the parts that differ from the stored schedule. The update then runs on a thread pool
 * behind a progress dialog. Success writes the returned schedule into the group and closes the
 * screen.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.text.format.DateFormat;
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
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiLocalizeUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.TimePickerOnClickListener;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.SelectThisLabelDialog$Callback;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.FamilyHubServiceMethods;
import unnamed.ScheduleDuration;
import unnamed.ScheduleModification;
import unnamed.UpdateScheduleRequest;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import unnamed.FieldMask;
import org.joda.time.LocalTime;

/**
 * Implements the confirmation callback, so SelectThisLabelDialog can report whether a set
 * containing the current station should be added.
 */
public class EditScheduleActivity extends JetstreamActionBarActivity
    implements SelectThisLabelDialog$Callback {
  public static final String TAG = EditScheduleActivity.class.getSimpleName();
  public static final String SELECT_THIS_LABEL_DIALOG_TAG = "select_this_label_dialog_tag";

  /**
   * Field mask paths for the update request. Each one is added only when its part of the schedule
   * changed.
   */
  public static final String SCHEDULE_STATION_SET_IDS_PATH = "station_set_ids";
  public static final String SCHEDULE_DURATIONS_PATH = "schedule.schedule_durations";
  public static final String SCHEDULE_NAME_PATH = "schedule.name";

  public TextInputEditText nameEditText;

  /**
   * Taken from the "blockingScheduleId" extra. It stays null without extras, and
   * refreshBlockingSchedule then finishes the screen.
   */
  public String scheduleId;

  /** The schedule as stored in the group; read only during update. */
  public ParsedSchedule schedule;

  /**
   * Ids of the chosen station sets. It is seeded from the stored schedule, changed by the label
   * list and the confirmation dialog, and cleared of sets no longer in the group during
   * validation.
   */
  public final Set<String> selectedStationSets = new HashSet<>();
  public TextInputEditText startTimeEditText;
  public TextInputEditText endTimeEditText;
  public MultiSelectRecyclerView labelsRecyclerView;
  public MultiSelectRecyclerView daysRecyclerView;

  /**
   * Working times, set from the stored schedule and changed by the time pickers. They are compared
   * with the stored times to decide whether durations are sent.
   */
  public LocalTime startTime;
  public LocalTime endTime;

  /**
   * chosenCustomDays holds converted day-of-week numbers when the choice is CUSTOM. It is emptied
   * when a preset is picked from the day list.
   */
  public ScheduleDays chosenScheduleDays;
  public Set<Integer> chosenCustomDays;

  /**
   * Set on each save. onPauseDelegate cancels it and sets it to null.
   */
  public JetstreamGrpcOperation<UpdateScheduleRequest, BlockingSchedule> updateOperation;

  /**
   * Shared by both lists' getIcon for checked rows. It stays null if onCreateDelegate returned
   * early.
   */
  public Drawable checkedIcon;

  @Override
  public void onCreateDelegate(Bundle savedInstance) {
    setContentView(R$layout.activity_edit_schedule);
    setToolbarWithCloseButton(R$id.toolbar_in_dialog);
    setEditToolbarStatusBarColor();

    // With no extras, scheduleId stays null, so the lookup below fails and the screen finishes.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      scheduleId = bundle.getString("blockingScheduleId");
    }
    refreshBlockingSchedule();
    // refreshBlockingSchedule has already called finish; views and working copies are left unset.
    if (schedule == null) {
      return;
    }

    checkedIcon = UiUtilities.createTintedDrawable(this,
        R$drawable.quantum_ic_check_white_24, getResources().getColor(
            R$color.jetstream_accent_fallback2));

    nameEditText = (TextInputEditText) findViewById(R$id.schedule_name);

    startTimeEditText = (TextInputEditText) findViewById(R$id.schedule_start_time);
    // Read once here and captured by both picker listeners below.
    boolean is24HourFormat = DateFormat.is24HourFormat(getApplicationContext());
    // The picker opens at the stored start time. The listener derives the new time from startTime,
    // which is set further down, before any click can happen.
    startTimeEditText.setOnClickListener(new TimePickerOnClickListener(this,
        schedule.getOriginalLocalStartTime(), (TimePicker view, int hour, int minute) -> {
        startTime = startTime.withHourOfDay(hour).withMinuteOfHour(minute);
        startTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, startTime));
    }));

    endTimeEditText = (TextInputEditText) findViewById(R$id.schedule_end_time);
    endTimeEditText.setOnClickListener(new TimePickerOnClickListener(this,
        schedule.getOriginalLocalEndTime(), (TimePicker view, int hour, int minute) -> {
        endTime = endTime.withHourOfDay(hour).withMinuteOfHour(minute);
        endTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, endTime));
    }));

    labelsRecyclerView = (MultiSelectRecyclerView) findViewById(R$id.recycler_view_labels);
    daysRecyclerView = (MultiSelectRecyclerView) findViewById(R$id.recycler_view_repetition_days);

    labelsRecyclerView.initialize(null,
        null, false,
        R$color.quantum_black_text, R$color.quantum_black_secondary_text, -1,
        false, new EditScheduleActivity$StationSetRecyclerViewCallback(this));
    labelsRecyclerView.refreshUi();

    daysRecyclerView.initialize(null,
        null, true,
        R$color.quantum_black_text, R$color.quantum_black_secondary_text, -1,
        false, new EditScheduleActivity$RepetitionDaysRecyclerViewCallback(this));
    daysRecyclerView.refreshUi();

    selectedStationSets.addAll(schedule.getStationSetIds());

    startTime = schedule.getOriginalLocalStartTime();
    endTime = schedule.getOriginalLocalEndTime();

    // getByDays maps the stored day set to a preset or to CUSTOM. Only CUSTOM keeps the stored set
    // as the working custom set; presets start with an empty set.
    chosenScheduleDays = ScheduleDays.getByDays(schedule.getScheduledDays());
    chosenCustomDays = chosenScheduleDays == ScheduleDays.CUSTOM
        ? schedule.getScheduledDays() : new HashSet<>();
  }

  @Override
  public void onResumeDelegate() {
    // Re-reads the schedule from the group on every resume and rewrites the name field from the
    // stored value and the time fields from the working copies.
    refreshBlockingSchedule();
    // refreshBlockingSchedule finishes the screen when the schedule is gone. This check also stops
    // the updates when onCreateDelegate returned early and the views were never looked up.
    if (isFinishing()) {
      return;
    }
    // Replaces any typed but unsaved name with the stored one.
    nameEditText.setText(schedule.getName());
    boolean is24HourFormat = DateFormat.is24HourFormat(getApplicationContext());
    startTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat,
        startTime));
    endTimeEditText.setText(DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat,
        endTime));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R$menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();

    if (itemId == android.R.id.home) {
      finish();
      return true;
    } else if (itemId == R$id.action_save) {
      onSaveClicked();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPauseDelegate() {
    // Undoes what a save or a label click started: the progress dialog, the pending update and the
    // station id refresh from the label list.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
    application.getConnectivityManager(groupId).stopRefreshCurrentStationId();
  }

  private void refreshBlockingSchedule() {
    // Looks the schedule up in the activity's current group, so each call sees the group's latest
    // copy.
    BlockingSchedule blockingSchedule = GroupHelper.extractBlockingScheduleById(group, scheduleId);
    // A missing id gives the default instance, whose id is empty.
    if (blockingSchedule == null || !blockingSchedule.getId().equals(scheduleId)) {
      AppLogger.e(null, "Schedule is null.");
      finish();
      return;
    }
    // Replaced on every call, so later comparisons in assembleUpdateScheduleRequest use the latest
    // stored values.
    schedule = new ParsedSchedule(blockingSchedule);
  }

  private boolean validateInputAndShowErrorMessages() {
    // Runs every check instead of stopping at the first, so all errors show at once. Both name
    // errors use one layout: a name of 33 spaces fails both, and the too-long message wins.
    boolean valid = true;

    TextInputLayout nameTextInputLayout = (TextInputLayout) findViewById(R$id.schedule_name_layout);
    if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
      nameTextInputLayout.setError(getString(R$string.family_wifi_schedule_name_cannot_be_empty));
      valid = false;
    }
    // Length is measured before trimming, but the request sends the trimmed name. So 34 characters
    // with 3 surrounding spaces fail here, although only 31 would be sent.
    if (nameEditText.getText().length() > 32) {
      nameTextInputLayout.setError(getString(R$string.family_wifi_schedule_name_too_long));
      valid = false;
    }

    // Only equal times are rejected; 22:00 to 07:00 passes.
    if (startTime.equals(endTime)) {
      TextInputLayout timeTextInputLayout =
          (TextInputLayout) findViewById(R$id.schedule_end_time_layout);
      timeTextInputLayout.setError(
          getString(R$string.family_wifi_schedule_start_and_end_time_cannot_be_same));
      valid = false;
    }

    // remove removed stations from selection
    Iterables.removeIf(selectedStationSets, (Predicate<String>) (String id) ->
        GroupHelper.getStationSet(group, id) == null);

    // Pruning runs first, so a selection whose sets were all deleted counts as empty. The pruning
    // stays in effect even when validation fails.
    if (selectedStationSets.isEmpty()) {
      Toast.makeText(this, R$string.family_wifi_schedule_labels_cannot_be_empty, Toast.LENGTH_LONG)
          .show();
      valid = false;
    } else if (chosenScheduleDays == ScheduleDays.CUSTOM && chosenCustomDays.isEmpty()) {
      // Reached only when labels are present; an empty label set and empty custom days never show
      // both messages.
      Toast.makeText(this, R$string.family_wifi_schedule_custom_days_cannot_be_empty,
          Toast.LENGTH_LONG).show();
      valid = false;
    }
    return valid;
  }

  private void onSaveClicked() {
    if (!validateInputAndShowErrorMessages()) {
      return;
    }

    // The request is built now from the current fields, so edits made while the call runs are not
    // included.
    updateOperation = grpcOperationFactory.create(
        FamilyHubServiceMethods.updateBlockingSchedule(),
        assembleUpdateScheduleRequest(),
        new JetstreamGrpcOperation$Callback<BlockingSchedule>() {
          @Override
          public void onOk(BlockingSchedule ret) {
            analyticsHelper.sendEvent(
                "Family Wi-Fi", "Edit Schedule", "Success");
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            // The returned schedule is merged into the group, and the group is stored in the group
            // list under groupId before the screen closes.
            group = GroupHelper.updateBlockingSchedule(group, ret);
            groupListManager.updateGroupInGroupList(groupId, group);
            finish();
          }

          @Override
          public void onError(Exception e) {
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            AppLogger.e(null, "Fail to update blocking schedule: %s", e.getMessage());
            // Only a not-found error gets a toast. Other errors are just logged, and the screen
            // stays open for another try.
            if (getHttpCode(e) == HttpURLConnection.HTTP_NOT_FOUND) {
              Toast.makeText(
                  EditScheduleActivity.this,
                  R$string.family_wifi_schedule_not_found,
                  Toast.LENGTH_LONG).show();
            }
            analyticsHelper.sendEvent(
                "Family Wi-Fi", "Edit Schedule", "Failure");
          }
        });

    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(),
        R$string.family_wifi_schedule_updating,
        false);
    updateOperation.executeOnThreadPool();
  }

  private UpdateScheduleRequest assembleUpdateScheduleRequest() {
    BlockingSchedule.Builder blockingScheduleBuilder = BlockingSchedule.newBuilder();
    ScheduleModification.Builder modificationBuilder = ScheduleModification.newBuilder();
    FieldMask.Builder fieldMaskBuilder = FieldMask.newBuilder();

    // Field paths the request updates.
    fieldMaskBuilder.addPaths("schedule.temporary_modification");

    // Set equality ignores order. The ids are sent in the HashSet's iteration order.
    if (!schedule.getStationSetIds().equals(selectedStationSets)) {
      fieldMaskBuilder.addPaths(SCHEDULE_STATION_SET_IDS_PATH);
      blockingScheduleBuilder.addAllStationSetIds(selectedStationSets);
    }

    String name = nameEditText.getText().toString().trim();
    // Compares the trimmed name with the stored name, so adding only surrounding spaces changes
    // nothing.
    if (!name.equals(schedule.getName())) {
      fieldMaskBuilder.addPaths(SCHEDULE_NAME_PATH);
      modificationBuilder.setName(name);
    }

    Set<Integer> originalScheduleDays = schedule.getScheduledDays();
    // Presets give their fixed day set, and CUSTOM gives the dialog's set.
    Set<Integer> selectedScheduleDays = chosenScheduleDays == ScheduleDays.CUSTOM
        ? chosenCustomDays : chosenScheduleDays.getDays();

    // Any change to start, end or days resends all durations. Otherwise the durations path stays
    // out of the mask, and the stored durations are not sent.
    if (!startTime.equals(schedule.getLocalStartTime())
        || !endTime.equals(schedule.getLocalEndTime())
        || !originalScheduleDays.equals(selectedScheduleDays)) {
      fieldMaskBuilder.addPaths(SCHEDULE_DURATIONS_PATH);
      modificationBuilder.addAllDurations(createScheduleDurations());
    }

    return UpdateScheduleRequest.newBuilder()
        .setGroupId(group.getId())
        .setUpdateMask(fieldMaskBuilder.build())
        .setSchedule(blockingScheduleBuilder
            .setId(scheduleId)
            .setScheduleModification(modificationBuilder.build())
            .build())
        .build();
  }

  private List<ScheduleDuration> createScheduleDurations() {
    // Both times are converted to the schedule's stored time zone before the durations are
    // assembled.
    LocalTime localStartTime = DateUtilities.switchTimeZone(startTime, schedule.getScheduledTimeZone());
    LocalTime localEndTime = DateUtilities.switchTimeZone(endTime, schedule.getScheduledTimeZone());

    return ScheduleUtils.assembleScheduleDurations(
        chosenScheduleDays, localStartTime, localEndTime, chosenCustomDays);
  }

  @Override
  public void onStationSetSelectionConfirmation(boolean confirmed, String stationSetId) {
    // A declined confirmation leaves the selection as it was.
    if (confirmed) {
      selectedStationSets.add(stationSetId);
      labelsRecyclerView.refreshUi();
    }
  }

  final void startRepetitionDaysSelectionDialog() {
    // Elements 1 through 7 give the seven labels for the seven checkboxes; checkbox i stands for
    // calendar day i + 1.
    final String[] items = Arrays.copyOfRange(ApplicationConstants.getLocalizedWeekDays(), 1, 8);
    boolean[] checkedItems = new boolean[7];
    // Days are pre-checked only under CUSTOM, which the day list sets before calling here.
    if (chosenScheduleDays == ScheduleDays.CUSTOM) {
      for (int i = 0; i < 7; i++) {
        checkedItems[i] = chosenCustomDays
            .contains(FamilyWifiLocalizeUtils.convertCalendarDayOfWeekToJodaDayOfWeek(i + 1));
      }
    }

    // Writes into the array the dialog shows, so saveListener reads the final states. Cancel
    // leaves chosenCustomDays untouched.
    final DialogInterface.OnMultiChoiceClickListener dialogListener =
        (DialogInterface dialog, int which, boolean isChecked) ->
        checkedItems[which] = isChecked;

    final DialogInterface.OnClickListener saveListener = (DialogInterface dialog, int which) -> {
      // Cleared first so that unchecked days are dropped; the set is rebuilt from the checked
      // boxes.
      chosenCustomDays.clear();
      for (int i = 0; i < 7; i++) {
        if (checkedItems[i]) {
          chosenCustomDays.add(FamilyWifiLocalizeUtils.convertCalendarDayOfWeekToJodaDayOfWeek(i + 1));
        }
      }
      // Redraws the CUSTOM row so its secondary text shows the new range.
      daysRecyclerView.refreshUi();
    };

    new AlertDialog.Builder(this)
        .setMultiChoiceItems(items, checkedItems, dialogListener)
        .setPositiveButton(R$string.action_ok, saveListener)
        .setNegativeButton(R$string.action_cancel, null)
        .create()
        .show();
  }
}
