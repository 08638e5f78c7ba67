/*
 * Builds the actions tab for one network group: a table of shortcut cells (network check, priority
 * device, show password, then one cell per station set or else a single more-actions cell) and
 * four fixed setting buttons (network settings, connected home, guest wifi, family wifi).
 * setupIcons rebuilds every cell from the current group and from the offline, bridge-mode and
 * cloud-services checks, and runs once when the view is made and again from each group-update
 * callback. onResumeDelegate registers a station-list callback that enables the priority-device
 * cell, starts a periodic station refresh, preloads network info and subscribes to group updates;
 * onPauseDelegate undoes these. Password-dependent actions go through networkInfoHelper, whose
 * callback shows a progress dialog and then launches the intent it returns.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ButtonType;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity$StationSetComparator;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.DraftAccessPoint;
import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationGroup;
import unnamed.Station;
import android.support.v4.app.DialogFragment;

public class ActionsFragment extends GroupInfoFragment {
    /**
     * Drawable.setAlpha takes 0 to 255: 255 draws the icon fully opaque, and 120 draws it at about
     * half opacity to mark an action as disabled.
     */
    public static final int ACTION_ICON_DISABLED_ALPHA = 120;
    public static final int ACTION_ICON_ENABLED_ALPHA = 255;
    /**
     * Tag under which the more-actions dialog is added to the fragment manager.
     */
    public static final String TAG_MORE_ACTIONS_DIALOG_FRAGMENT = "tag_more_ations_dialog_fragment";
    /**
     * TimeUnit turns 10 seconds into 10000 ms; this is the refresh period passed to
     * stationsRetrievalHelper on each resume.
     */
    public static final long STATION_LIST_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Shortcut cells in display order; setupIcons clears this list and refills it on every call
     * before handing it to UiUtilities.drawActions.
     */
    public final List<TextView> shortcutTextViews = new ArrayList<>();
    /**
     * Created in onCreateDelegate, added to the activity on resume and removed on pause, so group
     * changes rebuild the icons only while the fragment is resumed.
     */
    public AccountActivity$GroupUpdateListener groupUpdateListener;
    /**
     * Shared by the show-password and guest-wifi cells; it brackets the asynchronous password load
     * with a progress dialog.
     */
    public NetworkInfoHelper.Callback pskDependentActionCallback;
    /**
     * Kept across setupIcons calls because only onListStationsSuccess gives it a click listener.
     */
    public TextView priorityDeviceView;
    /**
     * Kept across rebuilds so the alpha set by the station-list callback applies to the icon that
     * is on screen.
     */
    public Drawable priorityDeviceIcon;
    /**
     * Set in onCreateViewDelegate; every setup method and snackbar uses it, so setupIcons must not
     * run before the layout is inflated.
     */
    public View rootView;

    /**
     * None of these four helpers is assigned in this class, so they must be set before the view is
     * made and before resume, where they are first used.
     */
    public NetworkInfoHelper networkInfoHelper;
    public StationsRetrievalHelper stationsRetrievalHelper;
    public AnalyticsService analyticsService;
    public UsageManager usageManager;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        // Declares that this fragment contributes to the options menu.
        setHasOptionsMenu(true);

        pskDependentActionCallback = new NetworkInfoHelper.Callback() {
            @Override
            public void onPskLoadStarted() {
                AppLogger.info(null, "Start to load psk.");
                // The dialog stays up until onPskLoadFinished dismisses it, or onPauseDelegate
                // does if the fragment pauses first.
                ProgressDialogFragment.showDialog(getFragmentManager(), R.string.message_retrieving_password);
            }

            @Override
            public void onPskLoadFinished(boolean success, Intent pskDependentIntent) {
                ProgressDialogFragment.dismissDialog(getFragmentManager());
                // A load that reports success but returns no intent takes the error path as well.
                if (success && pskDependentIntent != null) {
                    startActivity(pskDependentIntent);
                } else {
                    AppLogger.error(null, "Unable to load psk.");
                    UiUtilities.showSnackBar(
                            rootView,
                            getResources().getString(R.string.actions_tab_error_msg_connection_issues),
                            0);
                }
            }
        };

        // Online state, bridge mode and cloud settings all feed the enabled flags of the cells, so
        // each callback redraws the info bar and rebuilds every icon.
        groupUpdateListener = new AccountActivity$GroupUpdateListener() {
            @Override
            public void onGroupUpdated(Group group) {
                // Only this callback replaces the stored group; the others rebuild from the group
                // already held.
                ActionsFragment.this.group = group;
                displayInfoBar();
                setupIcons();
            }

            @Override
            public void onAnyOnlineStateChange(boolean previousOnlineState, boolean newOnlineState) {
                displayInfoBar();
                setupIcons();
            }

            @Override
            public void onBridgeModeChanged(Group group) {
                displayInfoBar();
                setupIcons();
            }

            @Override
            public void onCloudAutoTuneOptInChanged(Group group) {
                displayInfoBar();
                setupIcons();
            }
        };
    }

    @Override
    public View onCreateViewDelegate(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_actions, container, false);
        // Runs right after inflation because the setup methods look up views in rootView; it also
        // creates priorityDeviceView, which the resume callback needs.
        setupIcons();
        initializeInfoBarHelper(rootView);
        return rootView;
    }

    /**
     * Sets up all the icons.
     */
    final void setupIcons() {
        // Without clearing, each rebuild from a group update would append a second copy of every
        // shortcut cell.
        shortcutTextViews.clear();
        setupNetworkCheckCell();
        setupPriorityDeviceCell();
        setupShowPasswordCell();
        // The station-set cells come after the three fixed shortcuts, so they fill the table in
        // the order sorted below.
        boolean stationSetAdded = setupStationSetCells();
        if (!stationSetAdded) {
            // Only add the more actions button to the shortcuts table if no station set
            // shortcuts were added
            setupMoreActionsCell();
        }
        // Only the shortcut cells are laid out here; the four setting buttons below are existing
        // views found by id, so their order does not matter.
        UiUtilities.drawActions(
                (TableLayout) rootView.findViewById(R.id.table_layout_shortcuts),
                shortcutTextViews);

        setupNetworkSettingCell();
        setupConnectedHomeCell();
        setupGuestWifiCell();
        setupFamilyWifiCell();
    }

    /**
     * Sets up a shortcut cell for the network check action.
     */
    private void setupNetworkCheckCell() {
        Drawable networkCheckActionIcon = UiUtilities.createActionIcon(getActivity(),
                R.drawable.quantum_ic_network_check_grey600_24);

        // The flag is captured by the click lambda, so it keeps its value until the next rebuild.
        // Example: offline gives alpha 120, and a click then only records analytics.
        boolean enabled =
                !isOffline() && !isCloudServicesOff() && !hasDraftAccessPoints();
        networkCheckActionIcon
                .setAlpha(enabled ? ACTION_ICON_ENABLED_ALPHA : ACTION_ICON_DISABLED_ALPHA);
        shortcutTextViews.add(UiUtilities.createActionTextView(getActivity().getLayoutInflater(),
                getString(R.string.actions_tab_network_check),
                getString(R.string.actions_tab_network_check_talkback),
                networkCheckActionIcon,
                view -> {
                    // The click is recorded even when the cell is disabled, with the enabled flag
                    // telling the two cases apart.
                    analyticsService.recordButtonClick(ButtonType.SHORTCUT_NETWORK_CHECK, enabled);
                    if (enabled) {
                        Intent intent = new Intent(getActivity(),
                                NetworkCheckLauncherActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    } else {
                        // Display an error if the network setup has not been finalized.
                        if (hasDraftAccessPoints()) {
                            UiUtilities.showSnackBar(
                                    rootView,
                                    getResources().getString(
                                            R.string.actions_tab_error_msg_network_not_finalized),
                                    0);
                        }
                    }
                }));
    }

    /**
     * Sets up a shortcut cell for the prioritization action.
     */
    private void setupPriorityDeviceCell() {
        // Created once so that the alpha set by onListStationsSuccess and onListStationsError
        // stays on the same drawable.
        if (priorityDeviceIcon == null) {
            // priority icon is created once
            priorityDeviceIcon = UiUtilities.createActionIcon(getActivity(),
                    R.drawable.quantum_ic_priority_devices_grey600_24);
        }

        // This only lowers the alpha, and only onListStationsSuccess raises it back to 255, so
        // after going offline the icon stays dimmed until a later station list succeeds while
        // enabled.
        if (isOffline() || isInBridgeMode() || isCloudServicesOff()) {
            priorityDeviceIcon.setAlpha(ACTION_ICON_DISABLED_ALPHA);
        }
        // The view is made once with no click listener. Its listener is set only by
        // onListStationsSuccess, so making a new view on each setupIcons call would drop that
        // listener. When the fragment's view is made again, the kept view still sits in a row of
        // the old view's table, so it is taken out of that row first.
        if (priorityDeviceView == null) {
            // priority textView is created once
            priorityDeviceView = UiUtilities.createActionTextView(getActivity().getLayoutInflater(),
                    getString(R.string.actions_tab_priority_device),
                    getString(R.string.actions_tab_priority_device_talkback),
                    priorityDeviceIcon, null);
        } else if (priorityDeviceView.getParent() != null) {
            ((ViewGroup) priorityDeviceView.getParent()).removeView(priorityDeviceView);
        }

        // The same view instance is added on every rebuild and keeps whatever listener it last
        // got.
        shortcutTextViews.add(priorityDeviceView);
    }

    /**
     * Sets up a shortcut cell for the show password action.
     */
    private void setupShowPasswordCell() {
        Drawable showPasswordActionIcon = UiUtilities.createActionIcon(getActivity(),
                R.drawable.icon_password);
        // Only the offline check applies here; bridge mode and cloud services do not disable this
        // cell.
        boolean enabled = !isOffline();
        showPasswordActionIcon
                .setAlpha(enabled ? ACTION_ICON_ENABLED_ALPHA : ACTION_ICON_DISABLED_ALPHA);
        shortcutTextViews.add(UiUtilities.createActionTextView(getActivity().getLayoutInflater(),
                getString(R.string.actions_tab_show_password),
                getString(R.string.actions_tab_show_password_talkback),
                showPasswordActionIcon,
                view -> {
                    analyticsService.recordButtonClick(ButtonType.SHORTCUT_SHOW_PASSWORD, enabled);
                    if (enabled) {
                        // The load runs asynchronously, and pskDependentActionCallback shows the
                        // dialog and later starts the returned intent or shows an error.
                        networkInfoHelper.doPskDependentAction(pskDependentActionCallback,
                                NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY);
                    }
                }));
    }

    /**
     * Sets up a shortcut cell for the additional actions action.
     */
    private void setupMoreActionsCell() {
        // Uses the empty-cell drawable and no alpha change, so this cell always looks enabled.
        Drawable moreActionsActionIcon = UiUtilities.createActionIcon(getActivity(),
                R.drawable.icon_empty_cell);
        shortcutTextViews.add(UiUtilities.createActionTextView(getActivity().getLayoutInflater(),
                getString(R.string.actions_tab_more_actions),
                getString(R.string.actions_tab_more_actions_talkback),
                moreActionsActionIcon,
                view -> {
                    // Always recorded as enabled, since this cell has no disabled state.
                    analyticsService.recordButtonClick(ButtonType.SHORTCUT_MORE_ACTIONS, true);
                    MoreActionsDialogFragment dialog = new MoreActionsDialogFragment();
                    // A new dialog is shown on each click under the same tag.
                    dialog.show(getFragmentManager(), TAG_MORE_ACTIONS_DIALOG_FRAGMENT);
                }));
    }

    /**
     * Sets up all the icons for station sets in the shortcuts section.
     */
    private boolean setupStationSetCells() {
        // Returning false here makes setupIcons add the more-actions cell instead.
        if (!GroupHelper.isStationBlockingSupported(group) || isCloudServicesOff()) {
            return false;
        }

        // Retrieve station sets from the group
        Group groupObj = groupListManager.getGroupById(group.getId());
        // Copied into a new list because it is sorted in place below.
        List<StationGroup> stationSetList = new ArrayList<>(GroupHelper.extractStationSets(groupObj));
        Set<String> immediateBlockedSets = FamilyWifiUtils.getImmediateBlockedStationSets(groupObj);
        List<ParsedSchedule> activeSchedules = ScheduleUtils.getParsedSchedules(groupObj);

        // A supported group with no station sets also falls back to the more-actions cell.
        if (stationSetList.isEmpty()) {
            return false;
        }

        // Sorting with the family-wifi comparator gives these shortcuts the same order as that
        // comparator defines.
        Collections.sort(stationSetList, new FamilyWifiActivity$StationSetComparator());

        boolean stationSetAdded = false;
        for (StationGroup stationSet : stationSetList) {
            // Sets with an empty id or name are skipped; if every set is skipped the method
            // returns false and the more-actions cell appears.
            if (!stationSet.getGroupId().isEmpty() && !stationSet.getGroupName().isEmpty()) {
                // Find out if the StationSet has an active schedule
                List<ParsedSchedule> stationSchedules = ScheduleUtils
                        .getActiveParsedSchedulesForStationSet(
                                activeSchedules, stationSet.getGroupId());
                // A set counts as paused if it has an active schedule or an immediate block.
                // Example: no active schedule but its id is in the immediate set, so isOn is true,
                // giving the filled tinted icon and the unpause talkback text.
                boolean onForSchedule = !stationSchedules.isEmpty();
                boolean onForImmediate = immediateBlockedSets.contains(stationSet.getGroupId());
                boolean isOn = onForSchedule || onForImmediate;

                // Set up the icon shown depending on the state of the station set
                Drawable stationSetIcon = isOn ? UiUtilities.createTintedActionIcon(getActivity(),
                        R.drawable.quantum_ic_pause_circle_filled_white_24,
                        R.color.jetstream_family_wifi)
                        : UiUtilities.createActionIcon(getActivity(),
                                R.drawable.quantum_ic_pause_circle_outline_grey600_24);

                // Cloud services need no check here because the method already returned early when
                // they are off.
                boolean enabled = !isOffline() && !isInBridgeMode();
                stationSetIcon
                        .setAlpha(enabled ? ACTION_ICON_ENABLED_ALPHA : ACTION_ICON_DISABLED_ALPHA);

                // Set up the text shown below the icon containing the name of the station set
                shortcutTextViews.add(UiUtilities.createActionTextView(getActivity().getLayoutInflater(),
                        stationSet.getGroupName(),
                        getString(isOn
                                ? R.string.actions_tab_station_set_unpause_talkback
                                : R.string.actions_tab_station_set_pause_talkback,
                                stationSet.getGroupName()),
                        stationSetIcon,
                        view -> {
                            // Launch the station set list on click
                            if (enabled) {
                                Intent intent = new Intent(getActivity(),
                                        FamilyWifiStationSetActivity.class);
                                intent.putExtra("groupId", group.getId());
                                intent.putExtra("stationSetId",
                                        stationSet.getGroupId());
                                // Boolean extra passed to FamilyWifiStationSetActivity along with
                                // the group and station-set ids.
                                intent.putExtra(
                                        "stationBlockingTransition",
                                        true);
                                startActivity(intent);
                            }
                        }));
                // Set only for cells actually added, which decides whether the more-actions cell
                // is shown.
                stationSetAdded = true;
            }
        }
        return stationSetAdded;
    }

    /**
     * Sets up a navigation button for the network settings.
     */
    private void setupNetworkSettingCell() {
        TextView networkSettingTextView =
                (TextView) rootView.findViewById(R.id.actions_tab_setting_network_settings);
        // This button has no disabled state: the icon always uses full alpha and the click always
        // opens settings.
        Drawable networkSettingIcon = createSettingIcon(
                R.color.actions_tab_network_settings_background,
                R.drawable.quantum_ic_settings_white_24,
                ACTION_ICON_ENABLED_ALPHA);
        networkSettingTextView.setCompoundDrawables(null, networkSettingIcon, null, null);
        // No state checks, so settings open even while offline or in bridge mode.
        networkSettingTextView.setOnClickListener(view -> {
            analyticsService.recordButtonClick(ButtonType.SETTING_NETWORK_SETTINGS, true);
            Intent intent = new Intent(getActivity(), DeviceSettingsActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
        });
    }

    /**
     * Sets up a navigation button for connected home.
     */
    private void setupConnectedHomeCell() {
        TextView connectedHomeTextView =
                (TextView) rootView.findViewById(R.id.actions_tab_setting_home_control);
        boolean enabled = !isOffline() && !isInBridgeMode();
        // Three icon states: set up and enabled (colored), set up but disabled (disabled
        // background, dimmed), and not set up (grey, dimmed) whatever the online state.
        boolean connectedHomeSetup = GroupHelper.hasSetupConnectedHomeStations(group);
        Drawable connectedHomeIcon;
        if (connectedHomeSetup && enabled) {
            connectedHomeIcon = createSettingIcon(
                    R.color.actions_tab_connected_home_background,
                    R.drawable.quantum_ic_lightbulb_outline_white_24,
                    ACTION_ICON_ENABLED_ALPHA);
        } else if (connectedHomeSetup && !enabled) {
            connectedHomeIcon = createSettingIcon(
                    R.color.actions_tab_setting_disabled_background,
                    R.drawable.quantum_ic_lightbulb_outline_white_24, // no special disabled icon
                    ACTION_ICON_DISABLED_ALPHA);
        } else {
            connectedHomeIcon = createSettingIcon(
                    R.color.actions_tab_setting_not_setup_background,
                    R.drawable.quantum_ic_lightbulb_outline_grey600_24,
                    ACTION_ICON_DISABLED_ALPHA);
        }
        connectedHomeTextView.setCompoundDrawables(null, connectedHomeIcon, null, null);
        // The click depends only on enabled, so a home that is not set up still opens the settings
        // screen when online and not in bridge mode.
        connectedHomeTextView.setOnClickListener(view -> {
            analyticsService.recordButtonClick(ButtonType.SETTING_HOME_CONTROL, enabled);
            if (enabled) {
                Intent intent = new Intent(getActivity(), ConnectedHomeSettingsActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up a navigation button for guest wifi network.
     */
    private void setupGuestWifiCell() {
        TextView guestWifiTextView =
                (TextView) rootView.findViewById(R.id.actions_tab_setting_guest_wifi);
        boolean enabled = !isOffline() && !isInBridgeMode();
        // Counts as set up only when the guest network is both supported and already set up;
        // otherwise the grey not-set-up icon is shown.
        boolean notEmpty = GroupHelper.isGuestNetworkSupported(group)
                && GroupHelper.hasGuestNetworkBeenSetup(group);
        Drawable guestWifiIcon;
        if (notEmpty && enabled) {
            guestWifiIcon = createSettingIcon(
                    R.color.actions_tab_guest_wifi_background,
                    R.drawable.quantum_ic_wifi_white_24,
                    ACTION_ICON_ENABLED_ALPHA);
        } else if (notEmpty && !enabled) {
            guestWifiIcon = createSettingIcon(
                    R.color.actions_tab_setting_disabled_background,
                    R.drawable.quantum_ic_wifi_white_24,
                    ACTION_ICON_DISABLED_ALPHA);
        } else {
            guestWifiIcon = createSettingIcon(
                    R.color.actions_tab_setting_not_setup_background,
                    R.drawable.quantum_ic_wifi_grey600_24,
                    ACTION_ICON_DISABLED_ALPHA);
        }
        guestWifiTextView.setCompoundDrawables(null, guestWifiIcon, null, null);

        guestWifiTextView.setOnClickListener(view -> {
            analyticsService.recordButtonClick(ButtonType.SETTING_GUEST_WIFI, enabled);
            if (enabled) {
                // Setup is checked again at click time; if the guest network is not set up,
                // including when it is unsupported, the click starts the password-dependent guest
                // setup.
                if (GroupHelper.hasGuestNetworkBeenSetup(group)) {
                    Intent intent = new Intent(getActivity(), ViewNetworkActivity.class);
                    intent.putExtra("groupId", group.getId());
                    intent.putExtra("isGuestNetwork", true);
                    startActivity(intent);
                } else {
                    networkInfoHelper.doPskDependentAction(pskDependentActionCallback,
                            NetworkInfoHelper.PskDependentAction.PSK_ACTION_SETUP_GUEST);
                }
            }
        });
    }

    /**
     * Sets up a navigation button for Family Wifi.
     */
    private void setupFamilyWifiCell() {
        TextView familyWifiTextView =
                (TextView) rootView.findViewById(R.id.actions_tab_setting_family_wifi);
        boolean stationSetSupported = GroupHelper.isStationBlockingSupported(group);
        boolean stationSetSetup = GroupHelper.isStationBlockingSetupComplete(group,
                application.getApplicationSettings().getSharedPreferences());
        // TextUtils.isEmpty is true for null or "", so a group with no firmware version disables
        // the cell.
        String lowestApVersion = GroupHelper.extractLowestFirmwareVersion(group);
        boolean enabled = !isOffline() && !isCloudServicesOff() && !isInBridgeMode()
                && !TextUtils.isEmpty(lowestApVersion);

        AppLogger.debug(null, "Values: isSupported = %s, isSetup=%s, enabled=%s",
                stationSetSupported, stationSetSetup, enabled);

        Drawable familyWifiIcon;
        // Unsupported or not set up always gets the grey icon, even when the cell is enabled and
        // clickable.
        if (!stationSetSupported || !stationSetSetup) {
            familyWifiIcon = createSettingIcon(
                    R.color.actions_tab_setting_not_setup_background,
                    R.drawable.quantum_ic_account_child_invert_grey600_24,
                    ACTION_ICON_DISABLED_ALPHA); // no special disabled icon
        } else {
            // Both branches use the same color and drawable; only the alpha differs, 255 or 120.
            familyWifiIcon = enabled
                    ? createSettingIcon(
                            R.color.actions_tab_family_wifi_background,
                            R.drawable.quantum_ic_account_child_invert_white_24,
                            ACTION_ICON_ENABLED_ALPHA)
                    : createSettingIcon(
                            R.color.actions_tab_family_wifi_background,
                            R.drawable.quantum_ic_account_child_invert_white_24,
                            ACTION_ICON_DISABLED_ALPHA); // no special disabled icon
        }

        familyWifiTextView.setCompoundDrawables(null, familyWifiIcon, null, null);

        familyWifiTextView.setOnClickListener(view -> {
            analyticsService.recordButtonClick(ButtonType.SETTING_FAMILY_WIFI, enabled);
            // Branch order matters: unsupported shows a toast, not set up opens setup, otherwise
            // the main screen opens; when disabled, a click only records analytics.
            if (!stationSetSupported && enabled) {
                Toast.makeText(getActivity(),
                        getString(R.string.message_coming_soon), Toast.LENGTH_SHORT).show();
            } else if (!stationSetSetup && enabled) {
                Intent intent = new Intent(getActivity(), FamilyWifiSetupActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            } else if (enabled) {
                Intent intent = new Intent(getActivity(), FamilyWifiActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Draws iconId inside a circle of colorId with the shared setting-icon diameter from
     * resources, at the given alpha.
     */
    private Drawable createSettingIcon(int colorId, int iconId, int alpha) {
        return UiUtilities.createCircledIcon(getResources(),
                R.dimen.actions_tab_setting_icon_diameter, colorId, iconId, alpha);
    }

    @Override
    public void onResumeDelegate() {
        // Refreshes the info bar on every resume, since state may have changed while paused.
        displayInfoBar();
        // A new callback is registered on every resume; stationsRetrievalHelper.stop() in
        // onPauseDelegate ends the refresh.
        stationsRetrievalHelper.registerCallback(
                new StationsRetrievalHelper.Callback() {
                    @Override
                    public void onListStationsSuccess() {
                        // Evaluated when a list arrives and captured by the listener, so the
                        // priority cell reflects the state at the last successful refresh.
                        boolean enabled = !isOffline() && !isInBridgeMode()
                                && !isCloudServicesOff();
                        if (enabled) {
                            priorityDeviceIcon.setAlpha(ACTION_ICON_ENABLED_ALPHA);
                        }
                        // priorityDeviceView was created by setupIcons during view creation, which
                        // runs before resume, so it is not null here.
                        priorityDeviceView.setOnClickListener(view -> {
                            analyticsService.recordButtonClick(
                                    ButtonType.SHORTCUT_PRIORITY_DEVICE, enabled);
                            if (enabled) {
                                final List<Station> stations =
                                        usageManager.getConnectedClientDevices();
                                // A null or empty connected-device list shows a snackbar instead
                                // of opening the priority screen.
                                if (stations != null && !stations.isEmpty()) {
                                    Intent intent = new Intent(getActivity(),
                                            PriorityClientActivity.class);
                                    intent.putExtra("groupId", group.getId());
                                    startActivity(intent);
                                } else {
                                    AppLogger.warning(null,
                                            "No connected stations");
                                    UiUtilities.showSnackBar(
                                            rootView,
                                            getResources().getString(
                                                    R.string.actions_tab_error_msg_no_connected_stations),
                                            0);
                                }
                            }
                        });
                    }

                    @Override
                    public void onListStationsError(Exception exception) {
                        AppLogger.warning(null,
                                "Failed to retrieve stations list: ", exception);
                        // A failed refresh dims the icon but leaves the listener from the last
                        // success in place.
                        priorityDeviceIcon.setAlpha(ACTION_ICON_DISABLED_ALPHA);
                    }
                });
        // The no-argument Handler binds to the calling thread's looper, here the UI thread, so
        // refresh callbacks can touch views.
        stationsRetrievalHelper.startPeriodicStationListRefresh(
                new Handler(), STATION_LIST_REFRESH_INTERVAL_MS);
        // Preloads network info so later password-dependent actions can finish without waiting.
        networkInfoHelper.preloadIfNeeded();
        ((AccountActivity) getActivity()).addGroupUpdateListener(groupUpdateListener);
    }

    @Override
    public void onPauseDelegate() {
        ((AccountActivity) getActivity()).removeGroupUpdateListener(groupUpdateListener);
        // Stops pending network-info work so its callback does not fire while the fragment is
        // paused.
        networkInfoHelper.stop();
        stationsRetrievalHelper.stop();
        // Dismisses any password progress dialog left open because the load was still running at
        // pause.
        ProgressDialogFragment.dismissDialog(getFragmentManager());
    }

    /**
     * A null or empty draft list counts as no drafts.
     */
    private boolean hasDraftAccessPoints() {
        List<DraftAccessPoint> draftAccessPoints = GroupHelper.extractDraftAccessPoints(group);
        return draftAccessPoints != null && !draftAccessPoints.isEmpty();
    }

    /**
     * Dialog shown after pressing the more actions shortcut.
     */
    public static class MoreActionsDialogFragment extends DialogFragment {

        /**
         * The only button dismisses the dialog; there are no other actions.
         */
        @Override
        public AlertDialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.actions_tab_more_actions_dialog_title)
                    .setMessage(R.string.actions_tab_more_actions_dialog_body)
                    .setPositiveButton(R.string.action_ok, (dialog, which) -> dismiss())
                    .create();
        }
    }
}
