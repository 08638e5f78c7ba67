/*
 * Lets the user rename one client station, or clear its custom name, by sending a gRPC request and
 * showing a progress dialog while it runs. onCreateDelegate reads the "stationId" extra and looks
 * the station up in the group's UsageManager. If the station is found, it fills the text field
 * with the current friendly name and sets the automatic name as the hint. Input validation turns
 * the save menu item on or off, but only once onCreateOptionsMenu has created it. On save, an
 * empty field sends a delete request and a changed non-empty name sends an update request, and
 * onPauseDelegate cancels whichever call is still pending.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;

import unnamed.AppLogger;
import unnamed.DeleteStationNameRequest;
import unnamed.DeleteStationNameResponse;
import unnamed.GrpcStatusRuntimeException;
import unnamed.StationsServiceMethods;
import unnamed.StatusCode;
import com.google.common.base.Strings;
import unnamed.UpdateStationNameRequest;
import unnamed.UpdateStationNameResponse;

/**
 * UI for user to change the name of discovered station.
 */
public class RenameClientDeviceActivity extends JetstreamActionBarActivity {
  /**
   * Name of this class, for logging.
   */
  public static final String TAG = RenameClientDeviceActivity.class.getSimpleName();

  /**
   * Shows user instructions for this UI.
   */
  public TextView descriptionTextView;

  /**
   * Input field for user to change the name of the device.
   */
  public EditText deviceNameEditText;

  /**
   * Menu item allowing users to save their settings to cloud.
   */
  public MenuItem saveButton;

  /**
   * Name of the device at the time this UI was launched.
   */
  public String initialName;

  /**
   * Automatic friendly name of the device.
   */
  public String automaticFriendlyName;

  /**
   * The id of the selected station that user wants to rename.
   */
  public String stationId;

  /**
   * Pending rename call. It is set in updateName and cleared by its onBeforeCallback or by
   * onPauseDelegate, so a non-null value means a request may still be in flight.
   */
  public JetstreamGrpcOperation<UpdateStationNameRequest, UpdateStationNameResponse>
      updateOperation;

  /**
   * Pending delete call, with the same lifecycle as updateOperation but driven by deleteName.
   */
  public JetstreamGrpcOperation<DeleteStationNameRequest, DeleteStationNameResponse>
      deleteOperation;

  /**
   * Manager for the current group. It supplies the station's names here and receives the new name
   * after a request succeeds.
   */
  public UsageManager usageManager;

  @Override
  protected void onCreateDelegate(@Nullable Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    setContentView(R.layout.activity_rename_client_device);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    usageManager = application.getUsageManager(groupId);
    // The launching intent must carry extras, because stationId comes from them.
    Bundle extras = ErrorUtils.checkArgumentNotNull(getIntent().getExtras(),
        "Must provide extra");
    // The same id is the shmac key for the local lookup and the station id sent in both requests.
    stationId = extras.getString("stationId");
    UsageManager$ClientUsageData clientUsageData =
        usageManager.getClientUsageDataByShmac(stationId);
    // An unknown station closes the screen, and the return skips all view setup below.
    if (clientUsageData == null) {
      AppLogger.warning(TAG, "Client device with shmac %s is not found", stationId);
      finish();
      return;
    }
    // initialName and automaticFriendlyName are kept because onSaveClicked compares against them
    // to decide whether any request is needed.
    initialName = UsageManager.getFriendlyName(clientUsageData);
    automaticFriendlyName = clientUsageData.getAutomaticFriendlyName();

    deviceNameEditText = (EditText) findViewById(R.id.new_device_name);
    deviceNameEditText.setText(initialName);
    // The automatic name shows as a hint when the field is emptied, and saving an empty field is
    // what triggers deletion of the custom name.
    deviceNameEditText.setHint(automaticFriendlyName);
    descriptionTextView = (TextView) findViewById(R.id.device_rename_description);
    descriptionTextView.setText(
        getResources()
            .getString(R.string.client_device_instructions, automaticFriendlyName));
    InputValidation.addClientDeviceNameValidator(deviceNameEditText,
        new InputValidation.Callback() {
          @Override
          public void onValidated(String result,
              boolean success) {
            // The validator can fire before the menu exists. The result and success arguments are
            // ignored, and validateInputs re-reads the whole field instead.
            if (saveButton != null) {
              validateInputs();
            }
          }
        });

    // The keyboard is forced visible only when the field actually took focus.
    if (deviceNameEditText.requestFocus()) {
      getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  @Override
  protected void onResumeDelegate() {
    // Re-checks the save state on every resume. It has no effect until the menu item has been
    // created.
    validateInputs();
  }

  @Override
  protected void onPauseDelegate() {
    // Cancelling and nulling each operation keeps a stale callback from running after pause and
    // resets the twice-executed guards in updateName and deleteName.
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
    if (deleteOperation != null) {
      deleteOperation.cancel();
      deleteOperation = null;
    }
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  /**
   * Validates if the input in device rename UI is valid.
   */
  @VisibleForTesting
  void validateInputs() {
    // Save is enabled only while InputValidation accepts the current text.
    boolean isValid = InputValidation.isValidClientDeviceName(
        deviceNameEditText.getText().toString(), getResources());
    if (saveButton != null) {
      saveButton.setEnabled(isValid);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    // Stored so that validation callbacks and onResumeDelegate can enable or disable the item
    // later.
    saveButton = menu.findItem(R.id.action_save);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The close button leaves without saving.
        finish();
        return true;
      case R.id.action_save:
        // Unlike home, this case breaks and then falls through to the superclass handler.
        onSaveClicked();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Called when the save button is clicked, to send a request to update the device name to cloud.
   */
  @VisibleForTesting
  public void onSaveClicked() {
    String newName = deviceNameEditText.getText().toString();
    // Example: if initialName is "Den" and automaticFriendlyName is "Den", an empty field just
    // finishes. If initialName is "Office PC", an empty field sends a delete request.
    if (Strings.isNullOrEmpty(newName)) {
      if (initialName.equals(automaticFriendlyName)) {
        AppLogger.info(TAG, "Station name unchanged");
        finish();
        return;
      }
      AppLogger.info(TAG, "Deleting custom station name");
      deleteName();
    } else {
      // Re-entering the unchanged name sends nothing and closes the screen.
      if (newName.equals(initialName)) {
        AppLogger.info(TAG, "Station name unchanged");
        finish();
        return;
      }
      AppLogger.info(TAG, "Updating custom station name");
      updateName(newName);
    }
  }

  /**
   * Helper method, to send request to delete the global names if new device name is empty.
   */
  private void deleteName() {
    // A non-null operation here means an earlier delete has not reached its callback. It is
    // cancelled before being replaced.
    if (deleteOperation != null) {
      AppLogger.wtf(TAG, "Delete operation executed twice without finishing.");
      // As a fallback, we cancel the operation and future call back of that operation.
      deleteOperation.cancel();
    }
    DeleteStationNameRequest request =
        DeleteStationNameRequest.newBuilder().setGroupId(groupId).setStationId(stationId).build();
    deleteOperation =
        grpcOperationFactory.create(
            StationsServiceMethods.deleteStationName(),
            request,
            new JetstreamGrpcOperation$Callback<DeleteStationNameResponse>() {
              @Override
              public void onBeforeCallback() {
                // Clears the pending reference and the dialog so that a later save can start a
                // fresh request.
                deleteOperation = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
              }

              @Override
              public void onOk(DeleteStationNameResponse response) {
                // Passing null clears the cached custom name, so local data matches the server.
                usageManager.setClientNameByShmac(stationId, null);
                AppLogger.info(TAG, "Custom name deleted successfully");
                Toast.makeText(
                    RenameClientDeviceActivity.this,
                    R.string.delete_client_device_name_success,
                    Toast.LENGTH_SHORT).show();
                finish();
              }

              @Override
              public void onError(Exception e) {
                // The screen is not finished on failure, so the user can retry.
                AppLogger.debug(TAG, "Deleting custom name failed");
                Toast.makeText(
                    RenameClientDeviceActivity.this,
                    R.string.delete_client_device_name_failed,
                    Toast.LENGTH_SHORT).show();
              }
            });
    // The dialog is shown before the operation starts, and it is dismissed in onBeforeCallback or
    // onPauseDelegate.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.delete_client_device_name_in_progress, false);
    deleteOperation.executeOnThreadPool();
  }

  /**
   * Helper method, to send the request to update the global name.
   */
  private void updateName(final String newName) {
    // Same guard as deleteName: an unfinished earlier update is cancelled before a new one
    // replaces it.
    if (updateOperation != null) {
      AppLogger.wtf(TAG, "Update operation executed twice without finishing");
      // As a fallback, we cancel the operation and future call back of that operation.
      updateOperation.cancel();
    }
    UpdateStationNameRequest updateStationNameRequest =
        UpdateStationNameRequest.newBuilder()
            .setGroupId(groupId)
            .setStationId(stationId)
            .setName(newName)
            .build();
    updateOperation =
        grpcOperationFactory.create(
            StationsServiceMethods.updateStationName(),
            updateStationNameRequest,
            new JetstreamGrpcOperation$Callback<UpdateStationNameResponse>() {
              @Override
              public void onBeforeCallback() {
                // Resets the pending reference and the dialog so that another save can be
                // attempted.
                updateOperation = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
              }

              @Override
              public void onOk(UpdateStationNameResponse response) {
                // newName is captured from the enclosing call so the local cache stores exactly
                // the name that was sent.
                usageManager.setClientNameByShmac(stationId, newName);
                AppLogger.info(TAG, "Device renamed successfully");
                Toast.makeText(
                    RenameClientDeviceActivity.this,
                    R.string.rename_client_device_success,
                    Toast.LENGTH_SHORT).show();
                finish();
              }

              @Override
              public void onError(Exception e) {
                AppLogger.warning(TAG, "Device renaming failed", e);
                // Only a gRPC status of ALREADY_EXISTS gets the collision message. For example,
                // choosing a name another station already uses shows that toast, and the return
                // skips the generic failure toast.
                if (e instanceof GrpcStatusRuntimeException) {
                  GrpcStatusRuntimeException serviceException = (GrpcStatusRuntimeException) e;
                  if (serviceException.status.code == StatusCode.ALREADY_EXISTS) {
                    Toast.makeText(
                        RenameClientDeviceActivity.this,
                        R.string.rename_client_device_collision,
                        Toast.LENGTH_SHORT).show();
                    return;
                  }
                }
                Toast.makeText(
                    RenameClientDeviceActivity.this,
                    R.string.rename_client_device_failed, Toast.LENGTH_SHORT).show();
              }
            });
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.rename_client_device_in_progress, false);
    updateOperation.executeOnThreadPool();
  }
}
