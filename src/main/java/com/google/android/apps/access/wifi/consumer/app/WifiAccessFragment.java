/*
 * Shows a group's primary and guest Wi-Fi network cards, enabled only while both the app and the
 * group are online. onCreateDelegate gets the helpers and builds a group-update listener.
 * onResumeDelegate reloads the group, registers that listener and refreshes the cards, and
 * onPauseDelegate undoes this. Every refresh reads the shared group field, which the listener
 * replaces. Password-dependent clicks go through doPskDependentAction to NetworkInfoHelper, which
 * calls back onPskLoadStarted and onPskLoadFinished to show and dismiss a progress dialog, then
 * either launches the returned intent or shows a snackbar.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.Group;

/** Displays the primary and guest Wi-Fi networks of a group. */
public class WifiAccessFragment extends GroupInfoFragment
    implements NetworkInfoHelper.Callback, ProgressDialogFragment.Callback {
  /**
   * Built against the view inflated in onCreateViewDelegate; it shows the offline state on each
   * refresh.
   */
  private InfoBarHelper infoBarHelper;
  private CoordinatorLayout coordinatorLayout;
  private FragmentManager fragmentManager;
  /**
   * Registered with the activity in onResumeDelegate and removed in onPauseDelegate, so group
   * updates reach this fragment only while it is resumed.
   */
  private AccountActivity$GroupUpdateListener groupUpdateListener;
  private AnalyticsHelper analyticsHelper;
  ConnectivityManager connectivityManager;
  private NetworkInfoHelper networkInfoHelper;

  private CardView guestCardView;
  private ViewGroup guestHeaderViewGroup;
  private ViewGroup guestActionsViewGroup;
  private TextView guestMessageTextView;
  private TextView guestSubtitleTextView;
  private TextView guestTitleTextView;

  private ViewGroup primaryHeaderViewGroup;
  private Button primaryRevealButton;
  private TextView primaryTitleTextView;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    // Without this, onCreateOptionsMenu is not called and the settings item never appears.
    setHasOptionsMenu(true);
    analyticsHelper = application.getAnalyticsHelper();
    connectivityManager = application.getConnectivityManager();
    // The helper is fetched for the group held at creation time; later replacements of the group
    // field do not fetch a new one.
    networkInfoHelper = application.getNetworkInfoHelper(group);
    fragmentManager = getFragmentManager();

    groupUpdateListener = new AccountActivity$GroupUpdateListener() {
      @Override
      public void onGroupUpdated(Group group) {
        // The field is replaced before the refresh because both card updates read the group from
        // this field.
        WifiAccessFragment.this.group = group;
        // This callback carries no online state, so both flags are read again from the
        // connectivity manager.
        refreshLayout(connectivityManager.isAppOnline(), connectivityManager.isGroupOnline(group));
      }

      @Override
      public void onAnyOnlineStateChange(boolean appOnline, boolean groupOnline) {
        refreshLayout(appOnline, groupOnline);
      }
    };
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wifi_access, container, false);

    // Used as the snackbar anchor when a password load fails.
    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);

    guestCardView = (CardView) view.findViewById(R.id.card_view_wifi_access_guest);
    guestTitleTextView = (TextView) view.findViewById(R.id.text_view_wifi_access_guest_title);
    guestSubtitleTextView = (TextView) view.findViewById(R.id.text_view_wifi_access_guest_subtitle);
    guestMessageTextView = (TextView) view.findViewById(R.id.text_view_wifi_access_guest_message);
    guestActionsViewGroup = (ViewGroup) view.findViewById(
        R.id.linear_layout_wifi_access_guest_actions);
    guestHeaderViewGroup = (ViewGroup) view.findViewById(
        R.id.linear_layout_wifi_access_guest_header);
    // refreshLayout toggles this header's enabled state according to connectivity and whether the
    // guest network is configurable.
    guestHeaderViewGroup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          onGuestNetworkClicked();
      }
    });

    primaryTitleTextView = (TextView) view.findViewById(R.id.text_view_wifi_access_primary_title);
    primaryHeaderViewGroup = (ViewGroup) view.findViewById(
        R.id.linear_layout_wifi_access_primary_header);
    primaryHeaderViewGroup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          onPrimaryNetworkClicked();
      }
    });
    primaryRevealButton = (Button) view.findViewById(R.id.button_wifi_access_primary_reveal);
    primaryRevealButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onRevealPrimaryClicked();
      }
    });

    // Created for every inflated view, so the helper always refers to the current view.
    infoBarHelper = new InfoBarHelper(getActivity(), view);
    return view;
  }

  @Override
  public void onResumeDelegate() {
    // Reload group from manager in case it's been updated since last resume.
    group = groupListManager.getGroupById(group.getId());
    if (group == null) return;

    ((AccountActivity) getActivity()).addGroupUpdateListener(groupUpdateListener);

    // The cards are drawn before the preload starts, so they reflect the current state right away.
    refreshLayout(connectivityManager.isAppOnline(), connectivityManager.isGroupOnline(group));
    networkInfoHelper.preloadIfNeeded();
  }

  @Override
  public void onPauseDelegate() {
    ((AccountActivity) getActivity()).removeGroupUpdateListener(groupUpdateListener);
    ProgressDialogFragment.dismissDialog(fragmentManager);
    networkInfoHelper.stop();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.settings, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean succeeded;
    // Only the settings item is handled here; any other item falls through to the superclass
    // result.
    switch (item.getItemId()) {
      case R.id.action_settings:
        onClickViewSettings();
        succeeded = true;
        break;
      default:
        succeeded = super.onOptionsItemSelected(item);
        break;
    }
    return succeeded;
  }

  private void onClickViewSettings() {
    analyticsHelper.sendEvent(
      "DeviceDetails", "Open Device Settings", null);
    Intent intent = new Intent(getActivity(), DeviceSettingsActivity.class);
    // The destination screen receives the group ID under the "groupId" key.
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }

  @VisibleForTesting
  final void onRevealPrimaryClicked() {
    doPskDependentAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY);
  }

  /**
   * SHOW_PRIMARY, SHOW_GUEST and SHARE_GUEST log an analytics event first. Any other code, such
   * as SETUP_GUEST from the guest header, is forwarded with no event. The helper receives every
   * code.
   */
  public void doPskDependentAction(int action) {
    switch (action) {
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY:
        analyticsHelper.sendEvent("WifiSettings",
            "Show Password Button Clicked",
            null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_GUEST:
        analyticsHelper.sendEvent("WifiSettings",
            "Guest Network Show Password Button Clicked",
            null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHARE_GUEST:
        analyticsHelper.sendEvent("WifiSettings",
            "Share Guest Password Button Clicked",
            null);
        break;
      default:
        // ignored.
    }
    // Called after any analytics event, so the helper decides how each action code is carried out.
    networkInfoHelper.doPskDependentAction(this, action);
  }

  @Override
  public void onPskLoadStarted() {
    // The dialog's cancel reaches onProgressDialogCancelled, which stops the helper.
    ProgressDialogFragment.showDialog(getFragmentManager(), R.string.message_retrieving_password);
  }

  /**
   * Called when the {@link NetworkInfoHelper} finishes its load.
   */
  @Override
  public void onPskLoadFinished(boolean success, @Nullable Intent completionIntent) {
    Logger.i("PSKs loaded with success: " + success);
    // Dismissed on both success and failure before the result is handled.
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    if (success) {
      // A successful load with no intent only logs a warning; the user sees nothing further.
      if (completionIntent != null) {
        startActivity(completionIntent);
      } else {
        Logger.w("Finished PSK load without intent.");
      }
    } else {
      UiUtilities.showSnackBar(coordinatorLayout,
          getString(R.string.message_retrieve_password_failed), Snackbar.LENGTH_SHORT);
    }
  }

  @Override
  public void onProgressDialogCancelled() {
    // Stopping the helper stops the password load the dialog was waiting on.
    networkInfoHelper.stop();
    Logger.e("Cancelled operation");
  }

  @VisibleForTesting
  final void refreshLayout(boolean appOnline, boolean groupOnline) {
    // Both flags must be true; for example, app online and group offline leaves every card control
    // disabled while the info bar reports the offline state.
    boolean enabled = appOnline && groupOnline;

    infoBarHelper.updateInfoBarWithOfflineStatus(appOnline, groupOnline);
    updateGuestNetworkCard(enabled);
    updatePrimaryNetworkCard(enabled);
  }

  private void updatePrimaryNetworkCard(boolean enabled) {
    // The title is always the private SSID; the header and reveal button share one enabled flag.
    primaryTitleTextView.setText(GroupHelper.extractPrivateSsid(group));
    primaryHeaderViewGroup.setEnabled(enabled);
    primaryRevealButton.setEnabled(enabled);
  }

  private void updateGuestNetworkCard(boolean enabled) {
    // The card is hidden when the group does not support a guest network, and nothing else on it
    // is updated.
    if (!GroupHelper.isGuestNetworkSupported(group)) {
      guestCardView.setVisibility(View.GONE);
      return;
    }
    guestCardView.setVisibility(View.VISIBLE);
    // Header and action buttons need both connectivity and a configurable guest network; the
    // card's text is still updated when they are disabled.
    boolean enableHeader = enabled && GroupHelper.isGuestNetworkConfigurable(group);
    NetworkButtonHelper$ButtonVisualState visualState =
        NetworkButtonHelper.getGuestNetworkButtonState(group, getResources());
    int titleTextColor;
    // Three title colors: not yet set up, set up but turned off, and on.
    if (!GroupHelper.hasGuestNetworkBeenSetup(group)) {
      titleTextColor = R.color.jetstream_text_wifi_access_network_title_unconfigured;
    } else if (!GroupHelper.isGuestNetworkEnabled(group)) {
      titleTextColor = R.color.jetstream_text_wifi_access_network_title_turned_off;
    } else {
      titleTextColor = R.color.jetstream_text_wifi_access_network_title;
    }
    guestTitleTextView.setText(visualState.title);
    guestTitleTextView.setTextColor(getResources().getColor(titleTextColor));
    guestSubtitleTextView.setText(visualState.subtitle);
    guestMessageTextView.setText(visualState.description);
    guestHeaderViewGroup.setEnabled(enableHeader);

    // Buttons are rebuilt from scratch on every refresh; without clearing, each refresh would
    // append duplicates.
    guestActionsViewGroup.removeAllViews();
    for (NetworkButtonHelper$NetworkAction action : visualState.actions) {
      addActionButton(guestActionsViewGroup, action.actionLabel, action.action);
    }
    // Applied after the buttons are added so the new buttons get the same enabled state as the
    // header.
    UiUtilities.enableViews(guestActionsViewGroup, enableHeader);
  }

  /**
   * The button is inflated with attachToRoot false so it can be returned as a Button and added
   * explicitly; the action code is captured for its click handler.
   */
  private void addActionButton(ViewGroup guestButtonContainer, String label, final int action) {
    Button actionButton = (Button) getActivity().getLayoutInflater().inflate(
        R.layout.view_insights_action_button, guestButtonContainer, false /* attachToRoot */);
    actionButton.setText(label);
    actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        doPskDependentAction(action);
      }
    });
    guestButtonContainer.addView(actionButton);
  }

  @VisibleForTesting
  final void onGuestNetworkClicked() {
    // A guest network that is set up opens its details screen; otherwise the click goes through
    // the password-dependent path with PSK_ACTION_SETUP_GUEST.
    if (GroupHelper.hasGuestNetworkBeenSetup(group)) {
        Intent intent = new Intent(getActivity(), ViewNetworkActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putExtra("isGuestNetwork", true);
        startActivity(intent);
    } else {
      doPskDependentAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_SETUP_GUEST);
    }
  }

  @VisibleForTesting
  final void onPrimaryNetworkClicked() {
    // The primary header always opens the details screen with isGuestNetwork false, with no setup
    // check.
    Intent intent = new Intent(getActivity(), ViewNetworkActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("isGuestNetwork", false);
    startActivity(intent);
  }
}
