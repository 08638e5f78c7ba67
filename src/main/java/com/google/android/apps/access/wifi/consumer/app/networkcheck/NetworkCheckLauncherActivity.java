/*
 * Launcher screen for the network checks of one group. On resume, if the group is already in the
 * group list manager, the screen is built at once. Otherwise the group is refreshed, then one
 * group status update is awaited, and only then is the screen built. Each enabled row starts
 * SpeedTestActivity with the group id and a test number (0 all, 1 WAN, 2 mesh, 3 wifi), or starts
 * WifiblasterActivity. The refresh callback and status listener fields are non-null only while
 * their step is pending. onPauseDelegate uses that to detach whichever is still pending, so
 * neither fires after the screen pauses.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$GroupStatusListener;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.NetworkUtilities;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.GroupResponse;

/** Network check launcher activity. */
public class NetworkCheckLauncherActivity extends JetstreamActionBarActivity {

  public static final String TAG = NetworkCheckLauncherActivity.class.getSimpleName();

  public static final boolean REPLACE_EXISTING_REFRESH = false;

  /**
   * Non-null from initiateRefreshGroup until onBeforeCallback or onPauseDelegate clears it.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;
  /**
   * Non-null from onOk until the first status update or a pause removes it.
   */
  public ConnectivityManager$GroupStatusListener groupStatusListener;

  @Override
  protected void onResumeDelegate() {
    // This runs on every resume, so the layout is rebuilt each time and picks up the latest
    // connection state.
    if (groupListManager.getGroupById(groupId) != null) {
      setUpNetworkCheckLauncherActivity();
    } else {
      initiateRefreshGroup();
    }
  }

  /**
   * Refreshes the group; once that succeeds, refreshes the group status and then sets up the
   * activity. If it fails, the activity closes.
   */
  protected void initiateRefreshGroup() {
    // Stored in the field before the request starts, so a pause during the request can cancel it
    // through onPauseDelegate.
    refreshGroupCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onBeforeCallback() {
            // The progress dialog shown here is dismissed in onError or by the status listener,
            // not in this method.
            ProgressDialogFragment.showDialog(
                getSupportFragmentManager(), R$string.app_shortcut_network_check_load);
            // Clearing the field here stops onPauseDelegate from trying to cancel a callback that
            // is already being delivered.
            refreshGroupCallback = null;
          }

          @Override
          public void onOk(GroupResponse response) {
            AppLogger.debug(TAG, "Successfully refreshed group");
            // Re-reads the group from the list manager so setup uses the refreshed data rather
            // than the stale or missing field value.
            group = groupListManager.getGroupById(groupId);
            // One-shot listener: the first status update builds the screen, then it unregisters
            // itself so later updates don't rebuild it, and it closes the dialog.
            groupStatusListener =
                status -> {
                  setUpNetworkCheckLauncherActivity();
                  connectivityManager.removeGroupStatusListener(groupStatusListener);
                  groupStatusListener = null;
                  ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
                };
            // The listener is registered before the status refresh starts, so the update that
            // refresh produces is not missed.
            connectivityManager.addGroupStatusListener(groupStatusListener);
            connectivityManager.refreshGroupStatus();
          }

          @Override
          public void onError(Exception e) {
            AppLogger.debug(TAG, "Failed to refresh group");
            // Without the group there is nothing to set up, so the screen closes with an error.
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            Toast.makeText(getApplicationContext(), R$string.app_no_connection_error,
                Toast.LENGTH_LONG).show();
            finish();
          }
        };
    groupListManager.refreshGroup(groupId, refreshGroupCallback, REPLACE_EXISTING_REFRESH);
  }

  /**
   * Builds the whole screen from the current group: icons are tinted enabled or disabled, rows are
   * hidden or shown, and click listeners are attached. Some click listeners recheck state when
   * clicked, and others use values captured here.
   */
  final void setUpNetworkCheckLauncherActivity() {
    setDefaultStatusBarColor();

    // Set the content
    setContentView(R$layout.activity_network_check_launcher);

    setToolbarWithTitle(R$id.toolbar_actionbar, R$string.title_activity_network_check_launcher);

    // Snackbars for tests that can't run are shown in this layout.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R$id.coordinator_layout);
    Button testAllButton = (Button) findViewById(R$id.button_test_all);
    LinearLayout testWan = (LinearLayout) findViewById(R$id.test_wan);
    LinearLayout testMesh = (LinearLayout) findViewById(R$id.test_mesh);
    LinearLayout testWifi = (LinearLayout) findViewById(R$id.test_wifi);
    LinearLayout testWifiblaster = (LinearLayout) findViewById(R$id.test_wifiblaster);
    ImageView wanIcon = (ImageView) findViewById(R$id.test_wan_icon);
    ImageView meshIcon = (ImageView) findViewById(R$id.test_mesh_icon);
    ImageView wifiIcon = (ImageView) findViewById(R$id.test_wifi_icon);
    ImageView wifiblasterIcon = (ImageView) findViewById(R$id.test_wifiblaster_icon);
    int enabledIconColor =
        ResourcesCompat.getColor(
            getResources(), R$color.jetstream_network_check_icon_enabled, /* theme= */ null);
    int disabledIconColor =
        ResourcesCompat.getColor(
            getResources(), R$color.jetstream_network_check_icon_disabled, /* theme= */ null);

    // Start network check for "All" after the "All" button is clicked.
    testAllButton.setOnClickListener(view -> launchNetworkCheck(0));
    // Start network check for "WAN route" after the item is clicked.
    testWan.setOnClickListener(view -> launchNetworkCheck(1));

    // The WAN row has no precondition, so its icon is always drawn enabled.
    wanIcon.setImageDrawable(
        UiUtilities.createTintedDrawable(
            this, R$drawable.quantum_ic_language_white_24, enabledIconColor));

    List<AccessPointRequest> nonConnectedAps = GroupHelper.extractNonGrootAccessPoints(group);
    // If the current group doesn't support mesh test or there's no connected node, hide the
    // mesh_test button.
    if (!GroupHelper.isNetworkCheckMeshTestSupported(group)
        || nonConnectedAps == null
        || nonConnectedAps.isEmpty()) {
      // With the row gone, no click listener is attached to it.
      testMesh.setVisibility(View.GONE);
    } else {
      // If there's no online non-groot APs, disable the mesh test button.
      if (application.getConnectivityManager(groupId).getOnlineNonGrootAps(group).isEmpty()) {
        // The icon only looks disabled; the row still gets the click listener below, which shows a
        // snackbar instead of launching.
        setIconBackground(
            meshIcon, R$drawable.network_check_launcher_icon_disabled_background);
        meshIcon.setImageDrawable(
            UiUtilities.createTintedDrawable(
                this, R$drawable.icon_network_white, disabledIconColor));
      } else {
        meshIcon.setImageDrawable(
            UiUtilities.createTintedDrawable(
                this, R$drawable.icon_network_white, enabledIconColor));
      }

      testMesh.setOnClickListener(
          view -> {
            // Check online non-groot APs again since group status can be changed.
            if (application.getConnectivityManager(groupId).getOnlineNonGrootAps(group).isEmpty()) {
              UiUtilities.showSnackBar(
                  coordinatorLayout,
                  getString(R$string.error_message_no_online_nodes),
                  0);
              return;
            }

            launchNetworkCheck(2);
          });
    }

    // Both flags are read once here; the wifi click listener uses these captured values until
    // setup runs again on the next resume.
    boolean locallyConnected = NetworkUtilities.isLocallyConnected(this, group);
    final boolean bridgeModeEnabled = GroupHelper.extractBridgeModeEnabled(group);

    // Wifi is drawn enabled only when the phone is locally connected and bridge mode is off;
    // either failing condition greys it out.
    if (locallyConnected && !bridgeModeEnabled) {
      wifiIcon.setImageDrawable(
          UiUtilities.createTintedDrawable(
              this, R$drawable.quantum_ic_phone_android_white_24, enabledIconColor));
    } else {
      setIconBackground(
          wifiIcon, R$drawable.network_check_launcher_icon_disabled_background);
      wifiIcon.setImageDrawable(
          UiUtilities.createTintedDrawable(
              this, R$drawable.quantum_ic_phone_android_white_24, disabledIconColor));
    }

    testWifi.setOnClickListener(
        view -> {
          // Bridge mode is checked first, so when both conditions fail the bridge mode message is
          // the one shown.
          if (bridgeModeEnabled) {
            UiUtilities.showSnackBar(
                coordinatorLayout,
                getString(R$string.wifi_connection_untested_bridge_mode),
                0);
            return;
          }
          if (!locallyConnected) {
            // The message is formatted with the group's private SSID.
            UiUtilities.showSnackBar(
                coordinatorLayout,
                getString(
                    R$string.wifi_connection_untested_fmt,
                    GroupHelper.extractPrivateSsid(group)),
                0);
            return;
          }

          launchNetworkCheck(3);
        });

    // When the config flag and the group both allow it, the wifiblaster row replaces the wifi row;
    // the wifi listener set above stays attached but its row is hidden.
    if (Config.enableWifiblasterTest && GroupHelper.isNetworkCheckWifiblasterSupported(group)) {
      testWifi.setVisibility(View.GONE);
      testWifiblaster.setVisibility(View.VISIBLE);
      wifiblasterIcon.setImageDrawable(
          UiUtilities.createTintedDrawable(
              this, R$drawable.quantum_ic_devices_white_24, enabledIconColor));
      testWifiblaster.setOnClickListener(
          view -> {
            Intent intent = new Intent(this, WifiblasterActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
          });
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home/up item behaves like the back button.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Every network check except wifiblaster goes through here, with id saying which test to run.
   */
  private void launchNetworkCheck(int id) {
    Intent intent = new Intent(this, SpeedTestActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("testToRun", id);
    startActivity(intent);
  }

  /**
   * setBackground exists only from API 16 (JELLY_BEAN), so older devices use
   * setBackgroundDrawable.
   */
  private void setIconBackground(View view, int drawable) {
    Drawable background = ResourcesCompat.getDrawable(getResources(), drawable, /* theme= */ null);
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
      view.setBackgroundDrawable(background);
    } else {
      view.setBackground(background);
    }
  }

  @Override
  public void onPauseDelegate() {
    // A refresh that is still pending is detached so its result can't rebuild or finish a paused
    // screen.
    if (refreshGroupCallback != null) {
      AppLogger.debug(TAG, "Cancelling ongoing refresh group operation");
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
      refreshGroupCallback = null;
    }
    // A listener still waiting for status is removed; the next resume starts the flow over.
    if (groupStatusListener != null) {
      AppLogger.debug(TAG, "Removing group status listener");
      connectivityManager.removeGroupStatusListener(groupStatusListener);
      groupStatusListener = null;
    }
  }

  /**
   * Answers false and leaves a missing group to onResumeDelegate, which refreshes it and closes
   * the screen only if that refresh fails.
   */
  @Override
  public boolean shouldFinishOnGroupNotFound() {
    return false;
  }
}
