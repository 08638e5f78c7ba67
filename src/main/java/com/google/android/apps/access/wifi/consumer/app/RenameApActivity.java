package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.RoomUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.GroupResponse;
import unnamed.RoomLocation;
import unnamed.RoomSelection;
import unnamed.UpdateRoomAssignmentRequest;
import unnamed.UpdateRoomAssignmentResponse;
import unnamed.UtilityServiceGrpc;

/**
 * Lets the user change the room location and label of one access point and saves them to the
 * cloud.
 */
public class RenameApActivity extends JetstreamActionBarActivity
    implements AdapterView.OnItemSelectedListener {
  public JetstreamGrpcOperation<UpdateRoomAssignmentRequest, UpdateRoomAssignmentResponse> updateRoomAssignmentOperation;
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;

  public AccessPointRequest ap;
  /**
   * Stays 0 when no listed room matches the current location, so the first entry is preselected.
   */
  public int initialIndex = 0;
  public RoomSelection roomData;
  public RoomLocation roomType;
  public List<Integer> locationResIds;
  public EditText labelEditText;
  public Spinner locationSpinner;
  public CoordinatorLayout coordinatorLayout;
  public ArrayAdapter<String> adapter;

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    ap = getApFromIntentExtras();
    // Returning here leaves every view field null. onPauseDelegate only touches the operation
    // fields, which it null-checks.
    if (ap == null) {
      AppLogger.warning(null, "Ap is not valid, finishing activity");
      finish();
      return;
    }
    roomData = GroupHelper.extractAccessPointRoomData(ap);
    setContentView(R.layout.activity_rename_ap);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    // Setup location spinner.
    locationSpinner = (Spinner) findViewById(R.id.new_ap_location);
    locationSpinner.setOnItemSelectedListener(this);
    locationResIds = new ArrayList<>();
    List<String> locationNames = CollectionUtils2.newList();
    // Add to the spinner data.
    for (int resId : RoomUtilities.sortedRoomResIds(getResources())) {
      if (ApplicationConstants.RES_ID_TO_LOCATION_MAP.get(resId).equals(roomData.getRoomLocation())) {
        // Recorded before the add, so it equals this entry's position in the spinner.
        initialIndex = locationResIds.size();
      }
      locationResIds.add(resId);
      locationNames.add(getString(resId));
    }
    adapter = new ArrayAdapter<String>(
        this, android.R.layout.simple_spinner_dropdown_item, locationNames);
    locationSpinner.setAdapter(adapter);
    // This initial selection also reaches onItemSelected, which sets roomType. Because the
    // position equals initialIndex, the label is kept.
    locationSpinner.setSelection(initialIndex);

    // Setup edit text view.
    labelEditText = (EditText) findViewById(R.id.new_ap_label);
    labelEditText.setText(roomData.getLabel());
    // Move cursor to the end of the string.
    labelEditText.setSelection(labelEditText.getText().length());
  }

  @Override protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateRoomAssignmentOperation != null) {
      updateRoomAssignmentOperation.cancel();
      updateRoomAssignmentOperation = null;
    }
    // Unregisters the callback so a refresh that finishes while paused does not toast or finish
    // the activity.
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      this.finish();
      return true;
    } else if (itemId == R.id.action_save) {
      onSaveClicked();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Validates the label. A number of resource Ids are defined to return
   * different error messages. Any label length greater than the 32 characters
   * is invalid. If the label is only white spaces, then it returns a specific
   * error code for such case. Otherwise, it is a valid label and -1 is returned.
   */
  private int validateLabel(String label) {
    // The 32-character limit applies to the trimmed label. For example, "  Den  " counts as 3
    // characters. An empty label returns -1 and is accepted.
    if (label.length() > 32) {
      return R.string.error_message_label_too_long;
    } else if (label.trim().isEmpty() && !label.isEmpty()) {
      return R.string.error_message_label_only_spaces;
    } else {
      return -1;
    }
  }

  /**
   * It finishes the activity if the information that user enters is the same
   * as the current information of the target node, otherwise starts updating
   * the cloud through:
   * 1) Form a RoomSelection input message.
   * 2) Send the new location and label to the cloud.
   * The label will be up to 32 characters and the location can be any location
   * in the default spinner list.
   */
  public void onSaveClicked() {
    // Save button saves location and label information to cloud.
    String newLabel = labelEditText.getText().toString().trim();
    // Compares the trimmed label, so adding only surrounding spaces counts as no change.
    if (roomData.getRoomLocation().equals(roomType)
        && newLabel.equals(roomData.getLabel())) {
      onNameUnchanged();
      return;
    }
    int validationResult = validateLabel(newLabel);
    if (validationResult != -1) {
      // Show the error message and return.
      labelEditText.setError(getString(validationResult));
      return;
    } else {
      // Clears any error left from an earlier attempt that was rejected.
      labelEditText.setError(null);
    }
    final RoomSelection roomInfo = RoomSelection.newBuilder()
        .setRoomLocation(roomType)
        .setLabel(newLabel)
        .build();
    updateRoomAssignmentOperation = grpcOperationFactory.create(
        UtilityServiceGrpc.getUpdateRoomAssignmentMethod(),
        UpdateRoomAssignmentRequest.newBuilder()
            .setApId(apId)
            .setRoomSelection(roomInfo)
            .build(),
        new JetstreamGrpcOperation$Callback<UpdateRoomAssignmentResponse>() {
          @Override
          public void onOk(UpdateRoomAssignmentResponse result) {
            roomData = roomInfo;
            onNameChanged();
          }

          @Override
          public void onError(Exception e) {
            AppLogger.error(null, "Unable to update name: %s", e.getMessage());
            onNameChangeFailed();
          }
        });
    // The dialog is shown before the request starts, and onPauseDelegate dismisses it.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.rename_device_in_progress, false);
    updateRoomAssignmentOperation.executeOnThreadPool();
  }

  private void onNameUnchanged() {
    // User clicked save but did not change name.
    finish();
  }

  final void onNameChanged() {
    refreshGroupCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {
      @Override
      public void onOk(GroupResponse response) {
        onGroupRefreshed();
      }

      @Override
      public void onError(Exception e) {
        // A failed refresh still ends with the success toast, because the rename call itself
        // succeeded.
        AppLogger.error(null, "Unable to refresh group: %s", e.getMessage());
        ap = GroupHelper.updateAccessPointRoomData(ap, roomData);
        group = GroupHelper.updateAp(group, ap);
        groupListManager.updateGroupInGroupList(groupId, group);
        onGroupRefreshed();
      }
    };
    // The group is refreshed before finishing so other screens read the new room data.
    groupListManager.refreshGroup(group.getId(), refreshGroupCallback, false);
  }

  final void onGroupRefreshed() {
    Toast.makeText(this, getString(R.string.rename_device_changed), Toast.LENGTH_SHORT).show();
    finish();
  }

  final void onNameChangeFailed() {
    Snackbar.make(coordinatorLayout, getString(R.string.rename_device_failed), Snackbar.LENGTH_SHORT)
        .show();
  }

  @Override
  public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    // If the user has changed the location, then we would clear the current label.
    if (position != initialIndex) {
      labelEditText.setText("");
    }
    // locationResIds and the adapter's names are filled in the same loop, so one position indexes
    // both.
    int locationResId = locationResIds.get(position);
    roomType = ApplicationConstants.RES_ID_TO_LOCATION_MAP.get(locationResId);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapter) {
    AppLogger.error(null, "Nothing is selected");
  }
}
