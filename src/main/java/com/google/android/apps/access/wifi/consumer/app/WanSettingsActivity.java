/*
 * Shows the group's WAN IP and an info bar that says whether WAN settings may be edited, and hosts
 * WanSettingsFragment in a container. Every resume, and every online-state or local-connection
 * change reported by the background refresh, reruns initializeEditGuide. That method picks the
 * bar's message and tap action from the group's online state and a local connection check. The
 * guide dialog's Edit button calls back into checkConnectionStatesForEdit. It verifies the phone
 * is on the group's Wi-Fi and that the access point reports offline, then
 * startEditWanSettingsActvity opens the editor and closes this screen. Pausing cancels any pending
 * local check.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.NetworkUtilities;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.text.DateFormat;
import java.util.Date;

import android.support.v7.app.AlertDialog;

/**
 * Host the WanSettingsFragment.
 */
public class WanSettingsActivity extends JetstreamActionBarActivity {
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow just finishes this activity; every other item goes to the base
    // class.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Bundle key that carries the group's private SSID into EditWanGuideDialogFragment.
   */
  public static final String ARG_SSID = "ssid";
  /**
   * Tag for the guide dialog in the framework fragment manager.
   */
  public static final String TAG_EDIT_WAN_GUIDE_DIALOG_FRAGMENT =
      "wan_settings_edit_wan_guide_dialog_fragment";

  public CoordinatorLayout coordinatorLayout;
  public TextView wanIpTextView;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Both kinds of state change lead to initializeEditGuide, so the info bar follows the group's
    // online and local-connection state while the screen is open.
    enableBackgroundRefreshes(
        true,
        true,
        false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean isRefreshedFromServer, boolean showErrorInfo) {
            initializeEditGuide();
          }

          @Override
          public void onLocalConnectionStateChange(boolean isRefreshedFromNetwork) {
            initializeEditGuide();
          }
        });
    setContentView(R.layout.activity_wan_settings);
    setToolbar(R.id.toolbar_actionbar);

    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    wanIpTextView = (TextView) findViewById(R.id.text_view_wan_ip);

    // The fragment is added only when the container is empty, so a recreated activity keeps the
    // fragment the manager restored instead of stacking a second one.
    if (getSupportFragmentManager().findFragmentById(R$id.container) == null) {
      WanSettingsFragment wanSettingsFragment = WanSettingsFragment.newInstance(groupId, true);
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, wanSettingsFragment)
          .commit();
    }
  }

  final void initializeEditGuide() {
    // This listener is shared by the online branch and the not-connected branch: tapping the bar
    // opens the guide dialog with the group's private SSID as its argument.
    final View.OnClickListener showEditWanDialog =
        new View.OnClickListener() {
          @Override
          public void onClick(View infoBar) {
            EditWanGuideDialogFragment dialogFragment = new EditWanGuideDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_SSID, GroupHelper.extractPrivateSsid(group));
            dialogFragment.setArguments(bundle);
            // The dialog goes on the framework fragment manager, reached through the tapped view's
            // context, which the cast requires to be an Activity.
            dialogFragment.show(
                ((Activity) infoBar.getContext()).getFragmentManager(),
                TAG_EDIT_WAN_GUIDE_DIALOG_FRAGMENT);
          }
        };
    // While the group is online, editing is refused and the bar only offers the guide. When it is
    // offline, an asynchronous local check chooses between direct editing and the guide.
    if (isGroupOnline()) {
      updateInfoBar(
          R.string.message_cannot_edit,
          R.string.message_cannot_edit_talkback,
          R.drawable.quantum_ic_error_outline_grey600_24,
          showEditWanDialog);
    } else {
      // This stays 0 when the group has no access points, so the bar then shows the epoch
      // formatted as a date and time in the device locale.
      long apLastSeenTimeMs = 0;
      if (!GroupHelper.extractAccessPoints(group).isEmpty()) {
        apLastSeenTimeMs = GroupHelper.extractAccessPointLastSeenTimeMs(
            GroupHelper.extractGroupRoot(group));
      }
      final String lastSeenTime =
          DateFormat.getDateTimeInstance().format(new Date(apLastSeenTimeMs));
      // This placeholder stays until the local check answers and replaces the bar.
      updateInfoBar(R.string.message_checking_connection);
      fetchLocalConnectionStatus(connected -> {
        // Connected locally to an offline group, so tapping the bar opens the editor directly and
        // skips the dialog.
        if (connected) {
          updateInfoBar(
              getString(R.string.message_wan_can_edit, lastSeenTime),
              getString(R.string.message_wan_can_edit_talkback, lastSeenTime),
              R.drawable.quantum_ic_error_outline_grey600_24,
              view -> startEditWanSettingsActvity());
        } else {
          updateInfoBar(
              getString(R.string.message_cannot_edit_offline, lastSeenTime),
              getString(R.string.message_cannot_edit_offline_talkback, lastSeenTime),
              R.drawable.quantum_ic_error_outline_grey600_24,
              showEditWanDialog);
        }
      });
    }
  }

  @Override
  protected void onResumeDelegate() {
    initializeEditGuide();
    // Re-read on each resume; it shows the not-available text when the group has no WAN IP.
    wanIpTextView.setText(getWanIpToDisplay());
  }

  @Override
  protected void onPauseDelegate() {
    // cancels any ongoing local check as user has left this screen.
    application.getConnectivityManager(groupId).cancelRefreshLocal();
  }

  /**
   * Reached from the guide dialog's Edit button. When the phone is off the group's network and the
   * app may read the SSID, it warns at once. If the SSID cannot be read, it falls through and lets
   * the local refresh decide. A progress dialog covers the refresh, and onBeforeCallback dismisses
   * it.
   */
  final void checkConnectionStatesForEdit() {
    if (!NetworkUtilities.isLocallyConnected(this, group)
        && NetworkUtilities.hasPermissionToCheckSsid(this)) {
      Snackbar.make(
              coordinatorLayout,
              getString(R.string.message_wrong_wifi, getGroupSsid()),
              Snackbar.LENGTH_LONG)
          .show();
    } else {
      ProgressDialogFragment.showDialog(
          getSupportFragmentManager(), R.string.message_checking_online_status, false);
      application
          .getConnectivityManager(groupId)
          .refreshLocalConnectionState(
              getGroupSsid(),
              new ConnectivityManager$CheckLocalConnectionStateCallback() {
                @Override
                public void onBeforeCallback() {
                  ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
                }

                @Override
                public void onConnected(FetchJetstreamUrl.JetstreamResults results) {
                  // Editing proceeds only when the access point reports offline; an online access
                  // point only produces a snackbar.
                  if (results.isOnline()) {
                    Snackbar.make(
                            coordinatorLayout,
                            R.string.message_edit_wan_ap_online,
                            Snackbar.LENGTH_LONG)
                        .show();
                  } else {
                    startEditWanSettingsActvity();
                  }
                }

                @Override
                public void onSsidNotMatch() {
                  Snackbar.make(
                          coordinatorLayout,
                          getString(R.string.message_wrong_wifi, getGroupSsid()),
                          Snackbar.LENGTH_LONG)
                      .show();
                }

                @Override
                public void onError(int errorType, String errorMessage) {
                  Snackbar.make(
                          coordinatorLayout,
                          R.string.message_cannot_reach_ap,
                          Snackbar.LENGTH_LONG)
                      .show();
                }
              });
    }
  }

  final void startEditWanSettingsActvity(){
    Intent intent = new Intent(this, EditWanSettingsActivity.class);
    intent.putExtra("groupId", groupId);
    startActivity(intent);
    // Finishing this screen makes the editor replace it rather than sit on top of it.
    finish();
  }

  private String getWanIpToDisplay() {
    String wanIp = GroupHelper.extractWanIp(group);
    // A null or empty WAN IP falls back to the not-available string.
    return TextUtils.isEmpty(wanIp) ? getString(R.string.message_not_available) : wanIp;
  }

  /**
   * Dialog to guide user to edit WAN settings
   */
  public static class EditWanGuideDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The SSID comes from the arguments set by the bar's tap listener and is inserted into the
      // guide message.
      String ssid = getArguments().getString(ARG_SSID);
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_edit_wan_guide)
          .setMessage(getString(R.string.message_edit_wan_guide, ssid))
          .setNegativeButton(R.string.action_cancel, null)
          .setPositiveButton(R.string.action_edit, new DialogInterface.OnClickListener() {
            // The cast means this dialog only works when its host activity is a
            // WanSettingsActivity.
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ((WanSettingsActivity)getActivity()).checkConnectionStatesForEdit();
            }
          })
          .create();
    }
  }
}
