/*
 * Lets the user pick one of three release channels for the current group and submit the change.
 * Radio button clicks go to onChannelSelected, which stores the choice in selectedOption, while
 * originalOption keeps the group's channel from creation so selectionIsDirty can decide whether
 * leaving needs a prompt. Saving passes through a confirmation dialog into
 * onConfirmSaveChannelSelection, which shows a progress dialog and runs an UpdateHelper whose
 * callback clears updateChannelTask and then shows the success, offline or failure dialog. Pausing
 * the activity cancels any running update.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;
import unnamed.ReleaseChannel;
import unnamed.UpdateChannelRequest;
import unnamed.UpdateChannelResponse;
import unnamed.ChannelServiceGrpc;

/**
 * Provides the user with an interface to change
 * the release channel of the group.
 */
public class EditReleaseChannelActivity
        extends JetstreamActionBarActivity
        implements ProgressDialogFragment.Callback {

    /**
     * Bundle key under which the selected channel's integer value survives activity recreation.
     */
    public static final String PARAM_CHANNEL_SELECTED_OPTION = "selected_channel";

    /**
     * Current choice shown by the radio buttons; compared with originalOption to detect unsaved
     * changes.
     */
    public ReleaseChannel selectedOption = ReleaseChannel.UNKNOWN_CHANNEL;
    public ReleaseChannel originalOption = ReleaseChannel.UNKNOWN_CHANNEL;
    public RadioButton devButton;
    public RadioButton betaButton;
    public RadioButton stableButton;

    /**
     * Non-null only while a save is running; cancelSave and the terminal callback both reset it to
     * null.
     */
    public UpdateHelper<UpdateChannelRequest, UpdateChannelResponse> updateChannelTask;

    @Override
    protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
        return false;
    }

    @Override
    protected void onCreateDelegate(final Bundle savedInstanceState) {
        setEditToolbarStatusBarColor();
        // Each online-state change re-reads the group's channel, which overwrites any pending
        // selection, and re-evaluates whether the buttons are enabled.
        enableBackgroundRefreshes(
                true,
                true,
                false,
                new JetstreamActionBarActivity.GroupRefreshCallback() {
                    @Override
                    public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
                        displayCurrentConfiguration();
                    }
                });
        setContentView(R.layout.activity_edit_release_channel);
        setToolbarWithCloseButton(R.id.toolbar_in_dialog);

        new InfoButtonBuilder(this, (ImageView) findViewById(R.id.button_stable_info))
                .build(R.string.message_stable_channel_info);
        new InfoButtonBuilder(this, (ImageView) findViewById(R.id.button_beta_info))
                .build(R.string.message_beta_channel_info);
        new InfoButtonBuilder(this, (ImageView) findViewById(R.id.button_dev_info))
                .build(R.string.message_dev_channel_info);

        stableButton = initializeRadioButton(R.id.radio_button_stable, ReleaseChannel.STABLE);
        betaButton = initializeRadioButton(R.id.radio_button_beta, ReleaseChannel.BETA);
        devButton = initializeRadioButton(R.id.radio_button_dev, ReleaseChannel.DEVELOPER);
        // Captured once here, so the dirty check compares against the channel the group had when
        // the screen opened, even if later refreshes change it.
        originalOption = GroupHelper.extractUpdateChannel(group);
        displayCurrentConfiguration();
    }

    private RadioButton initializeRadioButton(int id, final ReleaseChannel optionId) {
        RadioButton rbSwitch = CollectionUtils2.nonNull((RadioButton) findViewById(id));
        // Clicks never set state directly; onChannelSelected updates all three buttons together.
        rbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChannelSelected(optionId);
            }
        });
        return rbSwitch;
    }

    /**
     * Updates the activity view to reflect the group's current release channel and online state.
     */
    final void displayCurrentConfiguration() {
        updateInfoBarWithOfflineStatus();
        // Reading from group rather than selectedOption means this call resets the screen to the
        // stored channel.
        ReleaseChannel option = GroupHelper.extractUpdateChannel(group);
        AppLogger.debug(null, "Current channel: " + option);
        onChannelSelected(option);
        // Changing channel needs both the app and the group online; otherwise all three buttons
        // are disabled but still show the current channel.
        boolean isEnabled = (isAppOnline() && isGroupOnline());
        stableButton.setEnabled(isEnabled);
        betaButton.setEnabled(isEnabled);
        devButton.setEnabled(isEnabled);
    }

    @Override
    protected void onPauseDelegate() {
        // Leaving the screen abandons an in-flight save and removes its spinner.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
        cancelSave();
    }

    @Override
    protected void onResumeDelegate() {
        // Re-applies the selection restored in onRestoreInstanceState, which runs after
        // onCreateDelegate has already checked the group's stored channel.
        onChannelSelected(selectedOption);
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes the close dialog decides what happens; otherwise the activity
        // closes normally.
        if (selectionIsDirty()) {
            new EditReleaseChannelActivity$CloseDialogFragment().show(getSupportFragmentManager(), null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onProgressDialogCancelled() {
        cancelSave();
    }

    private boolean selectionIsDirty() {
        // Enum identity comparison: original STABLE with selected BETA is dirty, and choosing
        // STABLE again makes it clean.
        return (selectedOption != originalOption);
    }

    final void onChannelSelected(ReleaseChannel option) {
        // Each button's checked state is set explicitly, so exactly one is checked for a known
        // channel and none for UNKNOWN_CHANNEL.
        selectedOption = option;
        stableButton.setChecked(ReleaseChannel.STABLE == selectedOption);
        betaButton.setChecked(ReleaseChannel.BETA == selectedOption);
        devButton.setChecked(ReleaseChannel.DEVELOPER == selectedOption);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Stored as the enum's integer value; onRestoreInstanceState maps it back with fromValue.
        outState.putInt(PARAM_CHANNEL_SELECTED_OPTION, selectedOption.getValue());
        super.onSaveInstanceState(outState);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedOption = ReleaseChannel.fromValue(
                savedInstanceState.getInt(PARAM_CHANNEL_SELECTED_OPTION));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.dialog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar's close button follows the same dirty check as the back key.
        if (id == android.R.id.home) {
            if (selectionIsDirty()) {
                new EditReleaseChannelActivity$CloseDialogFragment().show(getSupportFragmentManager(), null);
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.action_save) {
            // Save does not submit directly; it first shows the confirmation dialog.
            onClickSwitchUpdateChannel();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    final void onConfirmSaveChannelSelection() {
        // Copied into a final local so the request and the success log use the channel chosen at
        // confirmation, even if selectedOption changes while the update runs.
        final ReleaseChannel newChannel = selectedOption;
        UpdateHelper.Callback callback = new UpdateHelper.Callback() {
            @Override
            public void onBeforeTerminalCallback()
            {
                // Clearing the reference here keeps a later cancelSave from cancelling a helper
                // that has already ended.
                updateChannelTask = null;
                // No fragment transactions are made on a finishing activity; each outcome callback
                // below applies the same guard.
                if (isFinishing()) {
                    AppLogger.warning(null, "Activity is in the middle of finishing");
                } else {
                    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
                }
            }

            @Override
            public void onGroupOffline()
            {
                AppLogger.debug(null, "Group was offline");
                if (!isFinishing()) {
                    new EditReleaseChannelActivity$ChannelUpdateOfflineDialogFragment()
                            .show(getSupportFragmentManager(), null);
                }
            }

            @Override
            public void onRequestFailed(Exception e)
            {
                AppLogger.warning(null, "Failed to update channel");
                if (!isFinishing()) {
                    new EditReleaseChannelActivity$ChannelUpdateFailedDialogFragment()
                            .show(getSupportFragmentManager(), null);
                }
            }

            @Override
            public void onGetOperationStateFailed()
            {
                AppLogger.warning(null, "Failed to poll channel operation status");
                if (!isFinishing()) {
                    new EditReleaseChannelActivity$ChannelUpdateFailedDialogFragment()
                            .show(getSupportFragmentManager(), null);
                }
            }

            @Override public void onSuccess()
            {
                AppLogger.info(null, "Channel updated to " + newChannel);
                if (!isFinishing()) {
                    new EditReleaseChannelActivity$ChannelUpdateSuccessDialogFragment()
                            .show(getSupportFragmentManager(), null);
                }
            }
        };

        // The anonymous subclass supplies the request, the gRPC method and how to extract the
        // operation list; UpdateHelper drives the call and reports through callback.
        updateChannelTask =
                new UpdateHelper<UpdateChannelRequest, UpdateChannelResponse>(
                        getApplicationContext(), group, grpcOperationFactory, callback) {
                    @Override protected UpdateChannelRequest getUpdateRequest()
                    {
                        return UpdateChannelRequest.newBuilder().setGroupId(group.getId())
                                .setChannel(newChannel).build();
                    }

                    @Override protected List<FlowInfo> getOperationsFromResponse(
                            UpdateChannelResponse updateChannelResponse)
                    {
                        // The response carries one operation, wrapped as a single-element list.
                        return ImmutableList.of(updateChannelResponse.getOperation());
                    }

                    @Override protected MethodDescriptor<UpdateChannelRequest,
                            UpdateChannelResponse> getMethodDescriptor()
                    {
                        return ChannelServiceGrpc.getUpdateChannelMethod();
                    }
                };
        // The spinner is shown before execution starts so the callbacks have a dialog to dismiss.
        ProgressDialogFragment
                .showDialog(getSupportFragmentManager(), R.string.message_updating_channel);
        updateChannelTask.executeOnThreadPool();
    }

    private void cancelSave() {
        // Does nothing when no save is running, so onPauseDelegate and progress cancellation can
        // both call it.
        if (updateChannelTask != null) {
            updateChannelTask.cancel();
            updateChannelTask = null;
        }
    }

    final void onClickSwitchUpdateChannel() {
        new EditReleaseChannelActivity$ChannelConfirmationDialogFragment().show(getSupportFragmentManager(), null);
    }
}
