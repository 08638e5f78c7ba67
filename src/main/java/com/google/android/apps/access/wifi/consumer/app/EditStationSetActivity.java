/*
 * Lets the user name a station set and choose which client stations belong to it, then creates or
 * updates that set through the Access Points API. A "stationSetId" intent extra picks the mode:
 * when it is present, the set's members are preloaded into selectedStationIds and its name fills
 * the header, and saved instance state overrides both. On resume, historical usage is fetched
 * once; the resulting client list is filtered against the group's other sets, sorted with selected
 * clients first, and shown in a MultiSelectRecyclerView whose clicks toggle ids in the shared
 * selectedStationIds set. Save turns that set into members and either runs a create operation
 * followed by a group-list refresh, or an UpdateSettingsHelper. Both paths show a blocking
 * progress dialog, and onPauseDelegate cancels whatever is still in flight.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.CreateStationSetResponse;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;
import com.google.api.services.accesspoints.v2.model.StationSet;
import com.google.api.services.accesspoints.v2.model.StationSetMember;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.BundleUtils;

/**
 * An activity to create or edit a station set.
 */
public class EditStationSetActivity extends JetstreamActionBarActivity
        implements UsageRetrievalHelper.HistoricalUsageCallback {
    /**
     * Started by retrieveHistoricalUsage and stopped in onPauseDelegate, so a fetch cut short by a
     * pause is repeated on the next resume while stations is still null.
     */
    private UsageRetrievalHelper usageRetrievalHelper;
    private UsageManager usageManager;
    AccessPoints accesspoints;

    /**
     * The client list RecyclerView.
     */
    private MultiSelectRecyclerView recyclerView;
    /**
     * Ids of the checked clients, shared by the list callback, StationComparator, saved state and
     * onSaveClicked; member station ids and client shmacs are both stored here and compared as the
     * same kind of value.
     */
    Set<String> selectedStationIds;
    /**
     * Null means a new set is created on save; otherwise it names the existing set to edit and is
     * the id passed to the update request and to filterStationsInOtherSets.
     */
    String stationSetId;

    /**
     * Returning false opts out of the base class's automatic help and feedback menu item, so only
     * the dialog menu inflated in onCreateOptionsMenu is shown.
     */
    @Override
    protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
        return false;
    }

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setEditToolbarStatusBarColor();
        // Group refreshes run in the background but digests do not; each online-state change
        // redraws the offline info bar, whether or not anything else changed.
        enableBackgroundRefreshes(/* Refresh groups */ true, /* Background refresh */ true,
                /* Refresh digests */ false, new GroupRefreshCallback() {
                    @Override
                    public void onAnyOnlineStateChange(boolean onlineState, boolean somethingChanged) {
                        updateInfoBarWithOfflineStatus();
                    }
                });
        Bundle args = BundleUtils.withDefault(getIntent().getExtras(), /* default */ null);
        stationSetId = args.getString("stationSetId");
        selectedStationIds = new HashSet<>();
        StationSet stationSet = null;
        // Edit mode: the existing set must be found in the current group before anything is shown.
        if (stationSetId != null) {
            stationSet = GroupHelper.getStationSet(group, stationSetId);
            // Returning here happens before setContentView, so none of the views, services or list
            // setup below are initialized for a set that cannot be found.
            if (stationSet == null) {
                Logger.e("Station set not found");
                finish();
                return;
            }
            List<StationSetMember> stationSetMembers = stationSet.getMembers();
            // A set with no members may return a null list, and individual null entries are
            // skipped, so the selection starts empty in those cases rather than failing.
            if (stationSetMembers != null) {
                for (StationSetMember stationSetMember : stationSetMembers) {
                    // Skip null members
                    if (stationSetMember != null) {
                        selectedStationIds.add(stationSetMember.getStationId());
                    }
                }
            }
        }
        setContentView(R.layout.activity_edit_station_set);
        setToolbarWithCloseButton(R.id.toolbar_in_dialog);
        updateInfoBarWithOfflineStatus();

        this.accesspoints = application.getAccesspointsService();
        this.usageManager = application.getUsageManager(groupId);
        usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
        recyclerView = findViewById(R.id.recycler_view_edit_station_set);

        LayoutInflater inflater = LayoutInflater.from(this);
        // The header is inflated with the recycler view as parent only for layout parameters; it
        // is not attached here but handed to recyclerView.initialize as the list header.
        View header = inflater.inflate(
                R.layout.view_edit_station_set_header, recyclerView, /* attachToRoot*/ false);
        initializeHeaderView(header);
        // Saved state wins over the server copy: after a rotation the typed name and a fresh copy
        // of the saved selection replace the members loaded above, so unsaved edits survive
        // recreation.
        if (savedInstanceState != null) {
            nameEditText.setText(savedInstanceState.getString(SAVED_STATE_NAME));
            selectedStationIds =
                    new HashSet<>(savedInstanceState.getStringArrayList(SAVED_STATE_STATIONS));
        } else if (stationSet != null) {
            nameEditText.setText(stationSet.getName());
        }

        // One tinted check icon is built once and returned for every row.
        final Drawable iconDrawable = UiUtilities.createTintedDrawable(
                this,
                R.drawable.quantum_ic_check_white_24,
                getResources().getColor(R.color.jetstream_accent_fallback3));
        recyclerView.initialize(
                header,
                /* footer */ null,
                /* showSeparators */ true,
                R.color.jetstream_text_primary,
                R.color.jetstream_text_secondary,
                /* showBookmarks */ false,
                new MultiSelectRecyclerView.Callback() {
                    @Override
                    public int getItemCount() {
                        // Stations stay null until usage arrives, so the list shows only the
                        // header while loading.
                        return stations != null ? stations.size() : 0;
                    }

                    @Override
                    public String getItemPrimaryText(int position) {
                        return stations.get(position).clientUsageData.getDisplayName(
                                EditStationSetActivity.this);
                    }

                    @Override
                    public String getItemSecondaryText(int position) {
                        return stations.get(position).clientUsageData.getFriendlyType();
                    }

                    @Override
                    public Drawable getIcon(int position) {
                        return iconDrawable;
                    }

                    @Override
                    public boolean isItemChecked(int position) {
                        // Checked state is looked up by shmac in the shared set rather than stored
                        // per row, so it stays correct after sorting and after the activity is
                        // recreated.
                        String shmac = stations.get(position).clientUsageData.getShmac();
                        return selectedStationIds.contains(shmac);
                    }

                    @Override
                    public void onItemClicked(int position, boolean isChecked) {
                        String shmac = stations.get(position).clientUsageData.getShmac();
                        // The id is removed when isChecked is true and added otherwise, so the
                        // flag is read as the row's state before the click and each click toggles
                        // membership.
                        if (isChecked) {
                            selectedStationIds.remove(shmac);
                        } else {
                            selectedStationIds.add(shmac);
                        }
                        // Re-runs validation even though only the name controls the save button,
                        // keeping the button state current after every change.
                        validateInputs();
                    }
                });
    }

    @Override
    protected void onResumeDelegate() {
        // Usage is fetched only while no list is loaded; returning to the screen after a
        // successful fetch just redraws.
        if (stations == null) {
            retrieveHistoricalUsage();
        }
        refreshUi();
    }

    @Override
    protected void onPauseDelegate() {
        // Pausing tears down every pending request and callback so none of them touch the activity
        // or its dialog while it is in the background.
        ProgressDialogFragment.dismissDialog(getFragmentManager());

        usageRetrievalHelper.stop();

        // The create operation clears this field itself in onBeforeCallback, so only a
        // still-running request is cancelled here.
        if (createStationSetOperation != null) {
            createStationSetOperation.cancel();
            createStationSetOperation = null;
        }

        // Removing the callback stops a pending group refresh from finishing the activity after
        // the pause.
        if (refreshGroupListCallback != null) {
            groupListManager.removeOperationCallback(refreshGroupListCallback);
            refreshGroupListCallback = null;
        }

        // Cleared by onBeforeTerminalCallback on completion, so a non-null helper here is still
        // working and gets cancelled.
        if (updateStationSetHelper != null) {
            updateStationSetHelper.cancel();
            updateStationSetHelper = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the typed name and a list copy of the selection, which onCreateDelegate reads
        // back into a new HashSet.
        outState.putString(SAVED_STATE_NAME, nameEditText.getText().toString());
        outState.putStringArrayList(SAVED_STATE_STATIONS, new ArrayList<>(selectedStationIds));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.dialog, menu);

        // The save item exists only after the menu is inflated; earlier calls to validateInputs
        // are harmless because setSaveButtonEnabled skips a null item.
        saveButton = menu.findItem(R.id.action_save);
        validateInputs();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Saving starts an asynchronous request; the activity is finished later by the request
            // callbacks, not here.
            case R.id.action_save:
                onSaveClicked();
                result = super.onOptionsItemSelected(item);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    ///////////////////////////////////////////////////////////////
    // Private methods

    private void refreshUi() {
        // The spinner stays visible exactly while stations is null, that is, until the usage fetch
        // succeeds.
        progressBar.setVisibility(stations == null ? View.VISIBLE :View.GONE);
        recyclerView.refreshUi();
    }

    // Header UI

    private EditText nameEditText;
    private ProgressBar progressBar;

    private void initializeHeaderView(View v) {
        nameEditText = v.findViewById(R.id.edit_text_station_set_name);
        // The validity flag is ignored; validateInputs re-reads the field, so the save button
        // tracks whether the name is empty after each edit.
        InputValidation.addNonEmptyValidator(nameEditText, new InputValidation.Callback() {
            @Override
            public void onValidated(String input, boolean isValid) {
                validateInputs();
            }
        });
        progressBar = v.findViewById(R.id.progress_bar_loading_stations);
    }

    // Station list

    List<UsageManager$ClientUsageSummary> stations;

    /**
     * Fetches sixty days of usage for the group, reporting back through this activity's success
     * and failure callbacks.
     */
    private void retrieveHistoricalUsage() {
        usageRetrievalHelper.retrieveHistoricalUsage(
                getApplicationContext(),
                group.getId(),
                this,
                UsageManager$UsageRange.create60DayRange());
    }

    @Override
    public void onHistoricalUsageRetrievalSuccess(
            long startTimestamp, long endTimestamp, int flags) {
        // The summary covers a seven-day range, and the selected ids are passed along with it.
        stations = usageManager.getHistoricalUsageSummary(
                UsageManager$UsageRange.create7DayRange(), selectedStationIds);
        // A null result is replaced by an empty list so the filter, sort and row count below
        // always have a list to work on.
        if (stations == null) {
            Logger.e("Station list not expected to be null");
            stations = new ArrayList<>();
        }
        // Passes the list with all of the group's station sets and this set's id; in create mode
        // that id is null.
        UsageManager.filterStationsInOtherSets(
                stations, GroupHelper.extractStationSets(group), stationSetId);
        // Selected clients come first, and within each group the usage ordering applies: with A
        // selected and B, C not, the order is A followed by B and C in usage order.
        Collections.sort(stations, new StationComparator(selectedStationIds));
        refreshUi();
    }

    @Override
    public void onHistoricalUsageRetrievalFailure(Exception ex) {
        Logger.w("Failed to retrieve historical usage");
        Toast.makeText(
                this,
                getString(R.string.station_blocking_failed_to_retrieve_stations),
                Toast.LENGTH_LONG)
                .show();
        // Without a client list there is nothing to edit, so the screen closes after the toast.
        finish();
    }

    // Save UI

    private MenuItem saveButton;

    /**
     * The save button is enabled exactly when the name field is non-empty; an empty selection
     * still allows saving.
     */
    final void validateInputs() {
        setSaveButtonEnabled(!InputValidation.isEmpty(nameEditText));
    }

    private void setSaveButtonEnabled(boolean isEnabled) {
        if (saveButton != null) {
            saveButton.setEnabled(isEnabled);
        }
    }

    /**
     * Builds one member per selected id in HashSet iteration order, so member order is
     * unspecified; an empty selection sends a set with no members.
     */
    public void onSaveClicked() {
        List<StationSetMember> stationSetMembers = new ArrayList<>();
        for (String stationId : selectedStationIds) {
            stationSetMembers.add(
                    new StationSetMember()
                            .setStationId(stationId));
        }
        // Create mode when no set id came with the intent, otherwise the existing set is updated.
        if (stationSetId == null) {
            createStationSet(nameEditText.getText().toString(), stationSetMembers);
        } else {
            updateStationSet(nameEditText.getText().toString(), stationSetMembers);
        }

    }

    ///////////////////////////////////////////////////////////////
    // Private Methods

    // Create station set

    JetstreamOperation<CreateStationSetResponse> createStationSetOperation;
    GroupListManager.OperationCallback refreshGroupListCallback;

    private void createStationSet(
            final String stationSetName, final List<StationSetMember> stationSetMembers) {
        // The request is built lazily in getRequest, capturing the name and member list taken at
        // click time.
        createStationSetOperation =
                new JetstreamOperation<>(
                        new JetstreamOperation.Callback<CreateStationSetResponse>() {
                            @Override
                            public AbstractGoogleClientRequest<CreateStationSetResponse> getRequest() {
                                final CreateStationSetRequest stationSet = new CreateStationSetRequest();
                                stationSet.setName(stationSetName);
                                stationSet.setMembers(stationSetMembers);
                                return accesspoints
                                        .groups()
                                        .stationSets()
                                        .create(groupId, stationSet);
                            }

                            @Override
                            public void onBeforeCallback() {
                                // Clearing the field before any outcome callback means
                                // onPauseDelegate never cancels an operation that has already
                                // completed.
                                createStationSetOperation = null;
                            }

                            @Override
                            public void onOk(CreateStationSetResponse operationResult) {
                                // The progress dialog stays up through the group refresh, which
                                // dismisses it and closes the screen.
                                refreshGroup();
                            }

                            // On failure the dialog is dismissed but the activity stays open, so
                            // the user can try saving again.
                            @Override
                            public void onError(Exception exception) {
                                Logger.w("Failed to create station set", exception);
                                ProgressDialogFragment.dismissDialog(getFragmentManager());
                                Toast.makeText(
                                        getApplicationContext(),
                                        getString(R.string.message_settings_update_error),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });

        // The dialog is non-cancelable so the user cannot change inputs while the request runs; it
        // is shown before execution starts.
        ProgressDialogFragment.showDialog(
                getFragmentManager(), R.string.message_updating_settings, /* cancelable */ false);
        createStationSetOperation.executeOnThreadPool();
    }

    /**
     * Reloads the group list after a successful create; every outcome dismisses the dialog and
     * finishes the activity, differing only in the toast shown.
     */
    final void refreshGroup() {
        refreshGroupListCallback =
                new GroupListManager.OperationCallback() {
                    @Override
                    public void onBeforeCallback() {
                        // Runs before each outcome handler, clearing the field so onPauseDelegate
                        // will not remove a callback that has already fired.
                        refreshGroupListCallback = null;
                        ProgressDialogFragment.dismissDialog(getFragmentManager());
                    }

                    @Override
                    public void onOk(ListGroupsResponse operationResult) {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_success),
                                Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }

                    @Override
                    public void onError(Exception exception) {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_polling_error),
                                Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }

                    @Override
                    public void onRecoverable(Intent userRecoverableIntent) {
                        // Even a recoverable failure finishes without acting on the supplied
                        // intent, because the set itself was already created.
                        Logger.w("Creating station set failed with recoverable error");
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_polling_error),
                                Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }
                };
        // Refreshes with continueOnError set to true, passing the callback that is also kept in
        // refreshGroupListCallback.
        groupListManager.refreshGroups(refreshGroupListCallback, /* continueOnError */ true);
    }

    // Update station set

    UpdateSettingsHelper<UpdateStationSetResponse> updateStationSetHelper;

    private void updateStationSet(
            final String stationSetName, final List<StationSetMember> stationSetMembers) {
        // Outcomes that confirm or stall the update finish the screen, while a failed request or a
        // recoverable error only shows a toast and leaves the form open for a retry.
        UpdateSettingsHelper$Callback updateSettingsCallback =
                new UpdateSettingsHelper$Callback() {
                    @Override
                    public void onBeforeTerminalCallback() {
                        // Runs before each terminal outcome, clearing the helper so
                        // onPauseDelegate does not cancel finished work, and taking down the
                        // progress dialog.
                        updateStationSetHelper = null;
                        ProgressDialogFragment.dismissDialog(getFragmentManager());
                    }

                    @Override
                    public void onSuccess() {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_success),
                                Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }

                    @Override
                    public void onSuccessGroupRefreshFailed() {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_polling_error),
                                Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }

                    @Override
                    public void onGroupOffline() {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_device_offline),
                                Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }

                    @Override
                    public void onRequestFailed(Exception exception) {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_error),
                                Toast.LENGTH_LONG)
                                .show();
                    }

                    @Override
                    public void onGetOperationStateFailed() {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_polling_error),
                                Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }

                    @Override
                    public void onRecoverable() {
                        Logger.w("Recoverable error while updating station set");
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.message_settings_update_error),
                                Toast.LENGTH_LONG)
                                .show();
                    }
                };
        // The helper is given the group, the group list manager, the group's private SSID and
        // expectGroupChangeVersion set to true; the anonymous subclass supplies the request and
        // parses its result.
        updateStationSetHelper =
                new UpdateSettingsHelper<UpdateStationSetResponse>(
                        getApplicationContext(),
                        group,
                        updateSettingsCallback,
                        groupListManager,
                        /* expectGroupChangeVersion */ true,
                        GroupHelper.extractPrivateSsid(group)) {
                    @Override
                    protected AbstractGoogleClientRequest<UpdateStationSetResponse> getUpdateRequest() {
                        UpdateStationSetRequest updateStationSetRequest =
                                new UpdateStationSetRequest();
                        updateStationSetRequest.setName(stationSetName);
                        updateStationSetRequest.setMembers(stationSetMembers);
                        // Both name and members are listed in the mask, so the member list sent
                        // replaces the stored one entirely rather than merging with it.
                        updateStationSetRequest.setUpdateMask("name,members");
                        // Posts to the set named by stationSetId within the current group.
                        return accesspoints
                                .groups()
                                .stationSets()
                                .post(groupId, stationSetId, updateStationSetRequest);
                    }

                    @Override
                    protected List<UpdateHelper.UpdateOperation> getOperationsFromResponse(
                            UpdateStationSetResponse updateStationSetResponse) {
                        // A null response yields an empty list of operations; otherwise its single
                        // operation is wrapped.
                        ArrayList<UpdateHelper.UpdateOperation> operations = new ArrayList<>();
                        if (updateStationSetResponse != null) {
                            UpdateHelper.UpdateOperation operation =
                                    new UpdateHelper.UpdateOperation(updateStationSetResponse.getOperation());
                            Object[] logArgs = {operation.id, operation.state};
                            operations.add(operation);
                        }
                        return operations;
                    }
                };

        Logger.i("Updating station set");
        ProgressDialogFragment.showDialog(
                getFragmentManager(), R.string.message_updating_settings, /* cancelable */ false);
        updateStationSetHelper.executeOnThreadPool();
    }

    /** Orders selected clients before unselected clients before sorting by usage. */
    public static class StationComparator extends UsageManager$TotalUsageComparator {
        /**
         * The same set instance as selectedStationIds, so the ordering reflects whatever is
         * selected when the sort runs.
         */
        private final Set<String> selectedStations;

        public StationComparator(Set<String> selectedStations) {
            this.selectedStations = selectedStations;
        }

        /**
         * Unequal selection decides the order: a selected A against an unselected B returns -1 and
         * B against A returns 1; when both or neither are selected, the usage comparison of the
         * superclass decides.
         */
        @Override
        public int compare(
                UsageManager$ClientUsageSummary stationSummary1,
                UsageManager$ClientUsageSummary stationSummary2) {
            boolean selected1 = selectedStations.contains(stationSummary1.clientUsageData.getShmac());
            boolean selected2 = selectedStations.contains(stationSummary2.clientUsageData.getShmac());
            return (selected1 == selected2)
                    ? super.compare(stationSummary1, stationSummary2)
                    : (selected1 ? -1 : 1);
        }
    }

    ///////////////////////////////////////////////////////////////
    // Constants

    private static final String SAVED_STATE_NAME = "stationSetName";
    /**
     * Bundle keys for the typed name and the selected ids, written in onSaveInstanceState and read
     * in onCreateDelegate.
     */
    private static final String SAVED_STATE_STATIONS = "stationSetStations";
}
