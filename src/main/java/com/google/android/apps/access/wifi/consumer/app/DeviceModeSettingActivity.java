/*
 * Lets the user choose NAT or bridge mode for the group's access point and saves that choice
 * through an UpdateSettingsHelper request. onCreateDelegate loads the AP from the intent, wires
 * the two radio buttons and restores the selection from saved state or from the group. Picking
 * bridge mode when the group is not already in it opens a confirmation dialog, whose buttons and
 * cancel set the radio pair. Saved state, the request body and the fallback group update all read
 * the selection through isBridgeModeSelected. Saving shows a progress dialog and starts the
 * helper; onPauseDelegate cancels a running helper and dismisses the dialog.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.UpdateBridgeModeRequest;
import unnamed.UpdateBridgeModeResponse;
import unnamed.MethodDescriptor;
import android.support.v7.app.AlertDialog;

public class DeviceModeSettingActivity extends JetstreamActionBarActivity implements
        ProgressDialogFragment.Callback {

    /**
     * Fragment tag under which the bridge mode confirmation dialog is shown.
     */
    public static final String TAG_BRIDGE_MODE_DIALOG_FRAGMENT =
            "device_mode_setting_bridge_mode_dialog_fragment";

    /**
     * Bundle key that carries the unsaved radio selection across recreation.
     */
    public static final String STATE_IS_BRIDGE_MODE_ENABLED = "is_bridge_mode_enabled";

    /**
     * Readable argument values for updateBridgeModeRadioButtons: false checks NAT and true checks
     * bridge.
     */
    public static final boolean NAT_MODE_ENABLED = false;
    public static final boolean BRIDGE_MODE_ENABLED = true;

    /**
     * Loaded from the intent extras. Its name goes into the request, and it is replaced with the
     * updated group root when the save succeeds but the group refresh fails.
     */
    public AccessPointRequest ap;
    public RadioButton natModeButton;
    public RadioButton bridgeModeButton;
    /**
     * Holds a value only while a save is running. It is cleared by onBeforeTerminalCallback or by
     * onPauseDelegate.
     */
    public UpdateSettingsHelper<UpdateBridgeModeRequest, UpdateBridgeModeResponse>
            updateSettingsHelper;

    @Override
    protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
        return false;
    }

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setEditToolbarStatusBarColor();
        setContentView(R.layout.activity_device_mode_setting);
        setToolbarWithCloseButton(R.id.toolbar_in_dialog);

        ap = getApFromIntentExtras();
        // Without an AP no request can be built, so the activity finishes; the return also skips
        // all view wiring below.
        if (ap == null) {
            AppLogger.warning(null, "Ap is not valid, finishing activity");
            finish();
            return;
        }

        new InfoButtonBuilder(this, (ImageView) findViewById(R.id.button_device_mode_nat_info))
                .build(R.string.message_device_mode_nat_info);
        new InfoButtonBuilder(this, (ImageView) findViewById(R.id.button_device_mode_bridge_info))
                .build(R.string.message_device_mode_bridge_info);

        natModeButton = (RadioButton) findViewById(R.id.radio_button_device_mode_nat);
        natModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBridgeModeRadioButtons(NAT_MODE_ENABLED);
            }
        });

        bridgeModeButton = (RadioButton) findViewById(R.id.radio_button_device_mode_bridge);
        bridgeModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // group is inherited state. The confirmation dialog appears only when the group is
                // not already in bridge mode, and its buttons or cancel then set the radio pair
                // explicitly.
                if (GroupHelper.extractBridgeModeEnabled(group)) {
                    // Bridge mode is already enabled on the group, no need to show the dialog.
                    updateBridgeModeRadioButtons(BRIDGE_MODE_ENABLED);
                } else {
                    // The bridge mode button is selected, show the confirmation dialog.
                    DialogFragment bridgeModeConfirmationDialogFragment =
                            new BridgeModeConfirmationDialogFragment();
                    bridgeModeConfirmationDialogFragment.show(getFragmentManager(),
                            TAG_BRIDGE_MODE_DIALOG_FRAGMENT);
                }
            }
        });

        // Saved state takes precedence, so recreating the activity keeps an unsaved choice instead
        // of resetting to the group's stored mode.
        if (savedInstanceState != null) {
            updateBridgeModeRadioButtons(savedInstanceState.getBoolean(
                    STATE_IS_BRIDGE_MODE_ENABLED));
        } else {
            updateBridgeModeRadioButtons(GroupHelper.extractBridgeModeEnabled(group));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_IS_BRIDGE_MODE_ENABLED, isBridgeModeSelected());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPauseDelegate() {
        // Pausing abandons any save in progress: the progress dialog is removed, and the helper is
        // cancelled and its field cleared.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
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
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        case R.id.action_save:
            saveDeviceModeSetting();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onProgressDialogCancelled() {
        // Cancelling the progress dialog closes the whole screen, not just the pending save.
        finish();
    }

    /**
     * Selects NAT or bridge mode radio button.
     */
    void updateBridgeModeRadioButtons(boolean enabled) {
        // Sets both buttons, so exactly one is checked: true checks bridge and unchecks NAT, and
        // false does the reverse.
        natModeButton.setChecked(!enabled);
        bridgeModeButton.setChecked(enabled);
    }

    boolean isBridgeModeSelected() {
        return bridgeModeButton.isChecked();
    }

    private void saveDeviceModeSetting() {
        UpdateSettingsHelper$Callback updateSettingsCallback = new UpdateSettingsHelper$Callback() {
            @Override
            public void onBeforeTerminalCallback() {
                // Clearing the field means a later onPauseDelegate has no helper left to cancel.
                updateSettingsHelper = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            }

            @Override
            public void onSuccess() {
                Toast.makeText(getApplicationContext(), getString(R.string
                        .message_device_mode_update_success), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccessGroupRefreshFailed() {
                AppLogger.warning(null, "Device list response failed for unknown reason.");

                // Show a success Toast since this operation has succeeded.
                Toast.makeText(getApplicationContext(), getString(R.string
                        .message_device_mode_update_success), Toast.LENGTH_SHORT).show();

                // The save succeeded but the group reload failed, so the local copy is patched by
                // hand. The group's flag is set, the group root AP gets the same flag and is
                // written back into the group, and the group list entry for groupId is replaced.
                group = GroupHelper.updateBridgeModeEnabled(group, isBridgeModeSelected());
                ap = GroupHelper.updateBridgeModeEnabled(
                        GroupHelper.extractGroupRoot(group), isBridgeModeSelected());
                group = GroupHelper.updateAp(group, ap);
                groupListManager.updateGroupInGroupList(groupId, group);
                finish();
            }

            @Override
            public void onGroupOffline() {
                Toast.makeText(getApplicationContext(), getString(R.string
                        .message_device_mode_update_device_offline), Toast
                        .LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onRequestFailed(Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string
                        .message_device_mode_update_error), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onGetOperationStateFailed() {
                Toast.makeText(getApplicationContext(), getString(R.string
                        .message_device_mode_update_polling_error), Toast.LENGTH_LONG).show();
                finish();
            }
        };

        // The anonymous subclass supplies the parts specific to this request: a request built from
        // the current selection and the AP name, the response's single operation, and the bridge
        // mode RPC method.
        updateSettingsHelper = new UpdateSettingsHelper<UpdateBridgeModeRequest,
                UpdateBridgeModeResponse>(getApplicationContext(), group, grpcOperationFactory,
                updateSettingsCallback, groupListManager, true, getGroupSsid()) {
            @Override
            protected UpdateBridgeModeRequest getUpdateRequest() {
                return UpdateBridgeModeRequest.newBuilder()
                        .setEnableBridgeMode(isBridgeModeSelected())
                        .setApName(ap.getName())
                        .build();
            }

            @Override
            protected List<FlowInfo> getOperationsFromResponse(
                    UpdateBridgeModeResponse response) {
                // The response carries one operation, which is wrapped in a one-element immutable
                // list.
                return ImmutableList.of(response.getOperation());
            }

            @Override
            protected MethodDescriptor<UpdateBridgeModeRequest, UpdateBridgeModeResponse>
            getMethodDescriptor() {
                return NetworkSettingsServiceMethods.getUpdateBridgeModeMethod();
            }
        };

        AppLogger.info(null, "Saving enableBridgeMode=%s", isBridgeModeSelected());
        // The progress dialog is shown before the helper starts; onBeforeTerminalCallback or
        // onPauseDelegate dismisses it.
        ProgressDialogFragment.showDialog(getSupportFragmentManager(), R.string
                .message_saving_device_mode);
        updateSettingsHelper.executeOnThreadPool();
    }

    /**
     * {@link DialogFragment} that shows a confirmation message for bridge mode.
     */
    public static class BridgeModeConfirmationDialogFragment extends DialogFragment {

        /**
         * Dismissing the dialog without a button, for example with back, reverts the pair to NAT,
         * just like the negative button.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // getActivity is cast directly, so this fragment works only when shown from
            // DeviceModeSettingActivity.
            DeviceModeSettingActivity deviceModeSettingActivity = (DeviceModeSettingActivity)
                    getActivity();
            deviceModeSettingActivity.updateBridgeModeRadioButtons(
                    DeviceModeSettingActivity.NAT_MODE_ENABLED);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(R.string.title_device_mode_confirmation)
                    .setMessage(R.string.message_device_mode_confirmation)
                    .setPositiveButton(R.string.action_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DeviceModeSettingActivity deviceModeSettingActivity =
                                            (DeviceModeSettingActivity) getActivity();
                                    // Confirming only checks the bridge button; nothing is sent
                                    // until the user taps save.
                                    deviceModeSettingActivity.updateBridgeModeRadioButtons(
                                            DeviceModeSettingActivity.BRIDGE_MODE_ENABLED);
                                }
                            })
                    .setNegativeButton(R.string.action_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DeviceModeSettingActivity deviceModeSettingActivity =
                                            (DeviceModeSettingActivity) getActivity();
                                    deviceModeSettingActivity.updateBridgeModeRadioButtons(
                                            DeviceModeSettingActivity.NAT_MODE_ENABLED);
                                }
                            });

            return builder.create();
        }
    }
}
