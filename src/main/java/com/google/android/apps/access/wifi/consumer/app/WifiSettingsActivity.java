/*
 * Shows a device's private SSID and the controls for its Wi-Fi password, and routes edit and
 * reveal requests through a per-device NetworkInfoHelper. The activity is the helper's callback. A
 * PSK-dependent action triggers onPskLoadStarted, which shows a progress dialog. onPskLoadFinished
 * then dismisses the dialog and either launches the returned intent or shows a failure message.
 * refreshLayout enables or disables the controls from the combined app and device online state. It
 * runs on create, on resume and on every online-state change.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.api.services.accesspoints.model.JetstreamWirelessLanSettings;

/** An activity with information and controls for the Wi-Fi settings of the device. */
public class WifiSettingsActivity extends JetstreamActionBarActivity
        implements NetworkInfoHelper.Callback, ProgressDialogFragment.Callback {

    private Button editPasswordButton;
    private Button revealPasswordButton;
    TextView ssidTextView;
    private TextView passwordLabelTextView;
    private EditText passwordEditText;
    private FragmentManager fragmentManager;
    private MenuItem editPasswordMenu;
    private AccessPoints accesspoints;
    private CoordinatorLayout coordinatorLayout;
    private NetworkInfoHelper networkInfoHelper;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setDefaultStatusBarColor();
        setContentView(R.layout.activity_wifi_settings);
        setToolbar(R.id.toolbar_extended_actionbar);
        fragmentManager = getFragmentManager();
        accesspoints = application.getAccesspointsService();
        // The helper is looked up by deviceId from the application rather than created here.
        networkInfoHelper = application
                .getNetworkInfoHelper(deviceId);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        // we set a title header above the ssid
        TextView titleHeader =
                (TextView) findViewById(R.id.text_view_extended_toolbar_title_header);
        titleHeader.setText(R.string.title_ssid);

        ssidTextView = (TextView) findViewById(R.id.text_view_extended_toolbar_title);
        // Tapping the SSID does the same as the edit button. refreshLayout toggles whether it is
        // clickable.
        ssidTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditClicked();
            }
        });

        // A device refresh updates the SSID title when it changes. Any online-state change
        // refreshes the offline info bar and re-enables or disables the controls.
        enableDeviceListAndLocalRefresh(new DeviceRefreshCallback() {
            @Override
            public void onSsidChanged(JetstreamDevice newDevice) {
                ssidTextView.setText(DeviceHelper.extractPrivateSsid(newDevice));
            }

            @Override
            public void onAnyOnlineStateChange(boolean isOnline, boolean isLocal) {
                updateInfoBarWithOfflineStatus();
                refreshLayout();
            }
        });

        passwordLabelTextView = (TextView) findViewById(R.id.setting_wifi_password_title);
        passwordEditText = (EditText) findViewById(R.id.edittext_password);

        revealPasswordButton = (Button) findViewById(R.id.button_reveal_password);
        revealPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRevealClicked();
            }
        });

        editPasswordButton = (Button) findViewById(R.id.button_edit_password);
        editPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditClicked();
            }
        });

        refreshLayout();
    }

    @Override
    protected void onResumeDelegate() {
        // The SSID is re-read from the device settings on every resume, so returning from the edit
        // screen shows the current value. Settings and WLAN settings must be non-null here.
        JetstreamWirelessLanSettings wlanSettings =
                device.getSettings().getWlanSettings();

        ssidTextView.setText(wlanSettings.getPrivateSsid());
        networkInfoHelper.preloadIfNeeded(accesspoints);
        refreshLayout();
    }

    @Override
    public void onPauseDelegate() {
        ProgressDialogFragment.dismissDialog(fragmentManager);
        // Stops the helper's work when leaving, after the dialog is taken down.
        networkInfoHelper.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
        // The generic edit item is relabelled for SSID changes. Its visibility is set here because
        // refreshLayout may have run before the menu existed.
        editPasswordMenu = menu.findItem(R.id.action_edit);
        editPasswordMenu.setTitle(R.string.action_change_ssid);
        editPasswordMenu.setVisible(isAppOnline() && isDeviceOnline());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.action_edit) {
            onEditClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Helper function to set enabled or disabled features in the UI
     */
    final void refreshLayout() {
        // Both parts must be online. For example, if the app is online but the device is offline,
        // every control is disabled and the edit item is hidden.
        boolean isOnline = isAppOnline() && isDeviceOnline();

        passwordLabelTextView.setEnabled(isOnline);
        passwordEditText.setEnabled(isOnline);
        revealPasswordButton.setEnabled(isOnline);
        editPasswordButton.setEnabled(isOnline);
        // This is null until onCreateOptionsMenu has run.
        if (editPasswordMenu != null) {
            editPasswordMenu.setVisible(isOnline);
        }
        ssidTextView.setClickable(isOnline);
    }

    final void onEditClicked() {
        analyticsHelper.sendEvent(
                "WifiSettings",
                "Edit Wi-Fi Settings Button Clicked",
                /* optLabel= */ null);
        // Edit and reveal share this path and differ only in the action constant. The activity is
        // passed as the callback that receives load progress.
        networkInfoHelper.doPskDependentAction(
                accesspoints, this, NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY);
    }

    final void onRevealClicked() {
        analyticsHelper.sendEvent(
                "WifiSettings",
                "Show Password Button Clicked",
                /* optLabel= */ null);
        networkInfoHelper.doPskDependentAction(
                accesspoints, this, NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY);
    }

    // PSK Actions
    @Override
    public void onProgressDialogCancelled() {
        // Cancelling the progress dialog stops the helper, the same step taken on pause.
        networkInfoHelper.stop();
    }

    @Override
    public void onPskLoadStarted() {
        ProgressDialogFragment.showDialog(
                getFragmentManager(),
                R.string.message_retrieving_password);
    }

    @Override
    public void onPskLoadFinished(boolean success, Intent callbackIntent) {
        Logger.i("PSKs loaded with success: " + success);
        ProgressDialogFragment.dismissDialog(getFragmentManager());
        if (success) {
            // A successful load with no intent only logs a warning, and no screen opens.
            if (callbackIntent != null) {
                startActivity(callbackIntent);
            } else {
                Logger.w("Finished PSK load without intent.");
            }
        } else {
            // On failure, the retrieve-failed message is handed to coordinatorLayout through
            // Snackbar.
            Snackbar.a(
                            coordinatorLayout,
                            getString(R.string.message_retrieve_password_failed),
                            -1)
                    .a();
        }
    }
}
