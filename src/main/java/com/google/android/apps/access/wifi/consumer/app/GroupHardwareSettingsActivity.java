/*
 * Shows one group's hardware settings as a RecyclerView of setting rows: software update status, a
 * release channel row outside release builds, restart, factory reset, one row per access point and
 * an optional add-point button. Every refresh (resume, background group refresh, online-state
 * change, connection types arriving) rebuilds the whole row list from the current group and hands
 * it to SettingAdapter. The update row's creation callback starts a release-notes request whose
 * outcome rewrites only that row. Restart runs as a round trip through RebootHelper: a
 * confirmation dialog, then onConfirmedRestart, then the reboot result callbacks. onPauseDelegate
 * cancels all three kinds of outstanding operation.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.StringUtils;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.DraftAccessPoint;
import unnamed.Group;
import unnamed.Manager;
import unnamed.ReleaseNote;
import unnamed.ReleaseNotesRequest;
import unnamed.ReleaseNotesResponse;
import unnamed.ReleaseNotesGrpc;

/**
 * A screen showing hardware-specific settings for the current group, with relevant information
 * about the software of its APs.
 */
public class GroupHardwareSettingsActivity extends JetstreamActionBarActivity
        implements RebootHelper.Callback {
    public static final String TAG = GroupHardwareSettingsActivity.class.getSimpleName();
    /**
     * Page size of the release-notes request; onOk reads only the first note, so one note is all
     * the update check needs.
     */
    public static final int RELEASE_NOTES_FETCH_COUNT = 1;

    /**
     * Only onUpdatePending sets this true, and the other two outcome methods reset it to false.
     * The update row's click listener reads it at tap time and passes it to ReleaseNotesActivity.
     */
    public boolean updateAvailable = false;

    /**
     * Its items are replaced as a whole by refreshUi and one at a time by changeUpdateCellText.
     */
    public SettingAdapter settingAdapter;
    /**
     * Anchor view for every Snackbar this screen shows.
     */
    public CoordinatorLayout coordinatorLayout;

    public RebootHelper rebootHelper;
    /**
     * Reassigned each time createSettingItems runs, so changeUpdateCellText always edits the
     * update row of the most recently built list.
     */
    public SettingItem$IconTextButtonItem softwareUpdateItem;

    /**
     * Kept so onPauseDelegate can cancel an in-flight update check; it is nulled after cancelling.
     */
    public JetstreamGrpcOperation<ReleaseNotesRequest, ReleaseNotesResponse>
        checkForUpdateOperation;
    /**
     * Supplies the description text for non-root access point rows and is filled by the fetch
     * started in onResumeDelegate.
     */
    public ConnectionTypeRetrievalHelper connectionTypeRetrievalHelper;
    public AccessPointsLimitChecker accessPointsLimitChecker;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // Must be assigned before createSettingItems runs below, because createApItem calls it for
        // every non-root, non-hybrid access point.
        connectionTypeRetrievalHelper = application.getConnectionTypeRetrievalHelper(group);

        setDefaultStatusBarColor();

        // Initialize the visual refresh period.
        enableBackgroundRefreshes(
                true,
                true,
                true,
                new GroupRefreshCallback() {
                    @Override
                    public void onGroupRefreshed(Group group) {
                        refreshUi();
                    }

                    @Override
                    public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
                        refreshUi();
                    }
                });

        setContentView(R.layout.activity_group_hardware_settings);
        setToolbarWithTitle(R.id.toolbar_actionbar, GroupHelper.extractDisplayName(getResources(),
                    group));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        // The first build of the rows also creates softwareUpdateItem, which the update check
        // later edits.
        settingAdapter = new SettingAdapter(createSettingItems());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_settings);
        // With no item animator, the full-list replacements done on every refresh redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);

        // Receives the factory used for its gRPC calls and reports back to this activity through
        // the RebootHelper.Callback methods.
        rebootHelper = new RebootHelper(this, grpcOperationFactory);
    }

    /**
     * Builds a new list on each call. Example: a release build, a root, two other APs, one draft,
     * leaf setup supported and bridge mode off gives 12 rows: whitespace, update, restart, factory
     * reset, divider, subheader, root, two APs, draft, add button, whitespace. A non-release build
     * adds the release channel row, for 13.
     */
    private ArrayList<SettingItem<?>> createSettingItems() {
        ArrayList<SettingItem<?>> items = new ArrayList<>();

        // Top whitespace.
        items.add(new SettingItem$WhitespaceItem());

        items.add(createSoftwareUpdateItem());

        // Only show the release channel option in non-release builds.
        if (Config.build != Build.RELEASE) {
            items.add(createReleaseChannelItem());
        }

        // Restart group network.
        items.add(createRestartItem());

        // Factory reset.
        items.add(createFactoryResetItem());

        // Divider.
        items.add(new SettingItem$DividerItem());

        // Individual AP hardware settings.
        items.add(new SettingItem$SubheaderItem(getString(R.string.subheader_individual_ap_settings),
                    getString(R.string.subheader_individual_ap_settings_talkback)));

        // The root row always comes first, ahead of the other APs whatever its name.
        AccessPointRequest rootAp = GroupHelper.extractGroupRoot(group);
        items.add(createApItem(rootAp));

        List<AccessPointRequest> sortedNonGrootAps = GroupHelper.sortAccessPointsByDisplayName(
                getResources(), GroupHelper.extractNonGrootAccessPoints(group));
        // A null result from the helper adds no rows; the same holds for the draft list below.
        if (sortedNonGrootAps != null) {
            for (AccessPointRequest ap : sortedNonGrootAps) {
                items.add(createApItem(ap));
            }
        }

        // Draft AP(s).
        List<DraftAccessPoint> draftAps = GroupHelper.extractDraftAccessPoints(group);
        if (draftAps != null) {
            for (DraftAccessPoint ap : draftAps) {
                items.add(createDraftApItem(ap));
            }
        }

        // Add WiFi Point button.
        if (GroupHelper.isLeafSetupSupported(group)
                && !GroupHelper.extractBridgeModeEnabled(group)) {
            // Whether the selected account owns the group does not decide if the button appears.
            // It only decides whether the button acts or shows a disabled message.
            items.add(createAddWifiPointItem(
                        GroupHelper.isOwner(group, AccountSelection.getSelectedAccountName(this))));
        }

        // Bottom whitespace.
        items.add(new SettingItem$WhitespaceItem());

        return items;
    }

    private SettingItem<?> createSoftwareUpdateItem() {
        // Starts with the "checking" title; one of the three update-check outcome methods later
        // replaces it through changeUpdateCellText.
        softwareUpdateItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_update_checking),
                getCurrentSoftwareVersionDescription())
                .setStartIconResId(R.drawable.quantum_ic_system_update_alt_grey600_24)
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GroupHardwareSettingsActivity.this,
                                ReleaseNotesActivity.class);
                        intent.putExtra("groupId", group.getId());
                        // The value current at tap time, so a tap made before the check finishes
                        // passes false.
                        intent.putExtra("updateAvailable", updateAvailable);
                        startActivity(intent);
                    }
                }).setCallback(new SettingItem$Callback() {
                    @Override
                    public void onItemCreated() {
                        // When offline, the row goes straight to the failed title without any
                        // request, and updateAvailable is set false.
                        if (isAppOnline() && isGroupOnline()) {
                            checkForUpdates();
                        } else {
                            onUpdateCheckFailed();
                        }
                    }
                });
        // Needs both the app and the group online; the restart and release channel rows use the
        // same rule.
        softwareUpdateItem.setEnabled(isAppOnline() && isGroupOnline());
        return softwareUpdateItem;
    }

    private SettingItem<?> createRestartItem() {
        SettingItem restartItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_restart_group_network),
                getString(R.string.description_setting_restart_group_network,
                    GroupHelper.extractDisplayName(getResources(), group)))
            .setStartIconResId(R.drawable.quantum_ic_refresh_grey600_24)
            .setBodyOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) { onClickRestart(); }
                    });
        restartItem.setEnabled(isAppOnline() && isGroupOnline());
        return restartItem;
    }

    private SettingItem<?> createFactoryResetItem() {
        SettingItem$IconTextButtonItem factoryResetItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_factory_reset),
                getString(R.string.description_setting_factory_reset_group,
                    GroupHelper.extractDisplayName(getResources(), group)))
            .setStartIconResId(R.drawable.quantum_ic_settings_applications_grey600_24)
            .setBodyOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(view.getContext(),
                                    FactoryResetActivity.class);
                            intent.putExtra("groupId", group.getId());
                            startActivity(intent);
                        }
                    });

        // Default text kept for any disabled state not covered by the two branches below.
        String disabledMessage =
            getString(R.string.message_factory_reset_disabled_generic);

        // Check several conditions under which we may disable UI.
        Manager owner = GroupHelper.extractOwner(group);
        // Offline is checked first, so the offline message wins even when the selected account is
        // also not the owner.
        if (!isAppOnline()) {
            factoryResetItem.setEnabled(false);
            disabledMessage = getString(R.string.message_factory_reset_disabled_app_offline);
        } else if (owner != null && !TextUtils.isEmpty(owner.getEmail())
                && !owner.getEmail().equals(application.getSelectedAccount().name)) {
            // Disabled only when the owner has a non-empty email that differs from the selected
            // account's name. A null owner or an empty email leaves the row enabled. Example:
            // owner email differs from the selected account, so the row is disabled and the
            // message names the owner's email.
            factoryResetItem.setEnabled(false);
            disabledMessage =
                getString(R.string.message_factory_reset_disabled_not_owner, owner.getEmail());
        }

        // A disabled row still answers taps by explaining why in a Snackbar instead of opening
        // FactoryResetActivity.
        if (!factoryResetItem.isEnabled() && !TextUtils.isEmpty(disabledMessage)) {
            // Copied into a final local because disabledMessage is reassigned above and the
            // anonymous listener can only capture an effectively final variable.
            final String finalDisabledMessage = disabledMessage;
            factoryResetItem.setDisabledBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(coordinatorLayout, finalDisabledMessage, Snackbar.LENGTH_SHORT).show();
                }
            });
        }

        return factoryResetItem;
    }

    private SettingItem<?> createApItem(final AccessPointRequest accessPoint) {
        SettingItem$IconTextButtonItem apItem;
        // Hybrid is tested before root, so a hybrid device that is also the root gets the speaker
        // icon and hardware type, not the root description.
        if (GroupHelper.isHybridDevice(accessPoint)) {
            apItem = new SettingItem$IconTextButtonItem(
                    GroupHelper.extractInternationalizedAccessPointDisplayName(getResources(),
                            accessPoint),
                    GroupHelper.extractHardwareType(accessPoint));
            apItem.setStartIconResId(R.drawable.quantum_ic_speaker_grey600_24);
        } else if (GroupHelper.isRoot(accessPoint)) {
            apItem = new SettingItem$IconTextButtonItem(
                    GroupHelper.extractInternationalizedAccessPointDisplayName(getResources(),
                            accessPoint),
                    getString(R.string.description_root_ap_hardware_settings));
            apItem.setStartIconResId(R.drawable.icon_mesh_device);
        } else {
            // For other APs the description comes from connectionTypeRetrievalHelper. Before the
            // onResume fetch completes, it shows whatever that helper currently returns.
            apItem = new SettingItem$IconTextButtonItem(
                    GroupHelper.extractInternationalizedAccessPointDisplayName(getResources(),
                            accessPoint),
                    connectionTypeRetrievalHelper.getConnectionTypeString(accessPoint));
            apItem.setStartIconResId(R.drawable.icon_mesh_device);
        }
        apItem.setBodyOnClickListener(view -> {
            Intent intent = new Intent(GroupHardwareSettingsActivity.this,
                    ApHardwareSettingsActivity.class);
            intent.putExtra("groupId", group.getId());
            // The AP is identified by its name field, which ApHardwareSettingsActivity receives
            // together with the group id.
            intent.putExtra("apId", accessPoint.getName());
            startActivity(intent);
        });
        return apItem;
    }

    private SettingItem<?> createDraftApItem(final DraftAccessPoint accessPoint) {
        SettingItem$IconTextButtonItem apItem =
            new SettingItem$IconTextButtonItem(
                    GroupHelper
                    .extractInternationalizedDraftAccessPointDisplayName(getResources(),
                        accessPoint),
                    getString(R.string.setup_summary_draft_label));
        apItem.setStartIconResId(R.drawable.icon_mesh_device);
        // Draft points have no settings screen; tapping one only shows a Snackbar.
        apItem.setBodyOnClickListener(view -> Snackbar
                .make(coordinatorLayout, getString(R.string.message_draft_ap_disabled),
                    Snackbar.LENGTH_SHORT).show());
        return apItem;
    }

    private SettingItem<?> createAddWifiPointItem(final boolean stateEnabled) {
        // The owner flag is captured when the row is built, so ownership changes appear only after
        // the next rebuild.
        return new SettingItem$CustomItem(R.layout.view_setting_custom_add_onhub) {
            @Override
            public void onCustomViewInflated(View view) {
                Button addWifiPointButton =
                    (Button) view.findViewById(R.id.button_add_wifi_point);
                addWifiPointButton.setOnClickListener(view1 -> {
                        if (stateEnabled) {
                            // An owner with a free slot goes to setup for this group. When the
                            // limit is reached, a feedback dialog shows the maximum count instead.
                            if (accessPointsLimitChecker.hasRemainingAccessPointSlots()) {
                                Intent intent = new Intent(GroupHardwareSettingsActivity.this,
                                        SetupActivity.class);
                                intent.putExtra("groupId", group.getId());
                                startActivity(intent);
                            } else {
                                InfoButtonBuilder.FeedbackDialogFragment.newInstance(getString(R.string
                                                    .max_ap_count_exceeded_fmt, accessPointsLimitChecker
                                                    .maximumNumberOfAccessPoints()),
                                                "9130892",
                                                AccountUtilities.getSelectedAccount(
                                                        GroupHardwareSettingsActivity.this))
                                        .show(getSupportFragmentManager(), null);
                            }
                        } else {
                            // A non-owner gets an explanation instead of setup.
                            Snackbar.make(coordinatorLayout,
                                getString(R.string.button_add_wifi_point_disabled_message),
                                Snackbar.LENGTH_SHORT).show();
                        }
                    });

                // Greying is only visual; the button stays clickable, and the listener above
                // handles the non-owner tap.
                if (!stateEnabled) {
                    addWifiPointButton.setTextColor(ContextCompat
                            .getColor(view.getContext(), R.color.jetstream_grey));
                    ViewCompat.setBackgroundTintList(addWifiPointButton, ContextCompat
                            .getColorStateList(view.getContext(), R.color.quantum_grey50));
                }
            }
        };
    }

    private SettingItem<?> createReleaseChannelItem() {
        SettingItem releaseChannelItem =
            new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_release_channel),
                getString(R.string.description_setting_release_channel))
            .setBodyOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent =
                                    new Intent(view.getContext(), EditReleaseChannelActivity.class);
                            intent.putExtra("groupId", group.getId());
                            startActivity(intent);
                        }
            })
            .setStartIconResId(R.drawable.quantum_ic_pets_grey600_24);

        // Same online rule as the restart row; in release builds this row is never created.
        releaseChannelItem.setEnabled(isAppOnline() && isGroupOnline());

        return releaseChannelItem;
    }

    /**
     * Gets the description for the current software version running in the AP network.
     */
    private String getCurrentSoftwareVersionDescription() {
        String lowestFirmwareVersion = GroupHelper.extractLowestFirmwareVersion(group);
        // A null or empty version gives an empty description instead of a formatted string with no
        // version in it.
        if (TextUtils.isEmpty(lowestFirmwareVersion)) {
            return "";
        }

        return getString(R.string.description_setting_update, lowestFirmwareVersion);
    }

    /**
     * Triggers a layout refresh that regenerates the view using the data model.
     */
    final void refreshUi() {
        // The info bar is updated before the rows, and both reflect the same online state.
        updateInfoBarWithOfflineStatus();

        // Each call builds new row objects, including a new softwareUpdateItem whose creation
        // callback can start another update check.
        settingAdapter.updateItems(createSettingItems());
    }

    @Override
    protected void onResumeDelegate() {
        // Shows the cached group data at once; connection types, when fetched, trigger a second
        // refresh.
        refreshUi();
        List<AccessPointRequest> nonGrootAccessPoints = GroupHelper.extractNonGrootAccessPoints(
                group);
        // Only non-root rows show connection types, so the fetch is skipped when there are none.
        if (nonGrootAccessPoints != null && !nonGrootAccessPoints.isEmpty()) {
            connectionTypeRetrievalHelper.fetchConnectionTypes(
                    new ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback() {
                        @Override
                        public void onConnectionTypesRetrieved() {
                            refreshUi();
                        }
                    });
        }
    }

    @Override
    protected void onPauseDelegate() {
        // Stops the reboot, connection-type and update-check work so none of their callbacks run
        // for a paused screen.
        rebootHelper.cancelOperation();
        connectionTypeRetrievalHelper.cancelOperation();

        if (checkForUpdateOperation != null) {
            checkForUpdateOperation.cancel();
            checkForUpdateOperation = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen instead of going through the parent handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the most recent release note to check if there is an update pending for this network.
     */
    final void checkForUpdates() {
        // Asks for a single release note for groupId. An empty list, a null first note, an invalid
        // version string or a call error each end in onUpdateCheckFailed. Otherwise the group's
        // lowest firmware version is compared with the note's version.
        checkForUpdateOperation = grpcOperationFactory.create(
                ReleaseNotesGrpc.getReleaseNotesMethod(),
                ReleaseNotesRequest.newBuilder()
                .setPageToken("")
                .setPageSize(RELEASE_NOTES_FETCH_COUNT)
                .setGroupId(groupId)
                .build(),
                new JetstreamGrpcOperation$Callback<ReleaseNotesResponse>() {
                    @Override
                    public void onOk(ReleaseNotesResponse response) {
                        List<ReleaseNote> notes = response.getReleaseNotesList();
                        if (notes.isEmpty()) {
                            AppLogger.warning(TAG, "No release notes.");
                            onUpdateCheckFailed();
                            return;
                        }

                        ReleaseNote note = notes.get(0);
                        if (note == null) {
                            AppLogger.warning(TAG, "First release note is null.");
                            onUpdateCheckFailed();
                            return;
                        }

                        try {
                            String currentVersion =
                                GroupHelper.extractLowestFirmwareVersion(group);
                            // Example: if the group runs an older version than the latest note,
                            // the comparison is negative and onUpdatePending marks the row
                            // pending; an equal or newer version calls onUpdateNotPending.
                            int result = StringUtils.compareFirmwareVersion(currentVersion,
                                    note.getVersion());
                            // If the current release version is greater than or equal to the latest
                            // release note version, then no update is pending.
                            if (result >= 0) {
                                onUpdateNotPending();
                            } else {
                                // There is an update pending.
                                onUpdatePending();
                            }
                        } catch (IllegalArgumentException e) {
                            // Raised by compareFirmwareVersion on strings it cannot parse,
                            // including, as the catch expects, an empty current version.
                            AppLogger.error(TAG, "Invalid firmware strings: %s", e.getMessage());
                            onUpdateCheckFailed();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        AppLogger.error(TAG, "Unable to check for update: %s", ex.getMessage());
                        onUpdateCheckFailed();
                    }
                });

        AppLogger.debug(TAG, "Checking for updates");
        checkForUpdateOperation.executeOnThreadPool();
    }

    /** Called when there is no update pending. */
    final void onUpdateNotPending() {
        // Each of the three outcome methods sends one analytics event, sets the row title and sets
        // updateAvailable, so exactly one outcome applies per completed check.
        analyticsHelper.sendEvent("HardwareSettings", "Update Not Pending", null);

        AppLogger.debug(TAG, "No updates pending");
        changeUpdateCellText(getString(R.string.title_setting_update_complete));
        updateAvailable = false;
    }

    /** Called when an update is pending. */
    final void onUpdatePending() {
        analyticsHelper.sendEvent("HardwareSettings", "Update Pending", null);

        AppLogger.debug(TAG, "An update is pending");
        changeUpdateCellText(getString(R.string.title_setting_update_pending));
        updateAvailable = true;
    }

    /** Called when the update check could not complete. */
    final void onUpdateCheckFailed() {
        analyticsHelper.sendEvent("HardwareSettings", "Update Check Failed", null);

        AppLogger.debug(TAG, "Update check failed");
        changeUpdateCellText(getString(R.string.title_setting_update_check_failed));
        // A failed check clears any earlier pending result, so ReleaseNotesActivity then receives
        // false.
        updateAvailable = false;
    }

    private void changeUpdateCellText(String status) {
        // A no-op when no update row has been built yet.
        if (softwareUpdateItem != null) {
            softwareUpdateItem.setTitle(status);
            // The description is recomputed as well, since the group's firmware version may have
            // changed since the row was built.
            softwareUpdateItem.setDescription(getCurrentSoftwareVersionDescription());
            // Redraws only this row instead of rebuilding the whole list.
            settingAdapter.updateItem(softwareUpdateItem);
        }
    }

    final void onClickRestart() {
        // Only shows the confirmation; the reboot itself starts when the dialog leads to
        // onConfirmedRestart.
        new RebootHelper.RestartConfirmationDialogFragment()
                .setTitleId(R.string.title_restart_group_network_confirm)
                .setMessageId(R.string.message_restart_group_network_confirm)
                .setProgressBarMessageId(R.string.message_restarting_group_network)
                .show(getSupportFragmentManager(), "reboot_helper_restart_dialog_fragment");
    }

    @Override
    public void onRebootSucceeded() {
        // Reports success in a dialog and records the event; the rows are left as they are.
        analyticsHelper.sendEvent("HardwareSettings", "Restart Succeeded", null);

        new RebootHelper.RebootSucceededDialogFragment()
            .setMessageId(R.string.message_restart_success)
            .show(getSupportFragmentManager(), null);
        AppLogger.info(TAG, "Group was rebooted");
    }

    @Override
    public void onRebootFailed() {
        // Failure is reported in a dialog and logged as an error; no retry is attempted here.
        analyticsHelper.sendEvent("HardwareSettings", "Restart Failed", null);

        new RebootHelper.RebootFailedDialogFragment()
                .setMessageId(R.string.message_restart_group_network_failed)
                .show(getSupportFragmentManager(), null);
        AppLogger.error(TAG, "Group failed to reboot");
    }

    @Override
    public void onConfirmedRestart() {
        AppLogger.info(TAG, "User confirmed restart of group");
        analyticsHelper.sendEvent("HardwareSettings", "Restart Attempted", null);

        // Runs the group reboot on a thread pool. The result returns through onRebootSucceeded or
        // onRebootFailed, and onPauseDelegate cancels it through cancelOperation.
        rebootHelper.rebootGroupUsingThreadPool(this, group);
    }

    @Override
    public void onPostReboot() {
        // Restarts the whole app instead of refreshing this screen.
        restartApp();
    }
}
