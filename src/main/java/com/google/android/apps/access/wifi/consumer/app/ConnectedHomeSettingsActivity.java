/*
 * Lists the devices in the group's usage data that are eligible for home control. Each row opens a
 * pairing page, or an unpairing page when the group records the device as paired. refreshUi
 * rebuilds every row on resume and on each background group refresh. When there is no usage
 * manager or no device qualifies, a single placeholder row says so.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;

import unnamed.Group;

/**
 * The group's connected home devices: each device that can be controlled from the home app, set
 * up (paired) or removed through the pairing page the network gives for it.
 */
public class ConnectedHomeSettingsActivity extends JetstreamActionBarActivity {
  public SettingAdapter settingAdapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Each group refresh rebuilds the rows, so the pairing state and the enabled state follow the
    // latest group.
    enableBackgroundRefreshes(true, false, true, new GroupRefreshCallback() {
      @Override
      public void onGroupRefreshed(Group newGroup) {
        refreshUi();
      }
    });
    setContentView(R$layout.activity_connected_home_settings);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_activity_connected_home_settings);
    settingAdapter = new SettingAdapter(null);
    RecyclerView recyclerView = findViewById(R$id.recycler_view_settings);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(settingAdapter);
  }

  @Override
  protected void onResumeDelegate() {
    refreshUi();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  final void refreshUi() {
    updateInfoBarWithOfflineStatus();
    ArrayList<SettingItem<?>> items = new ArrayList<>();
    items.add(new SettingItem$WhitespaceItem());
    // A null usage manager leads to the placeholder row below, just as a list with no eligible
    // device does.
    UsageManager usageManager = application.getUsageManager(groupId);
    if (usageManager != null) {
      for (UsageManager$ClientUsageData device : usageManager.getClientUsageDataList()) {
        if (device.isEligibleForHomeControl()) {
          items.add(createDeviceItem(device));
        }
      }
    }
    // When no device was added, items holds only the leading whitespace row, so a size of 1 means
    // empty. Two eligible devices give a size of 3 and no placeholder.
    if (items.size() == 1) {
      items.add(new SettingItem$IconTextButtonItem(
          getString(R.string.title_no_connected_home_devices),
          getString(R.string.description_no_connected_home_devices))
          .setKeepStartCell(true));
    }
    items.add(new SettingItem$WhitespaceItem());
    settingAdapter.updateItems(items);
  }

  /** A paired device opens its unpairing page, any other its pairing page. */
  private SettingItem<?> createDeviceItem(UsageManager$ClientUsageData device) {
    // The paired state comes from the group, looked up by the device's shmac, while both links
    // come from the usage data.
    boolean paired = GroupHelper.isStationHomeControlPaired(group, device.getShmac());
    String url = paired ? device.getHomeControlUnpairingUrl() : device.getHomeControlPairingUrl();
    SettingItem$IconTextButtonItem item = new SettingItem$IconTextButtonItem(
        UsageManager.getDisplayName(device, this),
        getString(paired ? R.string.description_connected_home_paired
            : R.string.description_connected_home_not_paired))
        .setStartIconResId(R.drawable.quantum_ic_lightbulb_outline_grey600_24)
        .setBodyOnClickListener(
            view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    // The enabled state is fixed when the row is built; going offline changes it only at the next
    // refreshUi.
    item.setEnabled(isAppOnline());
    return item;
  }
}
