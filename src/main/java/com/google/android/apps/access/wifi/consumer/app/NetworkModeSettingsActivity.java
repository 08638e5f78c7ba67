/*
 * Lists each access point of the group with its network mode, bridge or NAT, and lets the user
 * open the per-device mode screen only for the root point, and only when the group has a single
 * access point and guest Wi-Fi is off. onCreateDelegate builds the list once; background group
 * refreshes, online-state changes and onResume then rebuild it through refreshUi, which also
 * updates the info bar. group and application are used here without being declared, so they come
 * from the base activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.Group;

/** Activity that shows settings for network mode page. */
public class NetworkModeSettingsActivity extends JetstreamActionBarActivity {
  /**
   * Created once in onCreateDelegate; refreshUi swaps its items rather than replacing the adapter.
   */
  public SettingAdapter settingAdapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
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
          public void onAnyOnlineStateChange(boolean isGroupOnline, boolean groupOnlineStateChanged) {
            refreshUi();
          }
        });
    setContentView(R.layout.activity_network_mode_settings);
    setToolbarWithTitle(R.id.toolbar_actionbar, getString(R.string.title_activity_network_mode_settings));
    // The immutable list from createSettingItems is copied into an ArrayList for the adapter.
    settingAdapter = new SettingAdapter(new ArrayList<>(createSettingItems()));

    RecyclerView recyclerView = findViewById(R.id.recycler_view_settings);
    // With no item animator, rebuilding every row on each refresh does not animate.
    recyclerView.setItemAnimator(null);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(settingAdapter);
  }

  /** Returns the layout items to display in the activity. */
  private ImmutableList<SettingItem<?>> createSettingItems() {
    ImmutableList.Builder<SettingItem<?>> settings = ImmutableList.builder();
    // Blank spacer rows frame the access point rows at the top and bottom.
    settings.add(new SettingItem$WhitespaceItem());

    // May be null, which leaves the root as the only access point row.
    final List<AccessPointRequest> aps = GroupHelper.extractNonGrootAccessPoints(group);
    // Put the primary AP.
    AccessPointRequest root = GroupHelper.extractGroupRoot(group);
    // The root's network mode can only be changed in a single AP group without guest network.
    SettingItem<SettingItem$IconTextButtonItem> rootItem = createApItem(root,
        isSingleApGroup() && !isGuestNetworkEnabled());
    settings.add(rootItem);
    // Put all other APs.
    if (aps != null) {
      for (final AccessPointRequest ap : aps) {
        // Other access points cannot be changed.
        settings.add(createApItem(ap, /* enabled= */ false));
      }
    }
    settings.add(new SettingItem$WhitespaceItem());
    return settings.build();
  }

  /** Creates a single item representing the access point. */
  private SettingItem<SettingItem$IconTextButtonItem> createApItem(final AccessPointRequest ap,
      boolean enabled) {
    // The row's second line shows bridge or NAT mode for this access point.
    return new SettingItem$IconTextButtonItem(
        GroupHelper.extractInternationalizedAccessPointDisplayName(getResources(), ap),
        GroupHelper.isBridgeModeEnabled(ap)
            ? getString(R.string.title_device_mode_bridge)
            : getString(R.string.title_device_mode_nat))
        .setEnabled(enabled)
        .setBodyOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            final Intent intent = new Intent(NetworkModeSettingsActivity.this,
                DeviceModeSettingActivity.class);
            // The receiving screen identifies the access point by the group ID plus the access
            // point's name.
            intent.putExtra("groupId", group.getId());
            intent.putExtra("apId", ap.getName());
            startActivity(intent);
          }
        })
        .setDisabledBodyOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A disabled row explains itself only when guest Wi-Fi is the reason; rows disabled
            // because the group has several access points show nothing on tap.
            if (isGuestNetworkEnabled()) {
              Toast.makeText(
                  NetworkModeSettingsActivity.this,
                  R.string.message_network_mode_guest_network_enabled,
                  Toast.LENGTH_SHORT)
                  .show();
            }
          }
        });
  }

  /**
   * Single-point groups show only the offline status; larger groups show a mesh notice whose tap
   * opens help and feedback for the selected account and group with a fixed topic string.
   */
  final void refreshUi() {
    // Update information bar.
    if (isSingleApGroup()) {
      updateInfoBarWithOfflineStatus();
    } else {
      updateInfoBar(R.string.message_network_mode_set_to_mesh, R.string.message_network_mode_set_to_mesh_talkback,
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              FeedbackHelper feedbackHelper = application.getFeedbackHelper();
              feedbackHelper.startHelpAndFeedback(
                  NetworkModeSettingsActivity.this,
                  application.getSelectedAccount(),
                  application.getCurrentlySelectedGroup(),
                  "7187226");
            }
          });
    }
    // Update Rows
    settingAdapter.updateItems(new ArrayList<SettingItem<?>>(createSettingItems()));
  }

  @Override
  protected void onResumeDelegate() {
    // Rebuilds whenever the screen comes back, picking up any group change since it was last
    // shown.
    refreshUi();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar up arrow just closes the screen.
        finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private boolean isSingleApGroup() {
    // Exactly one; zero or several access points both count as not single.
    return GroupHelper.extractAccessPointCount(group) == 1;
  }

  /**
   * Returns whether guest Wi-Fi is enabled for this group.
   */
  final boolean isGuestNetworkEnabled() {
    return GroupHelper.isGuestNetworkEnabled(group);
  }
}
