/*
 * Runs a two-step screen that adds a port forwarding rule to a group. In state 0 the user picks a
 * station from the group's static IP mappings; in state 1 the user enters internal and external
 * ports and a protocol, and Done sends a create-port-forwarding request on a thread pool. The
 * selected station lives in three linked fields (id, usage data, mapping), and
 * refreshSelectedStation rebuilds the other two from the id. Every port keystroke re-parses that
 * field into inRange or exRange and its valid flag, then onInputChanged recomputes whether the
 * bottom button is enabled. When a station has no reserved address, AddStaticIpActivity is opened
 * as a subflow, and onActivityResult reloads the group and picks the next state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView.Callback;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CreatePortForwardingRequest;
import unnamed.CreatePortForwardingResponse;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.PortForwardingRule;
import unnamed.StaticIpMapping;

/**
 * Activity to add a new port forwarding rule.
 *
 * <p>Expected extras: groupId
 *
 * <p>Optional extras: stationId
 */
public class AddPortForwardingActivity extends JetstreamActionBarActivity {
  // Maximum number of digits accepted for a single port. Longer inputs are treated as too big.
  public static final int PORT_NUM_MAX_LENGTH = 5;

  /**
   * Valid ports run from 1 to 65535 inclusive; checkValidPortValues tests the lower bound as start
   * <= 0.
   */
  public static final int MINIMUM_PORT_NUM = 1;
  public static final int MAXIMUM_PORT_NUM = 65535; // 2^16 - 1
  /**
   * Bundle key under which the selected station id is saved in onSaveInstanceState and read back
   * in initializeStartState.
   */
  public static final String SAVED_STATE_SELECTED_STATION_ID = "selected_static_ip_mapping";
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  /**
   * Request code used to start AddStaticIpActivity; onActivityResult handles only this code.
   */
  public static final int REQ_ADD_STATIC_IP = 1;

  /**
   * Mappings of the current group, never null: getStaticIpMappingList gives an empty list when the
   * group has none. Replaced after a successful static IP subflow.
   */
  public List<StaticIpMapping> staticIpMappings;
  /**
   * Null when the usage manager has no data for the selected station id.
   */
  public UsageManager$ClientUsageData selectedStation;
  public String selectedStationId;
  /**
   * Null when the selected station has no reserved address in staticIpMappings; state 0 enables
   * Next only when this is set.
   */
  public StaticIpMapping mappingForSelectedStation;
  /**
   * True when the intent carried a stationId. Back from the edit state then leaves the activity,
   * and a failed reservation finishes it.
   */
  public boolean hasDesignatedStationId;

  public ScrollView ruleDetailsScrollView;
  public MultiSelectRecyclerView stationSelectorRecyclerView;
  public LinearLayout noIpReservedLinearLayout;
  public Button nextButton;

  public EditText internalPortsEditText;
  public EditText externalPortsEditText;
  /**
   * 1 is TCP, 2 is UDP and 3 is both, matching the radio buttons set up in initViews.
   */
  public int selectedForwardingOption = 0; // 0 stands for undefined state
  /**
   * Last parse of each field. Null when the text is blank or unparsable, but still set when the
   * values are out of range (for example "70000"), so validity is read from the flags below.
   */
  public PortRange inRange = null;
  public PortRange exRange = null;

  /**
   * Non-null only while a save is running; cancelSave and onBeforeTerminalCallback clear it.
   */
  public UpdateSettingsHelper<CreatePortForwardingRequest, CreatePortForwardingResponse>
      updateSettingsHelper;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;

  /**
   * True when the field's last text parsed to an in-range port or ascending range.
   */
  public boolean internalPortsValid = false;
  public boolean externalPortsValid = false;

  public RadioButton tcpButton;
  public RadioButton udpButton;
  public RadioButton tcpAndUdpButton;

  /**
   * 0 shows station selection and any other value shows rule editing; saved across recreation.
   */
  public int currentState;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_add_port_forwarding);
    setToolbar(R.id.toolbar_actionbar);

    // In bridge mode the activity ends before any view is set up, so the rest of this method must
    // not run.
    if (GroupHelper.extractBridgeModeEnabled(group)) {
      AppLogger.warning(null, "Function not enabled for bridge mode, ending activity");
      finish();
      return;
    }

    // Must be set before initViews and initializeStartState, because the list callback and
    // refreshSelectedStation both read it.
    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

    staticIpMappings = getStaticIpMappingList(group);

    // Views come first because setState writes to nextButton and the state containers.
    initViews();
    initializeStartState(getIntent(), savedInstanceState);
  }

  @VisibleForTesting
  final void initializeStartState(Intent intent, Bundle savedInstanceState) {
    // Example: with no intent station and no saved state, selectedStationId stays null, no mapping
    // is found, and the screen opens in state 0.
    int startState = 0;

    selectedStationId = null;
    hasDesignatedStationId = false;
    // A station id from the intent takes precedence over any saved state and forces the edit
    // state.
    String intentStationId = intent.getStringExtra("stationId");
    if (!TextUtils.isEmpty(intentStationId)) {
      selectedStationId = intentStationId;
      hasDesignatedStationId = true;
      startState = 1;
    } else {
      if (savedInstanceState != null) {
        selectedStationId = savedInstanceState.getString(SAVED_STATE_SELECTED_STATION_ID);
        startState = savedInstanceState.getInt(SAVED_STATE_CURRENT_STATE, 0);
      }
    }

    refreshSelectedStation();

    // When the group uses port opening and the station is known, rule editing starts directly,
    // whether or not the station has a reserved IP.
    if (Config.enablePortOpening && GroupHelper.isPortOpeningSupported(group)
        && (selectedStation != null || mappingForSelectedStation != null)) {
      // State 1 may be entered with no mapping here; getUpdateRequest then uses the station's
      // current IP address.
      setState(1);
    } else {
      if (mappingForSelectedStation == null) {
        if (hasDesignatedStationId) {
          AppLogger.warning(null, "No reservedIp is available for designated station, "
              + "starting flow to add static IP");
          // setState is not called on this path; the state is chosen in onActivityResult once the
          // subflow returns.
          startAddStaticIpFlow(this, groupId, selectedStationId);
        } else {
          resetSelectedStation();
          setState(0);
        }
      } else {
        // A restored state is kept only when the saved station still has a reserved address.
        setState(startState);
      }
    }
  }

  private void initViews() {
    noIpReservedLinearLayout =
        (LinearLayout) findViewById(R.id.linear_layout_no_ip_reserved);
    stationSelectorRecyclerView =
        (MultiSelectRecyclerView) findViewById(R.id.recycler_view_station_selector);
    ruleDetailsScrollView =
        (ScrollView) findViewById(R.id.scroll_view_rule_details);

    initializeStationSelectorRecyclerView();

    internalPortsEditText = (EditText) findViewById(R.id.edittext_internal_ports);
    externalPortsEditText = (EditText) findViewById(R.id.edittext_external_ports);
    // Both fields share one watcher type, which updates the range and flag belonging to whichever
    // field changed.
    watchInput(internalPortsEditText);
    watchInput(externalPortsEditText);

    nextButton = (Button) findViewById(R.id.button_positive);
    // The option codes given here are the ones onForwardingTypeSelected and getUpdateRequest
    // interpret.
    tcpButton = initializeRadioButton(R.id.radio_button_tcp, 1);
    udpButton = initializeRadioButton(R.id.radio_button_udp, 2);
    tcpAndUdpButton = initializeRadioButton(R.id.radio_button_both, 3);

    Button reserveIpButton = (Button) findViewById(R.id.button_reserve_ip);
    reserveIpButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opened without a station, so onActivityResult takes the station id returned by the
        // subflow.
        startAddStaticIpFlow(AddPortForwardingActivity.this, groupId);
      }
    });
  }

  private void initializeStationSelectorRecyclerView() {
    // Create a check icon for "selected" state.
    BitmapDrawable checkDrawable = UiUtilities.createTintedDrawable(this,
        R.drawable.quantum_ic_check_white_24,
        getResources().getColor(R.color.jetstream_accent_fallback3));

    // The callback reads staticIpMappings and selectedStationId live on each call rather than
    // holding copies.
    stationSelectorRecyclerView.initialize(
        null, null, true,
        R.color.jetstream_text_primary, R.color.jetstream_text_secondary,
        -1, false, new Callback() {
          @Override
          public int getItemCount() {
            return staticIpMappings.size();
          }

          @Override
          public String getItemPrimaryText(int position) {
            StaticIpMapping mapping = staticIpMappings.get(position);
            UsageManager$ClientUsageData station =
                usageManager.getClientUsageDataByShmac(mapping.getStationId());
            // A mapping whose station has no usage data is shown with empty primary text.
            if (station == null) {
              return "";
            }
            return UsageManager.getDisplayName(station, AddPortForwardingActivity.this);
          }

          @Override
          public String getItemSecondaryText(int position) {
            StaticIpMapping mapping = staticIpMappings.get(position);
            return mapping.getDescription();
          }

          @Override
          public boolean isItemChecked(int position) {
            // A row is checked when its station id equals selectedStationId; with no selection no
            // row is checked.
            return selectedStationId != null
                && selectedStationId.equals(staticIpMappings.get(position).getStationId());
          }

          @Override
          public Drawable getIcon(int position) {
            if (isItemChecked(position)) {
              return checkDrawable;
            }
            return null;
          }

          @Override
          public void onItemClicked(int position) {
            // The mapping comes straight from the clicked row, so it is non-null and
            // onInputChanged enables Next in state 0.
            mappingForSelectedStation = staticIpMappings.get(position);
            selectedStationId = mappingForSelectedStation.getStationId();
            selectedStation = usageManager.getClientUsageDataByShmac(selectedStationId);

            onInputChanged();
          }
        });
  }

  private RadioButton initializeRadioButton(int buttonId, final int forwardingOption) {
    // checkNotNull throws if the layout lacks this button.
    RadioButton radioButton = checkNotNull((RadioButton) findViewById(buttonId));
    radioButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The option is stored first so that onInputChanged sees it when deciding whether Done is
        // enabled.
        onForwardingTypeSelected(forwardingOption);
        onInputChanged();
      }
    });
    return radioButton;
  }

  @VisibleForTesting
  final void onForwardingTypeSelected(int forwardingOption) {
    selectedForwardingOption = forwardingOption;
    tcpButton.setChecked(selectedForwardingOption == 1);
    udpButton.setChecked(selectedForwardingOption == 2);
    tcpAndUdpButton.setChecked(selectedForwardingOption == 3);
  }

  @VisibleForTesting
  final void setState(int state) {
    currentState = state;
    if (currentState == 0) {
      enterStateSelectStation();
    } else {
      enterStateEditRule();
    }
    // updateCommonUi always disables the button, so enablement is recomputed here from the current
    // selection and input.
    onInputChanged();
  }

  private void enterStateSelectStation() {
    // With no mappings the no-reservation layout with its reserve button is shown in place of the
    // empty list.
    updateCommonUi(
        this.staticIpMappings.isEmpty() ? noIpReservedLinearLayout : stationSelectorRecyclerView,
        R.string.title_add_port_forwarding_rule_select_station,
        R.string.action_next,
        false,
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Next is enabled in state 0 only once a mapping is selected, so the edit state is
            // entered with one.
            setState(1);
          }
        });
  }

  private void enterStateEditRule() {
    updateCommonUi(
        ruleDetailsScrollView,
        R.string.title_add_port_forwarding_rule_edit_rule,
        R.string.action_done,
        false,
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Done is enabled only when onInputChanged accepts both fields and a protocol, and
            // onSaveClicked repeats its own checks.
            onSaveClicked();
          }
        });

    TextView stationNameTextView = (TextView) findViewById(R.id.textview_station_name);
    // With no usage data for the station, these text views keep whatever text they already had.
    if (selectedStation != null) {
      stationNameTextView.setText(
          UsageManager.getDisplayName(selectedStation, AddPortForwardingActivity.this));
    }

    TextView macAddressTextView = (TextView) findViewById(R.id.textview_station_mac_address);
    if (selectedStation != null) {
      macAddressTextView.setText(selectedStation.getMacAddress());
    }

    TextView labelCustomTextView = (TextView) findViewById(R.id.textview_label_custom);
    labelCustomTextView.setText(R.string.label_client_details_ipv4_address);

    TextView customTextView = (TextView) findViewById(R.id.textview_custom);
    if (selectedStation != null) {
      customTextView.setText(selectedStation.getIpAddress());
    }
  }

  private void updateCommonUi(
      View viewToShow, int titleId, int actionButtonTextId, boolean actionButtonEnabled,
      OnClickListener actionButtonClickListener) {
    // Hiding all three containers before showing one leaves exactly one state view visible.
    hideAllStateViews();

    viewToShow.setVisibility(View.VISIBLE);
    setToolbarWithTitle(R.id.toolbar_actionbar, titleId);
    nextButton.setText(actionButtonTextId);
    nextButton.setEnabled(actionButtonEnabled);
    // The listener is replaced on each state change, so the button always acts for the current
    // state.
    nextButton.setOnClickListener(actionButtonClickListener);
  }

  private void hideAllStateViews() {
    noIpReservedLinearLayout.setVisibility(View.GONE);
    stationSelectorRecyclerView.setVisibility(View.GONE);
    ruleDetailsScrollView.setVisibility(View.GONE);
  }

  @Override
  public void onSaveInstanceState(Bundle out) {
    super.onSaveInstanceState(out);

    AppLogger.debug(null, "AddPortForwardingActivity is being destroyed");
    // Only the state and station id are saved here; port ranges and the protocol choice are not.
    out.putInt(SAVED_STATE_CURRENT_STATE, currentState);
    out.putString(SAVED_STATE_SELECTED_STATION_ID, selectedStationId);
  }

  @Override
  protected void onPauseDelegate() {
    // A running save is cancelled when the screen pauses, so the user must press Done again after
    // returning.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    cancelSave();
  }

  @Override
  protected void onResumeDelegate() {
    // Runs on every resume to refresh usage data that may have changed while paused.
    usageRetrievalHelper.retrieveSensitiveInformation(this, group,
        new UsageRetrievalHelper.SensitiveInformationCallback() {
      @Override
      public void onSensitiveInformationRetrievalSuccess(List<String> stationIds) {
        // Update station if we selected an eligible client since usage info may have changed.
        UsageManager$ClientUsageData myStation = selectedStation;
        UsageManager$ClientUsageData clientUsageData =
            myStation == null ? null : usageManager.getClientUsageDataByShmac(myStation.getShmac());
        // The stored station is replaced only by the data of that same station. The text views
        // already filled in enterStateEditRule change only when that state is entered again.
        if (clientUsageData != null) {
          selectedStation = clientUsageData;
        }
      }

      @Override
      public void onSensitiveInformationRetrievalFailure() {
      }
    });
  }

  @Override
  public void onBackPressed() {
    // In the edit state reached from the list, back returns to station selection; with a
    // designated station there is no list step, so back leaves.
    if (currentState == 1 && !hasDesignatedStationId) {
      setState(0);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up button behaves exactly like back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @VisibleForTesting
  public void onSaveClicked() {
    // -1 marks no error; any resource id found below is positive.
    int errorId = -1;

    // Order of checks: missing range, then mismatched ranges, then no protocol. Example: internal
    // "8000-8010" and external "9000" stop at the mismatch check.
    if (inRange == null || exRange == null) {
      errorId = R.string.error_invalid_port_input_extended;
    } else if (areRangesMismatched(inRange, exRange)) {
      errorId = R.string.error_ports_do_not_match;
    } else if (selectedForwardingOption == 0) {
      errorId = R.string.error_forwarding_option_not_selected;
    }

    if (errorId > 0) {
      Toast.makeText(this, errorId, Toast.LENGTH_LONG).show();
      // The button stays disabled until the next input change calls onInputChanged.
      nextButton.setEnabled(false);
     return;
    }

    // A new helper is made for each save and kept in the field so cancelSave can stop it.
    updateSettingsHelper = createAddPortForwardingRuleHelper();
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_saving_port_forwarding);
    updateSettingsHelper.executeOnThreadPool();
  }

  private UpdateSettingsHelper<CreatePortForwardingRequest, CreatePortForwardingResponse>
      createAddPortForwardingRuleHelper() {
    return new AddPortForwardingHelper(getApplicationContext(), group, grpcOperationFactory,
        addPortForwardingCallback, groupListManager);
  }

  private void cancelSave() {
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  @VisibleForTesting
  public final UpdateSettingsHelper$Callback addPortForwardingCallback =
      new UpdateSettingsHelper$Callback() {
        @Override
        public void onSuccess() {
          AppLogger.debug(null, "Address successfully reserved");
          Toast.makeText(AddPortForwardingActivity.this, R.string.message_port_opening_completed,
              Toast.LENGTH_LONG).show();
          finish();
        }

        @Override
        public void onSuccessGroupRefreshFailed() {
          // A failed group refresh after a successful request still counts as success.
          onSuccess();
        }

        @Override
        public void onGroupOffline() {
          onError(getString(R.string.message_settings_update_device_offline));
        }

        @Override
        public void onRequestFailed(Exception exception) {
          onError(getString(R.string.message_settings_update_error));
        }

        @Override
        public void onGetOperationStateFailed() {
          onError(getString(R.string.message_settings_update_polling_error));
        }

        private void onError(String errorMessage) {
          AppLogger.debug(null, "Failed to reserve IP address: %s", errorMessage);
          Toast.makeText(AddPortForwardingActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onBeforeTerminalCallback() {
          // Clears the helper so a later pause has nothing to cancel, and removes the saving
          // dialog.
          updateSettingsHelper = null;
          ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
        }
      };

  /** Sends the rule entered on this screen for the selected station. */
  private final class AddPortForwardingHelper
      extends UpdateSettingsHelper<CreatePortForwardingRequest, CreatePortForwardingResponse> {
    AddPortForwardingHelper(Context context, Group group,
        JetstreamGrpcOperation$Factory grpcOperationFactory, UpdateSettingsHelper$Callback callback,
        GroupListManager groupListManager) {
      super(context, group, grpcOperationFactory, callback, groupListManager);
    }

    @Override
    protected CreatePortForwardingRequest getUpdateRequest() {
      // The rule forwards the external ports to the station's reserved address, or to its current
      // address where port opening needs no reservation. 1 is TCP, 2 is UDP and 3 is both.
      String ipAddress = mappingForSelectedStation != null
          ? mappingForSelectedStation.getIpAddress() : selectedStation.getIpAddress();
      // Example: internal "8080", external "80", option 1 gives start port 80, end port 80,
      // internal port 8080, TCP on, UDP off. Only the internal start is sent, since ranges on both
      // sides must match exactly.
      return CreatePortForwardingRequest.newBuilder()
          .setGroupId(groupId)
          .setRule(PortForwardingRule.newBuilder()
              .setIpAddress(ipAddress)
              .setStartPort(exRange.start)
              .setEndPort(exRange.end)
              .setInternalPort(inRange.start)
              .setTcpEnabled(selectedForwardingOption != 2)
              .setUdpEnabled(selectedForwardingOption != 1))
          .build();
    }

    @Override
    protected List<FlowInfo> getOperationsFromResponse(CreatePortForwardingResponse response) {
      // The response carries one operation status, passed on as the only entry of the list.
      return ImmutableList.of(response.getStatus());
    }

    @Override
    protected MethodDescriptor<CreatePortForwardingRequest, CreatePortForwardingResponse>
        getMethodDescriptor() {
      return NetworkSettingsServiceMethods.getCreatePortForwardingMethod();
    }
  }

  /**
   * Starts the subflow with no station pre-filled.
   */
  static void startAddStaticIpFlow(Activity context, String groupId) {
    startAddStaticIpFlow(context, groupId, null);
  }

  private static void startAddStaticIpFlow(
      Activity context, String groupId, String stationIdToReserveIp) {
    // The caller activity starts the subflow, so the result comes back to its onActivityResult
    // with REQ_ADD_STATIC_IP.
    Intent intent = new Intent(context, AddStaticIpActivity.class);
    intent.putExtra("is_subflow", true);
    intent.putExtra("groupId", groupId);
    // The stationId extra is added only when the id is non-empty.
    if (!TextUtils.isEmpty(stationIdToReserveIp)) {
      intent.putExtra("stationId", stationIdToReserveIp);
    }
    context.startActivityForResult(intent, REQ_ADD_STATIC_IP);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQ_ADD_STATIC_IP:
        if (resultCode == RESULT_OK) {
          // Refresh the group so that its new IP mappings appear here immediately.
          group = groupListManager.getGroupById(groupId);
          if (group == null) {
            AppLogger.warning(null, "Group is null");
            finish();
            return;
          }

          staticIpMappings = getStaticIpMappingList(group);

          // A designated station id is kept; otherwise the station id returned by the subflow
          // becomes the selection, and may be null if the result lacks it.
          if (data != null && !hasDesignatedStationId) {
            selectedStationId = data.getStringExtra("stationId");
          }
          // Runs after staticIpMappings is replaced so the mapping lookup sees the new
          // reservation.
          refreshSelectedStation();

          if (mappingForSelectedStation != null) {
            // A reservation now exists, so rule editing can start.
            setState(1);
          } else if (hasDesignatedStationId) {
            // If an app sent a station id but there is no reserved IP set up, then we cannot
            // add port forwarding and instead finish() the activity.
            AppLogger.warning(null, "No reservedIp is available for designated station, "
                + "finishing activity");
            finish();
          } else {
            resetSelectedStation();
            // No reservation for the returned station: go back to the list with nothing selected.
            setState(0);
          }
        } else {
          // Without a designated station the current state is left as it was.
          AppLogger.info(null, "no static IP was set up");

          // If an app sent a station id but there is no reserved IP set up, then we cannot
          // add port forwarding and instead finish() the activity.
          if (hasDesignatedStationId) {
            AppLogger.warning(null, "No reservedIp is available for designated station, "
                + "finishing activity");
            finish();
          }
        }
        break;
      default:
        AppLogger.warning(null, "Unprocessed request code: %d", requestCode);
        break;
    }
  }

  private void refreshSelectedStation() {
    // Rebuilds the usage data and the mapping from selectedStationId; call it after either the id
    // or staticIpMappings changes.
    selectedStation = usageManager.getClientUsageDataByShmac(selectedStationId);
    mappingForSelectedStation =
        GroupHelper.findStaticIpMappingByStationId(staticIpMappings, selectedStationId).orNull();
  }

  private void resetSelectedStation() {
    // All three selection fields are cleared together so no stale data remains for a later lookup.
    selectedStationId = null;
    selectedStation = null;
    mappingForSelectedStation = null;
  }

  /**
   * PortRange represents a port range. It is either port-port, or port.
   * If port is valid port range, start <= end.
   */
  private static class PortRange {
    // If isRange = false, then start == end.
    public int start;
    /**
     * isRange is true only when start < end, so "80-80" parses to two equal ports and is treated
     * like the single port "80".
     */
    public int end;
    public boolean isRange;

    public PortRange(int start, int end) {
      this.start = start;
      this.end = end;
      isRange = start < end;
    }
  }

  /**
   * Requires non-empty text, since charAt(0) throws on an empty string; checkValidPortValues tests
   * for blank first. Leading and trailing hyphens are rejected here because split drops trailing
   * empty strings: "80-" would split to ["80"] and pass as a single port.
   */
  private PortRange parsePorts(String text) {
    if (text.charAt(0) == '-' || text.charAt(text.length() - 1) == '-') {
      return null;
    }

    // At this point, text can only be "a", "a-b", or potentially an invalid "xxx-yyy-zzz".
    String[] ports = text.split("-");
    int start;
    int end;

    try {
      switch (ports.length) {
        case 1:
          start = parseOnePort(ports[0]);
          end = start;
          break;
        case 2:
          start = parseOnePort(ports[0]);
          end = parseOnePort(ports[1]);
          break;
        default:
          return null;
      }
    } catch (NumberFormatException exception) {
      // Non-numeric or empty parts such as "a" or the middle of "1- 2" end here and count as
      // unparsable.
      return null;
    }
    return new PortRange(start, end);
  }

  /**
   * Example: "123456" has six digits, so 65536 is returned and reported as too big, which also
   * keeps very long digit strings from overflowing parseInt. "00080" has five digits and parses to
   * 80.
   */
  private int parseOnePort(String text) {
    // Inputs longer than PORT_NUM_MAX_LENGTH digits are mapped to a value above the maximum port
    // so that they are reported as too big instead of failing to parse.
    if (text.length() > PORT_NUM_MAX_LENGTH) {
      // 65536 = MAXIMUM_PORT_NUM + 1
      return MAXIMUM_PORT_NUM + 1;
    }
    return Integer.parseInt(text);
  }

  private void watchInput(final EditText editText) {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        // Validation runs before onInputChanged so the button reads the updated range and flag.
        validatePorts(editText);
        onInputChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    editText.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // When a valid range is entered on one side and the other side is empty, copy it over.
        if (!hasFocus) {
          // Example: internal "8000-8010" with external blank; leaving the internal field copies
          // "8000-8010" over, and that text change revalidates the external field. exRange is also
          // null when the external text failed to parse, so such text is overwritten too.
          if (view == internalPortsEditText && internalPortsValid && inRange.isRange
              && exRange == null) {
            externalPortsEditText.setText(internalPortsEditText.getText());
            return;
          }
          // Mirror case: a valid external range is copied into an internal field whose range is
          // null.
          if (view == externalPortsEditText && externalPortsValid && exRange.isRange
              && inRange == null) {
            internalPortsEditText.setText(externalPortsEditText.getText());
          }
        }
      }
    });
  }

  @VisibleForTesting
  final void validatePorts(EditText editText) {
    // The field's own values are checked first, which also stores its range and flag; the mismatch
    // check then compares against the other field's last parsed range.
    int errorId = checkValidPortValues(editText);
    if (errorId == 0) {
      errorId = checkMismatchedRanges(editText);
    }
    // The error is shown only on the focused field; a field that has lost focus has its error
    // cleared, including when its text was set by the focus-loss copy.
    if (editText.hasFocus() && errorId != 0) {
      editText.setError(getString(errorId));
    } else {
      editText.setError(null);
    }
  }

  private int checkValidPortValues(EditText et) {
    int errorId = 0;
    String portString = et.getText().toString();
    boolean invalid = false;
    PortRange parsedResult = null;

    // Checks run in order: blank, unparsable, end before start, too small, too big. Examples:
    // "10-5" reports end before start, "0-10" too small, and "5-70000" too big.
    if (portString.isEmpty()) {
      invalid = true;
      errorId = R.string.error_blank_input;
    } else {
      parsedResult = parsePorts(portString);
      if (parsedResult == null) {
        invalid = true;
        errorId = R.string.error_invalid_port_input;
      } else if (parsedResult.start > parsedResult.end) {
        invalid = true;
        errorId = R.string.error_end_before_start;
      } else if (parsedResult.start <= 0) {
        invalid = true;
        errorId = R.string.error_port_too_small;
      } else if (parsedResult.end > MAXIMUM_PORT_NUM) {
        invalid = true;
        errorId = R.string.error_port_too_big;
      }
    }

    // The parsed range is stored even when invalid, so both the range and the flag must be read
    // together.
    if (et == internalPortsEditText) {
      inRange = parsedResult;
      internalPortsValid = !invalid;
    } else {
      exRange = parsedResult;
      externalPortsValid = !invalid;
    }

    return errorId;
  }

  private int checkMismatchedRanges(EditText editText) {
    int error = 0;
    // A mismatch is only reported for a field whose own values are valid; when the ranges match, a
    // stale mismatch error on the other valid field is cleared.
    if (editText == internalPortsEditText && internalPortsValid) {
      if (areRangesMismatched(inRange, exRange)) {
        error = R.string.error_ports_do_not_match;
      } else if (externalPortsValid) {
        externalPortsEditText.setError(null);
      }
    } else if (editText == externalPortsEditText && externalPortsValid) {
      if (areRangesMismatched(inRange, exRange)) {
        error = R.string.error_ports_do_not_match;
      } else if (internalPortsValid) {
        internalPortsEditText.setError(null);
      }
    }
    return error;
  }

  private boolean areRangesMismatched(PortRange inPort, PortRange exPort) {
    // Two single ports never mismatch, so internal 8080 with external 80 is allowed. If either
    // side is a range, both start and end must be equal: 8000-8010 against 9000-9010 is
    // mismatched.
    return inPort != null && exPort != null
        && (inPort.isRange || exPort.isRange)
        && (inPort.start != exPort.start || inPort.end != exPort.end);
  }

  @VisibleForTesting
  final void onInputChanged() {
    // In state 0 only the station choice matters; port fields are ignored.
    if (currentState == 0) {
      nextButton.setEnabled(mappingForSelectedStation != null);
    } else {
      // Example: both fields "8080" with TCP chosen enables Done; the same ports with no protocol
      // (option 0) leave it disabled.
      boolean okEnabled = internalPortsValid && externalPortsValid;
      if (areRangesMismatched(inRange, exRange) || selectedForwardingOption == 0) {
        okEnabled = false;
      }
      nextButton.setEnabled(okEnabled);
    }
  }

  private static List<StaticIpMapping> getStaticIpMappingList(Group group) {
    // A null result becomes an empty list so callers can call size and isEmpty without null
    // checks.
    List<StaticIpMapping> mappings = GroupHelper.extractStaticIpMappings(group);
    if (mappings == null) {
      mappings = ImmutableList.of();
    }
    return mappings;
  }
}
