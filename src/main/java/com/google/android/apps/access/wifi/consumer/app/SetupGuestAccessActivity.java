/*
 * A multi-step wizard that sets up a guest Wi-Fi network: it moves through string-named states
 * from an intro card, through SSID/PSK entry and an optional choice of devices to share, to
 * sending the configuration to the backend and showing the result. setState is the single
 * dispatcher: it records per-state timing, resets the back-press and after-load targets, then
 * calls one enterState method, which rebuilds the shared screen as an image-and-card, a
 * full-screen layout or a video, and wires the two footer buttons. The
 * UpdateGuestWirelessConfigRequest held in configuration is the shared state that every step edits
 * and that the save sends. The configuration, current state and a few flags survive recreation
 * through the instance bundle. onResumeDelegate drives each (re)entry: it starts the station list
 * load when needed and makes sure the primary PSK is known before entering the current state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper.TimingVariable;
import com.google.android.apps.access.wifi.consumer.app.views.HolePunchRecyclerView;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AccessPointInfo;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.GuestSettings;
import unnamed.GuestNetworkState;
import unnamed.ParseException;
import unnamed.UpdateGuestWirelessConfigRequest;
import unnamed.UpdateGuestWirelessConfigResponse;

/** Wizard to set up a guest network. */
public class SetupGuestAccessActivity extends JetstreamActionBarActivity
    implements NetworkInfoHelper.Callback , StationsRetrievalHelper.Callback ,
        ProgressDialogFragment.Callback {

  /**
   * Sentinel for "no resource": setNextButton and setAlternateButton hide their button when given
   * it, and displayImageAndCard shows no header image.
   */
  public static final int NO_RESOURCE = 0;

  /**
   * States are compared with equals and dispatched by the switch in setState. STATE_UNKNOWN also
   * means "no target" for stateOnBackPressed and clientsLoadedNextState, and as the current state
   * it means the wizard has not started yet.
   */
  public static final String STATE_UNKNOWN = "STATE_UNKNOWN";
  public static final String STATE_INTRO = "STATE_INTRO";
  public static final String STATE_CONFIGURE_NETWORK = "STATE_CONFIGURE_NETWORK";
  public static final String STATE_SHARE_CLIENTS_INTRO = "STATE_SHARE_CLIENTS_INTRO";
  public static final String STATE_LOAD_CLIENTS = "STATE_LOAD_CLIENTS";
  public static final String STATE_SELECT_CLIENTS = "STATE_SELECT_CLIENTS";
  public static final String STATE_SAVE_SETTINGS = "STATE_SAVE_SETTINGS";
  public static final String STATE_SAVE_COMPLETED = "STATE_SAVE_COMPLETED";
  public static final String STATE_WELCOME_MAT_INTRO = "STATE_WELCOME_MAT_INTRO";

  /**
   * Bundle keys written by onSaveInstanceState and read back by the restore block in
   * onCreateDelegate.
   */
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  public static final String SAVED_STATE_CONFIGURATION = "configuration";
  public static final String SAVED_STATE_SHOULD_LOAD_CLIENT_LIST = "should_load_client_list";
  public static final String SAVED_STATE_HAS_SAVED_CONFIGURATION = "has_saved_configuration";
  public static final String SAVED_STATE_PRIMARY_PSK = "primary_psk";

  /**
   * Clip names handed to the Mp4Player in startSavingVideo; the alternate cycle clip is set only
   * when devices were selected for sharing.
   */
  public static final String SAVING_VIDEO_BASE_NAME = "setup_guest_network";
  public static final String SAVING_WITH_SHARED_CLIENTS_CYCLE_VIDEO_NAME =
      "setup_guest_network_shared_clients_alternate_cycle";

  /**
   * Fragment tags. onPauseDelegate looks up the save-failed tag to dismiss that dialog if it is
   * showing.
   */
  public static final String TAG_SAVE_FAILED_DIALOG_FRAGMENT = "tag_save_failed_dialog_fragment";
  public static final String TAG_INFO_DIALOG_FRAGMENT = "tag_info_dialog_fragment";
  public static final String TAG_CONFIRM_CLOSE_DIALOG_FRAGMENT =
      "tag_confirm_close_dialog_fragment";

  /**
   * Named booleans for setToolbar and setTransparentToolbar: the first argument picks the dark or
   * light toolbar, the second picks the close or back icon.
   */
  public static final boolean SET_DARK_TOOLBAR = true;
  public static final boolean SET_LIGHT_TOOLBAR = false;
  public static final boolean SET_CLOSE_ICON = true;
  public static final boolean SET_BACK_ICON = false;

  /**
   * Passed to displayFullScreenView or displayImageAndCard when a screen has no info dialog, which
   * hides both the info menu item and the card info icon.
   */
  public static final DialogFragment NO_INFO_DIALOG_FRAGMENT = null;

  /**
   * Values for the scaleImage argument of displayImageAndCard: true uses CENTER_CROP, false uses
   * CENTER with no scaling.
   */
  public static final boolean DO_NOT_SCALE_IMAGE = false;
  public static final boolean SCALE_IMAGE = true;

  // Member variables

  public String state = STATE_UNKNOWN;
  /**
   * The request being built. SSID and PSK edits, the selected station shmacs and the enabled flag
   * all live here, and saveGuestNetworkSettings sends the field as it stands at send time.
   * onCreateDelegate builds a default when none was restored.
   */
  public UpdateGuestWirelessConfigRequest configuration;
  /**
   * True until the select-clients screen has been shown once. onResumeDelegate starts a station
   * list load only while this is true and the list has not been loaded yet.
   */
  public boolean shouldLoadClientList = true;
  /**
   * This flag is not put in the bundle, so after recreation the station list is fetched again
   * while shouldLoadClientList is still true.
   */
  public boolean hasLoadedClientList;
  /**
   * State to enter when onListStationsSuccess fires. Only enterStateLoadClients sets it, and every
   * setState clears it, so a load that finishes while some other screen is showing does not move
   * the wizard.
   */
  public String clientsLoadedNextState = STATE_UNKNOWN;
  /**
   * Set by a successful save. It makes saveGuestNetworkSettings skip the request, and it lets the
   * back key leave without asking for confirmation.
   */
  public boolean hasSavedConfiguration;
  /**
   * Primary network PSK, handed to the guest PSK validator and to isValidGuestPsk. While it is
   * empty, onResumeDelegate fetches it before showing any state.
   */
  public String primaryPsk;

  /**
   * Back-key target for the current screen. STATE_UNKNOWN means back leaves the wizard, after a
   * confirmation when there are unsaved changes.
   */
  public String stateOnBackPressed = STATE_UNKNOWN;

  public UsageManager usageManager;
  public StationsRetrievalHelper stationsRetrievalHelper;
  public NetworkInfoHelper networkInfoHelper;
  /**
   * Non-null only while a save request is in flight. The helper's onBeforeTerminalCallback clears
   * it, and so does onPauseDelegate after cancelling it.
   */
  public UpdateSettingsHelper<UpdateGuestWirelessConfigRequest,
      UpdateGuestWirelessConfigResponse> updateSettingsHelper;

  public Mp4Player mp4Player;

  /**
   * Shown only while infoMenuItemDialogFragment is non-null; see updateMenuItemVisibility.
   */
  public MenuItem infoMenuItem;
  /**
   * Set by displayFullScreenView and cleared by displayImageAndCard and displayVideo. Card screens
   * show their info dialog through the card's info icon instead.
   */
  public DialogFragment infoMenuItemDialogFragment;

  /**
   * Views of the one shared layout. Each enterState method switches them into one of three
   * arrangements through displayFullScreenView, displayImageAndCard or displayVideo.
   */
  public View parentContainerView;
  public View videoContainerView;
  public FrameLayout videoFrame;
  public TextView videoTitleTextView;
  public TextView videoMessageTextView;
  public ImageView headerImageView;
  public View cardContainerView;
  public TextView cardTitleTextView;
  public TextView cardDescriptionTextView;
  public ImageView cardInfoImageView;
  public FrameLayout fullScreenContainerView;
  public View footerView;
  public Button leftButton;
  public Button rightButton;

  // JetstreamActionBarActivity Methods

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // Runs only on recreation. On a fresh start state stays STATE_UNKNOWN, which the check at the
    // end of this method uses to tell the two cases apart.
    if (savedInstanceState != null) {
      state = savedInstanceState.getString(SAVED_STATE_CURRENT_STATE, STATE_UNKNOWN);
      try {
        // If the saved bytes cannot be parsed, the wizard falls back to the default configuration
        // instead of failing.
        configuration = UpdateGuestWirelessConfigRequest.parseFrom(savedInstanceState
            .getByteArray(SAVED_STATE_CONFIGURATION));
      } catch (ParseException e) {
        AppLogger.wtf(null, "Error parsing configuration proto");
        initializeConfiguration();
      }
      // The defaults match the field initialisers, so a bundle without these keys behaves like a
      // fresh start for these flags.
      shouldLoadClientList = savedInstanceState.getBoolean(SAVED_STATE_SHOULD_LOAD_CLIENT_LIST,
          true);
      hasSavedConfiguration = savedInstanceState.getBoolean(SAVED_STATE_HAS_SAVED_CONFIGURATION,
          false);
      primaryPsk = savedInstanceState.getString(SAVED_STATE_PRIMARY_PSK);
    }

    // The launching intent must carry extras.
    Bundle extras = ErrorUtils.checkArgumentNotNull(getIntent().getExtras(),
        "Activity expects non-null extras");
    // The PSK passed in the extras is used here. If it is missing or empty, onResumeDelegate
    // fetches it through networkInfoHelper.
    primaryPsk = extras.getString("primaryPsk");

    setResult(RESULT_CANCELED); // Overridden with RESULT_OK on reaching the welcome mat intro.

    // The activity result stays RESULT_CANCELED unless enterStateWelcomeMatIntro sets it.
    setContentView(R.layout.activity_setup_guest_access);

    setToolbar(R.id.toolbar_onboarding);
    // The toolbar starts without a title; each state sets its own title through setToolbar.
    getSupportActionBar().setTitle((CharSequence) null);

    parentContainerView = findViewById(R.id.relative_layout_setup_guest_access_top_level_container);

    videoContainerView = findViewById(R.id.relative_layout_setup_guest_access_video);
    videoFrame = (FrameLayout) findViewById(R.id.frame_layout_setup_guest_access_video);
    videoTitleTextView = (TextView) findViewById(R.id.text_view_setup_guest_access_video_title);
    videoMessageTextView = (TextView) findViewById(R.id.text_view_setup_guest_access_video_message);

    headerImageView = (ImageView) findViewById(R.id.image_view_setup_guest_access_header);
    cardContainerView = findViewById(R.id.view_setup_guest_access_card_content);
    fullScreenContainerView = (FrameLayout) findViewById(
        R.id.view_setup_guest_access_full_screen_content);
    cardTitleTextView = (TextView) findViewById(R.id.text_view_setup_guest_access_card_title);
    cardDescriptionTextView = (TextView) findViewById(
        R.id.text_view_setup_guest_access_card_description);
    cardInfoImageView = (ImageView) findViewById(R.id.image_view_setup_guest_access_card_info);
    footerView = findViewById(R.id.view_setup_guest_access_footer);
    leftButton = (Button) findViewById(R.id.button_setup_guest_access_left);
    rightButton = (Button) findViewById(R.id.button_setup_guest_access_right);

    // The player draws into videoFrame. It is initialised on every resume, released on pause and
    // disposed on destroy.
    mp4Player = DependencyFactory.get().createMp4Player(videoFrame, this);

    // The station helpers need the UsageManager, so without one the activity closes before
    // creating them. The lifecycle and callback methods below use these fields without null
    // checks.
    usageManager = application.getUsageManager(groupId);
    if (usageManager == null) {
      AppLogger.e(null, "UsageManager not found");
      finish();
      return;
    }
    stationsRetrievalHelper = new StationsRetrievalHelper(groupId, usageManager);
    networkInfoHelper = new NetworkInfoHelper(this, group);

    // A fresh start arrives here with no configuration and gets the default one.
    if (configuration == null) {
      initializeConfiguration();
    }

    // If the state is unknown, then this activity was not created from a saved instance
    if (state.equals(STATE_UNKNOWN)) {
      // Start the initial state
      state = STATE_INTRO;

      // Track the time spent overall in the SetupGuestAccessActivity, and the time spent in each
      // state.
      analyticsHelper.initTimingEvent(TimingVariable.SETUP_GUEST_ACCESS_DURATION);
      // The overall duration timer and the first per-state timer start only on a fresh start. A
      // restored instance keeps its saved state, and onResumeDelegate re-enters it.
      analyticsHelper.initTimingEvent(TimingVariable.SETUP_GUEST_ACCESS_STATE);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Mirrors the restore block in onCreateDelegate; configuration is stored as proto bytes.
    // hasLoadedClientList and clientsLoadedNextState are not saved.
    super.onSaveInstanceState(outState);
    outState.putString(SAVED_STATE_CURRENT_STATE, state);
    outState.putByteArray(SAVED_STATE_CONFIGURATION, configuration.toByteArray());
    outState.putBoolean(SAVED_STATE_SHOULD_LOAD_CLIENT_LIST, shouldLoadClientList);
    outState.putBoolean(SAVED_STATE_HAS_SAVED_CONFIGURATION, hasSavedConfiguration);
    outState.putString(SAVED_STATE_PRIMARY_PSK, primaryPsk);
  }

  @Override
  public void onPauseDelegate() {
    // The clip callback is detached before release, so no saving-video callback runs against the
    // released player.
    mp4Player.setClipCallback(null);
    mp4Player.release();

    // The helpers are stopped so that no station or PSK callback arrives while the activity is
    // paused.
    stationsRetrievalHelper.stop();
    networkInfoHelper.stop();

    // On resume, setState re-enters the current state. A save screen therefore sends the request
    // again unless hasSavedConfiguration was set first.
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }

    // Dismiss all dialogs that may have been showing
    Fragment savedFailedDialogFragment = getFragmentManager().findFragmentByTag(
        TAG_SAVE_FAILED_DIALOG_FRAGMENT);
    // The tag lookup returns null when that dialog is not showing, and the progress dialog dismiss
    // is called whether or not one is up.
    if (savedFailedDialogFragment != null) {
      ((DialogFragment) savedFailedDialogFragment).dismiss();
    }
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  @Override
  public void onResumeDelegate() {
    // Re-initialised on each resume because onPauseDelegate released it.
    mp4Player.initialize();

    // Both conditions are needed: the list is loaded at most once per instance, and never after
    // the select-clients screen has been shown.
    if (shouldLoadClientList && !hasLoadedClientList) {
      stationsRetrievalHelper.registerCallback(this);
      stationsRetrievalHelper.getStationList();
    }

    // Every state waits for the primary PSK. With none, fetchPsk shows a progress dialog and
    // onPskLoadFinished enters the state later. With one, the current state is re-entered at once
    // and its screen is rebuilt.
    if (TextUtils.isEmpty(primaryPsk)) {
      fetchPsk();
    } else {
      setState(state);
    }
  }

  // PSK Loading

  private void fetchPsk() {
    // The result comes back through onPskLoadStarted and onPskLoadFinished on this activity.
    networkInfoHelper.doPskDependentAction(
        this, NetworkInfoHelper.PskDependentAction.PSK_ACTION_LOAD_ONLY);
  }

  @Override
  public void onPskLoadStarted() {
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_retrieving_password);
  }

  @Override
  public void onPskLoadFinished(boolean success, Intent resultIntent) {
    // The dialog shown in onPskLoadStarted is dismissed before either outcome.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

    if (success) {
      AppLogger.info(null, "PSK loaded successfully.");
      // On success the stored state is entered, the same as the resume path when the PSK is
      // already known.
      primaryPsk = networkInfoHelper.getPrimaryPsk();
      setState(state);
    } else {
      // Without the PSK no state is shown; the wizard closes after a toast.
      AppLogger.info(null, "Failed to load PSK");
      Toast.makeText(this, R.string.message_retrieve_password_failed,
          Toast.LENGTH_LONG).show();
      finish();
    }
  }

  @Override
  public void onProgressDialogCancelled() {
    // The only progress dialog this activity shows is the PSK fetch, so cancelling it closes the
    // wizard.
    AppLogger.info(null, "The PSK fetch is cancelled");
    finish();
  }

  // Activity Functions

  @Override
  protected void onDestroyDelegate() {
    // The guard covers creation that stopped before the player was made.
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  @Override
  public void onBackPressed() {
    // Order of checks: a per-screen back target wins. Otherwise the wizard leaves directly if the
    // settings were saved or nothing differs from the defaults. Otherwise it asks through
    // ConfirmCloseDialogFragment, whose confirm button calls finishSetup. Example: on the
    // configure screen back goes to the intro; if the PSK was changed, back on the intro opens the
    // dialog.
    if (!stateOnBackPressed.equals(STATE_UNKNOWN)) {
      setState(stateOnBackPressed);
    } else if (hasSavedConfiguration || !hasConfigurationChanged()) {
      finishSetup("User Cancelled");
    } else {
      // The configuration has been changed, so confirm that the user is aware of that before
      // exiting
      ConfirmCloseDialogFragment fragment = new ConfirmCloseDialogFragment();
      fragment.show(getFragmentManager(), TAG_CONFIRM_CLOSE_DIALOG_FRAGMENT);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    // The menu can be created after setState has already run, so the info item's visibility is
    // applied here as well.
    getMenuInflater().inflate(R.menu.info, menu);
    infoMenuItem = menu.findItem(R.id.action_more_information);
    infoMenuItem.setTitle(R.string.button_more_information);
    updateMenuItemVisibility();

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();

    // The toolbar's home icon (close or back arrow) behaves exactly like the back key, including
    // the confirmation.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (itemId == R.id.action_more_information) {
      // The item is hidden when there is no dialog; the null check covers a click that arrives
      // before the visibility update.
      if (infoMenuItemDialogFragment != null) {
        analyticsHelper.sendEvent(
            "Guest Access Setup",
            "Info Button Clicked",
            state);
        infoMenuItemDialogFragment.show(getFragmentManager(), TAG_INFO_DIALOG_FRAGMENT);
      }
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void updateMenuItemVisibility() {
    // The menu may not exist yet when setState first runs; onCreateOptionsMenu applies the
    // visibility later.
    if (infoMenuItem != null) {
      infoMenuItem.setVisible(infoMenuItemDialogFragment != null);
    }
  }

  // StationsRetrievalHelper.Callback methods

  @Override
  public void onListStationsSuccess() {
    // Once the list is loaded, Next on the share-clients intro goes straight to the selection
    // screen and skips the loading screen.
    hasLoadedClientList = true;

    // Moves on only if the loading screen is waiting. The target is cleared after the transition
    // so the same load cannot trigger it twice.
    if (!clientsLoadedNextState.equals(STATE_UNKNOWN)) {
      setState(clientsLoadedNextState);
      clientsLoadedNextState = STATE_UNKNOWN;
    }
  }

  @Override
  public void onListStationsError(Exception exception) {
    // Any load failure ends the wizard as a failure, whichever screen is showing.
    Toast.makeText(
        getApplicationContext(),
        getString(R.string.message_setup_guest_access_loading_clients_failed),
        Toast.LENGTH_SHORT).show();
    finishSetup("Failure");
  }

  // Member Variable Handling

  private void initializeConfiguration() {
    // Default request: guest network enabled, SSID from getDefaultGuestSsid, empty PSK, no
    // stations. hasConfigurationChanged compares against exactly these SSID and PSK values.
    configuration = UpdateGuestWirelessConfigRequest.newBuilder()
        .setGroupId(groupId)
        .setGuestNetworkState(GuestNetworkState.newBuilder()
            .setEnabled(true))
        .setAccessPointInfo(AccessPointInfo.newBuilder()
            .setSsid(getDefaultGuestSsid())
            .setPsk(""))
        .build();
  }

  // Check whether the configuration has changed.
  private boolean hasConfigurationChanged() {
    // "Changed" means the SSID differs from the default or the PSK is non-empty; selected stations
    // do not count. Example: default SSID kept and PSK still "" gives false, so back leaves
    // without confirmation.
    String defaultSsid = getDefaultGuestSsid();
    if (TextUtils.isEmpty(defaultSsid) || configuration == null
        || !configuration.hasAccessPointInfo()) {
      // Something has gone wrong with the initialization, but ignore this for now
      AppLogger.warning(null, "No default guest network or uninitialized configuration");
      // Returning false here lets the back key leave without confirmation.
      return false;
    } else {
      return !defaultSsid.equals(configuration.getAccessPointInfo().getSsid())
          || !TextUtils.isEmpty(configuration.getAccessPointInfo().getPsk());
    }
  }

  /**
   * True when at least one station shmac is in the request; used to pick the saving video cycle
   * and to decide whether Skip must clear the list.
   */
  private boolean hasSelectedClientsForSharing() {
    return !configuration.getStationShmacsList().isEmpty();
  }

  // State Transition Functions

  final void finishSetup(String setupActionLabelSuffix) {
    // Send the time spent in the final state, then the overall duration
    analyticsHelper.sendTimingEvent(
        TimingVariable.SETUP_GUEST_ACCESS_STATE,
        state);
    // The overall timer is labelled with the outcome string passed in ("Success", "Failure" or
    // "User Cancelled"); the state timer is labelled with the state being left.
    analyticsHelper.sendTimingEvent(
        TimingVariable.SETUP_GUEST_ACCESS_DURATION,
        setupActionLabelSuffix);

    finish();
  }

  /**
   * Also used to re-enter the current state (resume, PSK loaded, restartState). Only enterState
   * methods and this switch change what is shown.
   */
  final void setState(String state) {
    // Timing events fire only on a real transition; re-entering the same state keeps the running
    // per-state timer.
    if (!this.state.equals(state)) {
      // Send event for time spent in the previous state
      analyticsHelper.sendTimingEvent(
          TimingVariable.SETUP_GUEST_ACCESS_STATE,
          this.state);

      // Begin timing the next state transition
      analyticsHelper.initTimingEvent(
          TimingVariable.SETUP_GUEST_ACCESS_STATE);
    }

    this.state = state;
    // Both targets are reset before entering, so each enterState method sets its own. Otherwise a
    // back target or load target left by the previous screen would still apply.
    stateOnBackPressed = STATE_UNKNOWN;
    clientsLoadedNextState = STATE_UNKNOWN;

    AppLogger.info(null, this.state);
    // Any string not listed ends the wizard as a failure. The return skips the menu update because
    // the activity is finishing.
    switch (this.state) {
      case STATE_INTRO:
        enterStateIntro();
        break;

      case STATE_CONFIGURE_NETWORK:
        enterStateConfigureNetwork();
        break;

      case STATE_SHARE_CLIENTS_INTRO:
        enterStateShareClientsIntro();
        break;

      case STATE_LOAD_CLIENTS:
        enterStateLoadClients();
        break;

      case STATE_SELECT_CLIENTS:
        enterStateSelectClients();
        break;

      case STATE_SAVE_SETTINGS:
        enterStateSaveSettings();
        break;

      case STATE_SAVE_COMPLETED:
        enterStateSaveCompleted();
        break;

      case STATE_WELCOME_MAT_INTRO:
        enterStateWelcomeMatIntro();
        break;

      case STATE_UNKNOWN:
      default:
        AppLogger.debug(null, "Unexpected state (%d)", this.state);
        finishSetup("Failure");
        return;
    }

    // Runs after the enterState method has set or cleared infoMenuItemDialogFragment.
    updateMenuItemVisibility();
  }

  final void restartState() {
    // Rebuilds the current screen without sending a timing event, because setState sees the same
    // state.
    setState(state);
  }

  /**
   * First screen: a card with an info icon. Back leaves the wizard, and Next goes to network
   * configuration.
   */
  private void enterStateIntro() {
    setTransparentToolbar(SET_LIGHT_TOOLBAR, SET_CLOSE_ICON);

    displayImageAndCard(
        R.drawable.guest_access_intro_1024x1024,
        DO_NOT_SCALE_IMAGE,
        R.string.title_setup_guest_access_intro,
        getString(R.string.description_setup_guest_access_intro),
        new GuestAccessInfoDialogFragment());

    stateOnBackPressed = STATE_UNKNOWN;
    setNextButton(
        R.string.action_next,
        new ChangeStateOnClickListener(
            this,
            STATE_CONFIGURE_NETWORK));
    setNextButtonEnabled(true);
    setAlternateButton(NO_RESOURCE, null);
  }

  /**
   * Full-screen form for the guest SSID and PSK, with Next enabled only while both stored values
   * pass validation.
   */
  private void enterStateConfigureNetwork() {
    setToolbar(
        getString(R.string.title_setup_guest_access),
        R.color.jetstream_blue,
        SET_DARK_TOOLBAR,
        SET_BACK_ICON);

    View fullScreenView = displayFullScreenView(
        R.layout.view_setup_guest_access_configure_network,
        NO_INFO_DIALOG_FRAGMENT);

    // Each field's label is marked selected while that field has focus.
    final TextView ssidLabelView = (TextView) fullScreenView.findViewById(
        R.id.text_view_setup_guest_access_ssid_label);
    final EditText ssidEditText = (EditText) fullScreenView.findViewById(
        R.id.edit_text_setup_guest_access_ssid);
    final TextView pskLabelView = (TextView) fullScreenView.findViewById(
        R.id.text_view_setup_guest_access_psk_label);
    final EditText pskEditText = (EditText) fullScreenView.findViewById(
        R.id.edit_text_setup_guest_access_psk);

    // The fields show the configuration's values, and edits are written back, trimmed, only when a
    // field loses focus.
    ssidEditText.setText(configuration.getAccessPointInfo().getSsid());
    ssidEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
            ssidLabelView.setSelected(hasFocus);
            if (!hasFocus) {
              // Store the trimmed SSID once editing finishes
              String ssid = ((EditText) view).getText().toString().trim();
              configuration = configuration.toBuilder()
                  .setAccessPointInfo(configuration.getAccessPointInfo().toBuilder()
                      .setSsid(ssid))
                  .build();
            }

            // Runs on both focus gain and loss. During typing, the validators below call the same
            // check when validation fails.
            checkNetworkConfiguration();
          }
        });
    // The validator is given the private network's SSID, and on failure the Next button state is
    // re-checked.
    InputValidation.addGuestSsidValidator(
        ssidEditText,
        GroupHelper.extractPrivateSsid(group),
        new InputValidation.OnValidationFailListener() {
          @Override
          public void onValidationFail(String errorMessage) {
            checkNetworkConfiguration();
          }
        });

    // Same pattern as the SSID field: trimmed text is stored on focus loss, and the check runs on
    // every focus change.
    pskEditText.setText(configuration.getAccessPointInfo().getPsk());
    pskEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
            pskLabelView.setSelected(hasFocus);
            if (!hasFocus) {
              // Store the trimmed password once editing finishes
              String psk = ((EditText) view).getText().toString().trim();
              configuration = configuration.toBuilder()
                  .setAccessPointInfo(configuration.getAccessPointInfo().toBuilder()
                      .setPsk(psk))
                  .build();
            }

            checkNetworkConfiguration();
          }
        });
    // The validator is given primaryPsk, which onResumeDelegate guarantees is loaded before this
    // screen appears.
    InputValidation.addGuestPskValidator(
        pskEditText,
        primaryPsk,
        new InputValidation.OnValidationFailListener() {
          @Override
          public void onValidationFail(String errorMessage) {
            checkNetworkConfiguration();
          }
        });

    // Focus starts on the PSK field, which is empty in the default configuration.
    pskEditText.requestFocus();

    // Back returns to the intro.
    stateOnBackPressed = STATE_INTRO;
    setNextButton(
        R.string.action_next,
        new ChangeStateOnClickListener(
            this,
            STATE_SHARE_CLIENTS_INTRO));
    setNextButtonEnabled(true);
    setAlternateButton(NO_RESOURCE, null);

    // Sets the initial Next state from the stored values, which overrides the enable call just
    // above.
    checkNetworkConfiguration();
  }

  // Enable the Next button if the configuration is valid
  final void checkNetworkConfiguration() {
    // Checks the values stored in configuration. The fields update them only on focus loss, so
    // text still being typed is not part of this check.
    boolean valid = InputValidation.isValidGuestSsid(
        configuration.getAccessPointInfo().getSsid(), GroupHelper.extractPrivateSsid(group),
        getResources())
        && InputValidation.isValidGuestPsk(
        configuration.getAccessPointInfo().getPsk(), primaryPsk, getResources());
    setNextButtonEnabled(valid);
  }

  /**
   * Intro to sharing devices. Its Next button picks the loading screen or the selection screen
   * depending on whether the station list has arrived.
   */
  private void enterStateShareClientsIntro() {
    setTransparentToolbar(SET_LIGHT_TOOLBAR, SET_CLOSE_ICON);

    // The guest SSID is formatted into an HTML string resource and rendered with Html.fromHtml.
    Spanned description = Html.fromHtml(getString(
        R.string.description_setup_guest_access_share_clients_intro_fmt,
        configuration.getAccessPointInfo().getSsid()));
    displayImageAndCard(
        R.drawable.guest_access_shared_devices_intro_1024x1024,
        DO_NOT_SCALE_IMAGE,
        R.string.title_setup_guest_access_share_clients_intro,
        description,
        new SetupGuestAccessActivity$ShareClientsInfoDialogFragment());

    stateOnBackPressed = STATE_UNKNOWN;
    setNextButton(R.string.action_next, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Skip the loading spinner if the client list has already been loaded
        if (hasLoadedClientList) {
          setState(STATE_SELECT_CLIENTS);
        } else {
          setState(STATE_LOAD_CLIENTS);
        }
      }
    });
    setNextButtonEnabled(true);
    setAlternateButton(NO_RESOURCE, null);
  }

  /**
   * Loading screen with Next disabled. It sets clientsLoadedNextState so that
   * onListStationsSuccess moves the wizard on to selection.
   */
  private void enterStateLoadClients() {
    setToolbar(
        getString(R.string.title_setup_guest_access),
        R.color.jetstream_blue,
        SET_DARK_TOOLBAR,
        SET_BACK_ICON);

    TextView loadingTextView =
        (TextView) displayFullScreenView(R.layout.view_setup_guest_access_loading,
        NO_INFO_DIALOG_FRAGMENT).findViewById(R.id.text_view_setup_guest_access_loading);
    loadingTextView.setText(getString(R.string.title_setup_guest_access_loading_clients));

    // Back returns to the share-clients intro, and setState clears the pending load target on the
    // way.
    stateOnBackPressed = STATE_SHARE_CLIENTS_INTRO;
    setNextButton(R.string.action_next, null);
    setNextButtonEnabled(false);
    setAlternateButton(NO_RESOURCE, null);

    // Move on to selecting clients once the client list has been loaded
    clientsLoadedNextState = STATE_SELECT_CLIENTS;
  }

  /**
   * Device picker. Create stores the picked station shmacs and saves; Skip saves with an empty
   * list.
   */
  private void enterStateSelectClients() {
    setToolbar(
        getString(R.string.title_setup_guest_access),
        R.color.jetstream_blue,
        SET_DARK_TOOLBAR,
        SET_BACK_ICON);

    // The info dialog here is reached through the toolbar menu item, because this is a full-screen
    // view.
    View fullScreenView = displayFullScreenView(R.layout.view_setup_guest_access_recycler_view,
        new SelectClientsInfoDialogFragment());

    View headerView = getLayoutInflater().inflate(
        R.layout.view_setup_guest_access_select_clients_header,
        (ViewGroup) fullScreenView,
        false);
    final HolePunchRecyclerView recyclerView = (HolePunchRecyclerView) fullScreenView.findViewById(
        R.id.recycler_view_setup_guest_access);
    // The selection is read from the view when Create is clicked, not tracked through this
    // callback.
    recyclerView.initialize(
        usageManager,
        getFragmentManager(),
        headerView,
        null,
        new HolePunchRecyclerView.Callback() {
          @Override
          public void onSelectedStationShmacsChanged(List<String> selectedStationShmacs) {
          }
        });
    // Stations chosen earlier are preselected, for example when the user returns here after going
    // back.
    recyclerView.setSelectedStationShmacs(configuration.getStationShmacsList());

    // The suggested count is captured once, so the same number is reported again if the user
    // skips.
    final int initialSuggestions = recyclerView.getSuggestedStationCount();
    analyticsHelper.sendEvent(
        "Guest Access Setup",
        "Number of Suggested Clients",
        String.valueOf(initialSuggestions));
    analyticsHelper.sendEvent(
        "Guest Access Setup",
        "Number of Unsuggested Clients",
        String.valueOf(recyclerView.getUnsuggestedStationCount()));

    stateOnBackPressed = STATE_SHARE_CLIENTS_INTRO;
    setNextButton(
        R.string.action_setup_guest_access_create,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The whole station list is replaced with the current selection, so stations that were
            // unchecked are dropped.
            configuration = configuration.toBuilder()
                .clearStationShmacs()
                .addAllStationShmacs(recyclerView.getSelectedDeviceShmacs())
                .build();

            setState(STATE_SAVE_SETTINGS);
          }
        });
    setNextButtonEnabled(true);
    setAlternateButton(
        R.string.action_skip,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            analyticsHelper.sendEvent(
                "Guest Access Setup",
                "Suggested Clients Skipped",
                String.valueOf(initialSuggestions));

            // Skip selecting devices, so ensure that no clients are in the selected list
            if (hasSelectedClientsForSharing()) {
              configuration = configuration.toBuilder()
                  .clearStationShmacs()
                  .build();
            }
            setState(STATE_SAVE_SETTINGS);
          }
        });

    // After this screen has been shown once, onResumeDelegate no longer starts a station list
    // load.
    shouldLoadClientList = false;
  }

  /**
   * Save screen: the video fills the screen, the footer is hidden, and back leaves the wizard.
   */
  private void enterStateSaveSettings() {
    setTransparentToolbar(SET_LIGHT_TOOLBAR, SET_CLOSE_ICON);

    displayVideo();

    stateOnBackPressed = STATE_UNKNOWN;
    setNextButton(R.string.action_next, null);
    setNextButtonEnabled(false);
    setAlternateButton(NO_RESOURCE, null);

    startSavingVideo();

    // Chain on success: the save completes, then endSavingVideo runs the player's exit animation,
    // whose runnable enters STATE_SAVE_COMPLETED. On failure the save callback ends the wizard
    // instead.
    saveGuestNetworkSettings(new Runnable() {
      @Override
      public void run() {
        endSavingVideo(new Runnable() {
          @Override
          public void run() {
            setState(STATE_SAVE_COMPLETED);
          }
        });
      }
    });
  }

  private void enterStateSaveCompleted() {
    setTransparentToolbar(SET_LIGHT_TOOLBAR, SET_CLOSE_ICON);

    // Whether any stations were shared picks the title, the description and the button layout
    // below.
    final List<String> selectedStationShmacs = configuration.getStationShmacsList();
    final String ssid = configuration.getAccessPointInfo().getSsid();
    final boolean sharingClients = !selectedStationShmacs.isEmpty();

    final int titleResId;
    final Spanned description;
    if (sharingClients) {
      titleResId = R.string.title_setup_guest_access_save_completed_with_devices;
      // The station count selects the plural form of the description, and the SSID is formatted
      // into it.
      description = Html.fromHtml(getResources().getQuantityString(
          R.plurals.description_setup_guest_access_save_completed_fmt,
          selectedStationShmacs.size(),
          ssid));
    } else {
      titleResId = R.string.title_setup_guest_access_save_completed;
      description = Html.fromHtml(getString(
          R.string.description_setup_guest_access_save_completed_no_devices_fmt,
          ssid));
    }
    // This is the only card screen that scales its header image (CENTER_CROP).
    displayImageAndCard(
        R.raw.setup_guest_network3_last_frame,
        SCALE_IMAGE,
        titleResId,
        description,
        NO_INFO_DIALOG_FRAGMENT);

    stateOnBackPressed = STATE_UNKNOWN;
    View.OnClickListener doneButtonOnClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Done ends the wizard with a "Success" timing label.
        finishSetup("Success");
      }
    };
    // With shared devices, the primary button leads to the welcome mat intro and Done moves to the
    // alternate slot.
    if (sharingClients) {
      setNextButton(
          R.string.action_setup_guest_access_welcome_mat_intro,
          new ChangeStateOnClickListener(this, STATE_WELCOME_MAT_INTRO));
      setAlternateButton(R.string.action_done, doneButtonOnClickListener);
    } else {
      setNextButton(R.string.action_done, doneButtonOnClickListener);
      setAlternateButton(NO_RESOURCE, null);
    }
    setNextButtonEnabled(true);
  }

  /**
   * Last screen, reached only after devices were shared. It opens the welcome mat URL or returns
   * to the account screen.
   */
  private void enterStateWelcomeMatIntro() {
    setTransparentToolbar(SET_LIGHT_TOOLBAR, SET_CLOSE_ICON);

    displayImageAndCard(
        R.drawable.guest_access_on_here_intro_1024x1024,
        DO_NOT_SCALE_IMAGE,
        R.string.title_setup_guest_access_welcome_mat_intro,
        getString(R.string.description_setup_guest_access_welcome_mat_intro),
        new SetupGuestAccessActivity$WelcomeMatInfoDialogFragment());

    stateOnBackPressed = STATE_UNKNOWN;
    setNextButton(R.string.action_setup_guest_access_welcome_mat, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppLogger.debug(null, "Opening the welcome mat");
        // Opens Config.welcomeMatUrl in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.welcomeMatUrl)));
      }
    });
    setNextButtonEnabled(true);
    setAlternateButton(R.string.action_done, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // CLEAR_TOP with SINGLE_TOP returns to an existing AccountActivity in the task. That
        // finishes the activities above it, this wizard included, and delivers the intent to the
        // existing instance instead of recreating it.
        startActivity(new Intent(SetupGuestAccessActivity.this, AccountActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
      }
    });

    // Setting RESULT_OK here is the only place the result changes from RESULT_CANCELED.
    setResult(RESULT_OK);
  }

  // Multiplexed Display Views

  private View displayFullScreenView(int viewResId, DialogFragment infoDialogFragment) {
    // Each display method sets every container's visibility, so switching screens never leaves
    // parts of the previous arrangement visible. The soft keyboard is hidden first.
    hideKeyboard();

    videoContainerView.setVisibility(View.GONE);
    headerImageView.setVisibility(View.GONE);
    // Clearing the drawable drops the reference to the large header image while it is hidden.
    headerImageView.setImageDrawable(null);
    cardContainerView.setVisibility(View.GONE);
    fullScreenContainerView.setVisibility(View.VISIBLE);
    footerView.setVisibility(View.VISIBLE);

    // Full-screen layouts expose their info dialog through the toolbar menu item.
    infoMenuItemDialogFragment = infoDialogFragment;

    // The content is replaced on each call. Callers look up child views in the returned container,
    // which holds only the newly inflated layout.
    fullScreenContainerView.removeAllViews();
    getLayoutInflater().inflate(viewResId, fullScreenContainerView);
    return fullScreenContainerView;
  }

  /**
   * Shows a header image and a text card, and exposes the info dialog through the card's icon
   * rather than the menu item.
   */
  private void displayImageAndCard(
      int imageResId,
      boolean scaleImage,
      int cardTitleResId,
      CharSequence cardDescription,
      final DialogFragment infoDialogFragment) {
    hideKeyboard();

    videoContainerView.setVisibility(View.GONE);
    headerImageView.setVisibility(View.VISIBLE);
    cardContainerView.setVisibility(View.VISIBLE);
    fullScreenContainerView.setVisibility(View.GONE);
    footerView.setVisibility(View.VISIBLE);

    infoMenuItemDialogFragment = null;

    headerImageView.setScaleType(scaleImage ? ImageView.ScaleType.CENTER_CROP
        : ImageView.ScaleType.CENTER);
    // NO_RESOURCE gives no image; the header stays visible but empty.
    Drawable icon = (imageResId != NO_RESOURCE) ?
        ResourcesCompat.getDrawable(getResources(), imageResId, getTheme()) : null;
    headerImageView.setImageDrawable(icon);

    cardTitleTextView.setText(getString(cardTitleResId));
    cardDescriptionTextView.setText(cardDescription);

    // The icon and its click handler appear only when an info dialog is given.
    cardInfoImageView.setVisibility((infoDialogFragment != null) ? View.VISIBLE : View.GONE);
    cardInfoImageView.setOnClickListener(
        (infoDialogFragment != null) ? new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            infoDialogFragment.show(getFragmentManager(), TAG_INFO_DIALOG_FRAGMENT);
          }
        } : null);
  }

  /**
   * Video arrangement: everything else is hidden, including the footer buttons, while the save
   * runs.
   */
  private View displayVideo() {
    videoContainerView.setVisibility(View.VISIBLE);
    headerImageView.setVisibility(View.GONE);
    headerImageView.setImageDrawable(null);
    cardContainerView.setVisibility(View.GONE);
    fullScreenContainerView.setVisibility(View.GONE);
    footerView.setVisibility(View.GONE);

    infoMenuItemDialogFragment = null;

    return videoContainerView;
  }

  // Toolbar utilities.

  private void setTransparentToolbar(boolean useDarkAsset, boolean useCloseAsset) {
    // A transparent background with no title; the chosen toolbar and icon still appear.
    setToolbar(null, android.R.color.transparent, useDarkAsset, useCloseAsset);
  }

  /**
   * The layout holds two toolbars. The chosen one is shown and made the support action bar, and
   * the other is hidden, so the action bar always refers to the visible toolbar.
   */
  private void setToolbar(
      String title,
      int colorResId,
      boolean useDarkAsset,
      boolean useCloseAsset) {
    // The background colour of the whole container changes with the screen, for example blue for
    // the form screens and transparent for the card screens.
    parentContainerView.setBackgroundColor(getResources().getColor(colorResId));
    Toolbar lightToolbar = (Toolbar) findViewById(R.id.toolbar_onboarding);
    Toolbar darkToolbar = (Toolbar) findViewById(R.id.toolbar_onboarding_dark);
    if (useDarkAsset) {
      lightToolbar.setVisibility(View.GONE);
      darkToolbar.setVisibility(View.VISIBLE);
      setSupportActionBar(darkToolbar);
      getSupportActionBar().setHomeAsUpIndicator(useCloseAsset
          ? R.drawable.quantum_ic_close_white_24 : R.drawable.quantum_ic_arrow_back_white_24);
    } else {
      lightToolbar.setVisibility(View.VISIBLE);
      darkToolbar.setVisibility(View.GONE);
      setSupportActionBar(lightToolbar);
      getSupportActionBar().setHomeAsUpIndicator(useCloseAsset
          ? R.drawable.quantum_ic_close_black_24
          : R.drawable.quantum_ic_arrow_back_black_24);
    }
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(title);
  }

  // Button utilities.

  private void setNextButton(int textResId, View.OnClickListener onClickListener) {
    // NO_RESOURCE hides the button and removes its listener; otherwise the given listener replaces
    // any earlier one. A null listener with a text leaves the button visible but without a click
    // action.
    if (textResId != NO_RESOURCE) {
      rightButton.setText(getResources().getString(textResId));
      rightButton.setVisibility(View.VISIBLE);
      rightButton.setOnClickListener(onClickListener);
    } else {
      rightButton.setVisibility(View.GONE);
      rightButton.setOnClickListener(null);
    }
  }

  /**
   * Only the enabled flag changes; text and listener stay as set by setNextButton.
   */
  private void setNextButtonEnabled(boolean enabled) {
    rightButton.setEnabled(enabled);
  }

  /**
   * Same rules as setNextButton, applied to the left button.
   */
  private void setAlternateButton(int textResId, View.OnClickListener onClickListener) {
    if (textResId != NO_RESOURCE) {
      leftButton.setText(getString(textResId));
      leftButton.setVisibility(View.VISIBLE);
      leftButton.setOnClickListener(onClickListener);
    } else {
      leftButton.setVisibility(View.GONE);
      leftButton.setOnClickListener(null);
    }
  }

  // Video utilities

  private void startSavingVideo() {
    // The prefix message is shown while saving starts.
    setVideoText(1);

    // An empty callback replaces any earlier one while the save is in progress; endSavingVideo
    // installs the one that changes the text.
    mp4Player.setClipCallback(new Mp4Player.Event() {
      @Override
      public void done(int whichClip, int numLoops) {
      }
    });

    mp4Player.setBaseName(SAVING_VIDEO_BASE_NAME);
    if (hasSelectedClientsForSharing()) {
      mp4Player.setAlternateCycleClipName(SAVING_WITH_SHARED_CLIENTS_CYCLE_VIDEO_NAME);
    }
  }

  /**
   * Switches the clip callback to show the cycle message, then hands the runnable to
   * exitAnimation. The save chain relies on that runnable to enter STATE_SAVE_COMPLETED.
   */
  final void endSavingVideo(final Runnable runnable) {
    mp4Player.setClipCallback(new Mp4Player.Event() {
      @Override
      public void done(int whichClip, int numLoops) {
        // The player reports the end of each clip (not an interruption): the cycle message shows.
        setVideoText(2);
      }
    });
    mp4Player.exitAnimation(runnable);
  }

  final void abortSavingVideo() {
    mp4Player.stopPlayback();
  }

  // 1 shows the prefix message, 2 the cycle message and 3 the suffix message
  final void setVideoText(int savingState) {
    // The title is always reset. For values other than 1 to 3, messageResId stays 0 and the
    // previous message is left in place.
    int messageResId = 0;

    if (savingState == 1) {
      messageResId = R.string.message_setup_guest_access_video_prefix;
    } else if (savingState == 2) {
      messageResId = R.string.message_setup_guest_access_video_cycle;
    } else if (savingState == 3) {
      messageResId = R.string.message_setup_guest_access_video_suffix;
    }

    videoTitleTextView.setText(R.string.title_setup_guest_access_video);

    if (messageResId != 0) {
      String message = getString(messageResId);
      videoMessageTextView.setText(message);
    }
  }

  // Pushing changes to the backend.

  private void saveGuestNetworkSettings(final Runnable runnable) {
    // Re-entering the save state after a successful save, on resume or after recreation, skips the
    // request and goes straight to the completion chain.
    if (hasSavedConfiguration) {
      // Already applied the configuration to the Access Point.
      AppLogger.info(null,
          "Configuration has already been saved successfully; proceed to success message");
      runnable.run();
      return;
    }

    // Every terminal outcome except onRequestFailed goes through onSuccess, so all of them count
    // the configuration as saved and continue the chain.
    UpdateSettingsHelper$Callback callback =
        new UpdateSettingsHelper$Callback() {
          @Override
          public void onBeforeTerminalCallback() {
            // Cleared before any terminal callback, so onPauseDelegate will not cancel a helper
            // that has already finished.
            updateSettingsHelper = null;
          }

          @Override
          public void onSuccess() {
            // Set before the runnable so that any re-entry of the save state, and the back key,
            // see the settings as saved.
            hasSavedConfiguration = true;

            // Keep the cached group in line with the saved settings
            updateCachedSettings();

            runnable.run();
          }

          // The save itself succeeded even though the group refresh failed, so the success path is
          // taken.
          @Override
          public void onSuccessGroupRefreshFailed() {
            onSuccess();
          }

          @Override
          public void onGroupOffline() {
            // The update is queued and applies when the network is back online.
            onSuccess();
          }

          @Override
          public void onGetOperationStateFailed() {
            onSuccess();
          }

          // On failure the wizard shows a toast and closes with a "Failure" label;
          // hasSavedConfiguration stays false.
          @Override
          public void onRequestFailed(Exception e) {
            AppLogger.warning(null, "Saving guest network settings failed", e);
            Toast.makeText(getApplicationContext(),
                R.string.message_guest_network_settings_update_error, Toast.LENGTH_LONG).show();
            finishSetup("Failure");
          }
        };

    // The anonymous subclass supplies the request, the RPC method, and a mapping from the
    // response's single operation to the list the helper tracks.
    updateSettingsHelper = new UpdateSettingsHelper<UpdateGuestWirelessConfigRequest,
        UpdateGuestWirelessConfigResponse>(
            getApplicationContext(), group, grpcOperationFactory, callback, groupListManager,
            true, GroupHelper.extractPrivateSsid(group)) {

      @Override
      protected UpdateGuestWirelessConfigRequest getUpdateRequest() {
        // Returns the field at call time, so it carries whatever was set before the request was
        // built.
        return configuration;
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(
          UpdateGuestWirelessConfigResponse response) {
        return ImmutableList.of(response.getOperation());
      }

      @Override
      protected MethodDescriptor<UpdateGuestWirelessConfigRequest,
          UpdateGuestWirelessConfigResponse> getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getUpdateGuestWirelessConfigMethod();
      }
    };

    AppLogger.info(null, "Saving guest network settings");
    // The request runs on a thread pool; its outcome arrives through the callback above.
    updateSettingsHelper.executeOnThreadPool();
  }

  final void updateCachedSettings() {
    // When the configuration has no access point info, null settings are passed to GroupHelper.
    GuestSettings guestNetworkSettings = null;
    if (configuration != null && configuration.hasAccessPointInfo()) {
      guestNetworkSettings = GuestSettings.newBuilder()
          .setEnabled(configuration.getGuestNetworkState().getEnabled())
          .setSsid(configuration.getAccessPointInfo().getSsid())
          .addAllStationShmacs(configuration.getStationShmacsList())
          .build();
    }

    // group is replaced with the updated copy and pushed to groupListManager under the same group
    // id.
    group = GroupHelper.updateGuestNetworkSettings(group, guestNetworkSettings);
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  // Utility functions

  private String getDefaultGuestSsid() {
    // Returns null when the private SSID cannot be found; hasConfigurationChanged treats that as
    // "unchanged".
    String ssid = GroupHelper.extractPrivateSsid(group);
    if (ssid == null) {
      return null;
    }

    // The private SSID is trimmed so that it plus the suffix fit the byte limit. Example: if
    // ssid_max_bytes were 32 and the suffix took 6 bytes, a 30-byte SSID would lose trailing code
    // points until it was at most 26 bytes.
    int maxBytes = getResources().getInteger(R.integer.ssid_max_bytes);
    String suffix = getString(R.string.label_default_guest_network_ssid_suffix);
    int max = maxBytes - suffix.getBytes().length;

    while (ssid.getBytes().length > max) {
      // Remove last code point from string
      int endIdx = ssid.codePointCount(0, ssid.length()) - 1;
      // Trimming drops one whole code point at a time, so a surrogate pair is never split; byte
      // lengths use the platform default charset.
      ssid = ssid.substring(0, ssid.offsetByCodePoints(0, endIdx));
    }

    return ssid.concat(suffix);
  }

  // Dismisses the soft keyboard if a view has focus
  private void hideKeyboard() {
    // Nothing is done when no view has focus.
    View focused = getCurrentFocus();
    if (focused != null) {
      ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
  }

  /** Moves the wizard to one state, fixed at construction, on every click. */
  static class ChangeStateOnClickListener implements View.OnClickListener {
    /**
     * The target activity and state are fixed at construction.
     */
    public final SetupGuestAccessActivity activity;
    public final String state;

    ChangeStateOnClickListener(SetupGuestAccessActivity activity, String state) {
      this.activity = activity;
      this.state = state;
    }

    @Override
    public void onClick(View view) {
      // Each click goes through setState, so timing and target resets apply just as for any other
      // transition.
      activity.setState(state);
    }
  }

  /** Shows what a guest network is. */
  public static class GuestAccessInfoDialogFragment extends DialogFragment {
    /**
     * The positive button only dismisses the dialog.
     */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
      return new android.support.v7.app.AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_setup_guest_access_guest_access_info_dialog)
          .setMessage(R.string.message_setup_guest_access_guest_access_info_dialog)
          .setPositiveButton(R.string.action_ok_got_it, null)
          .create();
    }
  }

  /** Shows how the devices to share are suggested. */
  public static class SelectClientsInfoDialogFragment extends DialogFragment {
    /**
     * The positive button only dismisses the dialog.
     */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
      return new android.support.v7.app.AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_setup_guest_access_select_clients_info_dialog)
          .setMessage(R.string.message_setup_guest_access_select_clients_info_dialog)
          .setPositiveButton(R.string.action_ok_got_it, null)
          .create();
    }
  }

  /** Asks before closing the wizard with a changed configuration that is not saved. */
  public static class ConfirmCloseDialogFragment extends DialogFragment {
    /**
     * Shown by onBackPressed.
     */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
      // Casts the host to this activity: confirming ends the wizard as "User Cancelled", and the
      // negative button only dismisses the dialog.
      final SetupGuestAccessActivity activity = (SetupGuestAccessActivity) getActivity();
      return new android.support.v7.app.AlertDialog.Builder(activity)
          .setTitle(R.string.title_setup_guest_access_confirm_close)
          .setMessage(R.string.message_setup_guest_access_confirm_close)
          .setPositiveButton(R.string.action_setup_guest_access_confirm_close,
              (dialog, which) -> activity.finishSetup("User Cancelled"))
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }
}
