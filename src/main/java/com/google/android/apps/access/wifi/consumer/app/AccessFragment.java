package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.android.apps.access.wifi.consumer.util.DeviceListManager;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.model.GetPsksResponse;
import com.google.api.services.accesspoints.model.JetstreamDevice;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Displays access information.
 */
public class AccessFragment
    extends Fragment
    implements ProgressDialogFragment.Callback {

  /**
   * Request code for the edit screen; onActivityResult matches on it to tell when the stored PSK
   * must be dropped.
   */
  private static final int REQ_EDIT_PSK = 1;

  /**
   * Intention tags passed to getPsks. When the fetch succeeds they choose which screen opens, and
   * IN_BACKGROUND also suppresses the progress dialog and the error toast.
   */
  private static final String GET_PSKS_TO_SHOW = "SHOW";
  private static final String GET_PSKS_TO_SHARE = "SHARE";
  private static final String GET_PSKS_TO_EDIT = "EDIT";
  private static final String GET_PSKS_IN_BACKGROUND = "IN_BACKGROUND";

  /**
   * Named values for the sharePasswordOnShown extra, so call sites read as intent rather than a
   * bare boolean.
   */
  private static final boolean SHARE_PASSWORD_ON_SHOWN = true;
  private static final boolean DO_NOT_SHARE_PASSWORD_ON_SHOWN = !SHARE_PASSWORD_ON_SHOWN;

  JetstreamDevice device;
  AccessPoints accesspoints;
  FragmentManager fragmentManager;

  private AccountActivity.DeviceUpdateListener deviceUpdateListener;
  private InfoBarHelper infoBarHelper;
  TextView ssidTextView;
  private TextView passwordLabel;
  private EditText passwordEditText;
  private Button revealPasswordButton;
  private Button editPasswordButton;
  private FloatingActionButton sharePasswordButton;

  /**
   * Cached primary PSK. It is null until a fetch succeeds, and is reset to null after the edit
   * screen returns RESULT_OK.
   */
  String primaryPsk;
  /**
   * At most one fetch is tracked. Every caller cancels the previous one before starting another,
   * and it is cleared in onBeforeCallback, onPause and on dialog cancel.
   */
  JetstreamOperation<GetPsksResponse> getPskOperation;

  private JetstreamApplication application;
  private AnalyticsHelper analyticsHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    application = JetstreamApplication.get(this);
    ErrorUtils.checkState(application != null,
        "AccessFragment has no instance of JetstreamApplication");
    analyticsHelper = application.getAnalyticsHelper();

    DeviceListManager dlm = application.getDeviceListManager();
    String deviceId = getArguments().getString("deviceId");
    device = dlm.getDeviceById(deviceId);
    // With no device, the remaining fields stay unset. onCreateView and onResume check device for
    // null and do nothing in that case.
    if (device == null) {
      ((AccountActivity) getActivity()).resetAppToMain();
      return;
    }

    fragmentManager = getFragmentManager();
    accesspoints = application.getAccesspointsService();

    // Registered in onResume and removed in onPause, so updates only reach the views while the
    // fragment is showing.
    deviceUpdateListener = new AccountActivity.DeviceUpdateListener() {
      @Override
      public void onDeviceUpdated(JetstreamDevice updatedDevice) {
        device = updatedDevice;
        if (ssidTextView != null) {
          ssidTextView.setText(DeviceHelper.extractPrivateSsid(device));
        }
      }

      @Override
      public void onAnyOnlineStateChange(boolean appOnline, boolean deviceOnline) {
        refreshLayout(appOnline, deviceOnline);
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (device == null) {
      return null;
    }

    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_access, container, false);

    // Initialize views.
    ssidTextView = (TextView) rootView.findViewById(R.id.textview_ssid);
    passwordLabel = (TextView) rootView.findViewById(R.id.setting_wifi_password_title);
    passwordEditText = (EditText)rootView.findViewById(R.id.edittext_password);
    revealPasswordButton = (Button) rootView.findViewById(R.id.button_reveal_password);
    revealPasswordButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View view) { onRevealClicked(); }
    });
    editPasswordButton = (Button) rootView.findViewById(R.id.button_edit_password);
    editPasswordButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View view) { onEditClicked(); }
    });
    sharePasswordButton = (FloatingActionButton) rootView.findViewById(R.id.button_share_password);
    sharePasswordButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View v) { onShareClicked(); }
    });

    // Created for every inflated view, so the helper always refers to the current view.
    infoBarHelper = new InfoBarHelper(getActivity(), rootView);

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Nothing to show if the device could not be found.
    if (device == null) {
      return;
    }

    DeviceListManager dlm = application.getDeviceListManager();
    // If the device has left the list, no listener is added and no prefetch starts.
    if (dlm.getDeviceById(device.getId()) != null) {
      if (ssidTextView != null) {
        ssidTextView.setText(DeviceHelper.extractPrivateSsid(device));
      }

      refreshLayout(dlm.isAppOnline(), dlm.isDeviceOnline(device, true));
      ((AccountActivity) getActivity()).addDeviceUpdateListener(deviceUpdateListener);

      // "Prefetch" the device PSKs so that the password can be displayed immediately once the user
      // clicks on the reveal password / share button.
      getPsks(GET_PSKS_IN_BACKGROUND);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Remove the device update listener since we're only interested in updating the view when it
    // is being displayed.
    ((AccountActivity) getActivity()).removeDeviceUpdateListener(deviceUpdateListener);

    // Attempt to dismiss this if it still exists.
    ProgressDialogFragment.dismissDialog(fragmentManager);

    // Abandons any fetch still running when the fragment leaves the screen. onResume starts a
    // fresh background fetch.
    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.settings, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean consumed = true;
    int id = item.getItemId();
    if (id == R.id.action_settings) {
      onClickViewSettings();
    } else {
      consumed = super.onOptionsItemSelected(item);
    }
    return consumed;
  }

  private void onClickViewSettings() {
    analyticsHelper.sendEvent("DeviceDetails", "Open Device Settings", null);
    Intent deviceSettingsIntent = new Intent(getActivity(), DeviceSettingsActivity.class);
    deviceSettingsIntent.putExtra("deviceId", device.getId());
    startActivity(deviceSettingsIntent);
  }

  /**
   * Edit the Wi-Fi settings.
   *
   * Starts the activity to edit the Wi-Fi settings if the PSK has already been retrieved.
   * Retrieves it otherwise.
   */
  final void onEditClicked() {
    analyticsHelper.sendEvent("WifiSettings", "Edit Wi-Fi Settings Button Clicked", null);

    // Cancels a pending fetch, including the background prefetch, so only this click's intention
    // can act on the result.
    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }

    // A background prefetch that already succeeded lets this open the screen at once, without a
    // dialog.
    if (primaryPsk == null) {
      // Still need to retrieve the PSK.
      getPsks(GET_PSKS_TO_EDIT);
    } else {
      // Already have the PSK.
      startEditWifiSettingsActivity();
    }
  }

  /**
   * Show the password dialog.
   *
   * This is only called in response to a user clicking "Reveal Password". It shows the primary
   * PSK; if the primary PSK is not yet retrieved, it will retrieve that first.
   */
  final void onRevealClicked() {
    analyticsHelper.sendEvent("WifiSettings", "Show Password Button Clicked", null);

    // Same cancel-then-fetch pattern as onEditClicked, so a slower earlier request cannot open a
    // second screen.
    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }

    if (primaryPsk == null) {
      // Still need to retrieve the PSK (this most likely mean the user clicked on the button
      // before anything was actually retrieved in the background).
      getPsks(GET_PSKS_TO_SHOW);
    } else {
      // Already have the PSK.
      startShowPasswordActivity(DO_NOT_SHARE_PASSWORD_ON_SHOWN);
    }
  }

  /**
   * Show the share password screen.
   *
   * This is only called in response to a user clicking "Share". It shows the primary PSK; if the
   * primary PSK is not yet retrieved, it will retrieve that first.
   */
  final void onShareClicked() {
    analyticsHelper.sendEvent("WifiSettings", "Share Password Button Clicked", null);

    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }

    if (primaryPsk == null) {
      // Still need to retrieve the PSK (this most likely mean the user clicked on the button
      // before anything was actually retrieved in the background).
      getPsks(GET_PSKS_TO_SHARE);
    } else {
      // Already have the PSK.
      startShowPasswordActivity(SHARE_PASSWORD_ON_SHOWN);
    }
  }

  /**
   * Retrieve the device PSKs.
   *
   * @param getPsksIntention the intention of the Get Psks call.
   */
  private void getPsks(final String getPsksIntention) {
    // Replaces the tracked operation. Callers cancel the previous one first, so no earlier
    // operation is left referenced.
    getPskOperation = new JetstreamOperation<GetPsksResponse>(
        new JetstreamOperation.Callback<GetPsksResponse>() {
          @Override
          public AbstractGoogleClientRequest<GetPsksResponse> getRequest() {
            return accesspoints.devices().getPsks(device.getId());
          }

          @Override
          public void onOk(GetPsksResponse response) {
            // The PSK is cached for every intention, including IN_BACKGROUND, so later clicks skip
            // the network.
            primaryPsk = response.getPrimaryPsk();

            // Launch the password/edit dialog with the PSK.
            if (GET_PSKS_TO_SHOW.equals(getPsksIntention)) {
              startShowPasswordActivity(DO_NOT_SHARE_PASSWORD_ON_SHOWN);
            } else if (GET_PSKS_TO_SHARE.equals(getPsksIntention)) {
              startShowPasswordActivity(SHARE_PASSWORD_ON_SHOWN);
            } else if (GET_PSKS_TO_EDIT.equals(getPsksIntention)) {
              startEditWifiSettingsActivity();
            }
          }

          @Override
          public void onError(Exception e) {
            // If we were trying to prefetch the passwords, no need to bother the user.
            if (!GET_PSKS_IN_BACKGROUND.equals(getPsksIntention)) {
              Toast.makeText(getActivity(), R.string.message_retrieve_password_failed,
                  Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onBeforeCallback() {
            // Clearing the reference here means a later click does not cancel an operation that
            // has already finished.
            getPskOperation = null;
            ProgressDialogFragment.dismissDialog(fragmentManager);
          }
        });

    // If we're not in the background, let the user know activity is happening.
    if (!GET_PSKS_IN_BACKGROUND.equals(getPsksIntention)) {
      ProgressDialogFragment.showDialog(fragmentManager, R.string.message_retrieving_password);
    }
    getPskOperation.executeOnThreadPool();
  }

  /**
   * Updates the layout with the current online status.
   *
   * If the app or device is deemed offline, important elements on the screen are disabled.
   */
  final void refreshLayout(boolean appOnline, boolean deviceOnline) {
    // Both the app and the device must be online. The share button is hidden rather than disabled.
    boolean enableViews = appOnline && deviceOnline;
    passwordLabel.setEnabled(enableViews);
    passwordEditText.setEnabled(enableViews);
    revealPasswordButton.setEnabled(enableViews);
    editPasswordButton.setEnabled(enableViews);
    sharePasswordButton.setVisibility(enableViews ? View.VISIBLE : View.GONE);

    infoBarHelper.updateInfoBarWithOfflineStatus(appOnline, deviceOnline);
  }

  /**
   * Starts {@link com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity}.
   *
   * @param sharePasswordOnShown whether the password should be shared when it is shown on screen.
   */
  final void startShowPasswordActivity(boolean sharePasswordOnShown) {
    Intent intent = new Intent(getActivity(), ShowPasswordActivity.class);
    intent.putExtra("deviceId", device.getId());
    intent.putExtra("primaryPsk", primaryPsk);
    intent.putExtra("sharePasswordOnShown", sharePasswordOnShown);
    startActivity(intent);
  }

  /**
   * Starts {@link com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity}.
   */
  final void startEditWifiSettingsActivity() {
    Intent intent = new Intent(getActivity(), EditWifiSettingsActivity.class);
    intent.putExtra("deviceId", device.getId());
    intent.putExtra("primaryPsk", primaryPsk);

    // The result comes back through onActivityResult under REQ_EDIT_PSK.
    startActivityForResult(intent, REQ_EDIT_PSK);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQ_EDIT_PSK:
        if (resultCode == Activity.RESULT_OK) {
          // The SSID/PSK was changed, need to re-fetch it the next time around.
          Logger.i("SSID/PSK has been changed, abandon old PSK and force re-fetching");
          // Dropping the cache makes the next click fetch again. The next onResume also prefetches
          // again.
          primaryPsk = null;
        }
        break;
      default:
        Logger.w("Unprocessed request code: %d", requestCode);
    }
  }

  @Override
  public void onProgressDialogCancelled() {
    // Cancelling the dialog abandons the fetch, so the requested screen never opens.
    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }
  }
}
