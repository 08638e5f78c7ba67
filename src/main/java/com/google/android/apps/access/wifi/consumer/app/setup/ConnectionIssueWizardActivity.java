package com.google.android.apps.access.wifi.consumer.app.setup;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$dimen;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.CheckApStatusAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.SetPskAction;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlow;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.concurrent.TimeUnit;

import android.support.v4.app.DialogFragment;
import unnamed.AppLogger;
import unnamed.WifiConnectionManager;

/**
 * This activity implements a state machine for onhub connection issue wizard.
 */
public class ConnectionIssueWizardActivity extends JetstreamActionBarActivity {

  public static final String TAG = ConnectionIssueWizardActivity.class.getSimpleName();

  // Broadcast action of the countdown alarm
  public static final String CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM =
      "com.google.android.apps.access.wifi.consumer.app.CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM";

  /**
   * When possible, the pending alarm will be scheduled with a delivery window specified by this
   * value. On older devices, the delivery window might be narrower, or might not exist at all.
   *
   * It is not necessary (or possible) to match this windows exactly. Instead, the idea is to
   * minimize the number of times the device has to power up, do work, and then power down again;
   * by specifying a window within which the system can deliver the alarm whenever it
   * happens to be actually powering up, it can opportunistically deliver that alarm on our behalf.
   */
  public static final long ALARM_WAKE_WINDOW_LENGTH_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Length of the countdown shown after the user reconnected their modem. Shortened in debug
   * builds.
   */
  public static final long TIMER_LENGTH_MODEM_RECONNECTED_MS = Config.build.equals(Build.DEBUG)
      ? TimeUnit.SECONDS.toMillis(2) : TimeUnit.MINUTES.toMillis(1);

  /**
   * Length of the countdown shown after the user unplugged Onhub. Shortened in debug builds.
   */
  public static final long TIMER_LENGTH_ONHUB_DISCONNECTED_MS = Config.build.equals(Build.DEBUG)
      ? TimeUnit.SECONDS.toMillis(2) : TimeUnit.MINUTES.toMillis(2);

  /**
   * Interval which we recalculate the remaining timer value. Keep this at approximately 1 second.
   */
  public static final long TIMER_TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

  /**
   * Interval in which we do a text update. Talkback is also limited to one announcement per
   * interval.
   */
  public static final long TIMER_TEXT_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(12);

  /**
   * Timeout for connecting to a wifi access point.
   */
  public static final long CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(40);

  /**
   * Time length we allow network manager to settle when switching from one network to another.
   */
  public static final long NETWORK_SWITCH_SETTTLE_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Name of the progress video as specified in the raw resource.
   */
  public static final String COUNT_DOWN_VIDEO_NAME = "preloader_loop";

  /**
   * Name of the success video as specified in the raw resource.
   */
  public static final String SUCCESS_VIDEO_NAME = "solo_success";

  /**
   * Value of timerEndMs when the timer is not running.
   */
  public static final long NO_TIMER = -1;

  /**
   * HTML mime type constant.
   */
  public static final String HTML_MIME_TYPE = "text/html";

  /**
   * The states of the state machine.
   */
  public static final String STATE_UNKNOWN = "STATE_UNKNOWN";
  public static final String STATE_DISCONNECT_MODEM = "STATE_DISCONNECT_MODEM";
  public static final String STATE_ABOUT_MODEM = "STATE_ABOUT_MODEM";
  public static final String STATE_HELP_ARTICLE_ABOUT_MODEM = "STATE_HELP_ARTICLE_ABOUT_MODEM";
  public static final String STATE_CONTACT_SUPPORT = "STATE_CONTACT_SUPPORT";
  public static final String STATE_DISCONNECT_ONHUB = "STATE_DISCONNECT_ONHUB";
  public static final String STATE_ONHUB_DISCONNECTED_TIMER = "STATE_ONHUB_DISCONNECTED_TIMER";
  public static final String STATE_RECONNECT_MODEM = "STATE_RECONNECT_MODEM";
  public static final String STATE_MODEM_RECONNECTED_TIMER = "STATE_MODEM_RECONNECTED_TIMER";
  public static final String STATE_RECONNECT_ONHUB = "STATE_RECONNECT_ONHUB";
  public static final String STATE_PLUG_IN_ETHERNET = "STATE_PLUG_IN_ETHERNET";
  public static final String STATE_HELP_ARTICLE_PLUG_IN_ONHUB = "STATE_HELP_ARTICLE_PLUG_IN_ONHUB";
  public static final String STATE_CONTACT_ISP = "STATE_CONTACT_ISP";
  public static final String STATE_ONHUB_READY = "STATE_ONHUB_READY";
  public static final String STATE_FINISH = "STATE_FINISH";

  /**
   * Transient states are states that are not user-facing but can be useful in processing async
   * events. Setup will not persist when in a transient state.
   */
  public static final String TRANSIENT_STATE_CONNECTION_CHECK = "TRANSIENT_STATE_CONNECTION_CHECK";
  public static final String TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG =
      "TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG";

  /**
   * Instance state keys to store the wizard state.
   */
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  public static final String SAVED_STATE_STATE_ON_BACK_PRESSED = "state_on_back_pressed";
  public static final String SAVED_STATE_PREVIOUS_STATE = "previous_state";
  public static final String SAVED_STATE_TIMER_END = "timer_end";

  public String state = STATE_UNKNOWN;
  public String stateOnBackPressed = STATE_FINISH; // Exit the wizard if unset
  public String prevState = STATE_UNKNOWN; // The previous user-facing state
  public String setupPsk;
  public FlowUiManager uiManager;
  public SetupUi.AvailableAp chosenAp;
  public boolean hasShownPlugInEthernetScreen;
  public boolean hasResolvedIssue = false;

  public String hardwareModel = "UNKNOWN";
  public Mp4Player mp4Player;

  public CountDownTimer countDownTimer;
  /**
   * NO_TIMER (-1) marks that no countdown is running. Any other value is an end time on the
   * elapsedRealtime clock.
   */
  public long timerEndMs = NO_TIMER;

  public WifiConnectionManager wifiConnectionManager;

  /** The setup actions report to it; injected. */
  public AnalyticsService analyticsService;

  public SetPskAction setPskAction;
  public CheckApStatusAction checkApStatusAction;

  /**
   * This will be set to the ImageView used when not streaming videos, if the video is stopped.
   */
  public ImageView videoStillContainer;

  /**
   * Pre-formatted TextView instances, based on contextual resources.
   */
  public TextView descriptionTextView;
  public TextView titleTextView;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    Bundle extras = getIntent().getExtras();
    // Without extras there is no AP to work with, so the wizard closes immediately.
    if (extras == null) {
      AppLogger.error(TAG, "Extra is not provided.");
      finish();
      return;
    }
    // This may be null when the extra is absent. isGale compares with the literal first, so null
    // simply counts as not matching.
    hardwareModel = getIntent().getStringExtra("deviceModel");

    chosenAp = extras.getParcelable("chosenAp");
    setupPsk = extras.getString("setupPsk");
    if (chosenAp == null) {
      AppLogger.error(TAG, "Chosen AP is not provided.");
      finish();
      return;
    }

    String initialStateFromIntent =
        getIntent().getStringExtra("connectionIssueWizardState");
    // This extra carries the state saved into the alarm PendingIntent at pause time. A timer state
    // here means its countdown has run out, so the wizard starts at the screen that countdown
    // leads to.
    if (STATE_ONHUB_DISCONNECTED_TIMER.equals(initialStateFromIntent)) {
      state = STATE_RECONNECT_MODEM;
      AppLogger.info(TAG, "Setting to state %s through intents", state);
    } else if (STATE_MODEM_RECONNECTED_TIMER.equals(initialStateFromIntent)) {
      state = STATE_RECONNECT_ONHUB;
      AppLogger.info(TAG, "Setting to state %s through intents", state);
    }

    // Saved instance state is applied after the intent extra, so on recreation it overrides the
    // state taken from the intent.
    if (savedInstanceState != null) {
      state = savedInstanceState.getString(SAVED_STATE_CURRENT_STATE, STATE_UNKNOWN);
      stateOnBackPressed =
          savedInstanceState.getString(SAVED_STATE_STATE_ON_BACK_PRESSED, STATE_FINISH);
      prevState = savedInstanceState.getString(SAVED_STATE_PREVIOUS_STATE, STATE_UNKNOWN);
      timerEndMs = savedInstanceState.getLong(SAVED_STATE_TIMER_END, NO_TIMER);
      AppLogger.info(TAG, "Setting to state %s through savedInstanceState", state);
    }

    setSetupStatusBarColor();

    setContentView(R$layout.activity_connection_issue_wizard);

    setToolbar(R$id.toolbar_ui_flow);

    videoStillContainer = (ImageView) findViewById(R$id.video_still_container);
    titleTextView = (TextView) findViewById(R$id.text_view_title);
    descriptionTextView = (TextView) findViewById(R$id.text_view_description);
    // Runs after the views are looked up, because it changes their scale type and padding.
    updateUiForConfiguration(getResources().getConfiguration());

    mp4Player = DependencyFactory.get().createMp4Player(
        (FrameLayout) findViewById(R$id.video_frame), this);
    mp4Player.setVideoAspectRatio(.5625f);
    uiManager = new FlowUiManager(this, R$color.jetstream_setup_background, mp4Player);

    // Only a fresh start with no intent or saved state counts as entering the wizard for
    // analytics.
    if (state.equals(STATE_UNKNOWN)) {
      state = STATE_DISCONNECT_MODEM;
      analyticsHelper.sendEvent(
          "Connection issue wizard",
          "Entering connection issue wizard");
    }

    wifiConnectionManager = new WifiConnectionManager(this,
        (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE),
        NETWORK_SWITCH_SETTTLE_MS, CONNECTION_TIMEOUT_MS);
  }

  /**
   * Save the current state of the connection issue wizard.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(SAVED_STATE_CURRENT_STATE, state);
    outState.putString(SAVED_STATE_STATE_ON_BACK_PRESSED, stateOnBackPressed);
    outState.putString(SAVED_STATE_PREVIOUS_STATE, prevState);
    // Storing this as an elapsedRealtime value lets a recreated activity continue the same
    // countdown.
    outState.putLong(SAVED_STATE_TIMER_END, timerEndMs);
  }

  /**
   * Stops playback, the timer and any running actions.
   */
  @Override
  public void onPauseDelegate() {
    mp4Player.setClipCallback(null);
    mp4Player.release();
    // destroyCountDownTimer leaves timerEndMs set, so startCountDownAlarm below and the next
    // resume still know when the countdown ends.
    destroyCountDownTimer();
    stopSetPskAction();
    stopCheckApStatusAction();
    // The connector can be null when none has been created yet, for example if the wizard is
    // paused before the first resume.
    if (chosenAp.getConnector() != null) {
      chosenAp.getConnector().stop();
      chosenAp.setConnector(null);
    }

    // Schedule an alarm for when the running countdown ends. On newer devices its delivery
    // might get delayed for optimization purposes.
    startCountDownAlarm();
  }

  /**
   * This called every time the activity is brought to top of the stack. Please make sure it is
   * idempotent.
   */
  @Override
  public void onResumeDelegate() {
    // Cancel the pending countdown alarm and its notification.
    cancelCountDownAlarm(getApplicationContext());

    // The player must be initialized before setState, because countdown and ready screens request
    // a video.
    mp4Player.initialize();
    // Re-enters the saved state. Every enter method must tolerate being called again, and
    // countdown states restart their timer from timerEndMs.
    setState(state);
    // The connector was stopped and cleared in onPauseDelegate, so a new one is created on every
    // resume.
    SetupFlow.createConnectorForAp(new SetupHelpersFactory(getApplicationContext()), chosenAp,
        wifiConnectionManager);
  }

  @Override
  protected void onDestroyDelegate() {
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  @Override
  public void onBackPressed() {
    // Back never calls super; it always goes through the state machine. STATE_FINISH ends the
    // wizard from there.
    setState(stateOnBackPressed);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
  /**
   * Handles changes made to the device's configuration while the activity is still running.
   * The video container and the text paddings are adjusted to the new orientation.
   *
   * @param newConfig The new device configuration.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    AppLogger.warning(TAG, "Handling configuration change");
    super.onConfigurationChanged(newConfig);
    updateUiForConfiguration(newConfig);
  }

  /**
   * Adjusts the video still scaling and the text paddings to the given orientation.
   */
  private void updateUiForConfiguration(Configuration configuration) {
    // Landscape fits the still image inside its view and uses smaller top and bottom text padding.
    // Portrait crops the image and uses larger padding.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      UiUtilities.updatePadding(this, titleTextView, R$dimen.activity_horizontal_margin,
          R$dimen.xs_space, R$dimen.activity_horizontal_margin, R$dimen.l_space);
      UiUtilities.updatePadding(this, descriptionTextView, R$dimen.activity_horizontal_margin,
          R$dimen.no_space, R$dimen.activity_horizontal_margin, R$dimen.l_space);
    } else {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_CROP);
      UiUtilities.updatePadding(this, titleTextView, R$dimen.activity_horizontal_margin,
          R$dimen.xl_space, R$dimen.activity_horizontal_margin, R$dimen.l_space);
      UiUtilities.updatePadding(this, descriptionTextView, R$dimen.activity_horizontal_margin,
          R$dimen.no_space, R$dimen.activity_horizontal_margin, R$dimen.xxxl_space);
    }
  }

  /**
   * Moves the wizard to the given state and shows its screen.
   *
   * Expects non transient states
   */
  final void setState(String nextState) {
    // Transient states are never stored in state, so saved state and back navigation only ever
    // hold user-facing states.
    ErrorUtils.checkState(!isTransientState(nextState), "Setting transient state with setState");
    // Re-entering the current state (for example from onResumeDelegate) only redraws it. It sends
    // no analytics and leaves prevState untouched.
    if (!nextState.equals(state)) {
      destroyCountDownTimer();
      timerEndMs = NO_TIMER;
      analyticsHelper.sendEvent(
          "Connection issue wizard",
          "Entering state",
          nextState);
      analyticsHelper.sendEvent(
          "Connection issue wizard",
          "State transition",
          String.format("%s to %s", state, nextState));
      // prevState ends up holding the last user-facing state that differed from the new one.
      // Contact support and plug-in-ethernet use it to choose their back target.
      if (!state.equals(prevState)) {
        prevState = state;
      }
      state = nextState;
    }
    AppLogger.info(TAG, "Entering state %s", state);
    switch (state) {
      case STATE_DISCONNECT_MODEM:
        enterStateDisconnectModem();
        break;
      case STATE_ABOUT_MODEM:
        enterStateAboutModem();
        break;
      case STATE_HELP_ARTICLE_ABOUT_MODEM:
        enterStateHelpArticleAboutModem();
        break;
      case STATE_CONTACT_SUPPORT:
        enterStateContactSupport();
        break;
      case STATE_DISCONNECT_ONHUB:
        enterStateDisconnectOnhub();
        break;
      case STATE_ONHUB_DISCONNECTED_TIMER:
        enterStateOnhubDisconnectedTimer();
        break;
      case STATE_RECONNECT_MODEM:
        enterStateReconnectModem();
        break;
      case STATE_MODEM_RECONNECTED_TIMER:
        enterStateModemReconnectedTimer();
        break;
      case STATE_RECONNECT_ONHUB:
        enterStateReconnectOnhub();
        break;
      case STATE_PLUG_IN_ETHERNET:
        enterStatePlugInEthernet();
        break;
      case STATE_HELP_ARTICLE_PLUG_IN_ONHUB:
        enterStateHelpArticlePlugInOnHub();
        break;
      case STATE_CONTACT_ISP:
        enterStateContactIsp();
        break;
      case STATE_ONHUB_READY:
        enterStateOnhubReady();
        break;
      case STATE_FINISH:
        finishWizard();
        break;
      case STATE_UNKNOWN:
      default:
        AppLogger.debug(TAG, "Unexpected state (%s)", new Object[] {state});
        finishWizard();
        break;
    }
  }

  /**
   * Runs the given transient state.
   */
  final void setTransientState(String transientState) {
    // Transient states run their action without changing state, stateOnBackPressed or prevState.
    AppLogger.info(TAG, "Entering transient state (%s)", transientState);
    switch (transientState) {
      case TRANSIENT_STATE_CONNECTION_CHECK:
        enterTransientStateConnectionCheck();
        break;
      case TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG:
        enterTransientStateContactSupportDialog();
        break;
      case STATE_UNKNOWN:
      default:
        AppLogger.debug(TAG, "Unexpected transient state (%s), do nothing",
            new Object[] {transientState});
        break;
    }
  }

  /**
   * Test if a state is a transient state.
   */
  private boolean isTransientState(String state) {
    // Used by setState to reject transient states.
    return state.equals(TRANSIENT_STATE_CONNECTION_CHECK) ||
        state.equals(TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG);
  }

  /**
   * When the user is forced to unplug their modem to plug into the onHub.
   * Navigation: The user can proceed to STATE_DISCONNECT_ONHUB. The back action
   * always finishes the wizard. The user can learn more by looking at STATE_ABOUT_MODEM.
   */
  private void enterStateDisconnectModem() {
    stateOnBackPressed = STATE_FINISH;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_disconnect_modem))
        .setDescription(getString(R.string.description_disconnect_modem))
        .setImageResId(R.drawable.img_unplug_modem)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed,
            new ChangeStateOnClickListener(this, STATE_DISCONNECT_ONHUB)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.button_about_modem,
            new ChangeStateOnClickListener(this, STATE_ABOUT_MODEM))));
  }

  /**
   * If the user is unsure of which modem to unplug.
   * Navigation: The user can have a blur understanding of the whole home network and must contact
   * support or investigate more (STATE_HELP_ARTICLE_ABOUT_MODEM). They can go to
   * STATE_CONTACT_SUPPORT if they have no modem or go to STATE_DISCONNECT_MODEM otherwise.
   */
  private void enterStateAboutModem() {
    stateOnBackPressed = STATE_DISCONNECT_MODEM;

    View aboutModemView = inflateCustomView(R$layout.view_connection_issue_wizard_about_modem);

    final TextView moreInfoTextView = (TextView) aboutModemView.findViewById(
        R$id.textview_about_modem_which_is_modem);
    final TextView contactSupportTextView =
        (TextView) aboutModemView.findViewById(R$id.textview_about_modem_no_modem);

    new ClickableTextViewBuilder()
        .setTextView(moreInfoTextView)
        .setMessage(R.string.description_about_modem_which_is_modem)
        .setDescription(R.string.description_about_modem_which_is_modem_talkback)
        .setOnClickListener(
            new ChangeStateOnClickListener(this, STATE_HELP_ARTICLE_ABOUT_MODEM))
        .build();

    new ClickableTextViewBuilder()
        .setTextView(contactSupportTextView)
        .setMessage(R.string.description_about_modem_no_modem)
        .setDescription(R.string.description_about_modem_no_modem_talkback)
        .setOnClickListener(new ChangeStateOnClickListener(this, STATE_CONTACT_SUPPORT))
        .build();

    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(R.string.title_about_modem))
        .setShouldUseWhiteBackground(true)
        .setCustomView(aboutModemView)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_contact_support,
            new ChangeStateOnClickListener(this, STATE_CONTACT_SUPPORT)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_previous,
            new ChangeStateOnClickListener(this, STATE_DISCONNECT_MODEM))));
  }

  /**
   * When the user asks for more information on modem they are forward here.
   * Navigation: The user is always sent back to STATE_ABOUT_MODEM.
   */
  private void enterStateHelpArticleAboutModem() {
    displayHelpArticle(
        R.string.title_help_article_about_modem,
        R.string.description_help_article_about_modem,
        STATE_ABOUT_MODEM);
  }

  /**
   * Shows the contact support screen.
   * Navigation: The user is sent back to STATE_RECONNECT_ONHUB or STATE_ABOUT_MODEM if they came
   * from there, otherwise the wizard finishes.
   */
  private void enterStateContactSupport() {
    // Back returns only to the two screens that link here. Any other origin makes back finish the
    // wizard.
    if (prevState.equals(STATE_RECONNECT_ONHUB) || prevState.equals(STATE_ABOUT_MODEM)) {
      stateOnBackPressed = prevState;
    } else {
      AppLogger.warning(TAG,
          "Entered contact support screen from invalid state: %s, will go to STATE_UNKNOWN when "
              + "back is clicked",
          prevState);
      stateOnBackPressed = STATE_FINISH;
    }
    ContactSupportView contactSupportView =
        new ContactSupportView(this)
        .initialize(this, group);

    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(R.string.setup_contact_support_title))
        .setShouldUseWhiteBackground(true)
        .setCustomView(contactSupportView));
  }

  /**
   * When the user needs to unplug onHub from modem.
   * Navigation: The user will be sent forward to STATE_ONHUB_DISCONNECTED_TIMER. The user is
   * allowed to go back to STATE_DISCONNECT_MODEM.
   */
  private void enterStateDisconnectOnhub() {
    stateOnBackPressed = STATE_DISCONNECT_MODEM;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_disconnect_onhub))
        .setDescription(getString(R.string.description_disconnect_onhub))
        .setImageResId(R.drawable.img_unplug_power)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed,
            new ChangeStateOnClickListener(this, STATE_ONHUB_DISCONNECTED_TIMER)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_previous,
            new ChangeStateOnClickListener(this, STATE_DISCONNECT_MODEM))));
  }

  /**
   * The timer that is triggered to indicate OnHub to modem reconnection.
   * Navigation: This is a pass through state that can only go to STATE_RECONNECT_MODEM or
   * back to STATE_DISCONNECT_ONHUB.
   */
  private void enterStateOnhubDisconnectedTimer() {
    stateOnBackPressed = STATE_DISCONNECT_ONHUB;
    displayCountDown(STATE_RECONNECT_MODEM);
  }

  /**
   * When the user needs to reconnect their modem to internet source.
   * Navigation: The user can forward to STATE_MODEM_RECONNECTED_TIMER or go back to
   * STATE_DISCONNECT_ONHUB.
   */
  private void enterStateReconnectModem() {
    stateOnBackPressed = STATE_DISCONNECT_ONHUB;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_reconnect_modem))
        .setDescription(getString(R.string.description_reconnect_modem))
        .setImageResId(R.drawable.img_plugin_modem)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed,
            new ChangeStateOnClickListener(this, STATE_MODEM_RECONNECTED_TIMER)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_learn_more,
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                DialogFragment reconnectModemInfoDialogFragment =
                    new ReconnectModemInfoDialogFragment();
                reconnectModemInfoDialogFragment.show(
                    getSupportFragmentManager(), ReconnectModemInfoDialogFragment.TAG);
              }
            })));
  }

  /**
   * The timer that is triggered to indicate Modem to OnHub reconnection.
   * Navigation: This is a pass through state that can only go to STATE_RECONNECT_ONHUB or back
   * to STATE_RECONNECT_MODEM.
   */
  private void enterStateModemReconnectedTimer() {
    stateOnBackPressed = STATE_RECONNECT_MODEM;
    displayCountDown(STATE_RECONNECT_ONHUB);
  }

  /**
   * When the user needs to reconnect their onHub to the power outlet.
   * Navigation: The user is always sent back to STATE_RECONNECT_MODEM.
   */
  private void enterStateReconnectOnhub() {
    stateOnBackPressed = STATE_RECONNECT_MODEM;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_reconnect_onhub))
        .setDescription(getString(R.string.description_reconnect_onhub))
        .setImageResId(isGale() ? R.drawable.img_plugin_power_sans
            : R.drawable.img_onhub_plugin_power)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_done,
            new EnterTransientStateOnClickListener(this, TRANSIENT_STATE_CONNECTION_CHECK))));

  }

  /**
   * Transient user facing state to help make sure that the user's OnHub is now connected to
   * the Internet.
   * Users can not go back while this state is executing.
   */
  private void enterTransientStateConnectionCheck() {
    // Retrying from a screen while a check is running would otherwise stack a second progress
    // dialog.
    if (!ProgressDialogFragment.isShown(getSupportFragmentManager())) {
      ProgressDialogFragment.showDialog(getSupportFragmentManager(),
          R.string.title_dialog_check_connection, R.string.description_dialog_check_connection,
          false, false);
    }
    connectToApForFullStatus();
  }

  /**
   * Connect to the AP to get some status.
   */
  public void connectToApForFullStatus() {
    stopSetPskAction();
    setPskAction = new SetPskAction(setupPsk, chosenAp.getConnector()) {
      @Override
      protected void onComplete(final boolean success,
          ApConnector$LocalApResult localApResult) {
        if (success) {
          checkApStatus();
        } else {
          // A failed BLE attempt is retried once over Wi-Fi. After the switch the medium is no
          // longer BLE, so a second failure falls through to setupFailed.
          if (chosenAp.getConnectionMedium() == ConnectionMedium.BLE) {
            chosenAp.setConnectionMedium(ConnectionMedium.WIFI);
            SetupFlow.createConnectorForAp(new SetupHelpersFactory(getApplicationContext()),
                chosenAp, wifiConnectionManager);
            connectToApForFullStatus();
          } else {
            if (localApResult != null
                && localApResult.getStatus() == ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR) {
              AppLogger.warning(ConnectionIssueWizardActivity.TAG,
                  "Failed to connect to the AP: authentication error");
            } else {
              AppLogger.warning(ConnectionIssueWizardActivity.TAG,
                  "Unexpected result during SetPskAction");
            }
            // The spinner is dismissed only on final failure. On success it stays up until
            // checkApStatus completes.
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            setupFailed();
          }
        }
      }
    };
    setPskAction.start(analyticsService);
  }

  /**
   * Check the AP status after the connector is setup.
   */
  public void checkApStatus() {
    stopCheckApStatusAction();
    checkApStatusAction = new CheckApStatusAction(chosenAp.getConnector(), true) {
      @Override
      protected void onComplete(boolean success, ApConnector$LocalApResult localApResult) {
        // Every outcome of the status check ends the progress spinner first.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
        if (!success || localApResult == null) {
          AppLogger.info(ConnectionIssueWizardActivity.TAG, "Failed to retrieve AP status");
          setupFailed();
        } else {
          // Decision order: online means ready. No link means plug-in ethernet the first time and
          // the support dialog after that. A link without internet finishes with a PPPoE flag when
          // PPPoE is detected, and otherwise goes to contact ISP.
          if (localApResult.isOnline()) {
            setState(STATE_ONHUB_READY); // OnHub is online!
          } else if (!localApResult.hasLink()) { // OnHub has no link to the modem.
            // Set once the plug-in-ethernet screen has been shown, so a repeated no-link result
            // goes to the support dialog instead of showing that screen again.
            if (hasShownPlugInEthernetScreen) {
              setTransientState(TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG);
            } else {
              setState(STATE_PLUG_IN_ETHERNET);
            }
          } else {
            if (localApResult.shouldUsePppoe()) {
              // Set before finishing, so finishWizardWithData returns RESULT_OK with the
              // pppoeDetected extra.
              hasResolvedIssue = true;
              finishWizardWithData(new Intent().putExtra(
                  "pppoeDetected", true));
            } else {
              setState(STATE_CONTACT_ISP);
            }
          }
        }
      }
    };
    checkApStatusAction.start(analyticsService);
  }

  /**
   * Stop the SetPskAction.
   */
  private void stopSetPskAction() {
    if (setPskAction != null) {
      setPskAction.stop();
      setPskAction = null;
    }
  }

  /**
   * Stop the CheckApStatusAction.
   */
  private void stopCheckApStatusAction() {
    if (checkApStatusAction != null) {
      checkApStatusAction.stop();
      checkApStatusAction = null;
    }
  }

  /**
   * When the onHub connection issue wizard failed to fix connection issues.
   */
  final void setupFailed() {
    AppLogger.info(TAG, "Failed to resolve connection issue through the wizard, showing contact "
        + "support dialog");
    // The dialog's positive button moves to STATE_CONTACT_SUPPORT, and cancelling it leaves the
    // current screen in place.
    setTransientState(TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG);
  }
  /**
   * When the user needs to plug in their onHub to the modem with ethernet cable.
   * Navigation: The user is allowed to choose case STATE_HELP_ARTICLE_PLUG_IN_ONHUB. The back
   * action returns to STATE_RECONNECT_ONHUB or STATE_CONTACT_ISP if they came from there,
   * otherwise the wizard finishes.
   */
  private void enterStatePlugInEthernet() {
    // Set on every entry, including re-entry on resume.
    hasShownPlugInEthernetScreen = true;
    // Back returns to the screen that led here when that was reconnect-OnHub or contact-ISP.
    // Otherwise back finishes the wizard.
    if (prevState.equals(STATE_RECONNECT_ONHUB) || prevState.equals(STATE_CONTACT_ISP)) {
      stateOnBackPressed = prevState;
    } else {
      AppLogger.warning(TAG,
          "Entered plug in ethernet screen from invalid state: %s, will go to STATE_UNKNOWN when "
              + "back is clicked",
          prevState);
      stateOnBackPressed = STATE_FINISH;
    }
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_plug_in_ethernet))
        .setDescription(getString(R.string.description_plug_in_ethernet))
        .setImageResId(isGale()
            ? R.drawable.img_plugin_ethernet
            : R.drawable.img_plugin_ethernet_sans)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_next,
            new EnterTransientStateOnClickListener(this, TRANSIENT_STATE_CONNECTION_CHECK)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_help,
            new ChangeStateOnClickListener(this, STATE_HELP_ARTICLE_PLUG_IN_ONHUB))));
  }

  /**
   * Help article that shows the user how to plug in their ethernet cable to the onHub.
   * Navigation: The user always goes back to STATE_PLUG_IN_ETHERNET.
   */
  private void enterStateHelpArticlePlugInOnHub() {
    displayHelpArticle(
        R.string.title_help_article_plug_in_onhub,
        R.string.description_help_article_plug_in_onhub,
        STATE_PLUG_IN_ETHERNET);
  }


  /**
   * The transient state where the user is shown the contact support dialog when the infrastructure
   * can not determine the cause of the connection issue.
   */
  private void enterTransientStateContactSupportDialog() {
    DialogFragment contactSupportDialogFragment = new ContactSupportDialogFragment();
    // Showing the dialog does not change state, so the screen behind it stays the current state.
    contactSupportDialogFragment.show(getSupportFragmentManager(),
        ContactSupportDialogFragment.TAG);
  }

  /**
   * If after a modem reconnection an onHub can not connect to the internet through the modem.
   * They are forwarded here to contact their isp.
   * Navigation: The action proceeds to TRANSIENT_STATE_CONNECTION_CHECK or go back to
   * STATE_RECONNECT_ONHUB.
   */
  private void enterStateContactIsp() {
    stateOnBackPressed = STATE_RECONNECT_ONHUB;
    View contactIspView = inflateCustomView(R$layout.view_contact_isp);

    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(R.string.title_connection_issue_contact_isp))
        .setShouldUseWhiteBackground(true)
        .setCustomView(contactIspView)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.retry_connect,
            new EnterTransientStateOnClickListener(this, TRANSIENT_STATE_CONNECTION_CHECK))));
  }

  /**
   * Final state if an onHub connects successfully.
   * Navigation: The user can leave the wizard and finish setup; the back action also finishes
   * the wizard.
   */
  private void enterStateOnhubReady() {
    // Marks success here, so leaving by either the button or back returns RESULT_OK.
    hasResolvedIssue = true;
    stateOnBackPressed = STATE_FINISH;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_onhub_ready))
        .setDescription(getString(R.string.description_onhub_ready))
        .setVideoToPlay(SUCCESS_VIDEO_NAME)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.button_continue_setup,
            new ChangeStateOnClickListener(this, STATE_FINISH))));
  }

  /**
   * Gets a pre-initialized UiState for use in setting a new Ui.
   *
   * @return The UiState with the close button shown when back exits the wizard.
   */
  public UiState getInitializedUiState() {
    // The close button appears only when back would exit the wizard. Each enter method therefore
    // assigns stateOnBackPressed before building its UiState.
    return new UiState().setShowCloseButton(
        stateOnBackPressed.equals(STATE_UNKNOWN) || stateOnBackPressed.equals(STATE_FINISH));
  }

  /**
   * Display the help article content and set the stateOnBackPressed to the provided state.
   */
  private void displayHelpArticle(int id, int description, String backState) {
    // Back from a help article always returns to the screen that opened it.
    stateOnBackPressed = backState;
    WebView webView = new WebView(this);
    // The string resource holds HTML and is rendered as such.
    webView.loadData(getString(description), HTML_MIME_TYPE, null);
    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(id))
        .setShouldUseWhiteBackground(true)
        .setCustomView(webView));
  }

  /**
   * Displays the count down screen and starts the timer leading to nextState.
   */
  private void displayCountDown(final String nextState) {
    // Only the two countdown screens use this. The boolean below chooses between their lengths and
    // message arrays.
    ErrorUtils.checkState(
        nextState.equals(STATE_RECONNECT_ONHUB) || nextState.equals(
            STATE_RECONNECT_MODEM),
        String.format("Invalid nextState: %s", nextState));
    final boolean duringModemReconnection = nextState.equals(STATE_RECONNECT_ONHUB);

    // Make sure this timer always goes to the next state, even if timer start is delayed.
    long timerLengthMs;
    if (timerEndMs != NO_TIMER) {
      // timerEndMs is on the elapsedRealtime clock, so a countdown restarted after pause or
      // recreation resumes from the saved end time. For example, an end of 90000 with now at 30000
      // leaves 60000 ms.
      timerLengthMs = timerEndMs - SystemClock.elapsedRealtime();
      // Floor of one second, so an expired or nearly expired timer still runs, reaches onFinish
      // and advances to nextState instead of stalling on this screen.
      if (timerLengthMs < TimeUnit.SECONDS.toMillis(1)) {
        timerLengthMs = TimeUnit.SECONDS.toMillis(1);
      }
    } else {
      // Fresh countdown with no saved end time. The modem-reconnected countdown and the
      // OnHub-disconnected countdown each use their own length.
      timerLengthMs = duringModemReconnection
          ? TIMER_LENGTH_MODEM_RECONNECTED_MS : TIMER_LENGTH_ONHUB_DISCONNECTED_MS;
    }

    final String[] stringArray = getResources().getStringArray(
        duringModemReconnection ? R.array.timer_message_modem_reconnected
            : R.array.timer_message_onhub_disconnected);
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(formatRemainingTime(timerLengthMs))
        .setDescription(getCurrentVideoTitle(stringArray, timerLengthMs))
        .setVideoToPlay(COUNT_DOWN_VIDEO_NAME)
        .disableTalkback());
    // setCountDownTimer cancels any previous timer, so re-entering a countdown state never leaves
    // two timers ticking.
    setCountDownTimer(new CountDownTimer(timerLengthMs, TIMER_TICK_INTERVAL_MS) {
      // Set this to a long that will not generate an event on the first tick.
      public long lastTalkbackUntilFinishedMillis = Long.MAX_VALUE;

      @Override
      public void onTick(long millisUntilFinished) {
        final String currentVideoTitle = getCurrentVideoTitle(stringArray, millisUntilFinished);
        AppLogger.debug(TAG, String.format("Tick, %s", currentVideoTitle), new Object[0]);
        // Do not report talkback until sufficient text change has been experienced.
        final UiState uiState = getInitializedUiState()
            .setTitle(formatRemainingTime(millisUntilFinished))
            .setDescription(currentVideoTitle)
            .setVideoToPlay(COUNT_DOWN_VIDEO_NAME);

        // Spaces spoken announcements at least 12 s apart by elapsed countdown time. Ticks in
        // between still update the text but with talkback disabled. The first screen, drawn before
        // the timer starts, is always silent.
        if ((lastTalkbackUntilFinishedMillis - millisUntilFinished)
            < TIMER_TEXT_UPDATE_INTERVAL_MS) {
          uiState.disableTalkback();
        } else {
          // Records the remaining time at this announcement; the next one is allowed 12 s later.
          lastTalkbackUntilFinishedMillis = millisUntilFinished;
        }
        uiManager.setNextUiState(uiState);
      }

      @Override
      public void onFinish() {
        AppLogger.debug(TAG, "Timer finished", new Object[0]);
        // The timer and end time are cleared before setState, so the next screen and a later pause
        // see no running countdown.
        destroyCountDownTimer();
        timerEndMs = NO_TIMER;
        setState(nextState);
      }
    });
    // The end time is recorded when the timer starts, so it is available to onSaveInstanceState,
    // the pause alarm and a restart.
    timerEndMs = SystemClock.elapsedRealtime() + timerLengthMs;
    countDownTimer.start();
    AppLogger.debug(TAG, "Countdown timer started with length %d seconds",
        new Object[] {TimeUnit.MILLISECONDS.toSeconds(timerLengthMs)});
  }

  /**
   * Cancels and clears the foreground count down timer.
   */
  final void destroyCountDownTimer() {
    AppLogger.debug(TAG, "Destroying count down timer", new Object[0]);
    setCountDownTimer(null);
  }

  /**
   * Setter for the foreground count down timer. If set, it cancels the previous one.
   */
  private void setCountDownTimer(CountDownTimer timer) {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      AppLogger.debug(TAG, "Countdown timer cancelled", new Object[0]);
    }
    countDownTimer = timer;
  }

  public CountDownTimer getCountDownTimer() {
    return countDownTimer;
  }

  /**
   * Converts remaining time in ms to an MM:SS format.
   */
  final String formatRemainingTime(long millisUntilFinished) {
    // The remaining time truncates to whole seconds, so 59999 ms shows as 00:59.
    String formattedTime = DateUtils.formatElapsedTime(
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
    return getString(R.string.connection_issue_wizard_time_remaining, formattedTime);
  }

  /**
   * From all possible count down messages displayed in the screen, finds the one for the
   * remaining time.
   */
  final String getCurrentVideoTitle(final String[] stringArray, final long millisUntilFinished) {
    // Picks the message for the remaining time, with one step per 12 s. The last array entry is
    // used near the end and earlier entries when more time is left. With 5 messages, 60000 ms
    // gives 59000 / 12000 = 4, so index 5 - 4 - 1 = 0. 13000 ms gives 1, so index 3. 1000 ms or
    // less gives 0, so index 4. Times longer than the array covers clamp to entry 0, and an empty
    // array throws.
    int index = (int) ((millisUntilFinished
        - TimeUnit.SECONDS.toMillis(1)) / TIMER_TEXT_UPDATE_INTERVAL_MS);
    index = stringArray.length - index - 1;
    index = index < 0 ? 0 : index;
    return stringArray[index];
  }

  /**
   * @return true if the device we're setting up is the Gale model.
   */
  private boolean isGale() {
    return "NLS-1304-25".equals(hardwareModel);
  }

  /**
   * Don't finish the activity when group is not found.
   */
  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  /**
   * Finishes the wizard, returning the given data if the issue was resolved.
   */
  final void finishWizardWithData(Intent data) {
    analyticsHelper.sendEvent(
        "Connection issue wizard",
        "Connection issue wizard finished",
        hasResolvedIssue ? "SUCCESS" : "FAIL");
    destroyCountDownTimer();
    timerEndMs = NO_TIMER;
    // Ensures no countdown alarm or notification outlives the wizard.
    cancelCountDownAlarm(getApplicationContext());

    // The result is only set when the issue was resolved. Otherwise the caller gets the activity's
    // default result.
    if (hasResolvedIssue) {
      setResult(RESULT_OK, data);
    }
    finish();
  }

  /**
   * Handle finish of the onhub connection issue wizard.
   */
  private void finishWizard() {
    finishWizardWithData(null);
  }

  /**
   * Schedules the count down alarm when a timer is still running.
   */
  private void startCountDownAlarm() {
    if (timerEndMs != NO_TIMER) {
      // An already expired countdown gets no alarm. The next resume handles it through the
      // one-second floor in displayCountDown.
      if (timerEndMs > SystemClock.elapsedRealtime()) {
        scheduleTimerFinishNotification(timerEndMs);
      }
    }
  }

  /**
   * Schedules a notification for the point when the given timer would finish, in the given AP.
   */
  private void scheduleTimerFinishNotification(long timerEndMs) {
    // Privacy.redactSsid is applied to the AP id before it goes into the log.
    AppLogger.info(TAG, "Scheduling notification in %d seconds for %s",
        TimeUnit.MILLISECONDS.toSeconds(timerEndMs), Privacy.redactSsid(chosenAp.getId()));
    setAlarm(timerEndMs, createAlarmPendingIntent(this, chosenAp, hardwareModel, setupPsk, state));
  }

  /**
   * Low-level mechanics to set an alarm. This might or might not use setWindow() depending on API
   * level.
   *
   * @param tListenerCallbackTimeAfterBoot elapsed time after boot when tListener is invoked.
   */
  private void setAlarm(long tListenerCallbackTimeAfterBoot, PendingIntent pendingIntent) {
    AlarmManager alarmManager = createAlarmManager(this);
    // From KitKat on, set() may be delivered late, so setWindow is used to bound the delay.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
      setAlarmForKitKatPlusSystems(alarmManager, tListenerCallbackTimeAfterBoot, pendingIntent);
    } else {
      // ELAPSED_REALTIME_WAKEUP uses the same clock as timerEndMs and wakes the device when the
      // time comes. Before KitKat, set() delivers at that time.
      alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, tListenerCallbackTimeAfterBoot,
          pendingIntent);
    }
  }

  /**
   * This only works on KitKat+ systems.
   */
  @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
  private void setAlarmForKitKatPlusSystems(AlarmManager alarmManager,
      long tListenerCallbackTimeAfterBoot, PendingIntent pendingIntent) {
    // Delivery may happen anywhere from the end time until 10 s later.
    alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP,
        tListenerCallbackTimeAfterBoot, ALARM_WAKE_WINDOW_LENGTH_MS, pendingIntent);
  }

  /**
   * Cancels any notifications that might have appeared during our timer, and the pending alarm.
   */
  public static void cancelCountDownAlarm(Context context) {
    NotificationManager nm = createNotificationManager(context);
    AlarmManager am = createAlarmManager(context);
    AppLogger.info(TAG, "nm=%s, am=%s", nm, am);
    // The notification id and the request code in createAlarmPendingIntent share the value 3. They
    // must stay in step with where the notification is posted.
    nm.cancel(3);
    PendingIntent pendingIntent
        = createAlarmPendingIntent(context, null, null, null, null);
    am.cancel(pendingIntent);
    // Cancelling the PendingIntent itself as well means the next getBroadcast creates a new one
    // rather than reusing this one.
    pendingIntent.cancel();
  }

  /**
   * Useful for the creation of an alarm intent.
   */
  private static PendingIntent createAlarmPendingIntent(Context context,
      SetupUi.AvailableAp chosenAp, String hardwareModel,
      String setupPsk, String connectionIssueWizardState) {
    // The fixed action and request code mean only one countdown alarm exists at a time.
    // FLAG_UPDATE_CURRENT replaces the extras of a pending one with the latest AP, model, PSK and
    // state.
    return PendingIntent.getBroadcast(context, 3,
        new Intent(CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM)
            .setPackage(context.getPackageName())
            .putExtra("chosenAp", chosenAp)
            .putExtra("deviceModel", hardwareModel)
            .putExtra("setupPsk", setupPsk)
            .putExtra("connectionIssueWizardState",
                connectionIssueWizardState),
            PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private static AlarmManager createAlarmManager(Context context) {
    return CommonDependencies.get().getAlarmManager(context);
  }

  private static NotificationManager createNotificationManager(Context context) {
    return CommonDependencies.get().getNotificationManager(context);
  }

  /**
   * Calls view inflation, without a root view parent.
   */
  private View inflateCustomView(int layoutResId) {
    // A null parent means the layout's own root layout params are not applied until a container
    // adds the view.
    return getLayoutInflater().inflate(layoutResId, null);
  }

  /**
   * A helper class to set the state of the wizard on an OnClickListener.
   */
  static class ChangeStateOnClickListener implements View.OnClickListener {
    private final ConnectionIssueWizardActivity activity;
    public final String nextState;

    /**
     * Holds the activity so the click can drive its state machine. The target state is fixed at
     * creation.
     */
    ChangeStateOnClickListener(ConnectionIssueWizardActivity activity, String nextState) {
      this.activity = activity;
      this.nextState = nextState;
    }

    @Override
    public void onClick(View v) {
      activity.setState(nextState);
    }
  }

  /**
   * A helper class to set the transient state of the wizard on an OnClickListener.
   */
  static class EnterTransientStateOnClickListener implements View.OnClickListener {
    private final ConnectionIssueWizardActivity activity;
    public final String transientState;

    /**
     * The same pattern as ChangeStateOnClickListener, but it runs a transient state, which leaves
     * the current screen's state unchanged.
     */
    EnterTransientStateOnClickListener(ConnectionIssueWizardActivity activity,
        String transientState) {
      this.activity = activity;
      this.transientState = transientState;
    }

    @Override
    public void onClick(View v) {
      activity.setTransientState(transientState);
    }
  }

  /**
   * Dialog fragment that asks the user if they would like to contact support.
   */
  public static class ContactSupportDialogFragment extends DialogFragment {
    public static final String TAG = "contact_support_dialog_fragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_dialog_contact_support)
          .setMessage(R.string.description_dialog_contact_support)
          .setPositiveButton(R.string.button_support_team, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ConnectionIssueWizardActivity wizard =
                  (ConnectionIssueWizardActivity) getActivity();
              // The cast requires this dialog to be hosted by the wizard activity.
              wizard.setState(ConnectionIssueWizardActivity.STATE_CONTACT_SUPPORT);
            }
          })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // Dismiss the progress spinner along with this dialog.
      ProgressDialogFragment.dismissDialog(getFragmentManager());
    }
  }

  /**
   * Dialog fragment that explains to the user why they should not connect their onHub yet.
   */
  public static class ReconnectModemInfoDialogFragment extends DialogFragment {
    public static final String TAG = "reconnect_modem_info_dialog_fragment";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ReconnectModemInfoDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_do_not_connect_onhub_yet)
          .setMessage(R.string.description_do_not_connect_onhub_yet)
          .setPositiveButton(R.string.action_close, null)
          .create();
    }
  }
}
