/*
 * A three-step flow assigns a static IP to a client station: pick a station, enter the last part
 * of its address, then confirm. currentState selects which of four content views is visible
 * through setCurrentState, which also rebinds the one shared next button's label, enabled flag and
 * click listener for that step. The station id, step and built address survive recreation through
 * the saved-instance bundle and are restored in onCreateDelegate. Saving runs an
 * UpdateSettingsHelper on a thread pool whose callback either moves to the complete step or shows
 * a toast, and pausing cancels a pending save.
 */
package com.google.android.apps.access.wifi.consumer.app;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ApFeatureRequest;
import unnamed.FlowInfo;
import unnamed.RoomStatusResponse;
import unnamed.StaticIpMapping;
import unnamed.StationsServiceMethods;
import com.google.common.collect.ImmutableSet;
import unnamed.MethodDescriptor;

/**
 * Guided flow to add a static IP to a device.
 */
public class AddStaticIpActivity extends JetstreamActionBarActivity {

  /**
   * Marks ints that must hold one of the three step constants below; source retention means it
   * exists only for compile-time checks and is dropped from the compiled class.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface State {

    int SELECT_STATION = 0;
    int SET_IP = 1;
    int COMPLETE = 2;
  }

  /**
   * Sentinel used by the text watcher to mean the input passed every check.
   */
  public static final int ERROR_RES_ID_NO_ERROR = -1;

  /**
   * Boolean intent extra read in enterStateComplete; when true the last button reads Next instead
   * of Done, though either way it only finishes the activity.
   */
  public static final String EXTRA_IS_SUBFLOW = "is_subflow";

  /**
   * Bundle keys written in onSaveInstanceState and read back in onCreateDelegate.
   */
  public static final String SAVED_STATE_STATION_ID = "station_id";
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  public static final String SAVED_STATE_IP_ADDRESS = "ip_address";

  public View setIpView;
  public View staticIpSavedView;
  public TextView noStationAvailableTextView;
  public MultiSelectRecyclerView stationSelectorRecyclerView;
  public EditText ipAddressLastPartEditText;
  public Button nextButton;

  /**
   * Shmac of the chosen station, taken from the intent, the saved bundle or a list click; null
   * while nothing is chosen.
   */
  public String stationId;
  /**
   * Full address, prefix plus typed last part; assigned in onSaveStaticIpClicked or restored from
   * the bundle, and shown on the complete screen.
   */
  public String ipAddress;
  @State
  public int currentState;
  /**
   * True when the intent named a station; the selection step is then never entered and back leaves
   * the activity.
   */
  public boolean hasDesignatedStationId;
  public List<UsageManager$ClientUsageData> stationList;
  public UsageManager usageManager;
  public UsageManager$ClientUsageData stationData;
  /**
   * Text shown before the edit box and joined directly with the typed digits to form the full
   * address.
   */
  public String stationIpPrefix;

  /**
   * Non-null only while a save is in flight; cleared by the terminal callback or by cancelSave.
   */
  public UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse> updateSettingsHelper;

  // These callbacks handle the result of the add static ip operation.
  public final UpdateSettingsHelper$Callback updateStaticIpSettingsCallback = new UpdateSettingsHelper$Callback() {
    @Override
    public void onRequestQueued() {
    }

    @Override
    public void onBeforeTerminalCallback() {
      // Clearing the field before the terminal result means a later onPause finds nothing to
      // cancel.
      updateSettingsHelper = null;
      ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    }

    @Override
    public void onSuccess() {
      AppLogger.info(null, "Static IP added successfully");
      onRuleAdded();
    }

    @Override
    public void onSuccessGroupRefreshFailed() {
      AppLogger.warning(null, "Static IP added successfully, but refresh failed");
      onRuleAdded();
      // The group refresh failed, so the cached group is patched locally so it already shows the
      // new mapping.
      updateCache();
    }

    @Override
    public void onGroupOffline() {
      AppLogger.error(null, "Failed to add static IP for client because AP is offline");
      onRuleAdditionFailed();
      // An offline AP ends the activity, whereas a plain request failure leaves the user on the IP
      // step to try again.
      finish();
    }

    @Override
    public void onRequestFailed(Exception exception) {
      AppLogger.error(null, "Failed to add static IP: %s", exception.getMessage());
      onRuleAdditionFailed();
    }

    @Override
    public void onGetOperationStateFailed() {
      AppLogger.warning(null, "Static IP added, but getting the operation state failed");
      // A failure to read the operation state is still treated as a successful save.
      onRuleAdded();
      updateCache();
    }

    private void onRuleAdded() {
      Intent intent = new Intent();
      intent.putExtra("stationId", stationId);
      // Callers receive RESULT_OK with the "stationId" extra naming the station that got the
      // address.
      setResult(RESULT_OK, intent);
      setCurrentState(State.COMPLETE);
    }

    private void updateCache() {
      // Optimistically update the cached group, until it can be validated by the next group refresh.
      StaticIpMapping staticIpMapping = StaticIpMapping.newBuilder().setStationId(stationId).setIpAddress(ipAddress).build();
      // group, groupId and groupListManager are inherited fields; the returned group replaces both
      // the local copy and the entry in the group list.
      group = GroupHelper.updateStaticIpMapping(group, staticIpMapping);
      groupListManager.updateGroupInGroupList(groupId, group);
    }

    private void onRuleAdditionFailed() {
      Toast.makeText(
          AddStaticIpActivity.this,
          getString(R.string.message_client_static_ip_failed),
          Toast.LENGTH_SHORT)
          .show();
    }
  };

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // Checked before any view is inflated, so bridge mode never shows the flow.
    if (GroupHelper.extractBridgeModeEnabled(group)) {
      AppLogger.warning(null, "Function not enabled for bridge mode, ending activity");
      finish();
      return;
    }

    setDefaultStatusBarColor();
    setContentView(R.layout.activity_add_static_ip);
    setToolbar(R.id.toolbar_actionbar);
    usageManager = application.getUsageManager(groupId);
    // Must be filled before initializeViews, since the selector callback reads stationList.
    stationList = getStaticIpCandidateStationList();
    stationIpPrefix = GroupHelper.extractAccessPointLanIpPrefix(group);

    initializeViews();

    stationId = getIntent().getStringExtra("stationId");
    currentState = State.SET_IP;
    // Computed from the intent value before the saved bundle can overwrite stationId, so it keeps
    // describing how the activity was launched.
    hasDesignatedStationId = !TextUtils.isEmpty(stationId);
    // After recreation the bundle values win over the intent and the default SET_IP step.
    if (savedInstanceState != null) {
      stationId = savedInstanceState.getString(SAVED_STATE_STATION_ID);
      currentState = savedInstanceState.getInt(SAVED_STATE_CURRENT_STATE);
      ipAddress = savedInstanceState.getString(SAVED_STATE_IP_ADDRESS);
    }

    stationData = usageManager.getClientUsageDataByShmac(stationId);
    if (stationData == null) {
      AppLogger.warning(null, "Station not selected or selected station is not available");
      // A designated station that is gone leaves nothing to do; otherwise any stale id is dropped
      // and the user picks again.
      if (hasDesignatedStationId) {
        finish();
        return;
      } else {
        stationId = null;
        stationData = null;
        currentState = State.SELECT_STATION;
      }
    }
    // Applies the chosen step to the views even when it is unchanged, since nothing has been shown
    // yet.
    setCurrentState(currentState);
  }

  /**
   * A station is a candidate if it is not null and doesn't have a static IP yet.
   */
  private List<UsageManager$ClientUsageData> getStaticIpCandidateStationList() {
    List<UsageManager$ClientUsageData> clientUsageDataList =
        usageManager.getClientUsageDataList(false);

    // A missing list becomes an empty one, which makes the selection step show the no-station
    // message.
    if (clientUsageDataList == null) {
      return ImmutableList.of();
    }

    List<StaticIpMapping> staticIpMappingList = GroupHelper.extractStaticIpMappings(group);

    if (staticIpMappingList == null) {
      // With no mappings the list is returned without filtering.
      return clientUsageDataList;
    }

    // Station ids that already own a mapping, collected into a set for lookup.
    ImmutableSet.Builder<String> macAddressBuilder = ImmutableSet.builder();
    for (StaticIpMapping staticIpMapping : staticIpMappingList) {
      macAddressBuilder.add(staticIpMapping.getStationId());
    }

    ImmutableSet<String> macAddressList = macAddressBuilder.build();
    // Removing through the iterator lets entries be dropped while walking the list; with a mapping
    // for shmac A, the list [A, B, null] becomes [B].
    for (Iterator<UsageManager$ClientUsageData> iterator = clientUsageDataList.iterator();
        iterator.hasNext(); ) {
      UsageManager$ClientUsageData clientUsageData = iterator.next();
      if (clientUsageData == null || macAddressList.contains(clientUsageData.getShmac())) {
        iterator.remove();
      }
    }
    return clientUsageDataList;
  }

  private void initializeViews() {
    setIpView = findViewById(R.id.scroll_view_edit_ip);
    staticIpSavedView = findViewById(R.id.scroll_view_static_ip_saved);
    noStationAvailableTextView = findViewById(R.id.text_view_no_station_available);
    stationSelectorRecyclerView = findViewById(R.id.recycler_view_station_selector);
    initializeStationSelectorRecyclerView(stationSelectorRecyclerView);

    TextView staticIpAddressPrefixTextView = findViewById(R.id.textview_ip_address_prefix);
    staticIpAddressPrefixTextView.setText(stationIpPrefix);
    ipAddressLastPartEditText = findViewById(R.id.edittext_static_ip_address_last_part);
    setupIpAddressLastPartValidator(ipAddressLastPartEditText);

    nextButton = findViewById(R.id.button_positive);

    ImageView imageView = findViewById(R.id.image_view_saved);
    BitmapDrawable savedDrawable =
        UiUtilities.createTintedDrawable(
            this,
            R.drawable.quantum_ic_check_circle_white_36,
            getResources().getColor(R.color.jetstream_accent));
    imageView.setImageDrawable(savedDrawable);
  }

  private void initializeStationSelectorRecyclerView(MultiSelectRecyclerView stationSelectorRecyclerView) {
    BitmapDrawable checkIcon =
        UiUtilities.createTintedDrawable(
            this,
            R.drawable.quantum_ic_check_white_24,
            getResources().getColor(R.color.jetstream_accent_fallback3));
    // Every callback indexes into stationList, so row positions match that list's order.
    stationSelectorRecyclerView.initialize(
        null,
        null,
        true,
        R.color.jetstream_text_primary,
        R.color.jetstream_text_secondary,
        -1,
        false,
        new MultiSelectRecyclerView.Callback() {
          @Override
          public int getItemCount() {
            return stationList.size();
          }

          @Override
          public String getItemPrimaryText(int i) {
            return UsageManager.getDisplayName(stationList.get(i), AddStaticIpActivity.this);
          }

          @Override
          public String getItemSecondaryText(int i) {
            return stationList.get(i).getMacAddress();
          }

          @Override
          public boolean isItemChecked(int i) {
            // The check mark follows stationId, so clicking another row moves it rather than
            // adding a second one.
            return stationId != null && stationId.equals(stationList.get(i).getShmac());
          }

          @Override
          public Drawable getIcon(int i) {
            if (isItemChecked(i)) {
              return checkIcon;
            } else {
              return null;
            }
          }

          @Override
          public void onItemClicked(int i) {
            // Records the pick and enables next; that button then moves this step to SET_IP.
            stationData = stationList.get(i);
            stationId = stationData.getShmac();
            nextButton.setEnabled(true);
          }
        });
  }

  private void setupIpAddressLastPartValidator(EditText ipAddressLastPartEditText) {
    ipAddressLastPartEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          // Checks run in order blank, range, then LAN conflict, and only the first failure is
          // shown; "1", "300" and "abc" all give the out-of-range error, and "5" conflicts when
          // the LAN IP equals the prefix plus "5".
          @Override
          public void afterTextChanged(Editable editable) {
            int errorResId;
            if (editable.toString().isEmpty()) {
              errorResId = R.string.error_blank_input;
            } else if (!isValidLastPartInput(parseLastPartInput(editable))) {
              errorResId = R.string.error_static_ip_out_of_range;
            } else if (conflictsWithLanIp(stationIpPrefix.concat(editable.toString()))) {
              errorResId = R.string.error_static_ip_lan_ip_conflict;
            } else {
              errorResId = ERROR_RES_ID_NO_ERROR;
            }
            boolean valid = errorResId == ERROR_RES_ID_NO_ERROR;
            // nextButton is assigned after this watcher is registered in initializeViews, hence
            // the null check.
            if (nextButton != null) {
              nextButton.setEnabled(valid);
            }
            if (!valid) {
              AddStaticIpActivity.this.ipAddressLastPartEditText.setError(getString(errorResId));
            }
          }
        });
  }

  private static String getIpAddressLastOctet(String ipAddress) {
    if (ipAddress == null || !ipAddress.contains(".") || ipAddress.endsWith(".")) {
      return "";
    }
    int index = ipAddress.lastIndexOf('.');
    return ipAddress.substring(index + 1, ipAddress.length());
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    AppLogger.debug(null, "AddStaticIpActivity is being destroyed");
    // The step, station and built address are persisted; the edit box text is not written here.
    savedInstanceState.putString(SAVED_STATE_STATION_ID, stationId);
    savedInstanceState.putInt(SAVED_STATE_CURRENT_STATE, currentState);
    savedInstanceState.putString(SAVED_STATE_IP_ADDRESS, ipAddress);
  }

  /**
   * Stores the step, then runs its entry method; an unknown value is logged and leaves the views
   * as they were.
   */
  final void setCurrentState(@State int state) {
    this.currentState = state;
    AppLogger.info(null, "Setting state: %d", currentState);
    switch (currentState) {
      case State.SET_IP:
        enterStateSetIp();
        break;
      case State.SELECT_STATION:
        enterStateSelectStation();
        break;
      case State.COMPLETE:
        enterStateComplete();
        break;
      default:
        AppLogger.error(null, "Wrong state: %d", state);
        break;
    }
  }

  private void enterStateSelectStation() {
    // Next starts enabled only if a station was already picked, as when back returns here from
    // SET_IP.
    updateUi(
        stationList.isEmpty() ? noStationAvailableTextView : stationSelectorRecyclerView,
        R.string.title_add_static_ip_select_station,
        R.string.action_next,
        /* enableNextButton= */ stationData != null,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            setCurrentState(State.SET_IP);
          }
        });
  }

  /**
   * Needs a non-null stationData; onCreateDelegate guarantees it, and the selection step only
   * enables next after a click sets it.
   */
  private void enterStateSetIp() {
    updateUi(
        setIpView,
        R.string.title_add_static_ip_set_ip,
        R.string.action_next,
        isValidLastPartInput(parseLastPartInput(ipAddressLastPartEditText.getText())),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onSaveStaticIpClicked();
          }
        });

    // Prefilling only an empty box keeps typed or restored text; the setText fires the watcher,
    // which re-evaluates the button and any error.
    if (TextUtils.isEmpty(ipAddressLastPartEditText.getText())) {
      // Initialize the static IP editText to the last part of the existing ip address. For example,
      // for 192.168.86.1 the last part would be 1.
      ipAddressLastPartEditText.setText(getIpAddressLastOctet(stationData.getIpAddress()));
    }

    TextView nameTextView = findViewById(R.id.textview_station_name);
    nameTextView.setText(UsageManager.getDisplayName(stationData, this));

    TextView macAddressTextView = findViewById(R.id.textview_station_mac_address);
    macAddressTextView.setText(stationData.getMacAddress());

    TextView labelCustomTextView = findViewById(R.id.textview_label_custom);
    labelCustomTextView.setText(R.string.label_client_details_device_type);

    TextView customTextView = findViewById(R.id.textview_custom);
    customTextView.setText(stationData.getFriendlyType());

    // The keyboard is forced open only when the box actually took focus.
    if (ipAddressLastPartEditText.requestFocus()) {
      showKeyboard();
    }
  }

  private void enterStateComplete() {
    boolean subflow = getIntent().getBooleanExtra(EXTRA_IS_SUBFLOW, false);
    updateUi(
        staticIpSavedView,
        R.string.title_add_static_ip_complete,
        subflow ? R.string.action_next : R.string.action_done,
        /* enableNextButton= */ true,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });

    TextView clientNameTextView = findViewById(R.id.text_view_saved_station_name);
    clientNameTextView.setText(UsageManager.getDisplayName(stationData, this));

    TextView ipTextView = findViewById(R.id.text_view_saved_station_ip);
    ipTextView.setText(ipAddress);

    // The complete step has no text input, so the keyboard opened in SET_IP is closed.
    hideKeyboard();
  }

  /**
   * Every step goes through here: all four views are hidden, one is shown, and the single button's
   * text, enabled flag and listener are replaced.
   */
  private void updateUi(
      View stateView,
      int titleId,
      int buttonTextId,
      boolean enableNextButton,
      View.OnClickListener clickListener) {
    hideAllStateViews();
    stateView.setVisibility(View.VISIBLE);

    setToolbarWithTitle(R.id.toolbar_actionbar, titleId);
    nextButton.setText(buttonTextId);
    nextButton.setEnabled(enableNextButton);
    nextButton.setOnClickListener(clickListener);
  }

  private void hideAllStateViews() {
    noStationAvailableTextView.setVisibility(View.GONE);
    stationSelectorRecyclerView.setVisibility(View.GONE);
    setIpView.setVisibility(View.GONE);
    staticIpSavedView.setVisibility(View.GONE);
  }

  /**
   * Returns -1 if the input is blank or invalid.
   */
  final int parseLastPartInput(Editable ipAddressLastPartEditable) {
    if (ipAddressLastPartEditable == null || ipAddressLastPartEditable.toString().isEmpty()) {
      return -1;
    }
    try {
      return Integer.parseInt(ipAddressLastPartEditable.toString());
    } catch (NumberFormatException ignore) {
      return -1;
    }
  }

  final boolean isValidLastPartInput(int ipAddressLastPartInput) {
    // Last parts must be between 2 and 254.
    return ipAddressLastPartInput > 1 && ipAddressLastPartInput < 255;
  }

  /** @return {@code true} if the ip address conflicts with the group's LAN IP. */
  final boolean conflictsWithLanIp(String ipAddress) {
    // A conflict needs a non-empty LAN IP that matches the whole address string exactly.
    String lanIp = GroupHelper.extractLanIp(group);
    return !TextUtils.isEmpty(lanIp) && lanIp.equals(ipAddress);
  }

  @Override
  protected void onPauseDelegate() {
    // Pausing drops the progress dialog and the in-flight save, and the user can tap save again
    // afterward.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    cancelSave();
  }

  @Override
  public void onBackPressed() {
    hideKeyboard();
    // Back from SET_IP returns to the list only when the station was picked here; otherwise the
    // activity closes.
    if (currentState == State.SET_IP && !hasDesignatedStationId) {
      setCurrentState(State.SELECT_STATION);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up arrow follows the same path as the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Builds the full address, repeats the watcher's checks plus a full-format check, rejects an
   * address already mapped, then starts the save.
   */
  final void onSaveStaticIpClicked() {
    Editable ipAddressLastPartEditable = ipAddressLastPartEditText.getText();
    // The user entered the last part of the ip address in the edit text so we have to construct the
    // complete ip address.
    String stationIpPrefix = this.stationIpPrefix;
    String valueOf = String.valueOf(ipAddressLastPartEditable);
    ipAddress = new StringBuilder(String.valueOf(stationIpPrefix).length() + String.valueOf(valueOf).length()).append(stationIpPrefix).append(valueOf).toString();
    // Any failure disables next and sends nothing; it also guards against a tap made before the
    // watcher ran.
    if (!InputValidation.isValidIpAddress(ipAddress)
        || !isValidLastPartInput(parseLastPartInput(ipAddressLastPartEditable))
        || conflictsWithLanIp(ipAddress)) {
      AppLogger.warning(null, "Invalid ip address constructed: %s", ipAddress);
      nextButton.setEnabled(false);
      return;
    }
    // An in-use address only shows an error on the edit box and leaves the button enabled.
    if (staticIpInUse(ipAddress)) {
      AppLogger.warning(null, "Ip address already in use: %s", ipAddress);
      ipAddressLastPartEditText.setError(getString(R.string.error_static_ip_in_use));
      return;
    }

    // The request carries the group id, station id and built address; the response's status is
    // returned as the only operation to track.
    updateSettingsHelper =
        new UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse>(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            updateStaticIpSettingsCallback,
            groupListManager) {
          @Override
          protected ApFeatureRequest getUpdateRequest() {
            return ApFeatureRequest.newBuilder()
                .setGroupId(groupId)
                .setStaticIpMapping(
                    StaticIpMapping.newBuilder()
                        .setStationId(stationId)
                        .setIpAddress(ipAddress))
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(
              RoomStatusResponse response) {
            return ImmutableList.of(response.getStatus());
          }

          @Override
          protected MethodDescriptor<ApFeatureRequest, RoomStatusResponse> getMethodDescriptor() {
            return StationsServiceMethods.updateStationStaticIp();
          }
        };

    // The dialog is dismissed either in onBeforeTerminalCallback or in onPauseDelegate.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_saving_client_static_ip);
    updateSettingsHelper.executeOnThreadPool();
  }

  private void cancelSave() {
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  /**
   * Exact string match against every existing mapping's address; a null address or a missing
   * mapping list counts as not in use.
   */
  private boolean staticIpInUse(String staticIp) {
    List<StaticIpMapping> staticIpMappingList = GroupHelper.extractStaticIpMappings(group);
    if (staticIp == null || staticIpMappingList == null) {
      return false;
    }
    for (StaticIpMapping staticIpMapping : staticIpMappingList) {
      if (staticIp.equals(staticIpMapping.getIpAddress())) {
        return true;
      }
    }
    return false;
  }

  private void showKeyboard() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Forces the soft keyboard up even without a touch on the edit box, since focus was requested
    // from code.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  private void hideKeyboard() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the root view's window token so the keyboard closes whichever view holds focus.
    inputMethodManager.hideSoftInputFromWindow(
        getWindow().getDecorView().getRootView().getWindowToken(), 0);
  }
}
