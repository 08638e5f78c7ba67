/*
 * Screen for creating a new station set or editing an existing one: a name field in the list
 * header plus a multi-select list of stations. When the intent's extras carry a stationSetId, that
 * set's member labels become the initial selection; a saved instance state replaces both the name
 * and the selection. After 60 days of historical usage load, the list is built from a 2-day
 * summary, stripped of stations that belong to other sets and sorted with selected stations first.
 * Save either creates the set through a gRPC operation and then refreshes the group list, or
 * updates it through an UpdateSettingsHelper. onPauseDelegate cancels and clears whichever request
 * is pending.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper$Callback;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$TotalUsageComparator;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.AddThisStationToLabelDialog;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.AddThisStationToLabelDialog$Callback;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.ApSettingsRequest;
import unnamed.ApStatusResponse;
import unnamed.CreateStationSetResponse;
import unnamed.FlowInfo;
import unnamed.ListGroupsResponse;
import unnamed.StationGroup;
import unnamed.StationName;
import unnamed.StationsServiceMethods;
import unnamed.StationSetUpdate;
import com.google.common.base.Preconditions;
import unnamed.FieldMask;
import unnamed.MethodDescriptor;

/**
 * Activity that shows a page to edit station set's name and stations in it.
 */
public class EditStationSetActivity extends JetstreamActionBarActivity
    implements UsageRetrievalHelper.HistoricalUsageCallback, AddThisStationToLabelDialog$Callback {
  /**
   * Bundle keys for the typed name and the selected ids; onSaveInstanceState writes them and
   * onCreateDelegate reads them back when the activity is recreated.
   */
  public static final String SAVED_STATE_NAME = "stationSetName";
  public static final String SAVED_STATE_STATIONS = "stationSetStations";
  public static final String ADD_THIS_STATION_TO_LABEL_DIALOG = "add_this_station_to_label_tag";

  /**
   * Filled from StationName labels and tested against each summary's getShmac value, so both are
   * used as the same key. The comparator and getHistoricalUsageSummary get this same set object,
   * so the comparator sees later changes to it.
   */
  public Set<String> selectedStationIds;
  /**
   * Null until historical usage arrives. While null, the progress bar shows, the list reports zero
   * items and onResumeDelegate starts a retrieval.
   */
  public List<UsageManager$ClientUsageSummary> stations;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;
  public EditText nameEditText;
  public ProgressBar progressBar;
  public MultiSelectRecyclerView recyclerView;
  /**
   * Null means create mode; otherwise onSaveClicked updates the set with this id.
   */
  public String stationSetId;
  /**
   * Each of the next request fields is non-null only while its request is pending. Its own
   * callback clears it, and onPauseDelegate cancels and clears it.
   */
  public JetstreamGrpcOperation<StationSetUpdate, CreateStationSetResponse> createStationSetOperation;
  public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;
  /**
   * Null until onCreateOptionsMenu runs, which is why setSaveButtonEnabled checks for null.
   */
  public MenuItem saveButton;
  public UpdateSettingsHelper<ApSettingsRequest, ApStatusResponse> updateStationSetHelper;

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    // Leaves the help and feedback entry out, so the menu holds only what R.menu.dialog inflates.
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();

    // Whenever the group's online state changes, the offline info bar is redrawn.
    enableBackgroundRefreshes(true, true, false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean initialState, boolean anyOnline) {
            updateInfoBarWithOfflineStatus();
          }
        });

    // The activity can't start without extras; checkNotNull throws NullPointerException when the
    // intent has none.
    Bundle extras = Preconditions.checkNotNull(getIntent().getExtras(), null);
    stationSetId = extras.getString("stationSetId");

    StationGroup stationSet = null;
    selectedStationIds = new HashSet<>();
    // In edit mode the stored set's member labels become the initial selection; null entries are
    // skipped.
    if (stationSetId != null) {
     stationSet = GroupHelper.getStationSet(group, stationSetId);
      for (StationName stationName : stationSet.getStationsList()) {
        if (stationName != null) {
          selectedStationIds.add(stationName.getLabel());
        }
      }
    }

    // Must come before any findViewById call, or the lookups below would return null.
    setContentView(R.layout.activity_edit_station_set);

    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    updateInfoBarWithOfflineStatus();

    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

    recyclerView = (MultiSelectRecyclerView) findViewById(
        R.id.recycler_view_edit_station_set);

    final View headerView = LayoutInflater.from(this)
        .inflate(R.layout.view_edit_station_set_header, recyclerView, false);

    // Assigns nameEditText and progressBar, so it must run before the saved or stored name is put
    // into the field.
    initializeHeaderView(headerView);

    // Saved state takes priority over the stored set, so edits survive recreation, for example on
    // rotation.
    if (savedInstanceState != null) {
      nameEditText.setText(savedInstanceState.getString(SAVED_STATE_NAME));
      selectedStationIds =
          new HashSet<>(savedInstanceState.getStringArrayList(SAVED_STATE_STATIONS));
    } else if (stationSet != null) {
      nameEditText.setText(stationSet.getGroupName());
    }

    Resources resources = getResources();
    // One tinted check icon is built here and shared by every checked row.
    final BitmapDrawable checkBitmap = UiUtilities.createTintedDrawable(this,
        R.drawable.quantum_ic_check_white_24,
        resources.getColor(R.color.jetstream_accent_fallback3));

    recyclerView.initialize(headerView, null, true, R.color.jetstream_text_primary,
        R.color.jetstream_text_secondary, -1, false,
        new MultiSelectRecyclerView.Callback() {
          @Override
          public int getItemCount() {
            // Returns 0 until stations load, so only the header and its progress bar are shown.
            if (stations != null) {
              return stations.size();
            }

            return 0;
          }

          @Override
          public String getItemPrimaryText(int position) {
            return stations.get(position).clientUsageData.getDisplayName(EditStationSetActivity.this);
          }

          @Override
          public String getItemSecondaryText(int position) {
            return stations.get(position).clientUsageData.getFriendlyType();
          }

          @Override
          public Drawable getIcon(int position) {
            if (isItemChecked(position)) {
              return checkBitmap;
            }

            return null;
          }

          @Override
          public boolean isItemChecked(int position) {
            // A row is checked when its summary's shmac is in selectedStationIds.
            return selectedStationIds.contains(stations.get(position).clientUsageData.getShmac());
          }

          @Override
          public void onItemClicked(int position) {
            // A checked row is deselected at once. An unchecked row is not selected here: the
            // current station id is looked up asynchronously and showDialogOrSelectStation decides
            // later, so the validateInputs call below only reflects deselection.
            final String stationId = stations.get(position).clientUsageData.getShmac();
            if (isItemChecked(position)) {
              selectedStationIds.remove(stationId);
            } else {
              application.getConnectivityManager(groupId).refreshCurrentStationId(group,
                  label -> showDialogOrSelectStation(stationId, label));
            }

            validateInputs();
          }
        });
  }

  @Override
  protected void onResumeDelegate() {
    // The list is fetched once per activity instance; later resumes only redraw. After recreation
    // stations is null again, so it is fetched anew.
    if (stations == null) {
      retrieveHistoricalUsage();
    }

    refreshUi();
  }

  @Override
  protected void onPauseDelegate() {
    // Everything is cancelled so no callback reaches a paused activity. Nulling the fields lets
    // new requests be started after resume.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

    usageRetrievalHelper.stop();

    if (createStationSetOperation != null) {
      createStationSetOperation.cancel();
      createStationSetOperation = null;
    }

    if (refreshGroupListCallback != null) {
      groupListManager.removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }

    if (updateStationSetHelper != null) {
      updateStationSetHelper.cancel();
      updateStationSetHelper = null;
    }

    // Stops any current-station lookup started from onItemClicked.
    application.getConnectivityManager(groupId).stopRefreshCurrentStationId();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(SAVED_STATE_NAME, nameEditText.getText().toString());
    outState.putStringArrayList(SAVED_STATE_STATIONS, new ArrayList<>(selectedStationIds));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R.menu.dialog, menu);

    saveButton = menu.findItem(R.id.action_save);

    // Runs after saveButton is set, so the button's first enabled state already matches the
    // inputs.
    validateInputs();

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes the screen and consumes the event. Save starts the request and then still falls
    // through to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_save:
        onSaveClicked();
        break;
      default:
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Reached from the current-station lookup. When the returned label equals the clicked id, the
   * AddThisStationToLabelDialog is shown instead of selecting. For example, clicking "abc" with
   * label "abc" opens the dialog; clicking "abc" with label "xyz" selects "abc" at once, then
   * redraws the list and revalidates.
   */
  final void showDialogOrSelectStation(String stationId, String label) {
    if (stationId.equals(label)) {
      AddThisStationToLabelDialog dialog = AddThisStationToLabelDialog.newInstance(stationId);
      dialog.show(getFragmentManager(), ADD_THIS_STATION_TO_LABEL_DIALOG);
    } else {
      selectedStationIds.add(stationId);
      recyclerView.refreshUi();
      validateInputs();
    }
  }

  @Override
  public void onStationSelectionConfirmation(boolean willAdd, String stationLabel) {
    if (willAdd) {
      selectedStationIds.add(stationLabel);
      recyclerView.refreshUi();
      validateInputs();
    }
  }

  private void refreshUi() {
    // The spinner is visible only while stations is still null.
    progressBar.setVisibility(stations == null ? View.VISIBLE : View.GONE);
    recyclerView.refreshUi();
  }

  private void initializeHeaderView(View headerView) {
    nameEditText = (EditText) headerView.findViewById(R.id.edit_text_station_set_name);
    // Every validation of the name field re-runs the check of the whole form, which also covers
    // the selection.
    InputValidation.addNonEmptyValidator(nameEditText, new InputValidation.Callback() {
      @Override
      public void onValidated(String text, boolean valid) {
        validateInputs();
      }
    });

    progressBar = (ProgressBar) headerView.findViewById(R.id.progress_bar_loading_stations);
  }

  private void retrieveHistoricalUsage() {
    // Usage is fetched over 60 days, but the list below is summarised over only 2 days.
    usageRetrievalHelper.retrieveHistoricalUsage(getApplicationContext(), group.getId(), this,
        UsageManager$UsageRange.create60DayRange());
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(long beginning, long ending, int count) {
    // selectedStationIds is passed along with the 2-day range. A null result is logged and
    // replaced by an empty list so the steps below can run.
    stations = usageManager.getHistoricalUsageSummary(
        UsageManager$UsageRange.create2DayRange(), selectedStationIds);

    if (stations == null) {
      AppLogger.error(null, "Station list not expected to be null");
      stations = new ArrayList<>();
    }

    // Removes stations that belong to other station sets, excluding this set's id; in create mode
    // stationSetId is null.
    UsageManager.filterStationsInOtherSets(
        stations, GroupHelper.extractStationSets(group), stationSetId);

    // Selected stations come first; ties keep the usage order from TotalUsageComparator.
    Collections.sort(stations, new StationComparator(selectedStationIds));

    refreshUi();
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception e) {
    AppLogger.warning(null, "Failed to retrieve historical usage");
    Toast.makeText(this, getString(R.string.station_blocking_failed_to_retrieve_stations),
        Toast.LENGTH_LONG)
        .show();

    finish();
  }

  final void validateInputs() {
    // Save is enabled only when the trimmed name is non-empty and at least one station is chosen.
    // For example, a name of "  " trims to "", so the button stays disabled.
    boolean isValid = !TextUtils.isEmpty(nameEditText.getText().toString().trim())
        && selectedStationIds.size() > 0;

    setSaveButtonEnabled(isValid);
  }

  private void setSaveButtonEnabled(boolean enabled) {
    if (saveButton != null) {
      saveButton.setEnabled(enabled);
    }
  }

  public void onSaveClicked() {
    // One StationName per selected id. Members are listed in HashSet iteration order, which has no
    // set order.
    List<StationName> stationNames = new ArrayList<>();
    for (String stationId : selectedStationIds) {
      stationNames.add(StationName.newBuilder()
          .setLabel(stationId)
          .build());
    }

    // The trimmed name is sent in both modes, so leading and trailing spaces are never stored.
    if (stationSetId == null) {
      createStationSet(
          nameEditText.getText().toString().trim(),
          stationNames);
    } else {
      updateStationSet(
          nameEditText.getText().toString().trim(),
          stationNames);
    }
  }

  private void createStationSet(String name, List<StationName> stationNames) {
    // onBeforeCallback clears the field before onOk or onError runs. On success the group list is
    // refreshed before the screen closes, so later screens see the new set. On error the dialog is
    // dismissed and the screen stays open for a retry.
    createStationSetOperation = grpcOperationFactory.create(
        StationsServiceMethods.createStationSet(),
        StationSetUpdate.newBuilder()
            .setGroupId(groupId)
            .setName(name)
            .addAllMembers(stationNames)
            .build(),
        new JetstreamGrpcOperation$Callback<CreateStationSetResponse>() {
          @Override
          public void onBeforeCallback() {
            createStationSetOperation = null;
          }

          @Override
          public void onOk(CreateStationSetResponse result) {
            refreshGroup();
          }

          @Override
          public void onError(Exception e) {
            AppLogger.warning(null, "Failed to create station set", e);
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            Toast.makeText(getApplicationContext(),
                getString(R.string.message_settings_update_error),
                Toast.LENGTH_SHORT).show();
          }
        });

    AppLogger.debug(null, "Creating station set");
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_updating_settings, false);
    createStationSetOperation.executeOnThreadPool();
  }

  final void refreshGroup() {
    // Both outcomes close the screen. The error toast reports only a polling problem, since the
    // set was already created by then.
    refreshGroupListCallback = new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
      @Override
      public void onBeforeCallback() {
        refreshGroupListCallback = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onOk(ListGroupsResponse result) {
        Toast.makeText(getApplicationContext(), getString(R.string.message_settings_update_success),
            Toast.LENGTH_SHORT).show();
        finish();
      }

      @Override
      public void onError(Exception e) {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_polling_error), Toast.LENGTH_LONG).show();
        finish();
      }
    };
    AppLogger.debug(null, "Refresh group list");
    // The callback is registered with groupListManager; onPauseDelegate removes it if it is still
    // pending.
    groupListManager.refreshGroups(refreshGroupListCallback, true);
  }

  private void updateStationSet(final String name, final List<StationName> members) {
    // onBeforeTerminalCallback clears the helper and dismisses the progress dialog. Only
    // onRequestFailed keeps the screen open; every other outcome closes it.
    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        updateStationSetHelper = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onSuccess() {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_success),
            Toast.LENGTH_SHORT).show();
        finish();
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_polling_error),
            Toast.LENGTH_LONG).show();
        finish();
      }

      @Override
      public void onGroupOffline() {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_device_offline),
            Toast.LENGTH_LONG).show();
        finish();
      }

      @Override
      public void onRequestFailed(Exception e) {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_error),
            Toast.LENGTH_LONG).show();
      }

      @Override
      public void onGetOperationStateFailed() {
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_settings_update_polling_error),
            Toast.LENGTH_LONG).show();
        finish();
      }
    };

    // The update mask names only "name" and "members", so only those fields of the set are
    // replaced. The members list replaces the stored one as a whole.
    updateStationSetHelper =
        new UpdateSettingsHelper<ApSettingsRequest, ApStatusResponse>(
            getApplicationContext(), group, grpcOperationFactory, callback,
            groupListManager, true, GroupHelper.extractPrivateSsid(group)) {
          @Override
          protected ApSettingsRequest getUpdateRequest() {
            return ApSettingsRequest.newBuilder()
                .setGroupId(groupId)
                .setStationSetId(stationSetId)
                .setName(name)
                .addAllMembers(members)
                .setUpdateMask(FieldMask.newBuilder()
                    .addPaths("name")
                    .addPaths("members")
                    .build())
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(ApStatusResponse result) {
            // The single returned status is wrapped as the one operation the helper follows.
            return ImmutableList.of(result.getStatus());
          }

          @Override
          protected MethodDescriptor<ApSettingsRequest, ApStatusResponse> getMethodDescriptor() {
            return StationsServiceMethods.updateStationSet();
          }
        };

    AppLogger.info(null, "Updating station set");
    // The progress dialog is shown before the helper starts, so it is already up when the
    // callbacks dismiss it.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_updating_settings, false);
    updateStationSetHelper.executeOnThreadPool();
  }

  /**
   * Orders selected stations before unselected ones and hands equal pairs to the total-usage
   * comparison. For example, if a is selected and b is not, compare returns -1 and a sorts first.
   * It keeps a reference to the given set, not a copy.
   */
  public static class StationComparator extends UsageManager$TotalUsageComparator {
    public final Set<String> selectedStations;

    public StationComparator(Set<String> selectedStations) {
      this.selectedStations = selectedStations;
    }

    @Override
    public int compare(UsageManager$ClientUsageSummary a, UsageManager$ClientUsageSummary b) {
      boolean aSelected = selectedStations.contains(a.clientUsageData.getShmac());
      boolean bSelected = selectedStations.contains(b.clientUsageData.getShmac());

      if (aSelected != bSelected) {
        return aSelected ? -1 : 1;
      }

      return super.compare(a, b);
    }
  }
}
