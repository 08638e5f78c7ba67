/*
 * Lets the user edit a device's display name and send it to the access-points service.
 * onCreateDelegate fills the text field with the current display name and opens the keyboard.
 * Saving trims the input and finishes at once if the name is unchanged. An empty name is rejected;
 * any other name goes into an UpdateSettingsHelper, whose request sets only the display name. The
 * helper runs on a thread pool behind a progress dialog, and onPauseDelegate cancels and drops any
 * helper that is still pending.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.model.DeviceProperties;
import com.google.api.services.accesspoints.model.UpdateDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Activity that performs the rename device action. */
public class RenameDeviceActivity extends JetstreamActionBarActivity {

    private AccessPoints accesspoints;
    /**
     * Baseline for the unchanged check, taken before the field is filled. It is not trimmed, so a
     * stored name of "Den " never equals the trimmed input "Den", and saving it sends a request.
     */
    private String initialName;
    private CoordinatorLayout coordinatorLayout;
    private EditText deviceNameEditText;
    /**
     * Non-null only while a rename request is pending. onSaveClicked sets it, and either
     * onBeforeTerminalCallback or onPauseDelegate clears it.
     */
    UpdateSettingsHelper<UpdateDeviceResponse> updateSettingsHelper;

    @Override
    protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
        return false;
    }

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setEditToolbarStatusBarColor();
        accesspoints = application.getAccesspointsService();
        initialName = DeviceHelper.extractDisplayName(device);

        setContentView(R.layout.activity_rename_device);
        setToolbarWithBlackCloseButton(R.id.toolbar_in_dialog);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        deviceNameEditText = (EditText) findViewById(R.id.new_device_name);
        deviceNameEditText.setText(initialName);

        // The keyboard is forced visible only when the name field actually takes focus.
        if (deviceNameEditText.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void onPauseDelegate() {
        // The dialog is dismissed and the pending helper is cancelled and nulled, so the activity
        // holds no in-flight rename after a pause.
        ProgressDialogFragment.dismissDialog(getFragmentManager());
        if (updateSettingsHelper != null) {
            updateSettingsHelper.cancel();
            updateSettingsHelper = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.dialog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home closes without saving. Save falls through to the superclass result rather than
        // returning true.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.action_save) {
            onSaveClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSaveClicked() {
        // Trimming makes "  Den  " compare and upload as "Den".
        final String newName = deviceNameEditText.getText().toString().trim();

        // An unchanged name finishes without a request and without the success toast.
        if (newName.equals(initialName)) {
            onNameUnchanged();
            return;
        }

        if (!validateNewName(newName)) {
            return;
        }

        UpdateSettingsHelper$Callback callback =
                new UpdateSettingsHelper$Callback() {

                    @Override
                    public void onRequestQueued() {
                        // no op
                    }

                    @Override
                    public void onBeforeTerminalCallback() {
                        // Runs before every terminal outcome. It nulls the field so a later
                        // onPauseDelegate does not cancel a helper that has already finished.
                        updateSettingsHelper = null;
                        ProgressDialogFragment.dismissDialog(getFragmentManager());
                    }

                    @Override
                    public void onSuccess() {
                        Logger.i("Device renamed successfully");
                        onNameChanged();
                    }

                    // The update was accepted even though the refresh failed, so this counts as a
                    // rename. The same holds when the operation state cannot be read. Offline,
                    // failed and recoverable outcomes keep the screen open for a retry.
                    @Override
                    public void onSuccessDeviceRefreshFailed() {
                        Logger.w("Device renamed, but refresh failed");
                        onNameChanged();
                    }

                    @Override
                    public void onDeviceOffline() {
                        Logger.e("Device renaming failed because it was offline");
                        onNameChangeFailed();
                    }

                    @Override
                    public void onRequestFailed(Exception exception) {
                        Logger.e("Device renaming failed", exception);
                        onNameChangeFailed();
                    }

                    @Override
                    public void onRecoverable() {
                        Logger.e("Device renaming failed with recoverable error");
                        onNameChangeFailed();
                    }

                    @Override
                    public void onGetOperationStateFailed() {
                        Logger.w("Device renamed, but getting the operation state failed");
                        onNameChanged();
                    }
                };
        // This anonymous subclass supplies the update request and says how operations are read
        // from its response.
        updateSettingsHelper =
                new UpdateSettingsHelper<UpdateDeviceResponse>(
                        accesspoints,
                        device,
                        callback,
                        deviceListManager) {
                    @Override
                    protected AbstractGoogleClientRequest<UpdateDeviceResponse> getUpdateRequest() {
                        // Only displayName is set, so the update carries no other device property.
                        DeviceProperties deviceProperties = new DeviceProperties();
                        deviceProperties.setDisplayName(newName);
                        return accesspoints.devices().update(device.getId(), deviceProperties);
                    }

                    @Override
                    protected List<UpdateHelper.Operation> getOperationsFromResponse(
                            UpdateDeviceResponse response) {
                        // A null response yields an empty list instead of one operation.
                        List<UpdateHelper.Operation> list = new ArrayList<UpdateHelper.Operation>();
                        if (response != null) {
                            list.add(
                                    new UpdateHelper.Operation(
                                            response.getOperationId(),
                                            response.getOperationState()));
                        }
                        return list;
                    }
                };
        ProgressDialogFragment.showDialog(
                getFragmentManager(), R.string.rename_device_in_progress, false);
        updateSettingsHelper.executeOnThreadPool();
    }

    /**
     * The only rule checked is that the name is not empty. Because input is trimmed first, "   "
     * becomes "" and fails. On failure the empty-name message is handed to coordinatorLayout
     * through Snackbar.
     */
    private boolean validateNewName(String newName) {
        boolean result = true;
        if (newName.isEmpty()) {
            Snackbar.a(
                            coordinatorLayout, getString(R.string.error_rename_device_empty),
                            -1)
                    .a();
            result = false;
        }
        return result;
    }

    private void onNameUnchanged() {
        finish();
    }

    /**
     * Shows a short confirmation toast, then closes the screen.
     */
    final void onNameChanged() {
        Toast.makeText(this, getString(R.string.rename_device_changed), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Leaves the activity open with the typed text intact, so the user can save again.
     */
    final void onNameChangeFailed() {
        Snackbar.a(
                        coordinatorLayout,
                        getString(R.string.rename_device_failed),
                        -1)
                .a();
    }
}
