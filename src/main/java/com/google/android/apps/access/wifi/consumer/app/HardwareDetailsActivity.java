/*
 * Shows read-only details about one access point and its group: an illustration, model, software
 * version, update channel, device mode, and LAN and WAN IP addresses. onCreateDelegate reads the
 * access point from the intent and creates the adapter with null. createSettingItems builds the
 * rows from the access point and the inherited group. The rows are rebuilt on resume and on each
 * group refresh or online-state change.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.common.base.Strings;

import java.util.ArrayList;

/**
 * Shows the user details of the mesh group hardware
 */
public class HardwareDetailsActivity extends JetstreamActionBarActivity {
  private AccessPoint ap;
  SettingAdapter settingAdapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    setContentView(R$layout.activity_hardware_details);
    setToolbarWithTitle(R$id.toolbar_actionbar, R$string.title_activity_hardware_details);

    // Without an access point there is nothing to show, and the early return skips adapter and
    // list setup.
    ap = getApFromIntentExtras();
    if (ap == null) {
      Logger.w("Ap is not valid, finishing activity");
      finish();
      return;
    }

    settingAdapter = new SettingAdapter(null);

    RecyclerView recyclerView = (RecyclerView) findViewById(R$id.recycler_view_settings);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(settingAdapter);
    // The callback rebuilds the rows on each group refresh and online-state change.
    enableBackgroundRefreshes(true, true, true, new HardwareDetailsActivity$1(this));
    setDelayedStartBackgroundRefreshes(false);
  }

  /**
   * Builds the list of hardware detail items shown on screen.
   */
  final ArrayList<SettingItem<?>> createSettingItems() {
    // Because the info bar is refreshed here, every rebuild, whether from resume or from a
    // callback, also updates the offline status.
    updateInfoBarWithOfflineStatus();

    ArrayList<SettingItem<?>> items = new ArrayList<>();
    // Arkham hardware gets its own illustration and any other model gets the default one, both
    // over the same background.
    items.add(new SettingItem$ImageItem(GroupHelper.isArkham(ap)
        ? R$drawable.img_about_ark_illustration : R$drawable.img_about_illustration,
        R$drawable.img_about_bgd_illustration));
    items.add(new SettingItem$WhitespaceItem());

    // IP addresses are hidden in bridge mode unless the config enables them.
    boolean hideIpAddresses =
        GroupHelper.extractBridgeModeEnabled(group) && !Config.enableIPAddressesForBridgeMode;

    String hardwareType = GroupHelper.extractHardwareType(ap);
    // A null or empty model is shown as the not-available string rather than left blank.
    String model = Strings.isNullOrEmpty(hardwareType)
        ? getString(R$string.title_not_available) : hardwareType;
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_model), model));
    // Unlike model and channel, the version is passed as returned, with no not-available fallback
    // for null or empty values.
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_software_version),
        GroupHelper.extractLowestFirmwareVersion(group)));

    String updateChannel = GroupHelper.extractUpdateChannel(group);
    String channel = Strings.isNullOrEmpty(updateChannel)
        ? getString(R$string.title_not_available) : updateChannel;
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_update_channel), channel));
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_setting_device_mode),
        GroupHelper.extractBridgeModeEnabled(group) ? getString(R$string.title_device_mode_bridge)
            : getString(R$string.title_device_mode_nat)));
    items.add(new SettingItem$DividerItem());

    String lanIp = GroupHelper.extractAccessPointLanIp(ap);
    // Bridge-mode hiding takes precedence, so even a known LAN IP shows the bridge-mode text when
    // IP addresses are hidden.
    if (hideIpAddresses) {
      lanIp = getString(R$string.title_not_available_in_bridge_mode);
    } else if (Strings.isNullOrEmpty(lanIp)) {
      lanIp = getString(R$string.title_not_available);
    }
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_lan_ip), lanIp));

    String wanIp = GroupHelper.extractWanIp(group);
    // Uses the same order as the LAN IP: bridge-mode text first, then not-available for null or
    // empty, otherwise the address.
    String wanIpText = hideIpAddresses ? getString(R$string.title_not_available_in_bridge_mode)
        : Strings.isNullOrEmpty(wanIp) ? getString(R$string.title_not_available) : wanIp;
    items.add(new SettingItem$IconTextButtonItem(getString(R$string.title_wan_ip), wanIpText));
    items.add(new SettingItem$WhitespaceItem());
    return items;
  }

  @Override
  protected void onResumeDelegate() {
    // Rebuilt on every resume so that values changed while the screen was away are shown.
    settingAdapter.updateItems(createSettingItems());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case android.R.id.home:
        finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
