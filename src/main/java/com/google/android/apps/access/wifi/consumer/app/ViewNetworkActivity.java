/*
 * Shows one Wi-Fi network screen, primary or guest, chosen by the boolean "isGuestNetwork" intent
 * extra. onCreateDelegate builds the helpers and finds the views. Group refresh callbacks,
 * onResumeDelegate and a successful station-list load all call refreshUi, which rebuilds the
 * title, description, action buttons, shared-clients section and menu visibility from the current
 * group. Every action button and the edit entry points go through doPskDependentAction, which logs
 * an analytics event and hands the action to NetworkInfoHelper. That helper's load callbacks show
 * and dismiss a progress dialog, then start the returned intent or show a snackbar; the helpers
 * are stopped on pause.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.Group;

/**
 * Activity for displaying a network screen (primary or guest).
 */
public class ViewNetworkActivity
    extends JetstreamActionBarActivity
    implements NetworkInfoHelper.Callback, StationsRetrievalHelper.Callback,
        ProgressDialogFragment.Callback {
  /**
   * Passed as the description argument of the "internet" row in initializeSharedClients, so that
   * row is built with a null description.
   */
  public static final String NO_DESCRIPTION = null;

  public CoordinatorLayout coordinatorLayout;
  public TextView ssidTextView;
  public TextView descriptionTextView;
  public ViewGroup actionsViewGroup;
  public MenuItem editMenuItem;
  public MenuItem welcomeMatMenuItem;
  public LinearLayout sharedClientsLayout;
  public View sharedClientsSpinner;

  /**
   * Set once from the intent extra in onCreateDelegate; every guest-versus-primary branch in this
   * class reads it.
   */
  public boolean isGuestNetwork;
  /**
   * Set to true only in onListStationsSuccess and never reset here; it decides whether
   * onResumeDelegate requests stations and whether refreshUi shows the client list or the spinner.
   */
  public boolean hasLoadedClientList;

  public NetworkInfoHelper networkInfoHelper;
  public UsageManager usageManager;
  public StationsRetrievalHelper stationsRetrievalHelper;

  @Override
  protected void onCreateDelegate(final Bundle savedInstanceState) {
    networkInfoHelper = application.getNetworkInfoHelper(group);
    // The same UsageManager feeds the stations helper and is later queried by
    // initializeSharedClients to turn hashed MACs into client rows.
    usageManager = application.getUsageManager(groupId);
    stationsRetrievalHelper = new StationsRetrievalHelper(groupId, usageManager);
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_view_network);
    setToolbar(R.id.toolbar_extended_actionbar);
    getSupportActionBar().setTitle((CharSequence) null);
    // Both callbacks just rebuild the whole screen, so an SSID or online-state change is handled
    // by the same path as resume.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
      @Override
      public void onSsidChanged(final Group group) {
        refreshUi();
      }

      @Override
      public void onAnyOnlineStateChange(final boolean isAppOnline, final boolean isGroupOnline) {
        refreshUi();
      }
    });

    Bundle intentExtras = getIntent().getExtras();
    CollectionUtils2.checkNotNull(intentExtras);
    // Bundle.getBoolean returns false for a missing key, so an intent without the extra opens the
    // primary network screen.
    isGuestNetwork = intentExtras.getBoolean("isGuestNetwork");

    // Finishes before any view is looked up, so on this path the view fields stay null.
    if (isGuestNetwork && !GroupHelper.hasGuestNetworkBeenSetup(group)) {
      // This activity should never be shown if the guest network hasn't been setup
      AppLogger.warning(null, "Should not enter ViewNetworkActivity if the guest network hasn't been"
          + " setup");
      finish();
      return;
    }

    coordinatorLayout = findViewById(R.id.coordinator_layout);

    TextView titleHeaderView = findViewById(R.id.text_view_extended_toolbar_title_header);
    titleHeaderView.setText(
        isGuestNetwork ? R.string.access_guest_network : R.string.access_primary_network);

    ssidTextView = findViewById(R.id.text_view_extended_toolbar_title);
    // Tapping the SSID title acts like the edit action; refreshUi makes it clickable only while
    // both app and group are online.
    ssidTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        onEditClicked();
      }
    });

    descriptionTextView = findViewById(R.id.text_view_view_network_description);
    actionsViewGroup = findViewById(R.id.linear_layout_view_network_actions);
    sharedClientsLayout = findViewById(R.id.linear_layout_shared_clients);
    sharedClientsSpinner = findViewById(R.id.progress_bar_shared_clients);
  }

  @Override
  protected void onResumeDelegate() {
    refreshUi();

    // Stations are requested only for an enabled guest network and only until one load has
    // succeeded; results arrive through onListStationsSuccess or onListStationsError.
    if (isShowingEnabledGuestNetwork() && !hasLoadedClientList) {
      stationsRetrievalHelper.getStationList();
      stationsRetrievalHelper.registerCallback(this);
    }

    networkInfoHelper.preloadIfNeeded();
  }

  @Override
  protected void onPauseDelegate() {
    // Both helpers are stopped here; the next resume restarts them through preloadIfNeeded and, if
    // no list has loaded yet, a new station request.
    stationsRetrievalHelper.stop();
    networkInfoHelper.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
    // The two menu items are kept in fields so updateMenuItemVisibility can toggle them later,
    // from here and from every refreshUi call.
    editMenuItem = menu.findItem(R.id.action_edit);
    editMenuItem.setTitle(R.string.action_edit_talkback);
    getMenuInflater().inflate(R.menu.welcome_mat, menu);
    welcomeMatMenuItem = menu.findItem(R.id.action_show_welcome_mat);
    welcomeMatMenuItem.setTitle(R.string.action_show_welcome_mat);
    updateMenuItemVisibility();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_show_welcome_mat) {
      analyticsHelper.sendEvent("ViewNetwork", "View Welcome Mat Button Clicked", null);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // Opens Config.welcomeMatUrl with an ACTION_VIEW intent, after logging the click.
      intent.setData(Uri.parse(Config.welcomeMatUrl));
      startActivity(intent);
    } else if (id == android.R.id.home) {
      finish();
    } else if (id == R.id.action_edit) {
      onEditClicked();
    } else {
      // Unhandled ids return the superclass result; the three handled ids return true.
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Called when the edit button is clicked.
   */
  final void onEditClicked() {
    // The edit actions share ids with the analytics switch in doPskDependentAction.
    if (isGuestNetwork) {
      doPskDependentAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_GUEST);
    } else {
      doPskDependentAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY);
    }
  }

  /**
   * Perform a PSK dependent action, logging an analytics event for it first.
   */
  public void doPskDependentAction(final int actionId) {
    // Each known action id logs its own event label; an unknown id only logs a warning, and the
    // action is still forwarded below either way.
    switch (actionId) {
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SETUP_GUEST:
        analyticsHelper.sendEvent("ViewNetwork", "Setup Guest Network Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_TURN_ON_GUEST:
        analyticsHelper.sendEvent("ViewNetwork", "Turn On Guest Network Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY:
        analyticsHelper.sendEvent("ViewNetwork", "Edit Wi-Fi Settings Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_GUEST:
        analyticsHelper.sendEvent("ViewNetwork", "Edit Guest Wi-Fi Settings Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY:
        analyticsHelper.sendEvent("ViewNetwork", "Show Password Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_GUEST:
        analyticsHelper.sendEvent("ViewNetwork", "Show Guest Password Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHARE_PRIMARY:
        analyticsHelper.sendEvent("ViewNetwork", "Share Password Button Clicked", null);
        break;
      case NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHARE_GUEST:
        analyticsHelper.sendEvent("ViewNetwork", "Share Guest Password Button Clicked", null);
        break;
      default:
        AppLogger.warning(null, "Not logging analytics for action: %d", actionId);
    }

    networkInfoHelper.doPskDependentAction(this, actionId);
  }

  @Override
  public void onPskLoadStarted() {
    // The dialog stays up while the PSK loads; cancelling it calls onProgressDialogCancelled,
    // which stops the helper.
    ProgressDialogFragment
        .showDialog(getSupportFragmentManager(), R.string.message_retrieving_password);
  }

  @Override
  public void onPskLoadFinished(boolean success, Intent nextActivityIntent) {
    AppLogger.info(null, "PSKs loaded with success: " + success);
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

    // A success with no intent only logs a warning, and nothing is shown to the user.
    if (success) {
      if (nextActivityIntent != null) {
        startActivity(nextActivityIntent);
      } else {
        AppLogger.warning(null, "Finished PSK load without intent.");
      }
    } else {
      UiUtilities.showSnackBar(coordinatorLayout,
          getString(R.string.message_retrieve_password_failed), -1);
    }
  }

  @Override
  public void onProgressDialogCancelled() {
    networkInfoHelper.stop();
  }

  final void refreshUi() {
    updateInfoBarWithOfflineStatus();
    // For example, an online app with an offline group gives false, which disables the title click
    // and every action button.
    boolean isOnline = isAppOnline() && isGroupOnline();

    // Build the visual state of the button
    NetworkButtonHelper$ButtonVisualState buttonState;
    if (isGuestNetwork) {
      // The button state supplies the title, description and action list used below.
      buttonState = NetworkButtonHelper.getGuestNetworkButtonState(group, getResources());
    } else {
      buttonState = NetworkButtonHelper.getPrimaryNetworkButtonState(group, getResources());
    }

    ssidTextView.setText(buttonState.title);
    ssidTextView.setClickable(isOnline);
    descriptionTextView.setText(buttonState.description);

    // Update the action rows with the right labels, and reset the click callbacks
    actionsViewGroup.removeAllViews();
    for (NetworkButtonHelper$NetworkAction action : buttonState.actions) {
      addActionButton(actionsViewGroup, action.actionLabel, action.action);
    }
    // Runs after the buttons are added, so freshly inflated buttons are disabled too when offline.
    UiUtilities.enableViews(actionsViewGroup, isOnline);

    // If the guest network is on, display the shared clients, else hide
    if (isShowingEnabledGuestNetwork() && isOnline && hasLoadedClientList) {
      // The list is shown only once stations have loaded, so client rows can be resolved from
      // usage data.
      sharedClientsLayout.setVisibility(View.VISIBLE);
      sharedClientsSpinner.setVisibility(View.GONE);
      initializeSharedClients(GroupHelper.extractGuestNetworkSharedStationIds(group));
    } else if (isShowingEnabledGuestNetwork() && isOnline) {
      // Enabled guest network, online, but no station list yet: the spinner stands in for the
      // list.
      sharedClientsLayout.setVisibility(View.GONE);
      sharedClientsSpinner.setVisibility(View.VISIBLE);
    } else {
      // Primary network, disabled guest network or offline: both the list and the spinner are
      // hidden.
      sharedClientsLayout.setVisibility(View.GONE);
      sharedClientsSpinner.setVisibility(View.GONE);
    }

    updateMenuItemVisibility();
  }

  private void addActionButton(ViewGroup parent, String buttonText, int action) {
    // Inflated without attaching, then added explicitly, so the button takes the parent's layout
    // params.
    Button button = (Button) getLayoutInflater()
        .inflate(R.layout.view_view_network_action_button, parent, false);
    button.setText(buttonText);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener captures this button's action id, so each row triggers its own PSK action.
        doPskDependentAction(action);
      }
    });
    parent.addView(button);
  }

  /**
   * Show the shared clients portion of the screen based on the shared clients, or no shared clients,
   * as appropriate.
   */
  private void initializeSharedClients(List<String> sharedClientMacs) {
    // Cleared first because refreshUi calls this again on every refresh, which would otherwise
    // duplicate rows.
    sharedClientsLayout.removeAllViews();

    // The "internet" row is always first; for example, three shared MACs with one lacking usage
    // data give 1 + 2 = 3 rows.
    addItem(sharedClientsLayout, new SettingItem$IconTextButtonItem(
        getString(R.string.label_the_internet), NO_DESCRIPTION)
        .setEndIconResId(R.drawable.quantum_ic_language_grey600_24));

    // A null list yields only the "internet" row.
    if (sharedClientMacs != null) {
      for (String hashedMac : sharedClientMacs) {
        UsageManager$ClientUsageData client = usageManager.getClientUsageDataByShmac(hashedMac);

        // Skip stations without usage data
        if (client != null) {
          addItem(sharedClientsLayout, new SettingItem$IconTextButtonItem(
              client.getDisplayName(this), client.getOui())
              .setEndIconResId(StationHelper.getIconDrawableResId(client)));
        }
      }
    }

    // All rows are disabled, so this section is display only.
    UiUtilities.enableViews(sharedClientsLayout, false);
  }

  private void addItem(LinearLayout parent, SettingItem$IconTextButtonItem item) {
    View view = getLayoutInflater().inflate(R.layout.view_setting_icon_text_button, parent, false);
    // Replaces the inflated params so each row spans the parent's width and wraps its height.
    view.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    new SettingCellHolder.IconTextButtonHolder(view).bindValue(item);
    parent.addView(view);
  }

  /**
   * Show the edit and welcome mat menu items only if they are relevant, and in a valid state.
   */
  private void updateMenuItemVisibility() {
    // The fields stay null until onCreateOptionsMenu runs, and refreshUi can call this before
    // then.
    if (editMenuItem != null) {
      // The edit menu item, if set, is only visible if we are on the primary screen, or if the
      // user has explicitly set up their guest network.
      editMenuItem.setVisible((!isGuestNetwork || GroupHelper.hasGuestNetworkBeenSetup(group))
          && isAppOnline()
          && isGroupOnline());
    }

    if (welcomeMatMenuItem != null) {
      // The welcome mat is only visible if the guest network is enabled
      welcomeMatMenuItem.setVisible(isShowingEnabledGuestNetwork()
          && isAppOnline()
          && isGroupOnline());
    }
  }

  @Override
  public void onListStationsSuccess() {
    AppLogger.info(null, "Got client list");
    // The flag must be set before refreshUi, so the refresh swaps the spinner for the client list.
    hasLoadedClientList = true;
    refreshUi();
  }

  @Override
  public void onListStationsError(Exception exception) {
    // The flag stays false, so the spinner remains and the next resume requests the list again if
    // the guest network is still enabled.
    Snackbar.make(coordinatorLayout,
        R.string.message_loading_clients_failed, Snackbar.LENGTH_SHORT).show();
  }

  private boolean isShowingEnabledGuestNetwork() {
    // Needs both the guest screen and the guest network enabled in the group.
    return isGuestNetwork && GroupHelper.isGuestNetworkEnabled(group);
  }
}
