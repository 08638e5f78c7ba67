/*
 * Lets the user open a range of ports on one station and sends it to the cloud as a
 * create-exposed-port request. onCreateDelegate reads the station and IP version from the intent
 * and fills the screen. The save menu item runs onSaveClicked, which reads the fields with
 * parsePort, checks them, builds the exposed port and starts an UpdateSettingsHelper. The helper
 * reports through addPortOpeningCallback, which closes the progress dialog and then either
 * finishes with a success toast or stays open with a failure toast. updateSettingsHelper is the
 * shared state: it is set while a request runs and cleared by the callback or by onPauseDelegate.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.PortOpeningStationWrapper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.BlockingScheduleConfig;
import unnamed.CreateExposedPortRequest;
import unnamed.CreateExposedPortResponse;
import unnamed.FlowInfo;
import unnamed.LabelType;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;

/**
 * Opens ports of one station.
 *
 * <p>Expected extras: groupId, ip_version (a {@link LabelType}) and station (a
 * {@link PortOpeningStationWrapper}). An IPv4 opening also takes the first WAN port the station's
 * ports are reached under.
 */
public final class AddPortOpeningActivity extends JetstreamActionBarActivity {
  public static final String TAG = AddPortOpeningActivity.class.getSimpleName();

  /**
   * Inclusive bounds of a port number, applied in onSaveClicked to both the station's ports and
   * the WAN ports.
   */
  public static final int MINIMUM_PORT_NUM = 1;
  public static final int MAXIMUM_PORT_NUM = 65535;

  /**
   * Used in onCreateDelegate to look up the station's MAC address by its station id, so it must be
   * set before that runs.
   */
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;

  public LabelType ipVersion;
  public PortOpeningStationWrapper station;

  public EditText wanStartPortEditText;
  public EditText startPortEditText;
  public EditText endPortEditText;
  public RadioButton tcpButton;
  public RadioButton udpButton;
  public RadioButton tcpAndUdpButton;

  /**
   * Non-null only while a save request runs: onSaveClicked sets it, and onBeforeTerminalCallback
   * or onPauseDelegate clears it.
   */
  public UpdateSettingsHelper<CreateExposedPortRequest, CreateExposedPortResponse>
      updateSettingsHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // Both extras are required. Without either one the activity finishes before any view is set,
    // so the view fields stay null.
    ipVersion = (LabelType) getIntent().getSerializableExtra("ip_version");
    station = (PortOpeningStationWrapper) getIntent().getSerializableExtra("station");
    if (ipVersion == null || station == null) {
      AppLogger.warning(TAG, "No station to open ports for, ending activity");
      finish();
      return;
    }

    setDefaultStatusBarColor();
    setContentView(R$layout.activity_add_port_opening);
    setToolbarWithTitle(R$id.toolbar_actionbar, R$string.port_opening_title_add);

    ((TextView) findViewById(R$id.textview_station_name)).setText(station.stationName());
    // When no usage data is known for the station, the MAC address view keeps its text from the
    // layout.
    UsageManager$ClientUsageData clientUsageData =
        usageManager.getClientUsageDataByShmac(station.stationId());
    TextView macAddressTextView = (TextView) findViewById(R$id.textview_station_mac_address);
    if (clientUsageData != null) {
      macAddressTextView.setText(clientUsageData.getMacAddress());
    }
    ((TextView) findViewById(R$id.textview_label_custom)).setText(
        ipVersion == LabelType.IPV6
            ? R$string.label_client_details_ipv6_address
            : R$string.label_client_details_ipv4_address);
    ((TextView) findViewById(R$id.textview_custom)).setText(station.ipAddress());

    // Only an IPv4 opening is reached under WAN ports of its own.
    findViewById(R$id.view_wan_start_port)
        .setVisibility(ipVersion == LabelType.IPV4 ? View.VISIBLE : View.GONE);
    wanStartPortEditText = (EditText) findViewById(R$id.edittext_wan_start_port);
    startPortEditText = (EditText) findViewById(R$id.edittext_start_port);
    endPortEditText = (EditText) findViewById(R$id.edittext_end_port);
    tcpButton = (RadioButton) findViewById(R$id.radio_button_tcp);
    udpButton = (RadioButton) findViewById(R$id.radio_button_udp);
    tcpAndUdpButton = (RadioButton) findViewById(R$id.radio_button_both);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // The IPv4 and IPv6 menus differ in the id of their save item, and onOptionsItemSelected
    // handles both ids the same way.
    getMenuInflater().inflate(ipVersion == LabelType.IPV6
        ? R$menu.add_ipv6_port_opening : R$menu.add_ipv4_port_opening, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    } else if (id == R$id.action_add_ipv4_port_opening || id == R$id.action_add_ipv6_port_opening) {
      onSaveClicked();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPauseDelegate() {
    // Leaving the screen drops the spinner and cancels a running save, and nulls the field so the
    // helper is not cancelled twice.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  /**
   * Checks the ports and the protocol; a bad entry is named in a toast and nothing is sent.
   */
  final void onSaveClicked() {
    int startPort = parsePort(startPortEditText);
    // An empty end field means a single port. For example, start 8080 with no end opens 8080 to
    // 8080.
    int endPort = endPortEditText.getText().toString().isEmpty()
        ? startPort : parsePort(endPortEditText);
    // For IPv6 the WAN start port is taken as equal to the start port, so the WAN checks below
    // only repeat the station checks.
    int wanStartPort = ipVersion == LabelType.IPV4 ? parsePort(wanStartPortEditText) : startPort;

    // -1 means no error. The checks run in order, and the first one that fails picks the single
    // message shown.
    int errorId = -1;
    // parsePort returns 0 for an empty or non-numeric field, so this check catches those cases
    // before the range checks. A typed 0 also ends up here.
    if (startPort == 0 || endPort == 0 || wanStartPort == 0) {
      errorId = R$string.error_invalid_port_input;
    } else if (startPort < MINIMUM_PORT_NUM || wanStartPort < MINIMUM_PORT_NUM) {
      errorId = R$string.error_port_too_small;
    } else if (endPort < startPort) {
      errorId = R$string.error_end_before_start;
    } else if (endPort > MAXIMUM_PORT_NUM || wanStartPort + endPort - startPort > MAXIMUM_PORT_NUM) {
      errorId = R$string.error_port_too_big;
    } else if (!tcpButton.isChecked() && !udpButton.isChecked() && !tcpAndUdpButton.isChecked()) {
      errorId = R$string.error_forwarding_option_not_selected;
    }
    if (errorId != -1) {
      Toast.makeText(this, errorId, Toast.LENGTH_LONG).show();
      return;
    }

    // An exposed port carries the station in its title, the IP version in its mode, the station's
    // ports as start and end, the first WAN port as its duration and TCP and UDP as enabled and
    // locked.
    BlockingScheduleConfig exposedPort = BlockingScheduleConfig.newBuilder()
        .setTitle(station.stationId())
        .setMode(ipVersion)
        .setStartHour(startPort)
        .setEndHour(endPort)
        .setDurationMinutes(ipVersion == LabelType.IPV4 ? wanStartPort : 0)
        .setEnabled(tcpButton.isChecked() || tcpAndUdpButton.isChecked())
        .setLocked(udpButton.isChecked() || tcpAndUdpButton.isChecked())
        .build();

    // The anonymous helper supplies the request, the RPC method and how to read operations from
    // the response. The group, operation factory and group list manager it is given are fields of
    // the activity.
    updateSettingsHelper =
        new UpdateSettingsHelper<CreateExposedPortRequest, CreateExposedPortResponse>(
            getApplicationContext(), group, grpcOperationFactory, addPortOpeningCallback,
            groupListManager) {
          @Override
          protected CreateExposedPortRequest getUpdateRequest() {
            // exposedPort is captured from onSaveClicked, so the request carries exactly the
            // values checked above.
            return CreateExposedPortRequest.newBuilder()
                .setGroupId(groupId)
                .setExposedPort(exposedPort)
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(CreateExposedPortResponse response) {
            // The single status in the response is the one operation the helper follows.
            return ImmutableList.of(response.getStatus());
          }

          @Override
          protected MethodDescriptor<CreateExposedPortRequest, CreateExposedPortResponse>
              getMethodDescriptor() {
            return NetworkSettingsServiceMethods.getCreateExposedPortMethod();
          }
        };
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R$string.message_saving_port_forwarding);
    // The dialog is shown before the request starts, so it is already up when a callback dismisses
    // it.
    updateSettingsHelper.executeOnThreadPool();
  }

  /**
   * The port in the field: 0 when it holds no number, one past the highest port when it has more
   * digits than a port has.
   */
  private static int parsePort(EditText editText) {
    String text = editText.getText().toString().trim();
    // A port has at most five digits, so longer text maps to 65536 and fails the too-big check.
    // For example, 123456 gives 65536.
    if (text.isEmpty() || text.length() > 5) {
      return text.isEmpty() ? 0 : MAXIMUM_PORT_NUM + 1;
    }
    try {
      // Text of up to five characters that is not a number, such as 8o80, throws here and maps to
      // 0.
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public final UpdateSettingsHelper$Callback addPortOpeningCallback =
      new UpdateSettingsHelper$Callback() {
        @Override
        public void onBeforeTerminalCallback() {
          // Clears the field before every terminal callback, so onPauseDelegate does not cancel a
          // request that has already ended.
          updateSettingsHelper = null;
          ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
        }

        @Override
        public void onSuccess() {
          onPortsOpened();
        }

        @Override
        public void onSuccessGroupRefreshFailed() {
          // The ports were created, so a failed group refresh still counts as success.
          AppLogger.warning(TAG, "Ports opened, but the group refresh failed");
          onPortsOpened();
        }

        @Override
        public void onGroupOffline() {
          // An offline group and a failed request both leave the screen open with its entries, so
          // the user can save again.
          onOpeningFailed();
        }

        @Override
        public void onRequestFailed(Exception e) {
          AppLogger.warning(TAG, "Opening ports failed: %s", e.getMessage());
          onOpeningFailed();
        }

        @Override
        public void onGetOperationStateFailed() {
          // Counted as opened, the same as a failed refresh.
          AppLogger.warning(TAG, "Ports opened, but getting the operation state failed");
          onPortsOpened();
        }

        private void onPortsOpened() {
          Toast.makeText(AddPortOpeningActivity.this, R$string.message_port_opening_completed,
              Toast.LENGTH_LONG).show();
          // Only the success paths finish the activity.
          finish();
        }

        private void onOpeningFailed() {
          Toast.makeText(AddPortOpeningActivity.this, R$string.port_opening_message_add_failed,
              Toast.LENGTH_LONG).show();
        }
      };
}
