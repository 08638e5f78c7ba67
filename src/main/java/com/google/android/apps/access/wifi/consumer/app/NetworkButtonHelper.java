package com.google.android.apps.access.wifi.consumer.app;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import unnamed.Group;

/** Generates the appropriate visual state for the primary network or guest network buttons. */
public class NetworkButtonHelper {

  /**
   * Generates a button visual state for the primary network.
   * @param group The group
   * @param resources The android resources object
   */
  public static NetworkButtonHelper$ButtonVisualState getPrimaryNetworkButtonState(
      Group group, Resources resources) {
    // The primary network always offers two actions: reveal password and share password.
    // The private SSID is used as the title and is also formatted into the explanation.
    return new NetworkButtonHelper$ButtonVisualState(
        GroupHelper.extractPrivateSsid(group),
        resources.getString(R.string.access_primary_network),
        R.drawable.quantum_ic_signal_wifi_3_bar_lock_grey600_24,
        resources.getString(R.string.message_primary_network_explanation_fmt,
            GroupHelper.extractPrivateSsid(group)),
        new NetworkButtonHelper$NetworkAction(resources.getString(R.string.action_reveal_password),
            NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY),
        new NetworkButtonHelper$NetworkAction(resources.getString(R.string.action_share_password),
            NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHARE_PRIMARY));
  }

  /**
   * Generate a {@link NetworkButtonHelper$ButtonVisualState} for the guest network state.
   *
   * @param group The group.
   * @param resources The android resources.
   */
  public static NetworkButtonHelper$ButtonVisualState getGuestNetworkButtonState(
      Group group, Resources resources) {
    // The count picks the wording. For 0 the internet-only text is used; otherwise the plural form
    // is chosen by the count and filled with it, so 3 yields that form with 3 inserted.
    int availableGuestStations = GroupHelper.extractGuestNetworkSharedStationCount(group);
    // There are three states: enabled (SHOW_GUEST and SHARE_GUEST), set up but turned off
    // (TURN_ON_GUEST), and never set up (SETUP_GUEST).
    if (GroupHelper.isGuestNetworkEnabled(group)) {
      // If we've setup guest mode
      return new NetworkButtonHelper$ButtonVisualState(
          GroupHelper.extractGuestSsid(group),
          resources.getString(R.string.access_guest_network),
          R.drawable.quantum_ic_signal_wifi_3_bar_lock_grey600_24,
          availableGuestStations == 0
              ? resources.getString(R.string.message_shared_internet_only)
              : resources.getQuantityString(
                  R.plurals.message_shared_clients_fmt,
                  availableGuestStations,
                  availableGuestStations),
          new NetworkButtonHelper$NetworkAction(
              resources.getString(R.string.action_reveal_password),
              NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_GUEST),
          new NetworkButtonHelper$NetworkAction(
              resources.getString(R.string.action_share_password),
              NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHARE_GUEST));
    } else {
      // If guest network exists, but is turned off.
      if(GroupHelper.hasGuestNetworkBeenSetup(group)) {
        // When the guest network is off, only a turn-on action is offered and the no-signal icon
        // is shown. The never-set-up case below uses a fixed title because no guest SSID exists
        // yet.
        return new NetworkButtonHelper$ButtonVisualState(
            GroupHelper.extractGuestSsid(group),
            resources.getString(R.string.access_guest_network_off),
            R.drawable.quantum_ic_signal_wifi_statusbar_null_grey600_26x24,
            availableGuestStations == 0
                ? resources.getString(
                      R.string.message_guest_network_off_internet_only)
                : resources.getQuantityString(
                      R.plurals.message_guest_network_off_with_shared_devices_fmt,
                      availableGuestStations,
                      availableGuestStations),
            new NetworkButtonHelper$NetworkAction(resources.getString(R.string.action_turn_on),
                NetworkInfoHelper.PskDependentAction.PSK_ACTION_TURN_ON_GUEST));
      } else {
        // No guest network exists and needs to be setup.
        return new NetworkButtonHelper$ButtonVisualState(
            resources.getString(R.string.access_guest_network_title),
            resources.getString(R.string.access_setup_guest_network),
            R.drawable.quantum_ic_signal_wifi_statusbar_null_grey600_26x24,
            resources.getString(R.string.message_guest_setup_explanation),
            new NetworkButtonHelper$NetworkAction(resources.getString(R.string.action_setup),
                NetworkInfoHelper.PskDependentAction.PSK_ACTION_SETUP_GUEST));
      }
    }
  }
}
