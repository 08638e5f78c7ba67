/*
 * Guides the user through a fixed series of screens for getting an access point back online:
 * unplug the modem, unplug the access point, wait, replug the modem, wait, replug the access
 * point, then join it and read its status. That status leads to success, plugging in ethernet,
 * contacting the ISP or contacting support. The current step is a string state; setState records
 * the step being left, sets where back leads and hands a UiState to FlowUiManager, while button
 * listeners drive each move. Two countdown steps keep their end time across pause and restore, and
 * an elapsed-realtime alarm carries the wizard state while the activity is paused.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.apconnection.LoggerAdapter;
import com.google.android.apps.access.wifi.consumer.app.setup.CheckApStatusAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.app.setup.SetPskAction;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow$AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.network.WifiConnectionManager;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.concurrent.TimeUnit;

/**
 * An activity that provides a step-by-step wizard to fix connection issues with
 * the AP.
 */
public class ConnectionIssueWizardActivity extends JetstreamActionBarActivity {

    // State constants
    private static final String STATE_UNKNOWN =
            "STATE_UNKNOWN"; // Initial state
    /**
     * Any state string that setState's switch does not handle, including STATE_UNKNOWN, ends the
     * wizard the same way this one does.
     */
    private static final String STATE_FINISH = "STATE_FINISH";
    private static final String STATE_DISCONNECT_MODEM = "STATE_DISCONNECT_MODEM";
    private static final String STATE_ABOUT_MODEM = "STATE_ABOUT_MODEM";
    private static final String STATE_HELP_ARTICLE_ABOUT_MODEM =
            "STATE_HELP_ARTICLE_ABOUT_MODEM";
    private static final String STATE_CONTACT_SUPPORT = "STATE_CONTACT_SUPPORT";
    private static final String STATE_CONTACT_ISP = "STATE_CONTACT_ISP";
    private static final String STATE_DISCONNECT_ONHUB = "STATE_DISCONNECT_ONHUB";
    private static final String STATE_ONHUB_DISCONNECTED_TIMER =
            "STATE_ONHUB_DISCONNECTED_TIMER";
    private static final String STATE_RECONNECT_MODEM = "STATE_RECONNECT_MODEM";
    private static final String STATE_MODEM_RECONNECTED_TIMER =
            "STATE_MODEM_RECONNECTED_TIMER";
    private static final String STATE_RECONNECT_ONHUB = "STATE_RECONNECT_ONHUB";
    private static final String STATE_PLUG_IN_ETHERNET = "STATE_PLUG_IN_ETHERNET";
    private static final String STATE_HELP_ARTICLE_PLUG_IN_ONHUB =
            "STATE_HELP_ARTICLE_PLUG_IN_ONHUB";
    private static final String STATE_ONHUB_READY = "STATE_ONHUB_READY";

    // Transient state constants
    private static final String TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG =
            "TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG";
    /**
     * Transient states only run an action through setTransientState, such as showing a dialog or
     * starting the connection check. They never become state or prevState, and setState rejects
     * them.
     */
    private static final String TRANSIENT_STATE_CONNECTION_CHECK =
            "TRANSIENT_STATE_CONNECTION_CHECK";

    // Save states
    private static final String SAVED_STATE_CURRENT_STATE = "current_state";
    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreateDelegate. A missing key
     * falls back to the same default the matching field starts with.
     */
    private static final String SAVED_STATE_STATE_ON_BACK_PRESSED =
            "state_on_back_pressed";
    private static final String SAVED_STATE_PREVIOUS_STATE = "previous_state";
    private static final String SAVED_STATE_TIMER_END = "timer_end";

    /**
     * Video names handed to UiState.setVideoToPlay: the first plays on the ready screen, the
     * second under every countdown tick.
     */
    private static final String SUCCESS_VIDEO_NAME = "solo_success";
    private static final String COUNT_DOWN_VIDEO_NAME = "preloader_loop";

    // Time interval between timer ticks. The timer text is updated at every tick.
    private static final long TIMER_TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    // Interval between updates of the description text during the timer.
    private static final long TIMER_TEXT_UPDATE_INTERVAL_MS =
            TimeUnit.SECONDS.toMillis(12);

    /**
     * Stored as an int millisecond count (40000) and passed as the connection timeout to the
     * WifiConnectionManager built in onCreateDelegate.
     */
    private static final int CONNECTION_TIMEOUT_MS =
            (int) TimeUnit.SECONDS.toMillis(40);
    /**
     * MIME type given to WebView.loadData for the help article strings.
     */
    private static final String HTML_MIME_TYPE = "text/html";

    // How long of a "window" the OS can wake this app up for.
    private static final long ALARM_WAKE_WINDOW_LENGTH_MS =
            TimeUnit.SECONDS.toMillis(10);

    /**
     * Sentinel for timerEndMs meaning no countdown is in progress. Real end times are
     * SystemClock.elapsedRealtime values, which are never negative.
     */
    private static final long NO_TIMER = -1;

    // Timer length has values defined for both debug and normal builds
    private static final long TIMER_LENGTH_MODEM_RECONNECTED_MS =
            Config.build.equals(Build.DEBUG)
                    ? TimeUnit.SECONDS.toMillis(2)
                    : TimeUnit.MINUTES.toMillis(1);

    /**
     * displayCountDown uses the modem-reconnected length before STATE_RECONNECT_ONHUB and this
     * length before STATE_RECONNECT_MODEM. In normal builds that means 1 minute and 2 minutes.
     */
    private static final long TIMER_LENGTH_ONHUB_DISCONNECTED_MS =
            Config.build.equals(Build.DEBUG)
                    ? TimeUnit.SECONDS.toMillis(2)
                    : TimeUnit.MINUTES.toMillis(2);

    /**
     * Action of the broadcast intent inside the alarm PendingIntent. Scheduling and cancelling
     * build intents with this same action and package, so AlarmManager treats them as one alarm.
     */
    private static final String CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM =
            "com.google.android.apps.access.wifi.consumer.app.CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM";

    /**
     * Current step. onCreateDelegate replaces STATE_UNKNOWN with STATE_DISCONNECT_MODEM, so the
     * first setState call from onResumeDelegate always enters a real step.
     */
    private String state = STATE_UNKNOWN;
    /**
     * Target of the back button and the toolbar home button. Each enter method sets it before
     * building its UiState, because getInitializedUiState reads it to decide whether a close
     * button is shown.
     */
    private String stateOnBackPressed = STATE_FINISH;
    /**
     * The step left by the latest real transition. The contact-support and plug-in-ethernet
     * screens read it to decide where back returns.
     */
    private String prevState = STATE_UNKNOWN;
    /**
     * Read from the deviceModel extra and forwarded in the alarm intent; isGale compares it to
     * pick screen images.
     */
    private String hardwareModel = "UNKNOWN";
    /**
     * Set only on reaching STATE_ONHUB_READY. finishWizard then returns RESULT_OK and logs
     * SUCCESS.
     */
    private boolean hasResolvedIssue = false;
    private WifiConnectionManager wifiConnectionManager;
    private SetPskAction setPskAction;
    private CheckApStatusAction checkApStatusAction;
    /**
     * Renders each UiState built here. It is created in onCreateDelegate around the Mp4Player, so
     * video screens can play clips.
     */
    FlowUiManager uiManager;
    /**
     * Once the plug-in-ethernet screen has been shown, a later status result without a link opens
     * the contact support dialog instead of showing that screen again.
     */
    boolean hasShownPlugInEthernetScreen;

    /**
     * AP chosen earlier in setup; it is required in the extras. Its connector field is replaced on
     * each resume and stopped on each pause.
     */
    private SetupFlow$AvailableAp chosenAp;
    /**
     * Key that SetPskAction uses to join the AP during the connection check; it is also forwarded
     * in the alarm intent.
     */
    private String setupPsk;

    private CountDownTimer countDownTimer;
    private Mp4Player mp4Player;

    /**
     * End of the running countdown on the SystemClock.elapsedRealtime clock, or NO_TIMER. It
     * outlives the CountDownTimer across pause and restore, so a countdown resumes with the time
     * it has left instead of starting over.
     */
    long timerEndMs = NO_TIMER;

    /**
     * Reads the required extras and picks the starting step, first from the intent and then from
     * any saved bundle. It then builds the player, the UI manager and the WifiConnectionManager.
     * It does not enter a step; onResumeDelegate does that.
     */
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // Extras are required; without them checkArgumentNotNull fails before anything else is set
        // up.
        Bundle extras = getIntent().getExtras();
        ErrorUtils.checkArgumentNotNull(extras, "Extras is not provided");
        hardwareModel = getIntent().getStringExtra("deviceModel");

        chosenAp = extras.getParcelable("chosenAp");
        setupPsk = extras.getString("setupPsk");
        ErrorUtils.checkArgumentNotNull(chosenAp, "Chosen AP is not provided");

        String issueWizardState =
                getIntent().getStringExtra("connectionIssueWizardState");

        // A wizard state in the intent names the countdown that was running when the alarm was
        // scheduled. The wizard resumes at the step that follows that countdown.
        if (STATE_ONHUB_DISCONNECTED_TIMER.equals(issueWizardState)) {
            // This signals that the connection issue wizard was brought here from a timer
            // running in the background activity.
            state = STATE_RECONNECT_MODEM;
            Logger.i("Setting to state %s through intents", state);
        } else if (STATE_MODEM_RECONNECTED_TIMER.equals(issueWizardState)) {
            state = STATE_RECONNECT_ONHUB;
            Logger.i("Setting to state %s through intents", state);
        }

        // A saved bundle takes priority over the intent state because it is read afterwards and
        // overwrites state. The restored timerEndMs lets displayCountDown continue a countdown
        // that was running.
        if (savedInstanceState != null) {
            state =
                    savedInstanceState.getString(SAVED_STATE_CURRENT_STATE, STATE_UNKNOWN);
            stateOnBackPressed =
                    savedInstanceState.getString(
                            SAVED_STATE_STATE_ON_BACK_PRESSED, STATE_FINISH);
            prevState =
                    savedInstanceState.getString(SAVED_STATE_PREVIOUS_STATE,
                            STATE_UNKNOWN);
            timerEndMs =
                    savedInstanceState.getLong(SAVED_STATE_TIMER_END, NO_TIMER);
            Logger.i("Setting to state %s through savedInstanceState", state);
        }

        setDefaultStatusBarColor();
        setContentView(R.layout.activity_connection_issue_wizard);
        setToolbar(R.id.toolbar_ui_flow);

        // Set up video player and UI manager
        FrameLayout videoFrame = (FrameLayout) findViewById(R.id.video_frame);
        mp4Player =
                DependencyFactory.get().createMp4Player(videoFrame,
                        ConnectionIssueWizardActivity.this);
        mp4Player.setVideoAspectRatio(0.5625F);
        uiManager =
                new FlowUiManager(this, R.color.jetstream_setup_background,
                        mp4Player);

        // A fresh start, or a bundle without a state, begins at the first step, and only in that
        // case is the entry analytics event sent. Entering the step itself waits for
        // onResumeDelegate.
        if (state.equals(STATE_UNKNOWN)) {
            this.state = STATE_DISCONNECT_MODEM;
            analyticsHelper.sendEvent("Connection issue wizard",
                    "Entering connection issue wizard");
        }

        // Set up the WifiConnectionManager (which is only used in the last steps of the wizard)
        wifiConnectionManager =
                new WifiConnectionManager(ConnectionIssueWizardActivity.this,
                        new LoggerAdapter(), CONNECTION_TIMEOUT_MS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // All four values are needed to rebuild the screen: the step, its back target, the
        // previous step that some back targets depend on, and the countdown end.
        outState.putString(SAVED_STATE_CURRENT_STATE, state);
        outState.putString(SAVED_STATE_STATE_ON_BACK_PRESSED, stateOnBackPressed);
        outState.putString(SAVED_STATE_PREVIOUS_STATE, prevState);
        outState.putLong(SAVED_STATE_TIMER_END, timerEndMs);
    }

    @Override
    public void onPauseDelegate() {
        // Tears down everything tied to the visible screen: the player, the countdown and any
        // running connection actions. destroyCountDownTimer leaves timerEndMs untouched, so the
        // alarm below and the next resume still know when the countdown ends.
        mp4Player.setClipCallback(null);
        mp4Player.release();
        destroyCountDownTimer();

        stopSetPskAction();
        stopCheckApStatusAction();

        if (chosenAp.connector != null) {
            // Each start of the activity is a fresh connecting attempt.
            chosenAp.connector.stop();
            chosenAp.connector = null;
        }

        // Runs last, after the connector is stopped. It schedules an alarm only when a countdown
        // end lies in the future.
        startCountDownAlarm();
    }

    @Override
    public void onResumeDelegate() {
        // The alarm and its notification are cancelled first, because the visible activity runs
        // the countdown itself again.
        cancelCountDownAlarm();
        mp4Player.initialize();
        // Re-enters the current step without a transition event, since the state is unchanged. A
        // countdown step rebuilds its CountDownTimer from timerEndMs.
        setState(state);

        // A connector is created on every resume because onPauseDelegate stops and clears
        // chosenAp.connector.
        SetupFlow.createConnectorForAp(chosenAp, this, wifiConnectionManager);
    }

    @Override
    protected void onDestroyDelegate() {
        mp4Player.dispose();
    }

    @Override
    public void onBackPressed() {
        // Clearing timerEndMs makes any later return to a countdown step start the full length
        // instead of resuming.
        destroyCountDownTimer();
        timerEndMs = NO_TIMER;
        setState(stateOnBackPressed);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void finishWizard() {
        // The analytics label follows hasResolvedIssue. Without the RESULT_OK call, the caller
        // receives the default RESULT_CANCELED.
        analyticsHelper.sendEvent("Connection issue wizard",
                "Connection issue wizard finished", hasResolvedIssue ? "SUCCESS" : "FAIL");
        if (hasResolvedIssue) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Updates the stateOnBackPressed and current state based on the given state.
     */
    final void setState(String stateName) {
        // Transient states must go through setTransientState; passing one here fails this check.
        ErrorUtils.checkState(!isTransientState(stateName),
                "Setting transient state with setState");

        // Only a real change sends analytics and moves prevState. Example: while in
        // STATE_RECONNECT_ONHUB, setState(STATE_CONTACT_SUPPORT) makes prevState
        // STATE_RECONNECT_ONHUB. Calling with the current state, as onResumeDelegate does, only
        // re-runs the enter method below.
        if (!stateName.equals(state)) {
            analyticsHelper.sendEvent("Connection issue wizard",
                    "Entering state", stateName);
            analyticsHelper.sendEvent("Connection issue wizard",
                    "State transition",
                    String.format("%s to %s", state, stateName));
            if (!state.equals(prevState)) {
                prevState = state;
            }
            state = stateName;
        }
        Logger.i("Entering state %s", state);
        // Each enter method sets stateOnBackPressed and gives uiManager a new UiState; the two
        // timer steps start a countdown instead.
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
            // Unknown or unhandled names close the wizard.
            case STATE_UNKNOWN: // Intentional fall through
            default:
                finishWizard();
                break;
        }
    }

    /**
     * Enters a transient state without changing the current state.
     */
    final void setTransientState(String stateName) {
        Logger.i("Entering transient state (%s)", stateName);
        // Neither state nor prevState changes here, so back and the screen underneath stay as they
        // were. Unknown names do nothing.
        switch (stateName) {
            case TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG:
                enterTransientStateContactSupportDialog();
                break;
            case TRANSIENT_STATE_CONNECTION_CHECK:
                enterTransientStateConnectionCheck();
                break;
            case STATE_UNKNOWN: // Intentional fall through
            default:
                break;
        }
    }

    // TODO: convert the constants into an enum, and make some
    // of these states have associated data. This way you can't accidentally do a
    // regular setState() to a transient state.
    private boolean isTransientState(String stateName) {
        // Only these two names count as transient.
        return stateName.equals(TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG)
                || stateName.equals(TRANSIENT_STATE_CONNECTION_CHECK);
    }

    private void enterStateDisconnectModem() {
        // First step: back closes the wizard, so getInitializedUiState adds a close button.
        stateOnBackPressed = STATE_FINISH;
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_disconnect_modem))
                .setDescription(getString(R.string.description_disconnect_modem))
                .setImageResId(R.drawable.img_unplug_modem)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_step_completed,
                                new ChangeStateOnClickListener(
                                        STATE_DISCONNECT_ONHUB)))
                .setNegativeButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.button_about_modem,
                                new ChangeStateOnClickListener(
                                        STATE_ABOUT_MODEM))));
    }

    private void enterStateAboutModem() {
        // The two inline links on this screen lead to the modem help article and to contact
        // support.
        stateOnBackPressed = STATE_DISCONNECT_MODEM;

        View aboutModemView =
                inflateCustomView(R.layout.view_connection_issue_wizard_about_modem);
        TextView whichModemView =
                (TextView) aboutModemView.findViewById(
                        R.id.textview_about_modem_which_is_modem);
        TextView noModemView =
                (TextView) aboutModemView.findViewById(
                        R.id.textview_about_modem_no_modem);

        // Each link gets a separate talkback string next to its visible message.
        new ClickableTextViewBuilder()
                .setTextView(whichModemView)
                .setMessage(R.string.description_about_modem_which_is_modem)
                .setDescription(R.string.description_about_modem_which_is_modem_talkback)
                .setOnClickListener(
                        new ChangeStateOnClickListener(
                                STATE_HELP_ARTICLE_ABOUT_MODEM))
                .build();

        new ClickableTextViewBuilder()
                .setTextView(noModemView)
                .setMessage(R.string.description_about_modem_no_modem)
                .setDescription(R.string.description_about_modem_no_modem_talkback)
                .setOnClickListener(
                        new ChangeStateOnClickListener(
                                STATE_CONTACT_SUPPORT))
                .build();

        uiManager.setNextUiState(getInitializedUiState()
                .setToolbarTitle(getString(R.string.title_about_modem))
                .setShouldUseWhiteBackground(true)
                .setCustomView(aboutModemView)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_contact_support,
                                new ChangeStateOnClickListener(
                                        STATE_CONTACT_SUPPORT)))
                .setNegativeButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_previous,
                                new ChangeStateOnClickListener(
                                        STATE_DISCONNECT_MODEM))));
    }

    private void enterStateHelpArticleAboutModem() {
        // Back from this article returns to the about-modem screen.
        displayHelpArticle(R.string.title_help_article_about_modem,
                R.string.description_help_article_about_modem, STATE_ABOUT_MODEM);
    }

    private void enterStateContactSupport() {
        // Back returns to the calling screen only for these two entry points. Example: a failed
        // check in STATE_RECONNECT_ONHUB opens the support dialog, whose button sets this state
        // with prevState STATE_RECONNECT_ONHUB. Arriving from STATE_CONTACT_ISP instead makes back
        // close the wizard.
        if (prevState.equals(STATE_RECONNECT_ONHUB)
                || prevState.equals(STATE_ABOUT_MODEM)) {
            // TODO: refactor the prevState hacks into a stateOnDone
            // variable. For STATE_CONTACT_SUPPORT, the stateOnDone should be
            // wherever the activity was first launched. Once we refactor this,
            // we also need to update the way we handle analytics events (the event
            // should be ENTER_STATE, not TRANSITION).
            stateOnBackPressed = prevState;
        } else {
            Logger.w(
                    "Entered contact support screen from invalid state: %s, will go to STATE_UNKNOWN "
                            + "when back is clicked", prevState);
            stateOnBackPressed = STATE_FINISH;
        }

        // The view is initialized with this activity and the group field inherited from the base
        // activity.
        ContactSupportView contactSupportView =
                new ContactSupportView(this)
                        .initialize(ConnectionIssueWizardActivity.this, group);

        uiManager.setNextUiState(getInitializedUiState()
                .setToolbarTitle(getString(R.string.setup_contact_support_title))
                .setShouldUseWhiteBackground(true)
                .setCustomView(contactSupportView));
    }

    private void enterStateDisconnectOnhub() {
        stateOnBackPressed = STATE_DISCONNECT_MODEM;
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_disconnect_onhub))
                .setDescription(getString(R.string.description_disconnect_onhub))
                .setImageResId(R.drawable.img_unplug_power)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_step_completed,
                                new ChangeStateOnClickListener(
                                        STATE_ONHUB_DISCONNECTED_TIMER)))
                .setNegativeButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_previous,
                                new ChangeStateOnClickListener(
                                        STATE_DISCONNECT_MODEM))));
    }

    private void enterStateOnhubDisconnectedTimer() {
        // When the countdown ends it moves to STATE_RECONNECT_MODEM by itself. Back returns to the
        // unplug step and clears timerEndMs.
        stateOnBackPressed = STATE_DISCONNECT_ONHUB;
        displayCountDown(STATE_RECONNECT_MODEM);
    }

    private void enterStateReconnectModem() {
        stateOnBackPressed = STATE_DISCONNECT_ONHUB;
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_reconnect_modem))
                .setDescription(getString(R.string.description_reconnect_modem))
                .setImageResId(R.drawable.img_plugin_modem)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_step_completed,
                                new ChangeStateOnClickListener(
                                        STATE_MODEM_RECONNECTED_TIMER)))
                .setNegativeButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_learn_more,
                                new View.OnClickListener() {
                                    // The learn-more button only shows an info dialog and leaves
                                    // the state unchanged.
                                    @Override
                                    public void onClick(View view) {
                                        new ReconnectModemInfoDialogFragment().show(
                                                getFragmentManager(),
                                                ReconnectModemInfoDialogFragment.TAG);
                                    }
                                })));
    }

    private void enterStateModemReconnectedTimer() {
        // When the countdown ends it moves to STATE_RECONNECT_ONHUB by itself; back returns to the
        // replug-modem step.
        stateOnBackPressed = STATE_RECONNECT_MODEM;
        displayCountDown(STATE_RECONNECT_ONHUB);
    }

    private void enterStateReconnectOnhub() {
        stateOnBackPressed = STATE_RECONNECT_MODEM;
        // The done button starts the connection check rather than a state change, so this screen
        // stays underneath while the check runs.
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_reconnect_onhub))
                .setDescription(getString(R.string.description_reconnect_onhub))
                .setImageResId(isGale()
                                ? R.drawable.img_plugin_power_sans
                                : R.drawable.img_onhub_plugin_power)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_done,
                                new EnterTransientStateOnClickListener(
                                        TRANSIENT_STATE_CONNECTION_CHECK))));
    }

    private void enterTransientStateConnectionCheck() {
        // The progress dialog is shown only if none is up, so retrying while one is shown does not
        // stack dialogs.
        if (!ProgressDialogFragment.isShown(getFragmentManager())) {
            ProgressDialogFragment.showDialog(getFragmentManager(),
                    R.string.title_dialog_check_connection,
                    R.string.description_dialog_check_connection, false, false);
        }
        connectToApForFullStatus();
    }

    /**
     * First phase of the connection check. Any earlier SetPskAction is stopped, then a new one
     * joins the AP using setupPsk and chosenAp.connector. On success it moves on to checkApStatus
     * with the progress dialog still up. On failure it logs the cause, dismisses the dialog and
     * shows the contact support dialog.
     */
    public void connectToApForFullStatus() {
        stopSetPskAction();
        setPskAction =
                new SetPskAction(setupPsk, chosenAp.connector) {
                    @Override
                    protected void onComplete(boolean success,
                            ApConnector$LocalApResult result) {
                        if (success) {
                            // We are connected to the AP, let's proceed with status checking. This gives us
                            // a chance to assess the current state of which we are in before proceeding with
                            // further setup actions.
                            checkApStatus();
                        } else {
                            // A null result and any status other than AUTHENTICATION_ERROR are
                            // logged the same way; every failure ends in setupFailed.
                            if (result == null) {
                                Logger.w(
                                        "Unexpected result during SetPskAction");
                            } else {
                                if (result.getStatus() == Status.AUTHENTICATION_ERROR) {
                                    Logger.w(
                                            "Failed to connect to the AP: authentication error");
                                } else {
                                    Logger.w(
                                            "Unexpected result during SetPskAction");
                                }
                            }
                            ProgressDialogFragment.dismissDialog(getFragmentManager());
                            setupFailed();
                        }
                    }
                };
        setPskAction.start();
    }

    /**
     * Second phase of the connection check: reads the AP status and chooses the next step. The
     * progress dialog is dismissed before any branch runs.
     */
    public void checkApStatus() {
        stopCheckApStatusAction();
        checkApStatusAction =
                new CheckApStatusAction(chosenAp.connector, true) {
                    @Override
                    protected void onComplete(boolean success,
                            ApConnector$LocalApResult result) {
                        ProgressDialogFragment.dismissDialog(getFragmentManager());
                        if (success && result != null) {
                            // Being online goes straight to the ready screen, before the link is
                            // looked at.
                            if (result.isOnline()) {
                                setState(STATE_ONHUB_READY);
                            } else if (!result.hasLink()) {
                                // If there is no ethernet link, guide user to plug in ethernet cable.
                                // However if we have displayed all guiding pages before, pause here and
                                // prompt user to contact support later.
                                if (hasShownPlugInEthernetScreen) {
                                    setTransientState(
                                            TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG);
                                } else {
                                    setState(STATE_PLUG_IN_ETHERNET);
                                }
                            } else {
                                // We are already connected using ethernet. So now it could be that ethernet
                                // adapter isn't connected to anything or ISP service is down. Guide user to
                                // contact ISP.
                                setState(STATE_CONTACT_ISP);
                            }
                        } else {
                            // A failed action or a null result leads to the same support dialog as
                            // a failed join.
                            Logger.i("Failed to retrieve AP status");
                            setupFailed();
                        }
                    }
                };
        checkApStatusAction.start();
    }

    /**
     * Because it stops and clears the action before each start, at most one SetPskAction runs.
     * onPauseDelegate uses the same helper.
     */
    private void stopSetPskAction() {
        if (setPskAction != null) {
            setPskAction.stop();
            setPskAction = null;
        }
    }

    /**
     * Same pattern for the status action; both checkApStatus and onPauseDelegate call it.
     */
    private void stopCheckApStatusAction() {
        if (checkApStatusAction != null) {
            checkApStatusAction.stop();
            checkApStatusAction = null;
        }
    }

    /**
     * Shared failure path. It only opens a dialog, so the current step stays on screen behind it.
     */
    final void setupFailed() {
        Logger.i(
                "Failed to resolve connection issue through the wizard, showing contact support dialog");
        setTransientState(TRANSIENT_STATE_CONTACT_SUPPORT_DIALOG);
    }

    private void enterStatePlugInEthernet() {
        // Set before anything else, so the next check that finds no link goes to the support
        // dialog instead.
        hasShownPlugInEthernetScreen = true;
        // Back returns to STATE_RECONNECT_ONHUB or STATE_CONTACT_ISP when the screen was reached
        // from one of them. From any other step, back closes the wizard.
        if (prevState.equals(STATE_RECONNECT_ONHUB)
                || prevState.equals(STATE_CONTACT_ISP)) {
            stateOnBackPressed = prevState;
        } else {
            Logger.w(
                    "Entered plug in ethernet screen from invalid state: %s, will go to STATE_UNKNOWN "
                            + "when back is clicked", prevState);
            stateOnBackPressed = STATE_FINISH;
        }
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_plug_in_ethernet))
                .setDescription(getString(R.string.description_plug_in_ethernet))
                .setImageResId(isGale()
                                ? R.drawable.img_plugin_ethernet
                                : R.drawable.img_plugin_ethernet_sans)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_next,
                                new EnterTransientStateOnClickListener(
                                        TRANSIENT_STATE_CONNECTION_CHECK)))
                .setNegativeButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.action_help,
                                new ChangeStateOnClickListener(
                                        STATE_HELP_ARTICLE_PLUG_IN_ONHUB))));

    }

    private void enterStateHelpArticlePlugInOnHub() {
        // Back from this article returns to the plug-in-ethernet screen.
        displayHelpArticle(R.string.title_help_article_plug_in_onhub,
                R.string.description_help_article_plug_in_onhub,
                STATE_PLUG_IN_ETHERNET);
    }

    private void enterTransientStateContactSupportDialog() {
        // The dialog's button sets STATE_CONTACT_SUPPORT; its cancel button leaves the current
        // step as it was.
        new ContactSupportDialogFragment().show(getFragmentManager(),
                ContactSupportDialogFragment.TAG);
    }

    private void enterStateContactIsp() {
        // Retry reruns the whole connection check from this screen; back goes to the
        // replug-access-point step.
        stateOnBackPressed = STATE_RECONNECT_ONHUB;

        View contactIspView =
                inflateCustomView(R.layout.view_contact_isp);

        uiManager.setNextUiState(getInitializedUiState()
                .setToolbarTitle(
                        getString(R.string.title_connection_issue_contact_isp))
                .setShouldUseWhiteBackground(true)
                .setCustomView(contactIspView)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.retry_connect,
                                new EnterTransientStateOnClickListener(
                                        TRANSIENT_STATE_CONNECTION_CHECK))));
    }

    private void enterStateOnhubReady() {
        // Marks success for finishWizard. Both the continue button and back finish the wizard.
        hasResolvedIssue = true;
        stateOnBackPressed = STATE_FINISH;
        uiManager.setNextUiState(getInitializedUiState()
                .setTitle(getString(R.string.title_onhub_ready))
                .setDescription(getString(R.string.description_onhub_ready))
                .setVideoToPlay(SUCCESS_VIDEO_NAME)
                .setPositiveButtonDescriptor(
                        new UiState$ButtonDescriptor(
                                R.string.button_continue_setup,
                                new ChangeStateOnClickListener(STATE_FINISH))));
    }

    /**
     * Returns a new UiState with all common configurations.
     */
    public UiState getInitializedUiState() {
        // The close button appears only when back would end the wizard, so callers must set
        // stateOnBackPressed first. Example: STATE_DISCONNECT_MODEM and STATE_ONHUB_READY get a
        // close button, STATE_DISCONNECT_ONHUB does not.
        return new UiState()
                .setShowCloseButton(
                        stateOnBackPressed.equals(STATE_UNKNOWN) ||
                                stateOnBackPressed.equals(STATE_FINISH));
    }

    private void displayHelpArticle(int titleRes, int resId,
            String backPressState) {
        // Set before getInitializedUiState, so the article shows back rather than close. The HTML
        // comes from a string resource and is loaded with a null encoding.
        stateOnBackPressed = backPressState;
        WebView webView = new WebView(ConnectionIssueWizardActivity.this);
        webView.loadData(getString(resId), HTML_MIME_TYPE, null);
        uiManager.setNextUiState(getInitializedUiState()
                .setToolbarTitle(getString(titleRes))
                .setShouldUseWhiteBackground(true)

                // TODO: add an option to display loading indicator.
                .setCustomView(webView));
    }

    private void displayCountDown(final String nextState) {
        // Only the two steps that follow a countdown are allowed as targets.
        ErrorUtils.checkState(
                nextState.equals(STATE_RECONNECT_ONHUB)
                        || nextState.equals(STATE_RECONNECT_MODEM),
                String.format("Invalid nextState: %s", nextState));

        // The target picks both the default length and the message array; STATE_RECONNECT_ONHUB
        // follows the modem-reconnected wait.
        boolean isOnhubState = nextState.equals(STATE_RECONNECT_ONHUB);

        long timerLengthToUse;
        // A saved end time means the countdown is resuming. Example: an end at elapsed 500000 with
        // now at 470000 leaves 30000 ms. If the end has already passed, 1000 ms is used so
        // onFinish still fires soon.
        if (timerEndMs != NO_TIMER) {
            timerLengthToUse = timerEndMs - SystemClock.elapsedRealtime();
            // Period won't have a value smaller than 1 second for the CountDownTimer to work properly
            long timerPeriod = TimeUnit.SECONDS.toMillis(1);
            if (timerLengthToUse < timerPeriod) {
                timerLengthToUse = timerPeriod;
            }
        } else {
            // No saved end time, so the full length for this countdown is used.
            timerLengthToUse = isOnhubState
                    ? TIMER_LENGTH_MODEM_RECONNECTED_MS
                    : TIMER_LENGTH_ONHUB_DISCONNECTED_MS;
        }

        final String[] videoTitles = getResources().getStringArray(
                isOnhubState
                        ? R.array.timer_message_modem_reconnected
                        : R.array.timer_message_onhub_disconnected);
        // setCountDownTimer cancels any previous timer before this one replaces it.
        setCountDownTimer(
                new CountDownTimer(timerLengthToUse, TIMER_TICK_INTERVAL_MS) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick rebuilds the whole UiState: the remaining time as the title,
                        // and a message picked from the array by the time left.
                        String videoTitle = getCurrentVideoTitle(videoTitles,
                                millisUntilFinished);
                        uiManager.setNextUiState(
                                getInitializedUiState().setTitle(
                                        formatRemainingTime(millisUntilFinished))
                                        .setDescription(videoTitle)
                                        .setVideoToPlay(
                                                COUNT_DOWN_VIDEO_NAME));
                    }

                    @Override
                    public void onFinish() {
                        // The timer is cleared and the end time reset before moving on, so a later
                        // countdown step starts from its full length.
                        destroyCountDownTimer();
                        timerEndMs = NO_TIMER;
                        setState(nextState);
                    }
                });
        long timerLengthMs = timerLengthToUse;
        // The end time is recomputed from now, so a resumed countdown clamped to 1000 ms gets a
        // new end one second away. This is the value that onSaveInstanceState and
        // startCountDownAlarm use.
        timerEndMs = SystemClock.elapsedRealtime() + timerLengthMs;
        countDownTimer.start();
    }

    final void destroyCountDownTimer() {
        // Cancels the running timer, if any. timerEndMs is left for the caller to reset or keep.
        setCountDownTimer(null);
    }

    private void setCountDownTimer(CountDownTimer timer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = timer;
    }

    /**
     * Returns the current timer, or null when none is running.
     */
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    final String formatRemainingTime(long millisUntilFinished) {
        // Example: 65000 ms becomes 65 seconds, which DateUtils formats as 01:05 before it is put
        // into the remaining-time string.
        String remainingTime =
                DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds
                                (millisUntilFinished));
        return getString(R.string.connection_issue_wizard_time_remaining,
                remainingTime);
    }

    /**
     * One second is subtracted first, and each 12-second span is one step. Example with a 5-entry
     * array: 60000 ms gives 59000 / 12000 = 4, reverse index 0, the first message; 11000 ms gives
     * 0, reverse index 4, the last. A 120000 ms countdown starts at index 9, reverse -5, which the
     * clamp turns into 0.
     */
    final String getCurrentVideoTitle(String[] videoTitles, long millisUntilFinished) {
        // TODO: If at some point we end up enabling change the UI tick from a second to another
        // value, we need to rethink this calculation
        int indexToUse = (int) ((millisUntilFinished - TimeUnit.SECONDS.toMillis(
                1)) / TIMER_TEXT_UPDATE_INTERVAL_MS);
        // Reversing the index since text list starts at the longest time and goes to shortest
        final int reverseIndex = videoTitles.length - indexToUse - 1;
        // Not returning a value lower than zero for text since it can happen that millisUntilFinished goes
        // a little bit below 0 and returns a negative index
        return videoTitles[reverseIndex < 0 ? 0 : reverseIndex];
    }

    // Used to choose between images for each hardware model
    private boolean isGale() {
        // Compares the exact model string from the intent; a null or any other model selects the
        // other images.
        return "NLS-1304-25".equals(hardwareModel);
    }

    /**
     * Keeps the activity open when the group is not found.
     */
    @Override
    protected boolean shouldFinishOnGroupNotFound() {
        return false;
    }

    private void startCountDownAlarm() {
        // Both conditions must hold: with no countdown, or one already past its end, nothing is
        // scheduled.
        if (timerEndMs != NO_TIMER && timerEndMs > SystemClock.elapsedRealtime()) {
            scheduleTimerFinishNotification(timerEndMs);
        }
    }

    private void scheduleTimerFinishNotification(long triggerAtTime) {
        Logger.i("Scheduling notification in %d seconds for %s",
                TimeUnit.MILLISECONDS.toSeconds(triggerAtTime),
                Privacy.redactSsid(chosenAp.id));

        // The intent carries the current step, which is a countdown state here, plus the AP, model
        // and key that onCreateDelegate requires when the wizard is opened again.
        PendingIntent alarmPendingIntent = createAlarmPendingIntent(this, chosenAp, hardwareModel, setupPsk, state);
        setAlarm(triggerAtTime, alarmPendingIntent);
    }

    private void setAlarm(long triggerAtTime, PendingIntent alarmPendingIntent) {
        AlarmManager alarmManager = createAlarmManager(this);
        // KitKat and later use setWindow, which lets the alarm fire anywhere in a 10-second window
        // after the trigger time; older versions use set. Both use ELAPSED_REALTIME_WAKEUP, which
        // matches the SystemClock.elapsedRealtime base of timerEndMs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setAlarmForKitKatPlusSystems(alarmManager, triggerAtTime, alarmPendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, alarmPendingIntent);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private void setAlarmForKitKatPlusSystems(AlarmManager alarmManager, long triggerAtTime, PendingIntent alarmPendingIntent) {
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, ALARM_WAKE_WINDOW_LENGTH_MS, alarmPendingIntent);
    }

    private void cancelCountDownAlarm() {
        NotificationManager notificationManager = createNotificationManager(this);
        AlarmManager alarmManager = createAlarmManager(this);
        Logger.i("nm=%s, am=%s", notificationManager, alarmManager);

        // Clears notification 3 and the alarm. The PendingIntent is rebuilt with null extras and
        // still matches the scheduled one, because PendingIntent matching ignores extras and
        // compares action, package and request code. Cancelling the PendingIntent itself removes
        // it from the system as well.
        notificationManager.cancel(3);
        PendingIntent intent = createAlarmPendingIntent(this, null, null, null, null);
        alarmManager.cancel(intent);
        intent.cancel();
    }

    private static PendingIntent createAlarmPendingIntent(Context context, SetupFlow$AvailableAp chosenAp, String hardwareModel, String setupPsk, String connectionWizardState) {
        Intent intent = new Intent(CONNECTION_ISSUE_WIZARD_PROGRESS_ALARM)
                .setPackage(context.getPackageName())
                .putExtra("chosenAp", chosenAp)
                .putExtra("deviceModel", hardwareModel)
                .putExtra("setupPsk", setupPsk)
                .putExtra("connectionIssueWizardState", connectionWizardState);
        // Request code 3 with FLAG_UPDATE_CURRENT keeps one alarm intent for the app, and each new
        // schedule replaces its extras.
        return PendingIntent.getBroadcast(context,
                3,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static NotificationManager createNotificationManager(Context context) {
        // Obtained through CommonDependencies rather than from getSystemService directly.
        return CommonDependencies.get()
                .getNotificationManager(context);
    }

    private static AlarmManager createAlarmManager(Context context) {
        return CommonDependencies.get().getAlarmManager(context);
    }

    private View inflateCustomView(int resId) {
        // With a null parent, the layout root's parameters are not applied at inflation time.
        return getLayoutInflater().inflate(resId, null);
    }

    /**
     * Click listener bound to a fixed target step; a new one is built for each button each time
     * its screen is entered.
     */
    class ChangeStateOnClickListener implements View.OnClickListener {
        final String nextState;

        ChangeStateOnClickListener(String nextState) {
            this.nextState = nextState;
        }

        @Override
        public void onClick(View view) {
            setState(nextState);
        }
    }

    /**
     * Like ChangeStateOnClickListener, but runs a transient action and leaves the state unchanged.
     */
    class EnterTransientStateOnClickListener implements View.OnClickListener {
        final String transientState;

        EnterTransientStateOnClickListener(String transientState) {
            this.transientState = transientState;
        }

        @Override
        public void onClick(View view) {
            setTransientState(transientState);
        }
    }

    /**
     * Shown when the connection check fails. As a static fragment it reaches the wizard through
     * getActivity, which must be a ConnectionIssueWizardActivity for the cast in its button to
     * work.
     */
    public static class ContactSupportDialogFragment extends DialogFragment {
        public static final String TAG = "contact_support_dialog_fragment";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.title_dialog_contact_support)
                    .setMessage(R.string.description_dialog_contact_support)
                    .setPositiveButton(
                            R.string.button_support_team,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((ConnectionIssueWizardActivity) getActivity())
                                            .setState(ConnectionIssueWizardActivity.STATE_CONTACT_SUPPORT);
                                }
                            })
                    .setNegativeButton(R.string.action_cancel, null)
                    .create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Any progress dialog still showing is dismissed whenever this dialog closes, by a
            // button or otherwise.
            super.onDismiss(dialog);
            ProgressDialogFragment.dismissDialog(getFragmentManager());
        }
    }

    /**
     * Informational only; closing it leaves the replug-modem step unchanged.
     */
    public static class ReconnectModemInfoDialogFragment extends DialogFragment {
        public static final String TAG = "reconnect_modem_info_dialog_fragment";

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
