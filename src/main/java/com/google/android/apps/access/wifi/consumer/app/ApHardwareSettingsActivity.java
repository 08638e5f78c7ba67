/*
 * Shows the hardware settings screen for one access point as a list of setting rows and detail
 * rows, built from the current AP record and its group. Each rebuild first re-reads the AP from
 * groupListManager, then recreates the whole row list and hands it to a SettingAdapter behind a
 * RecyclerView. Rebuilds happen on creation, on resume, on group refreshes, on online-state
 * changes and when connection types arrive; if the AP can no longer be found, the activity
 * finishes. Brightness, hybrid-mesh and restart rows start background gRPC work through
 * UpdateHelper, grpcOperationFactory and RebootHelper, and that work reports back through
 * callbacks on this activity. onPauseDelegate cancels whatever is still running.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RebootFailedDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RebootSucceededDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RestartConfirmationDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$DividerItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$IconTextButtonItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$SliderItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$SwitchItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$WhitespaceItem;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.util.CopyUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.Counter;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.GroupsServiceMethods;
import unnamed.HybridDeviceState;
import unnamed.Manager;
import unnamed.SetHybridDeviceEnabledRequest;
import unnamed.SetHybridDeviceEnabledResponse;
import unnamed.UpdateLightingRequest;
import unnamed.UpdateLightingResponse;
import unnamed.UtilityServiceGrpc;
import unnamed.MethodDescriptor;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Implementing RebootHelper.Callback lets the restart confirmation, the reboot result and the
 * post-reboot step arrive back in this activity.
 */
public class ApHardwareSettingsActivity extends JetstreamActionBarActivity implements RebootHelper.Callback {
    public static final String TAG = ApHardwareSettingsActivity.class.getSimpleName();

    /**
     * Fragment-manager tags for the dialogs this screen shows; each dialog is shown under its own
     * tag.
     */
    public static final String TAG_WAVE_INFO_DIALOG_FRAGMENT =
            "hardware_settings_activity_wave_info_dialog_fragment";
    public static final String TAG_LIGHTING_UPDATE_OFFLINE_DIALOG_FRAGMENT =
            "hardware_settings_activity_lighting_update_offline_dialog_fragment";
    public static final String TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT =
            "hardware_settings_activity_lighting_update_failed_dialog_fragment";

    /**
     * Toolbar title view that shows the AP name; refreshUi makes it clickable, opening rename,
     * only for an online, non-hybrid AP.
     */
    public TextView apNameTextView;
    /**
     * Lighting update in flight, or null when none is running; it is cleared in
     * onBeforeTerminalCallback and in onPauseDelegate.
     */
    public UpdateHelper<UpdateLightingRequest, UpdateLightingResponse> updateLightingTask;
    /**
     * Rows last passed to the adapter; the brightness helper methods find the slider's adapter
     * position with indexOf on this list, so it has to match what the adapter shows.
     */
    public ArrayList<SettingItem<?>> settingItems = new ArrayList<>();
    public SettingAdapter settingAdapter;
    /**
     * Intensity last read from the AP or confirmed by a successful update; the slider snaps back
     * to it when an update fails.
     */
    public int lastKnownBrightness;
    /**
     * Created once and then reused across rebuilds, so a drag result or an in-progress state set
     * on it is not lost when the row list is recreated.
     */
    public SettingItem$SliderItem brightnessSlider;
    /**
     * Replaced with a new switch on every rebuild of a hybrid AP's rows.
     */
    public SettingItem$SwitchItem toggleHybridMeshItem;

    /**
     * Rename menu item, shown only while the group and the app are online.
     */
    public MenuItem editMenuItem;

    /**
     * Runs the reboot request and calls this activity back; it is created in onCreateDelegate and
     * cancelled on pause.
     */
    public RebootHelper rebootHelper;

    /**
     * Hybrid mesh enable/disable request in flight; onPauseDelegate cancels it and resets it to
     * null.
     */
    public JetstreamGrpcOperation<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledResponse> toggleHybridOperation;

    /**
     * Mutable version of AP.
     * <p>
     * Same as {@link #group}, this value needs to be updated in refreshAp()
     */
    public AccessPointRequest ap;
    /**
     * Gives the wired-or-mesh answer shown in the connection type row; onResumeDelegate starts its
     * fetch and onPauseDelegate cancels it.
     */
    public ConnectionTypeRetrievalHelper connectionTypeRetrievalHelper;

    /**
     * Snackbar view.
     */
    public CoordinatorLayout coordinatorLayout;

    /**
     * Updates the {@link #ap} with latest one from {@link #groupListManager}.
     * <p>
     * Supposed be called before every UI refresh.
     */
    final void refreshAp() {
        // Looks the AP up by the name of the record held now, so callers check ap for null
        // afterwards and finish when the AP has left the group.
        ap = groupListManager.getApById(groupId, ap.getName());
    }

    /**
     * Updates all the UI.
     */
    final void refreshUi() {
        // The info bar and the rows are refreshed first, then the rename controls that live
        // outside the list.
        updateInfoBarWithOfflineStatus();
        updateSettingItems();
        boolean groupOnline = isGroupOnline();
        // The AP counts as reachable here only when both the group and the app are online.
        boolean apOnline = groupOnline && isAppOnline();

        // editMenuItem stays null until onCreateOptionsMenu runs, which sets its first visibility
        // itself.
        if (apNameTextView != null) {
            // Hybrid devices get no rename path, so the title is not clickable and the edit action
            // below is hidden for them.
            apNameTextView.setClickable(apOnline && !GroupHelper.isHybridDevice(ap));
            apNameTextView.setTextColor(getResources().getColor(apOnline ?
                    R.color.jetstream_accent_fallback1 : R.color.jetstream_light));
        }
        if (editMenuItem != null) {
            editMenuItem.setVisible(apOnline && !GroupHelper.isHybridDevice(ap));
        }
    }

    /**
     * Update setting items.
     */
    private void updateSettingItems() {
        // The whole list is recreated instead of patched, so every row reflects the current ap and
        // group.
        settingItems = createSettingItems();
        settingAdapter.updateItems(settingItems);
    }

    /**
     * Creates the setting items.
     * @return the settings items to list.
     */
    private ArrayList<SettingItem<?>> createSettingItems() {
        // Rows come in the order top space, action rows, divider, detail rows, bottom space. For a
        // non-root, non-hybrid AP with wave available that is space, slider, divider, wave,
        // restart, move, remove, divider, subheader, status, LAN IP, model, connection type,
        // software version, space.
        ArrayList<SettingItem<?>> items = new ArrayList<>();

        // Add whitespace to the top
        items.add(new SettingItem$WhitespaceItem());

        // Add setting items
        if (GroupHelper.isHybridDevice(ap)) {
            items.addAll(createHybridApSettingItems());
        } else {
            items.addAll(createApSettingItems());
        }

        // Add divider
        items.add(new SettingItem$DividerItem());

        // Add detail items
        items.addAll(createDetailItems());

        // Add whitespace to the bottom
        items.add(new SettingItem$WhitespaceItem());
        return items;
    }

    /**
     * Creates AP setting items.
     * @return AP setting items to list.
     */
    private ArrayList<SettingItem<?>> createApSettingItems() {
        ArrayList<SettingItem<?>> items = new ArrayList<>();
        // The slider is the shared instance, and a divider separates it from the button rows.
        items.add(createBrightnessSlider());

        items.add(new SettingItem$DividerItem());

        // The wave row is added only when GroupHelper reports the feature for this AP.
        if (GroupHelper.isWaveToPrioritizeFeatureAvailable(ap)) {
            items.add(createWaveToPrioritizeItem());
        }
        items.add(createRestartItem());
        // Moving is offered only for non-root APs; root APs skip this row.
        if (!GroupHelper.isRoot(ap)) {
            items.add(createMoveLocationItem());
        }
        items.add(createFactoryResetItem());

        return items;
    }

    /**
     * Creates hybrid AP setting items.
     *
     * @return hybrid AP setting items to list.
     */
    private ArrayList<SettingItem<?>> createHybridApSettingItems() {
        ArrayList<SettingItem<?>> items = new ArrayList<>();
        items.add(createToggleHybridMeshItem());
        items.add(createRestartItem());

        return items;
    }

    /**
     * Creates detail items.
     * @return detail items to list.
     */
    private ArrayList<SettingItem<?>> createDetailItems() {
        ArrayList<SettingItem<?>> items = new ArrayList<>();
        String headerLabel = getString(R.string.subheader_ap_hardware_details);
        String headerAccessibilityLabel =
                getString(R.string.subheader_ap_hardware_details_talkback);
        // The subheader has its own text for accessibility services, read from a separate string.
        items.add(new SettingItem$SubheaderItem(headerLabel, headerAccessibilityLabel));

        items.add(createApStatusItem());
        // WAN IP and IPv6 prefix are read from the group, so they are listed only under the root
        // AP.
        if (GroupHelper.isRoot(ap)) {
            items.add(createWanIpItem());
            if (shouldShowIpV6Data()) {
                items.add(createIpV6PrefixItem());
            }
        }
        items.add(createLanIpItem());
        items.add(createHardwareTypeItem());
        items.add(createConnectionTypeItem());
        items.add(createSoftwareVersionItem());
        return items;
    }

    private boolean shouldShowIpV6Data() {
        // Both the global config flag and the group's IPv6 setting must be on for the prefix row
        // to appear.
        return Config.enableIpv6Features && GroupHelper.extractIpv6Enabled(group);
    }

    /**
     * Creates the brightness slider item.
     * @return the brightness slider item.
     */
    private SettingItem<?> createBrightnessSlider() {
        // Only the first call reads the intensity from the AP; later rebuilds reuse the object and
        // only recompute whether it is enabled.
        if (brightnessSlider == null) {
            lastKnownBrightness = GroupHelper.extractLightingIntensity(ap);
            brightnessSlider = new SettingItem$SliderItem(
                    getString(R.string.title_setting_brightness),
                    R.drawable.quantum_ic_brightness_medium_grey600_24,
                    lastKnownBrightness,
                    new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(
                                SeekBar seekBar, int progress, boolean fromUser) {}
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {}
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            onUpdateLightBrightness(seekBar.getProgress());
                        }
                    });
        }
        // The slider works only when the app, the group and this AP are all online.
        brightnessSlider.setEnabled(isAppOnline() && isGroupOnline() && isApOnline(ap.getName()));
        return brightnessSlider;
    }

    /**
     * Creates wave to prioritize item.
     * @return wave to prioritize item.
     */
    private SettingItem$IconTextButtonItem createWaveToPrioritizeItem() {
        String description;
        // When wave control is on, the description names the default prioritized device; otherwise
        // it shows the plain off text.
        if (GroupHelper.isWaveControlEnabled(group)) {
            description = getString(R.string.description_wave_control_on_fmt,
                    getDefaultPrioritizedStationName());
        } else {
            description = getString(R.string.toggle_off);
        }
        SettingItem$IconTextButtonItem waveToPrioritizeItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_wave_control), description)
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), WaveSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    }
                })
                .setStartIconResId(R.drawable.icon_wave_control)
                .setEndIconResId(R.drawable.quantum_ic_info_grey600_24)
                .setEndIconContentDescription(getResources().getString(
                        R.string.button_more_information))
                .setEndIconOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v ) {
                        // The info icon opens a static dialog fragment whose Learn more button
                        // calls back into this activity.
                        new WaveInfoDialogFragment().show(
                                getSupportFragmentManager(), TAG_WAVE_INFO_DIALOG_FRAGMENT);
                    }
                })
                .setEndIconGreyedOut(true);
        // Unlike the other action rows, this one checks only app online state and bridge mode, not
        // group or AP online state.
        waveToPrioritizeItem.setEnabled(isAppOnline() && !GroupHelper.extractBridgeModeEnabled(
                group));

        return waveToPrioritizeItem;
    }

    /**
     * Creates a switch item for toggling hybrid mesh.
     *
     * @return a switch item for toggling hybrid mesh.
     */
    private SettingItem$SwitchItem createToggleHybridMeshItem() {
        // A non-hybrid AP is logged as unexpected, but the row is still built.
        if (!GroupHelper.isHybridDevice(ap)) {
            AppLogger.wtf(TAG, "Creating a toggle hybrid mesh setting item for non-hybrid device.");
        }

        // Every state other than MESH_DISABLED shows as on, including MESH_NO_PASSING_SPEED_TEST.
        boolean meshEnabled = HybridDeviceState.MESH_DISABLED !=
                GroupHelper.extractHybridDeviceState(ap);
        toggleHybridMeshItem = new SettingItem$SwitchItem(
                getString(R.string.title_setting_hybrid_mesh_toggle),
                getString(R.string.description_setting_hybrid_mesh_toggle))
                .setOnCheckedChangeListener((button, checked) -> toggleHybridMesh(checked));
        toggleHybridMeshItem.setStartIconResId(R.drawable.icon_network);
        toggleHybridMeshItem.setChecked(meshEnabled);
        toggleHybridMeshItem.setEnabled(isAppOnline() && isGroupOnline() &&
                isApOnline(ap.getName()));

        return toggleHybridMeshItem;
    }

    /**
     * Creates restart item.
     * @return restart item.
     */
    private SettingItem$IconTextButtonItem createRestartItem() {
        SettingItem$IconTextButtonItem restartItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_restart),
                getString(R.string.description_setting_restart,
                        GroupHelper.extractInternationalizedAccessPointDisplayName(
                                getResources(), ap)))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only opens the confirmation dialog; the reboot itself starts in
                        // onConfirmedRestart.
                        onClickRestart();
                    }
                });
        restartItem.setStartIconResId(R.drawable.quantum_ic_refresh_grey600_24);
        restartItem.setEnabled(isAppOnline() && isGroupOnline() && isApOnline(ap.getName()));

        return restartItem;
    }

    /**
     * Creates move location item.
     * @return move location item.
     */
    private SettingItem$IconTextButtonItem createMoveLocationItem() {
        SettingItem$IconTextButtonItem moveLocationItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_move_location),
                getString(R.string.description_move_location))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(
                                ApHardwareSettingsActivity.this, PlacementActivity.class);
                        intent.putExtra("groupId", group.getId());
                        // PlacementActivity receives the AP id as a one-element list.
                        intent.putStringArrayListExtra("apIds", CollectionUtils2.newArrayList(
                                ap.getName()));
                        startActivity(intent);
                    }
                });
        moveLocationItem.setStartIconResId(R.drawable.quantum_ic_location_on_grey600_24);
        // Moving needs only app and group online; this AP itself may be offline.
        moveLocationItem.setEnabled(isAppOnline() && isGroupOnline());

        return moveLocationItem;
    }

    /**
     * Creates factory reset item.
     * @return factory reset item.
     */
    private SettingItem$IconTextButtonItem createFactoryResetItem() {
        SettingItem$IconTextButtonItem factoryResetItem = new SettingItem$IconTextButtonItem(
                getString(R.string.title_setting_remove_device),
                getString(R.string.description_setting_remove_device))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), FactoryResetActivity.class);
                        intent.putExtra("groupId", group.getId());
                        intent.putExtra("apId", ap.getName());
                        startActivity(intent);
                    }
                });
        factoryResetItem.setStartIconResId(R.drawable.quantum_ic_remove_circle_outline_grey600_24);

        // The generic message is kept only when the item ends up disabled without one of the
        // specific reasons below.
        String disabledMessage = getString(R.string.message_factory_reset_disabled_generic);

        // Devices cannot be removed if the app is offline, a non-owner is logged in, or the AP is
        // the root.
        Manager owner = GroupHelper.extractOwner(group);
        // The reasons are checked in order and the first match sets the message. For example, with
        // the app offline and another account owning the group, the offline message is shown. The
        // owner check is skipped when no owner or no owner email is known.
        if (!isAppOnline()) {
            factoryResetItem.setEnabled(false);
            disabledMessage = getString(R.string.message_factory_reset_disabled_app_offline);
        } else if (owner != null && !TextUtils.isEmpty(owner.getEmail()) && !owner.getEmail().equals(
                application.getSelectedAccount().name)) {
            factoryResetItem.setEnabled(false);
            disabledMessage = getString(R.string.message_factory_reset_disabled_not_owner, owner
                    .getEmail());
        } else if (GroupHelper.isRoot(ap)) {
            factoryResetItem.setEnabled(false);
            disabledMessage = getString(R.string.message_factory_reset_disabled_root_ap);
        }

        // If the factory reset button is disabled, we will still let people see the snackbar on
        // click explaining the reason why they can't factory reset.
        if (!factoryResetItem.isEnabled() && !TextUtils.isEmpty(disabledMessage)) {
            final String message = disabledMessage;
            factoryResetItem.setDisabledBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(
                            coordinatorLayout,
                            message,
                            Snackbar.LENGTH_SHORT).show();
                }
            });
        }

        return factoryResetItem;
    }

    /**
     * Creates online status item.
     * @return online status item.
     */
    private SettingItem$IconTextButtonItem createApStatusItem() {
        // Set up error messages in the case of disabled mesh
        boolean meshDisabled = HybridDeviceState.MESH_DISABLED ==
                GroupHelper.extractHybridDeviceState(ap);
        // Both hybrid mesh states take precedence over reachability. For example, an online AP in
        // MESH_DISABLED shows the mesh-disabled text rather than online.
        boolean noPassingSpeedTest = HybridDeviceState.MESH_NO_PASSING_SPEED_TEST ==
                GroupHelper.extractHybridDeviceState(ap);

        int statusResId;
        if (meshDisabled) {
            statusResId = R.string.accesspoint_details_hybrid_device_mesh_disabled;
        } else if (noPassingSpeedTest) {
            statusResId = R.string.accesspoint_details_hybrid_device_mesh_no_passing_test;
        } else if (isApOnline(ap.getName())) {
            statusResId = R.string.ap_status_online;
        } else if (isApOffline(ap.getName())) {
            // Online and offline are separate checks, so an AP that is neither falls through to
            // the unknown status.
            statusResId = R.string.ap_status_offline;
        } else {
            statusResId = R.string.ap_status_unknown;
        }
        // The status text is the row title and the fixed description is the subtitle, the reverse
        // of the other detail rows' pattern of value over label.
        SettingItem$IconTextButtonItem apStatusItem = new SettingItem$IconTextButtonItem(getString(statusResId),
                        getString(R.string.description_setting_ap_status))
                .setKeepStartCell(true);

        return apStatusItem;
    }

    /**
     * Creates Lan IP item.
     * @return Lan IP item.
     */
    private SettingItem$IconTextButtonItem createLanIpItem() {
        // The long-press copy uses the displayed string, so it copies the placeholder text
        // whenever the address is hidden or missing.
        String lanIp = sanitizeOrHideAddressForDisplay(GroupHelper.extractAccessPointLanIp(ap));
        String lanIpTitle = getString(R.string.title_lan_ip);
        SettingItem$IconTextButtonItem lanIpItem = new SettingItem$IconTextButtonItem(lanIp, lanIpTitle)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(CopyUtilities.createOnLongClickListener(
                        this, lanIp, lanIpTitle));

        return lanIpItem;
    }

    /**
     * Creates WAN IP item.
     * @return WAN IP item.
     */
    private SettingItem$IconTextButtonItem createWanIpItem() {
        // WAN IP comes from the group rather than the AP and goes through the same hiding and
        // placeholder rule.
        String wanIp = sanitizeOrHideAddressForDisplay(GroupHelper.extractWanIp(group));
        String wanIpTitle = getString(R.string.title_wan_ip);
        SettingItem$IconTextButtonItem WanIpItem = new SettingItem$IconTextButtonItem(wanIp, wanIpTitle)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(CopyUtilities.createOnLongClickListener(
                        this, wanIp, wanIpTitle));

        return WanIpItem;
    }

    private SettingItem<?> createIpV6PrefixItem() {
        // The IPv6 prefix follows the same hiding, placeholder and long-press copy rules as the
        // other address rows.
        String ipV6 = sanitizeOrHideAddressForDisplay(GroupHelper.extractIpV6Prefix(group));
        String ipV6Title = getString(R.string.title_ipv6_prefix);
        SettingItem$IconTextButtonItem ipV6PrefixItem = new SettingItem$IconTextButtonItem(ipV6, ipV6Title)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(CopyUtilities.createOnLongClickListener(this, ipV6,
                        ipV6Title));

        return ipV6PrefixItem;
    }

    private String sanitizeOrHideAddressForDisplay(String address) {
        // Addresses are hidden only in bridge mode and only when the config flag does not allow
        // showing them there.
        boolean hideIpAddresses = GroupHelper.extractBridgeModeEnabled(group) &&
                !Config.enableIPAddressesForBridgeMode;
        String from = address;
        // Hiding takes precedence over the empty check. With bridge mode on and the flag off, a
        // real address still becomes the bridge-mode text; with bridge mode off, a null or empty
        // address becomes the plain not-available text.
        if (hideIpAddresses) {
             from = getString(R.string.title_not_available_in_bridge_mode);
        } else if (Strings.isNullOrEmpty(from)) {
            from = getString(R.string.title_not_available);
        }
        return from;
    }

    /**
     * Creates hardware type item.
     * @return hardware type item.
     */
    private SettingItem<?> createHardwareTypeItem() {
        String type = GroupHelper.extractHardwareType(ap);
        // Both null and empty model strings are replaced by the not-available text.
        if (Strings.isNullOrEmpty(type)) {
            type = getString(R.string.title_not_available);
        }

        String typeTitle = getString(R.string.title_model);
        SettingItem$IconTextButtonItem typeItem = new SettingItem$IconTextButtonItem(type, typeTitle)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(
                        CopyUtilities.createOnLongClickListener(this, type, typeTitle));

        return typeItem;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The shared extended-toolbar menu is inflated and its edit action is retitled for
        // renaming a device.
        getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
        editMenuItem = menu.findItem(R.id.action_edit);
        editMenuItem.setTitle(R.string.action_rename_device);
        // The first visibility uses the same rule as refreshUi: app and group online, and not a
        // hybrid device.
        editMenuItem.setVisible(isAppOnline() && isGroupOnline() && !GroupHelper.isHybridDevice(
                ap));
        return true;
    }

    private SettingItem<?> createConnectionTypeItem() {
        String title = getString(R.string.title_connection_type);
        String connectionType;
        // Any AP the helper does not report as wired is labelled as mesh.
        if (connectionTypeRetrievalHelper.isApWired(ap)) {
            connectionType = getString(R.string.accesspoint_details_connection_type_wired);
        } else {
            connectionType = getString(R.string.accesspoint_details_connection_type_mesh);
        }
        SettingItem$IconTextButtonItem connectTypeItem = new SettingItem$IconTextButtonItem(connectionType, title)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(CopyUtilities.createOnLongClickListener(
                        this, connectionType, title));
        return connectTypeItem;
    }

    private SettingItem<?> createSoftwareVersionItem() {
        String softwareVersion = GroupHelper.extractFirmwareVersion(ap);
        // Only null is replaced; an empty firmware string is shown as it is.
        if (softwareVersion == null) {
            softwareVersion = getString(R.string.title_not_available);
        }
        String softwareVersionTitle = getString(R.string.title_software_version);
        SettingItem$IconTextButtonItem softwareVersionItem = new SettingItem$IconTextButtonItem(softwareVersion,
                softwareVersionTitle)
                .setKeepStartCell(true)
                .setBodyOnLongClickListener(CopyUtilities.createOnLongClickListener(
                        this, softwareVersion, softwareVersionTitle));
        return softwareVersionItem;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity
     * #onCreateDelegate(android.os.Bundle)
     */
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // A missing AP ends the activity before any view or helper is set up, and the return keeps
        // the rest of setup from running.
        ap = getApFromIntentExtras();
        // Finish if AP is null
        if (ap == null) {
            AppLogger.warning(TAG, "AP is not found, finishing activity");
            finish();
            return;
        }

        // The helper is per group, and it is used by the connection type row on every rebuild.
        connectionTypeRetrievalHelper = application.getConnectionTypeRetrievalHelper(
                group);
        setDefaultStatusBarColor();
        enableBackgroundRefreshes(
                true,
                true,
                true,
                new GroupRefreshCallback() {
                    @Override
                    public void onGroupRefreshed(Group group) {
                        refreshApAndUi();
                    }

                    @Override
                    public void onAnyOnlineStateChange(boolean wasOnline, boolean isOnline) {
                        refreshApAndUi();
                    }

                    // Shared by both callbacks: it finishes when the AP has disappeared and
                    // otherwise rebuilds the screen.
                    private void refreshApAndUi() {
                        refreshAp();
                        if (ap == null) {
                            AppLogger.warning(TAG, "Ap is not found");
                            finish();
                        } else {
                            refreshUi();
                        }
                    }
                });

        setContentView(R.layout.activity_ap_hardware_settings);
        setToolbar(R.id.toolbar_extended_actionbar);
        TextView title = findViewById(R.id.text_view_extended_toolbar_title_header);
        title.setText(R.string.device_name_label);
        apNameTextView = (TextView) findViewById(R.id.text_view_extended_toolbar_title);
        // Clicks are always wired here, but refreshUi turns clickability off for offline or hybrid
        // APs.
        apNameTextView.setOnClickListener(view -> onClickRenameAp());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        // Setup setting adapter
        settingAdapter = new SettingAdapter(null);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_settings);
        // Without an item animator, the rows replaced on each rebuild change in place with no
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);

        // RebootHelper gets this activity as its callback and the shared operation factory for its
        // request.
        rebootHelper = new RebootHelper(this, grpcOperationFactory);

        // The first rebuild runs only after the adapter, title view, snackbar layout and reboot
        // helper are all set.
        refreshUi();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity
     * #onResumeDelegate()
     */
    @Override
    protected void onResumeDelegate() {
        // Re-reading on resume picks up changes made by other screens, such as a new name from
        // RenameApActivity.
        refreshAp();
        // Finish if AP is null
        if (ap == null) {
            AppLogger.warning(TAG, "Ap is not found");
            finish();
            return;
        }

        // The name text is set only here, not in refreshUi, so it updates when the screen resumes.
        apNameTextView.setText(GroupHelper.extractInternationalizedAccessPointDisplayName(getResources
                (), ap));

        List<AccessPointRequest> nonGrootAps = GroupHelper.extractNonGrootAccessPoints(group);
        // Only fetch connection types when the group has non-root access points.
        if (nonGrootAps != null && !nonGrootAps.isEmpty()) {
            connectionTypeRetrievalHelper.fetchConnectionTypes(
                    new ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback() {
                        @Override
                        public void onConnectionTypesRetrieved() {
                            // When the fetch finishes, the screen is rebuilt so the connection
                            // type row can show the new answer.
                            refreshApAndUiAfterConnectionTypes();
                        }
                    });
        }

        refreshUi();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity
     * #onPauseDelegate()
     */
    @Override
    protected void onPauseDelegate() {
        // Every background operation and the connection-type fetch are cancelled, and the
        // references are reset to null so the next action starts a new operation.
        rebootHelper.cancelOperation();
        if (updateLightingTask != null) {
            updateLightingTask.cancel();
            updateLightingTask = null;
        }

        if (toggleHybridOperation != null) {
            toggleHybridOperation.cancel();
            toggleHybridOperation = null;
        }

        connectionTypeRetrievalHelper.cancelOperation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow closes this screen instead of going through the parent handler.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.action_edit) {
            // After starting rename, control falls through, so the parent's handler still runs and
            // its result is returned.
            onClickRenameAp();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Called when "Rename Device" button is clicked. */
    public void onClickRenameAp() {
        Intent intent = new Intent(this, RenameApActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putExtra("apId", ap.getName());
        startActivity(intent);
    }

    /** Called when the "Restart" button is clicked. */
    final void onClickRestart() {
        // The dialog comes from RebootHelper; the restart proceeds only through this activity's
        // onConfirmedRestart callback.
        new RestartConfirmationDialogFragment()
                .setTitleId(R.string.title_restart_confirm)
                .setMessageId(R.string.message_restart_confirm)
                .setProgressBarMessageId(R.string.message_restarting)
                .show(getSupportFragmentManager(), "reboot_helper_restart_dialog_fragment");
    }

    @Override
    public void onRebootSucceeded() {
        // Success and failure each send their own analytics event and show a RebootHelper result
        // dialog with no tag.
        analyticsHelper.sendEvent("HardwareSettings", "Restart Succeeded", null);
        new RebootSucceededDialogFragment()
                .setMessageId(R.string.message_restart_success)
                .show(getSupportFragmentManager(), null);
        AppLogger.info(TAG, "AP was rebooted");
    }

    @Override
    public void onRebootFailed() {
        analyticsHelper.sendEvent("HardwareSettings", "Restart Failed", null);
        new RebootFailedDialogFragment()
                .setMessageId(R.string.message_restart_failed)
                .show(getSupportFragmentManager(), null);
        AppLogger.error(TAG, "AP failed to reboot");
    }

    @Override
    public void onConfirmedRestart() {
        AppLogger.info(TAG, "User confirmed restart of AP");
        analyticsHelper.sendEvent("HardwareSettings", "Restart Attempted", null);
        // The reboot targets the group and AP held at the moment of confirmation.
        rebootHelper.rebootApUsingThreadPool(this, group, ap);
    }

    @Override
    public void onPostReboot() {
        // Runs after the reboot and restarts the app.
        restartApp();
    }

    /**
     * Dialog fragment for displaying information about wave control
     */
    public static class WaveInfoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Close just dismisses the dialog; Learn more hands off to the hosting activity.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.title_wave_info)
                    .setMessage(R.string.message_wave_info)
                    .setNegativeButton(R.string.action_close, null)
                    .setPositiveButton(R.string.action_learn_more,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The cast assumes the dialog was shown from this activity,
                                    // which is where createWaveToPrioritizeItem shows it.
                                    ApHardwareSettingsActivity activity = (ApHardwareSettingsActivity)
                                            getActivity();
                                    activity.onWaveControlLearnMoreClicked();
                                }
                            })
                    .create();
        }
    }

    /**
     * @return the default station's name for wave to prioritize.
     */
    private String getDefaultPrioritizedStationName() {
        // checkArgumentNotNull stops here if the group has no usage manager.
        UsageManager usageManager = application.getUsageManager(group.getId());
        ErrorUtils.checkArgumentNotNull(usageManager, "Usage manager is null");
        // The default priority station's id is used to find that device's usage record.
        UsageManager$ClientUsageData defaultUsageData = usageManager.getClientUsageDataByShmac(GroupHelper
                .extractStationId(GroupHelper.extractDefaultPriorityStation(group)));
        // If the default prioritized station is unknown, show a placeholder string.
        if (defaultUsageData == null) {
            return getString(R.string.message_unknown_device);
        }
        // When a record exists, its display name is built by UsageManager with this activity as
        // context.
        return UsageManager.getDisplayName(defaultUsageData, this);
    }

    /**
     * Triggered when the learn more button is pressed in the wave info dialog.
     */
    final void onWaveControlLearnMoreClicked() {
        // Opens help and feedback for the selected account and group, passing a fixed help
        // identifier.
        application.getFeedbackHelper().startHelpAndFeedback(this, application.getSelectedAccount(),
                group, "6294727");
    }

    /**
     * Enables the brightness slider
     *
     * @param enabled true if brightness slider should be enabled
     */
    final void enableBrightnessSlider(boolean enabled) {
        // Each of these three helpers changes the shared slider item and then asks the adapter to
        // redraw it at its position in settingItems.
        brightnessSlider.setSliderEnabled(enabled);
        settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
    }

    /**
     * Displays the brightness progress bar
     *
     * @param display true if the bar should be displayed
     */
    final void displayBrightnessProgressBar(boolean display) {
        brightnessSlider.setProgressBarVisible(display);
        settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
    }

    /**
     * Sets the slider number position
     *
     * @param position index to set the slider
     */
    final void setBrightnessSliderPosition(int position) {
        brightnessSlider.setInitialPosition(position);
        settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
    }

    /**
     * Call into the UtilityService to update the lighting intensity for an AP.
     *
     * @param intensity new lighting intensity to be set
     */
    final void onUpdateLightBrightness(final int intensity) {
        // One callback object handles every outcome of this lighting update and captures the
        // requested intensity.
        final UpdateHelper.Callback updateLightingCallback = new UpdateHelper.Callback() {

            @Override
            public void onSuccess() {
                AppLogger.info(TAG, "Lighting updated to " + intensity);
                // On success the new value is written into ap, into group and into
                // groupListManager, so the next refreshAp returns the updated intensity.
                lastKnownBrightness = intensity;
                ap = GroupHelper.updateLightingIntensity(ap, intensity);
                group = GroupHelper.updateAp(group, ap);
                groupListManager.updateGroupInGroupList(groupId, group);
                if (!isFinishing()) {
                    enableBrightnessSlider(true);
                }
            }

            @Override
            public void onBeforeTerminalCallback() {
                // Clears the task reference and hides the slider's progress indicator, unless the
                // activity is finishing.
                updateLightingTask = null;
                if (!isFinishing()) {
                    displayBrightnessProgressBar(false);
                } else {
                    AppLogger.warning(TAG, "Activity is in the middle of finishing");
                }
            }

            @Override
            public void onGroupOffline() {
                AppLogger.debug(TAG, "Group is offline");
                if (!isFinishing()) {
                    // An offline group shows an explanatory dialog; the slider is left as it is in
                    // this branch.
                    new LightingUpdateOfflineDialogFragment().show(
                            getSupportFragmentManager(),
                            TAG_LIGHTING_UPDATE_OFFLINE_DIALOG_FRAGMENT);
                }
            }

            @Override
            public void onRequestFailed(Exception e) {
                AppLogger.warning(TAG, "Failed to update lighting");
                // On failure the slider is unlocked and moved back to the last confirmed value.
                // For example, if 40 was confirmed and the user dragged to 80, it returns to 40.
                enableBrightnessSlider(true);
                setBrightnessSliderPosition(lastKnownBrightness);
                if (!isFinishing()) {
                    new LightingUpdateFailedDialogFragment()
                            .show(getSupportFragmentManager(),
                                    TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT);
                }
            }

            @Override
            public void onGetOperationStateFailed() {
                AppLogger.warning(TAG, "Failed to poll lighting operation status");
                // A failed status poll is handled the same way as a failed request: the slider is
                // unlocked, reset to the last confirmed value, and the failure dialog is shown.
                enableBrightnessSlider(true);
                setBrightnessSliderPosition(lastKnownBrightness);
                if (!isFinishing()) {
                    new LightingUpdateFailedDialogFragment()
                            .show(getSupportFragmentManager(),
                                    TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT);
                } else {
                    AppLogger.warning(TAG, "Activity is in the middle of finishing");
                }
            }

            @Override
            public void onRequestQueued() {
            }
        };

        AppLogger.info(TAG, "Updating light brightness to " + intensity);
        // The slider is locked and the progress indicator shown before the request starts, so no
        // second update can begin from the UI while one is pending.
        enableBrightnessSlider(false);
        displayBrightnessProgressBar(true);

        // The anonymous subclass supplies the request, the gRPC method, and how to get the
        // operations to poll from the response.
        updateLightingTask = new UpdateHelper<UpdateLightingRequest, UpdateLightingResponse>(getApplicationContext(),
                group,
                grpcOperationFactory,
                updateLightingCallback) {
            @Override
            protected List<FlowInfo> getOperationsFromResponse(UpdateLightingResponse response) {
                // The response carries a single operation, which is wrapped as a one-element list
                // for UpdateHelper to poll.
                return ImmutableList.of(response.getOperation());
            }

            @Override
            protected UpdateLightingRequest getUpdateRequest() {
                // The request sets a fixed intensity with automatic set to false, so the chosen
                // value replaces automatic lighting.
                return UpdateLightingRequest.newBuilder()
                        .setApId(ap.getName())
                        .setLighting(Counter.newBuilder()
                                .setIntensity(intensity)
                                .setAutomatic(false)
                                .build())
                        .build();
            }

            @Override
            protected MethodDescriptor<UpdateLightingRequest, UpdateLightingResponse> getMethodDescriptor() {
                return UtilityServiceGrpc.getUpdateLightingMethod();
            }
        };
        // Fast polling is enabled before the task starts on the thread pool.
        updateLightingTask.useFastPolling();
        updateLightingTask.executeOnThreadPool();
    }

    /**
     * Fragment that shows a dialog when the lighting could not be updated because the group is
     * offline.
     */
    public static class LightingUpdateOfflineDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Any progress dialog still showing is dismissed before this message appears.
            ProgressDialogFragment.dismissDialog(getFragmentManager());
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.message_lighting_update_offline)
                    .setPositiveButton(R.string.action_ok, null).create();
        }
    }

    /** Fragment that shows a dialog when the lighting update failed. */
    public static class LightingUpdateFailedDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Like the offline dialog, this first dismisses any progress dialog and then shows the
            // failure message.
            ProgressDialogFragment.dismissDialog(getFragmentManager());
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.message_lighting_update_failed)
                    .setPositiveButton(R.string.action_ok, null).create();
        }
    }

    private void toggleHybridMesh(boolean desiredState) {
        // The request carries the AP id and the switch's new state; both outcomes only show a
        // snackbar.
        toggleHybridOperation =
                grpcOperationFactory.create(GroupsServiceMethods.getSetHybridDeviceEnabledMethod(),
                SetHybridDeviceEnabledRequest.newBuilder()
                        .setApId(GroupHelper.extractAccessPointId(ap))
                        .setEnabled(desiredState)
                        .build(),
                new JetstreamGrpcOperation$Callback<SetHybridDeviceEnabledResponse>() {
                    @Override
                    public void onOk(SetHybridDeviceEnabledResponse result) {
                        // Success does not change ap locally; the switch state follows the group
                        // data on the next refresh.
                        Snackbar.make(
                                coordinatorLayout,
                                R.string.message_hybrid_state_toggle_success,
                                Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception exception) {
                        // On failure the switch is not reset here, so it keeps the position the
                        // user chose until the next rebuild.
                        Snackbar.make(
                                coordinatorLayout,
                                R.string.message_hybrid_state_toggle_failure,
                                Snackbar.LENGTH_SHORT).show();
                    }
                });
        // The new operation replaces any earlier reference, and only the latest one is cancelled
        // on pause.
        toggleHybridOperation.executeOnThreadPool();
    }

    /**
     * Called once connection types arrive: it re-reads the AP, finishes if the AP is gone, and
     * otherwise rebuilds the rows.
     */
    final void refreshApAndUiAfterConnectionTypes() {
        refreshAp();
        if (ap == null) {
            AppLogger.warning(TAG, "Ap is not found");
            finish();
        } else {
            refreshUi();
        }
    }
}
