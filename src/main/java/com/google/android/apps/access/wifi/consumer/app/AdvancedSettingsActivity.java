/*
 * Builds the advanced settings screen for one network group as a RecyclerView of setting rows.
 * createSettingItems produces a fresh list on every resume and on every background group refresh
 * event, and hands it to the adapter. Most rows are enabled only from bridge mode and the
 * app/group online state, and when clicked they open an editor activity with the group's id. The
 * Linebacker switch starts an UpdateHelper task that sends an UpdateApFeatureEnabledRequest. That
 * task is kept in a field so onPauseDelegate can cancel it, and the helper clears the field just
 * before its terminal callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$DividerItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$IconTextButtonItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$SwitchItem;
import com.google.android.apps.access.wifi.consumer.app.SettingItem$WhitespaceItem;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.FilteringPolicy;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.UpdateApFeatureEnabledRequest;
import unnamed.UpdateApFeatureEnabledResponse;
import unnamed.UtilityServiceGrpc;
import unnamed.MethodDescriptor;

/**
 * An advanced settings details screen.
 */
public class AdvancedSettingsActivity extends JetstreamActionBarActivity {
    /**
     * Logging tag used by the Linebacker update callbacks.
     */
    public static final String TAG = AdvancedSettingsActivity.class.getSimpleName();

    /**
     * Fragment-manager tag passed to show() for the WAN info dialog. The LAN and DNS tags below do
     * the same for their dialogs.
     */
    public static final String TAG_WAN_INFO_DIALOG_FRAGMENT =
            "advanced_settings_wan_info_dialog_fragment";
    public static final String TAG_LAN_INFO_DIALOG_FRAGMENT =
            "advanced_settings_lan_info_dialog_fragment";
    public static final String TAG_DNS_INFO_DIALOG_FRAGMENT =
            "advanced_settings_dns_info_dialog_fragment";

    /**
     * Called on every resume to retrieve sensitive information for the current group.
     */
    public UsageRetrievalHelper usageRetrievalHelper;
    /**
     * Created with no items in onCreateDelegate and replaced wholesale by updateItems each time
     * the list is rebuilt.
     */
    public SettingAdapter settingAdapter;
    /**
     * Holds the in-flight Linebacker update, or null when none is running. It is set in
     * updateApLinebackerEnabled and cleared either by onBeforeTerminalCallback or by
     * onPauseDelegate.
     */
    public UpdateHelper<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse> updateApLinebackerEnabledTask;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setDefaultStatusBarColor();

        // Each of the three callbacks below rebuilds the full row list, because bridge mode, DNS
        // config and online state all feed the enabled flags and descriptions computed in
        // createSettingItems.
        enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
            @Override
            public void onBridgeModeChanged(Group group) {
                // Update settings to reflect changes in local group.
                settingAdapter.updateItems(createSettingItems());
            }

            @Override
            public void onDnsConfigChanged(Group group) {
                // Update settings to reflect changes in local group.
                settingAdapter.updateItems(createSettingItems());
            }

            @Override
            public void onAnyOnlineStateChange(boolean appOnline, boolean groupOnline) {
                // An online-state change flips the enabled flag of nearly every row, so a full
                // rebuild is simpler than patching individual items.
                settingAdapter.updateItems(createSettingItems());
            }
        });

        setContentView(R.layout.activity_advanced_settings);
        setToolbar(R.id.toolbar_actionbar);

        // The null item list is filled by the first onResumeDelegate. The callbacks registered
        // above also call settingAdapter, so the field is assigned before any rebuild can reach
        // it.
        settingAdapter = new SettingAdapter(null);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_settings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);
    }

    /**
     * Returns a new list in fixed display order: whitespace, DNS, WAN, optional LAN, divider,
     * static IP, port opening or port forwarding, UPnP, divider, network mode, optional IPv6
     * block, optional Linebacker block, whitespace. Every caller passes the result straight to the
     * adapter.
     */
    final ArrayList<SettingItem<?>> createSettingItems() {
        // Refreshes the offline info bar whenever the rows are rebuilt, so the banner and the
        // enabled states come from the same online check.
        updateInfoBarWithOfflineStatus();

        // Read once per rebuild and shared by the DNS, WAN, LAN, static IP, port, UPnP and IPv6
        // rows. All of those are disabled when it is true.
        boolean bridgeModeEnabled = GroupHelper.extractBridgeModeEnabled(group);

        ArrayList<SettingItem<?>> settingItems = new ArrayList<SettingItem<?>>();
        settingItems.add(new SettingItem$WhitespaceItem());

        // 1. DNS Settings.
        SettingItem$IconTextButtonItem dnsItem = new SettingItem$IconTextButtonItem(getString(R.string.title_setting_dns),
                getDnsItemDescription())
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), DnsSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    }
                })
                .setEndIconResId(R.drawable.quantum_ic_info_grey600_24)
                .setEndIconContentDescription(getResources().getString(
                        R.string.button_more_information))
                .setEndIconOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DnsInfoDialogFragment().show(getFragmentManager(),
                                TAG_DNS_INFO_DIALOG_FRAGMENT);
                    }
                }).setEndIconGreyedOut(true);

        // All three conditions must hold. For example, with bridge mode off and the app online but
        // the group offline, the DNS row is disabled.
        dnsItem.setEnabled(!bridgeModeEnabled && isAppOnline() && isGroupOnline());
        settingItems.add(dnsItem);

        // 2. WAN settings.
        SettingItem$IconTextButtonItem wanItem = new SettingItem$IconTextButtonItem(getString(R.string.title_setting_wan),
                getString(R.string.description_setting_wan))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The choice of target activity waits for an asynchronous local-connection
                        // check, so the intent is built inside the callback rather than directly
                        // in onClick.
                        fetchLocalConnectionStatus(isLocallyConnected -> {
                            // If we are not locally connected and the group is not online, then
                            // start WanSettingsActivity (read-only). It is possible for group
                            // objects to be stale sometimes, so we need to open the editable
                            // version of the settings page whenever the group says it's offline
                            // but we have a local connection.
                            boolean showWanSettings = !isGroupOnline() && isLocallyConnected;
                            // Worked cases: group offline and locally connected gives
                            // EditWanSettingsActivity. Group online, or offline with no local
                            // connection, gives the read-only WanSettingsActivity.
                            Intent intent = new Intent(v.getContext(), showWanSettings
                                    ? EditWanSettingsActivity.class
                                    : WanSettingsActivity.class);
                            intent.putExtra("groupId", group.getId());
                            startActivity(intent);
                        });
                    }
                })
                .setEndIconResId(R.drawable.quantum_ic_info_grey600_24)
                .setEndIconContentDescription(getResources().getString(
                        R.string.button_more_information))
                .setEndIconOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new WanInfoDialogFragment().show(getFragmentManager(),
                                TAG_WAN_INFO_DIALOG_FRAGMENT);
                    }
                }).setEndIconGreyedOut(true);

        // Three cases are decided here. Bridge mode always disables the row, an online app enables
        // it, and otherwise the decision is deferred to the local-connection check below.
        if (bridgeModeEnabled) {
            wanItem.setEnabled(false);
        } else if (isAppOnline()) {
            wanItem.setEnabled(true);
        } else {
            // Check the local connection before enabling the WAN item.
            wanItem.setDescription(
                    getString(R.string.message_checking_connection));
            wanItem.setEnabled(false);
            // When the callback fires, it mutates this same item object, restores the normal
            // description, and asks the adapter to redraw just that item instead of rebuilding the
            // list.
            fetchLocalConnectionStatus(isLocallyConnected -> {
                wanItem.setEnabled(isLocallyConnected);
                wanItem.setDescription(
                        getString(R.string.description_setting_wan));
                settingAdapter.updateItem(wanItem);
            });
        }
        settingItems.add(wanItem);

        // 3. LAN settings.
        if (Config.enableCustomIpRanges) {
            // The LAN row exists only when Config.enableCustomIpRanges is set. It uses the same
            // enable rule as DNS.
            SettingItem$IconTextButtonItem lanItem = new SettingItem$IconTextButtonItem(getString(R.string.title_setting_lan),
                    getString(R.string.description_setting_lan))
                    .setBodyOnClickListener(v -> {
                        Intent intent = new Intent(v.getContext(), EditLanSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    })
                    .setEndIconResId(R.drawable.quantum_ic_info_grey600_24)
                    .setEndIconContentDescription(getResources().getString(
                            R.string.button_more_information))
                    .setEndIconOnClickListener(v ->
                            new LanInfoDialogFragment().show(getFragmentManager(),
                                    TAG_LAN_INFO_DIALOG_FRAGMENT))
                    .setEndIconGreyedOut(true);
            lanItem.setEnabled(!bridgeModeEnabled && isAppOnline() && isGroupOnline());
            settingItems.add(lanItem);
        }

        // Separates the address-related rows above from the static IP and forwarding rows below.
        settingItems.add(new SettingItem$DividerItem());

        // 4. Static DHCP
        SettingItem$IconTextButtonItem staticIpItem = new SettingItem$IconTextButtonItem(getString(
                R.string.title_static_ip),
                getString(R.string.description_static_ip))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), StaticIpSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    }
                });

        // The static IP row has no info icon. It is enabled only when the app and group are online
        // and bridge mode is off.
        staticIpItem.setEnabled(isAppOnline() && isGroupOnline() && !bridgeModeEnabled);
        settingItems.add(staticIpItem);

        // 5. Port opening / forwarding
        if (Config.enablePortOpening && GroupHelper.isPortOpeningSupported(group)) {
            // Reached only when the config flag is on and the group supports port opening. Exactly
            // one of this row or the port forwarding row in the else branch is added.
            SettingItem$IconTextButtonItem portOpeningItem =
                new SettingItem$IconTextButtonItem(getString(R.string.title_port_opening),
                    getString(R.string.description_port_opening))
                .setBodyOnClickListener(v -> {
                        Intent intent = new Intent(v.getContext(), PortOpeningActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                });

            portOpeningItem.setEnabled(isAppOnline() && isGroupOnline() && !bridgeModeEnabled);
            settingItems.add(portOpeningItem);
        } else {
            // Fallback row that opens PortForwardingSettingsActivity. It follows the same enable
            // rule as the port opening row.
            SettingItem$IconTextButtonItem portForwardingItem =
                    new SettingItem$IconTextButtonItem(getString(R.string.title_port_forwarding),
                    getString(R.string.description_port_forwarding))
                    .setBodyOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(), PortForwardingSettingsActivity.class);
                            intent.putExtra("groupId", group.getId());
                            startActivity(intent);
                        }
                    });

            portForwardingItem.setEnabled(isAppOnline() && isGroupOnline() && !bridgeModeEnabled);
            settingItems.add(portForwardingItem);
        }

        // 6. UPnP
        SettingItem$IconTextButtonItem upnpItem = new SettingItem$IconTextButtonItem(getString(
                R.string.title_upnp_settings),
                getString(R.string.description_upnp_setttings))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), EditUpnpSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    }
                });

        // The UPnP row uses the same online and non-bridge gate as the other routing rows.
        upnpItem.setEnabled(isAppOnline() && isGroupOnline() && !bridgeModeEnabled);
        settingItems.add(upnpItem);

        settingItems.add(new SettingItem$DividerItem());

        // 7. Network mode.
        settingItems.add(createNetworkModeItem());

        // 8. IPv6 Settings.
        boolean showIpv6 = Config.enableIpv6Toggle && GroupHelper.isIpv6Supported(group);
        // The divider is added only together with the IPv6 row, so no divider is left dangling
        // when IPv6 is hidden.
        if (showIpv6) {
            settingItems.add(new SettingItem$DividerItem());
            SettingItem$IconTextButtonItem ipv6Item = new SettingItem$IconTextButtonItem(getString(
                    R.string.title_ipv6),
                    getString(R.string.description_ipv6_settings))
                    .setBodyOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(), EditIpv6SettingsActivity.class);
                            intent.putExtra("groupId", group.getId());
                            startActivity(intent);
                        }
                    });
            // IPv6 needs both app and group online and bridge mode off, the same rule as the rows
            // above.
            ipv6Item.setEnabled((isAppOnline() && isGroupOnline()) && !bridgeModeEnabled);
            settingItems.add(ipv6Item);
        }

        // 9. Linebacker
        boolean showLinebacker = Config.enableLineBackerToggle
                && GroupHelper.isLinebackerSupported(group);
        // Shown only when the config flag is on and the group supports Linebacker. Its divider is
        // added inside the branch for the same reason as the IPv6 one.
        if (showLinebacker) {
            settingItems.add(new SettingItem$DividerItem());
            settingItems.add(createLinebackerToggleItem());
        }

        // The closing whitespace item mirrors the leading one added at the start of the list.
        settingItems.add(new SettingItem$WhitespaceItem());
        return settingItems;
    }

    /**
     * The switch's initial state is whether the group root's whitelisted access-point feature
     * flags contain "LinebackerFiltering". This is the same feature name that getUpdateRequest
     * sends when the switch is toggled.
     */
    private SettingItem$SwitchItem createLinebackerToggleItem() {
        boolean enabled = GroupHelper.extractAccessPointWhiteListedFeatureFlags(
                GroupHelper.extractGroupRoot(group)).contains("LinebackerFiltering");

        SettingItem$SwitchItem linebackerToggleItem = new SettingItem$SwitchItem(
                getString(R.string.title_linebacker),
                getString(R.string.description_linebacker));

        // The checked state is set before the listener is attached, so initializing it does not
        // start an update request.
        linebackerToggleItem.setChecked(enabled);
        // Each user toggle starts a new update carrying the new checked state.
        linebackerToggleItem.setOnCheckedChangeListener(
                (buttonView, isChecked) -> updateApLinebackerEnabled(isChecked));

        return linebackerToggleItem;
    }

    /**
     * The network mode row sets no enabled flag here, so unlike its neighbours it is not gated on
     * bridge mode or online state.
     */
    private SettingItem$IconTextButtonItem createNetworkModeItem() {
        return new SettingItem$IconTextButtonItem(getString(R.string.title_network_mode_settings),
                getString(R.string.description_network_mode_settings))
                .setBodyOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), NetworkModeSettingsActivity.class);
                        intent.putExtra("groupId", group.getId());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Bridge mode wins first, and a null DNS config gives the "unknown" text. An AUTOMATIC, ISP or
     * CUSTOM policy then picks a title, and any other policy type also falls back to "unknown".
     * Finally the number of entries in getBlockedItems chooses the format: 2 entries a, b gives
     * the two-server text with title, a, b; 1 entry gives the one-server text; 0 or 3+ entries
     * give the title alone.
     */
    private String getDnsItemDescription() {
        if (GroupHelper.extractBridgeModeEnabled(group)) {
            return getString(R.string.description_dns_mode_bridge_mode);
        }

        String defaultDescription = getString(R.string.description_dns_mode_unknown);
        FilteringPolicy dnsConfig = GroupHelper.extractDnsConfig(group);

        if (dnsConfig == null) {
            return defaultDescription;
        }

        String idString;
        switch (dnsConfig.getPolicyType()) {
            case AUTOMATIC:
                idString = getString(R.string.title_dns_automatic);
                break;
            case ISP:
                idString = getString(R.string.title_dns_isp);
                break;
            case CUSTOM:
                idString = getString(R.string.title_dns_custom);
                break;
            default:
                return defaultDescription;
        }

        // The server addresses shown in the description are read from the policy's blocked-items
        // list.
        List<String> dnsList = dnsConfig.getBlockedItems();
        switch (dnsList.size()) {
            case 2:
                return getString(R.string.description_setting_dns_format_two_servers, idString,
                        dnsList.get(0), dnsList.get(1));
            case 1:
                return getString(R.string.description_setting_dns_format_one_server, idString,
                        dnsList.get(0));
            default:
                return idString;
        }
    }

    @Override
    protected void onResumeDelegate() {
        // Rebuilding on every resume picks up changes made in the child editor activities when the
        // user returns to this screen.
        settingAdapter.updateItems(createSettingItems());
        // The third argument is passed as null here.
        usageRetrievalHelper.retrieveSensitiveInformation(this, group, null);
    }

    @Override
    protected void onPauseDelegate() {
        // If there's an update task happening, cancel it.
        if (updateApLinebackerEnabledTask != null) {
            updateApLinebackerEnabledTask.cancel();
            updateApLinebackerEnabledTask = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up button closes this screen instead of relying on the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Info dialog opened from the LAN row's end icon. Its single button has a null listener, so it
     * only dismisses the dialog. The WAN and DNS dialogs below follow the same pattern.
     */
    public static class LanInfoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.message_lan_info)
                    .setPositiveButton(R.string.action_ok_got_it, null)
                    .create();
        }
    }

    public static class WanInfoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.message_wan_info)
                    .setPositiveButton(R.string.action_ok_got_it, null)
                    .create();
        }
    }

    public static class DnsInfoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.message_dns_info)
                    .setPositiveButton(R.string.action_ok_got_it, null)
                    .create();
        }
    }

    /**
     * Builds a result callback and an anonymous UpdateHelper, stores the helper in
     * updateApLinebackerEnabledTask, then starts it. Success shows a success toast. Group offline,
     * request failure and operation-state failure each log a warning and show the same error
     * toast.
     */
    private void updateApLinebackerEnabled(boolean isEnabled) {
        UpdateHelper.Callback updateAccessPointLineBackerEnabledCallback =
                new UpdateHelper.Callback() {
                    @Override
                    public void onSuccess() {
                        AppLogger.info(TAG, "Linebacker toggle succeeded");

                        Toast.makeText(AdvancedSettingsActivity.this,
                                R.string.message_settings_update_success,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGroupOffline() {
                        AppLogger.warning(TAG, "Linebacker toggle failed. Group offline");

                        Toast.makeText(AdvancedSettingsActivity.this,
                                R.string.message_settings_update_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFailed(Exception e) {
                        AppLogger.warning(TAG, "Linebacker toggle failed. Request Failed.");

                        Toast.makeText(AdvancedSettingsActivity.this,
                                R.string.message_settings_update_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGetOperationStateFailed() {
                        AppLogger.warning(TAG, "Linebacker toggle failed. Get operation state failed.");
                        Toast.makeText(AdvancedSettingsActivity.this,
                                R.string.message_settings_update_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBeforeTerminalCallback() {
                        // Clearing the field before the terminal callback means a later
                        // onPauseDelegate will not try to cancel a task that has already finished.
                        updateApLinebackerEnabledTask = null;
                    }
                };

        updateApLinebackerEnabledTask = new UpdateHelper<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse>(
                this,
                group,
                grpcOperationFactory,
                updateAccessPointLineBackerEnabledCallback) {

            @Override
            protected UpdateApFeatureEnabledRequest getUpdateRequest() {
                // The request targets the group root's id rather than this group's own id,
                // matching where createLinebackerToggleItem reads the feature flags.
                String gid = GroupHelper.extractGroupRoot(group).getId();
                return UpdateApFeatureEnabledRequest.newBuilder()
                        .setGroupId(gid)
                        .setFeatureName("LinebackerFiltering")
                        .setEnabled(isEnabled)
                        .build();
            }

            @Override
            protected List<FlowInfo> getOperationsFromResponse(UpdateApFeatureEnabledResponse updateApAdBlockerEnabledResponse) {
                // The response carries one operation, which is wrapped in a single-element
                // immutable list for the helper to poll.
                return ImmutableList.of(updateApAdBlockerEnabledResponse.getOperation());
            }

            @Override
            protected MethodDescriptor<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse> getMethodDescriptor() {
                // Identifies the UtilityService RPC that the helper invokes with the request built
                // above.
                return UtilityServiceGrpc.getUpdateApFeatureEnabledMethod();
            }
        };

        // Polling is configured before execution begins, and the request then runs on a thread
        // pool so the UI thread is not blocked.
        updateApLinebackerEnabledTask.useFastPolling();
        updateApLinebackerEnabledTask.executeOnThreadPool();
    }
}
