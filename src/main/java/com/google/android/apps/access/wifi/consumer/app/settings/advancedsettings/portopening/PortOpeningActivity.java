/*
 * Lists a group's port opening rules in one of two modes, chosen by an intent extra. In view mode
 * it shows the normal toolbar, an add button that opens the device selector, and an edit menu item
 * that starts this activity again in edit mode. In edit mode it shows a close toolbar and per-row
 * delete icons instead. Each resume rebuilds the list from the group's stored rules and the usage
 * manager's client data, then asks the usage retrieval helper for sensitive information; success
 * triggers another rebuild. A delete runs a PortOpeningDeleteRuleHelper on a thread pool behind a
 * progress dialog, and PortOpeningDeleteCallback dismisses that dialog and rebuilds the list.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper$Callback;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.ExposedPortWrapper;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppLogger;
import unnamed.BlockingScheduleConfig;
import unnamed.DeleteExposedPortRequest;
import unnamed.DeleteExposedPortResponse;
import unnamed.LabelType;

/** Activity class for port opening. */
public final class PortOpeningActivity extends JetstreamActionBarActivity {

  public static final String TAG = PortOpeningActivity.class.getSimpleName();
  /**
   * Boolean extra; when it is absent the activity opens in view mode.
   */
  public static final String EXTRA_EDIT_MODE = "extra_edit_mode";

  public ExposedPortAdapter adapter;
  public RecyclerView recyclerView;
  public View emptyView;
  public FloatingActionButton createPortOpeningFab;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;
  /**
   * One callback instance is shared by every delete started from this activity.
   */
  public final UpdateSettingsHelper$Callback deletePortOpeningCallback =
      new PortOpeningDeleteCallback(this);

  public boolean editMode;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);

    Intent intent = getIntent();
    editMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false);

    setContentView(R$layout.activity_port_opening);

    // The layout holds both toolbars, and the unused one is hidden so only one shows.
    if (editMode) {
      setEditToolbarStatusBarColor();
      setToolbarWithCloseButton(R$id.toolbar_in_dialog);
      findViewById(R$id.toolbar_actionbar).setVisibility(View.GONE);
    } else {
      setDefaultStatusBarColor();
      setToolbar(R$id.toolbar_actionbar);
      findViewById(R$id.toolbar_in_dialog).setVisibility(View.GONE);
    }

    getSupportActionBar().setTitle(R$string.title_port_opening);

    emptyView = this.findViewById(R$id.empty_view);
    recyclerView = (RecyclerView) this.findViewById(R$id.recycler_view);

    adapter =
        new ExposedPortAdapter(
            /* context= */ this,
            exposedPort -> {
              AppLogger.debug(TAG, "Deleting port opening item");

              UpdateSettingsHelper<DeleteExposedPortRequest, DeleteExposedPortResponse> helper =
                  createDeletePortOpeningRuleHelper(exposedPort);
              // The request starts before the dialog is shown; the callback dismisses the dialog
              // when the helper reports back.
              helper.executeOnThreadPool();
              ProgressDialogFragment.showDialog(
                  getSupportFragmentManager(), R$string.port_opening_message_deleting);
            });
    // Delete icons appear only in edit mode.
    adapter.setDisplayDeleteItemImageView(editMode);

    recyclerView.setLayoutManager(new LinearLayoutManager(/* context= */ this));
    recyclerView.setAdapter(adapter);

    createPortOpeningFab = (FloatingActionButton) findViewById(R$id.button_create_port_opening);
    createPortOpeningFab.setOnClickListener(
        view -> {
          Intent createPortOpeningIntent =
              new Intent(this, PortOpeningDeviceSelectorActivity.class);
          // The group id goes under the key groupId, the same key used when opening edit mode.
          createPortOpeningIntent.putExtra("groupId", group.getId());
          startActivity(createPortOpeningIntent);
        });
    // Adding rules is offered only in view mode.
    createPortOpeningFab.setVisibility(editMode ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void onResumeDelegate() {
    super.onResumeDelegate();

    // Draws from data already held before the retrieval call, so rows appear at once; the list is
    // rebuilt again if retrieval succeeds.
    refreshUi();

    usageRetrievalHelper.retrieveSensitiveInformation(
        /* activity= */ this, group, new PortOpeningRefreshCallback(this));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R$menu.in_extended_toolbar, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Edit appears only in view mode and only when at least one rule is listed, so an empty group
    // offers no way into edit mode.
    menu.findItem(R$id.action_edit).setVisible(!editMode && adapter.getItemCount() > 0);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home: // handle close button click
        finish();
        return true;

      case R$id.action_edit: // handle edit button click
        // Opens a second instance of this activity in edit mode rather than switching this one;
        // when that instance closes, onResume here rebuilds this list.
        Intent intent = new Intent(this, PortOpeningActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putExtra(EXTRA_EDIT_MODE, true);
        startActivity(intent);
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /** Refreshes the view components. */
  void refreshUi() {
    List<ExposedPortWrapper> exposedPortWrappers = getExposedPortWrapperList();
    adapter.setItems(exposedPortWrappers);

    // An empty list swaps the recycler for the empty view.
    if (exposedPortWrappers.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  private List<ExposedPortWrapper> getExposedPortWrapperList() {
    List<BlockingScheduleConfig> exposedPorts =
        GroupHelper.extractExposedPorts(groupListManager.getGroupById(groupId));
    List<ExposedPortWrapper> wrapperList = new ArrayList<>();

    for (BlockingScheduleConfig exposedPort : exposedPorts) {
      // The rule's title is the key into the client usage data; when no client matches, the name,
      // MAC and IP all fall back to the not-available text.
      UsageManager$ClientUsageData clientUsageData =
          usageManager.getClientUsageDataByShmac(exposedPort.getTitle());

      String stationName =
          clientUsageData != null
              ? clientUsageData.getDisplayName(/* context= */ this)
              : getString(R$string.message_not_available);

      String stationMacAddress =
          clientUsageData != null ? clientUsageData.getMacAddress() :
              getString(R$string.message_not_available);

      String ipAddressText = getIpAddressText(exposedPort.getMode(), clientUsageData);

      String openedPorts = FormattingUtilities.formatExposedPortRule(this, exposedPort);

      // nullToEmpty covers a matched client whose name or MAC comes back null.
      wrapperList.add(
          ExposedPortWrapper.create(
              Strings.nullToEmpty(stationName),
              ipAddressText,
              Strings.nullToEmpty(stationMacAddress),
              openedPorts,
              exposedPort));
    }

    return wrapperList;
  }

  private String getIpAddressText(LabelType type,
      UsageManager$ClientUsageData clientUsageData) {
    List<String> ipAddresses =
        clientUsageData != null ? clientUsageData.getDisplayIpAddresses(this, type)
            : Collections.emptyList();

    // For three addresses this returns the multiple-address string filled with the first address
    // and the count 2; for one address it returns that address unchanged.
    if (ipAddresses.isEmpty()) {
      return getString(R$string.message_not_available);
    } else if (ipAddresses.size() == 1) {
      return ipAddresses.get(0);
    } else {
      return getString(
          R$string.port_opening_ip_address_multiple,
          ipAddresses.get(0),
          ipAddresses.size() - 1);
    }
  }

  private UpdateSettingsHelper<DeleteExposedPortRequest, DeleteExposedPortResponse>
      createDeletePortOpeningRuleHelper(BlockingScheduleConfig exposedPort) {
    // A new helper is built for each delete, bound to the chosen rule and the shared callback.
    return new PortOpeningDeleteRuleHelper(
        /* activity= */ this,
        getApplicationContext(),
        group,
        grpcOperationFactory,
        deletePortOpeningCallback,
        groupListManager,
        exposedPort);
  }
}
