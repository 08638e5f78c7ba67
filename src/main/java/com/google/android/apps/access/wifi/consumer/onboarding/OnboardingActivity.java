/*
 * Runs a device-setup onboarding screen driven by a StateMachine that it shares with the Dialogs
 * and Cards helpers. Each state the machine reports arrives through setVisualState, which notifies
 * registered listeners and then calls updateVisualState. updateVisualState finds per-state
 * resources by name (the lower-cased state name plus "_title", "_detail", "_movie" and similar) to
 * set text, colour, movie or image, and then doUxInteraction shows the card, dialog or side effect
 * that the state needs. Lifecycle callbacks are passed on to the state machine, dialogs, cards and
 * movie player. Result values collect as extras on the activity's own intent, which done() returns
 * with RESULT_OK, while a timed keep-screen-on flag and an alarm-driven blocking-update
 * notification run alongside the flow.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.Manifest;
import android.accounts.Account;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.onboarding.StateMachine$ConfigState;
import com.google.android.apps.access.wifi.consumer.onboarding.StateMachine$Reason;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.ActivityCompat;

public class OnboardingActivity extends AppCompatActivity implements VisualState {
  /**
   * Returned by getModelSuffix and applied to the movie player in onResume; every other model gets
   * an empty suffix.
   */
  private static final String ARKHAM_SUFFIX = "a";  // Movie suffix for the SRT-AC1900 model.
  public static final int NO_RESOURCE = 0;

  /**
   * The only two values the CHECK_LOCATION_PERMISSION case hands to stateMachine.setStringResult
   * before firing RESULT_CALLBACK.
   */
  static final String PERMISSION_GRANTED = "Permission granted.";
  static final String PERMISSION_DENIED = "Permission denied.";

  private static final String ACCOUNT_NAME_INTENT_EXTRA = "accountName";
  private static final String INTENT_MESSAGE = "message";
  private static final String FINAL_STATE = "finalState";
  /**
   * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
   * with any other code are ignored.
   */
  private static final int PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1;
  /**
   * Relative name appended to getPackageName() in startConnectionIssueWizard, so the wizard
   * activity must sit under this app's package name.
   */
  private static final String CONNECTION_ISSUE_WIZARD_CLASS_NAME = ".app.ConnectionIssueWizardActivity";
  /**
   * Loaded only by reflection, so the inspector runs only when this class is on the classpath.
   */
  private static final String BEANSHELL_INSPECTOR_CLASS_NAME = "com.google.android.libraries.energysense.beanshell.BeanshellInspector";
  /**
   * Port given to the inspector's (Activity, int) constructor.
   */
  private static final int BSH_DEBUG_PORT = 12000;

  /**
   * Window length for AlarmManager.setWindow on API 19 and later: 3 minutes, or 180000 ms, after
   * the target time.
   */
  private static final long ALARM_FUZZ_MS = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);

  /**
   * Delay in minutes for the UPDATE_BLOCKING notification; 10 becomes 600000 ms added to
   * elapsedRealtime.
   */
  private static final int BLOCKING_NOTIFICATION_TIMEOUT_MIN = 10;
  /**
   * 180000 ms of keep-screen-on while the credentials card is up.
   */
  static final int SCREEN_ON_CREDENTIALS_MS = (int) TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);
  /**
   * 300000 ms of keep-screen-on during PPPoE WAN setup.
   */
  private static final int SCREEN_ON_WLAN_MS = (int) TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
  /**
   * 60000 ms of keep-screen-on while an update is blocking.
   */
  private static final int SCREEN_ON_BLOCKING_MS = (int) TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);

  /**
   * Set once the user refuses location access and never cleared here, so CHECK_LOCATION_PERMISSION
   * stops asking again and reports PERMISSION_DENIED.
   */
  private boolean permissionDenied = false;

  /**
   * Inspector instance, or null when its class is absent or after stopBeanshellInspector; the stop
   * path relies on this null check.
   */
  private Object bsh = null;

  /**
   * Last state other than MESSAGE_ONLY, used as the "from" state in analytics reports; it starts
   * at START.
   */
  private StateMachine$ConfigState previousState;

  private FrameLayout movieFrame;
  private Mp4Player movie;

  private TextView diagText; // This text field is for diagnostic purposes only
  private TextView title;
  private TextView description;
  StateMachine stateMachine;
  private OnboardingAnalyticsHelper analyticsHelper;
  private Utilities utilities;
  Dialogs dialogs;
  Cards cards;
  /**
   * When false, runWhenAnimationCompletes runs its action at once instead of after the movie's
   * exit animation.
   */
  boolean waitForAnimations = true;
  /**
   * One handler shared by lockScreenOn and lockScreenOff; clearing all of its callbacks cancels
   * any pending screen-on timeout.
   */
  private Handler screenLockTimoutHandler = new Handler();
  private String deviceModel;
  /**
   * Set by prepareForCard; onBackPressed uses it only while a card is showing and clears it after
   * every back press.
   */
  private Runnable backPressOverride;
  /**
   * Action of the alarm broadcast; alarmPendingIntent builds both the scheduled intent and the
   * cancelling intent from it, so the two match.
   */
  static final String BLOCKING_UPDATE_ALARM = "com.google.android.apps.access.wifi.consumer.onboarding.BLOCKING_UPDATE_ALARM";

  /* Visual Listeners */
  private List<VisualState> stateChangeListeners = null;

  /**
   * Optional hook that runs after each deferred action in runWhenAnimationCompletes.
   */
  Runnable animationListener;

  private StringResult testResult = new StringResult() {
    @Override
    public void result(String result) {
      Logger.w("Test StringResult returned: (%s)", Privacy.redact(result));
    }
  };

  private static final String HALFCOURT_ID = "halfcourtId";
  /**
   * Indexes passed to cards.fetchWlanCredentials to choose the PPPoE or static WAN form.
   */
  private static final int WAN_PPPOE_INDEX = 0;
  private static final int WAN_STATIC_INDEX = 1;

  /**
   * Order matters here: setupViews must run before the debug branch touches diagText, and
   * utilities must exist before getAccountFromIntent stores an account. The state machine is built
   * from savedInstanceState after the views exist and is then shared with Dialogs and Cards. Cards
   * gets a callback that clears the keep-screen-on flag early.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deviceModel = getIntent().getStringExtra("deviceModel");
    // Only replaces the logging tag while it is still "logger", so any other tag already set is
    // kept.
    if (Logger.getTag().equals("logger")) {
      Logger.setTag("onboarding");
    }
    Logger.i();
    lockOrientation();
    setupViews();

    // Show the view used for debugging only in debug mode
    if (Config.build.equals(Build.DEBUG)) {
      diagText.setVisibility(TextView.VISIBLE);
      // In debug builds, turn off privacy redaction
      Privacy.setEnabled(false);
    }

    previousState = StateMachine$ConfigState.START;
    utilities = new Utilities(this);
    utilities.resetTimestamp();
    Utilities.resetElapsedTime();
    getAccountFromIntent();

    analyticsHelper = new OnboardingAnalyticsHelper();

    stateMachine = new StateMachine(this, this, savedInstanceState);
    dialogs = new Dialogs(this, stateMachine);
    cards = new Cards(this, stateMachine, new Runnable() {
      @Override
      public void run() {
        lockScreenOff();
      }
    });
  }

  /**
   * The movie player is created in setupViews during onCreate, so it exists here.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    movie.dispose();
  }

  /**
   * The state machine, dialogs and cards each write their own state into the same Bundle.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    Logger.i();
    super.onSaveInstanceState(outState);
    stateMachine.saveInstanceState(outState);
    dialogs.saveInstanceState(outState);
    cards.saveInstanceState(outState);
  }

  /**
   * Only dialogs and cards restore here; the state machine reads the saved Bundle in its
   * constructor in onCreate.
   */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    Logger.i();
    super.onRestoreInstanceState(savedInstanceState);
    dialogs.restoreInstanceState(savedInstanceState);
    cards.restoreInstanceState(savedInstanceState);
  }

  /**
   * Sends the flow back to START and then swaps in the new intent, so the following onResume reads
   * the new intent's ssid extra.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    Logger.i();
    setState(StateMachine$ConfigState.START, "Called via intent");
    setIntent(intent);
  }

  @Override
  public void onRestart() {
    super.onRestart();
    Logger.i();
  }

  /**
   * Clears any pending blocking-update alarm and its notification once the user is back on screen.
   * The intent's SSID is handed over before stateMachine.onResume, so the machine has it when it
   * resumes.
   */
  @Override
  public void onResume() {
    Logger.i("Onboarding resuming");
    super.onResume();

    cancelUpdateBlockingNotification();
    dialogs.onResume(this);
    cards.onResume(this);

    // Pass any SSID given as an extra on to the state machine.
    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra gives null, which is passed to the state machine unchanged.
      String intentSsid = intent.getStringExtra("ssid");
      Logger.i("Found intentSsid (%s)", Privacy.redactSsid(intentSsid));
      stateMachine.setIntentSsid(intentSsid);
      movie.setBaseNameSuffix(getModelSuffix());
    }

    stateMachine.onResume(this);

    Logger.i("Onboarding resumed");
  }

  /**
   * Starts the inspector and prepares the movie player before super.onStart; onStop undoes both.
   */
  @Override
  protected void onStart() {
    Logger.i("Onboarding starting");
    startBeanshellInspector();
    movie.initialize();
    super.onStart();
    Logger.i("Onboarding started");
  }

  @Override
  protected void onStop() {
    Logger.i("Onboarding stopping");
    stopBeanshellInspector();
    dialogs.onStop();
    movie.release();
    super.onStop();
    Logger.i("Onboarding stopped");
  }

  /**
   * Dropping the listener list means listeners get nothing while paused and must register again
   * after resuming.
   */
  @Override
  public void onPause() {
    Logger.i("Onboarding pausing");
    stateMachine.onPause();

    stateChangeListeners = null;
    movie.stopPlayback();

    cards.onPause();
    super.onPause();
    Logger.i("Onboarding paused");
  }

  /**
   * An override only applies while a card is visible. Otherwise whisper analytics and a cancel
   * event are reported and the default back handling runs. The override is cleared in both
   * branches, so each one handles at most one back press.
   */
  @Override
  public void onBackPressed() {
    if (backPressOverride != null && cards.isCardShowing()) {
      Logger.i("Overriding backPressed (%s)", backPressOverride);
      backPressOverride.run();
    } else {
      reportWhisperAnalytics();
      analyticsHelper.reportOnboardingCancelled();
      super.onBackPressed();
    }
    backPressOverride = null;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.feedback, menu);
    return true;
  }

  /**
   * The feedback item adds shouldSendUserFeedback to the activity's intent and moves to EXIT, so
   * the flag goes back with the result intent that done() returns.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    if (item.getItemId() == R.id.action_feedback) {
      getIntent().putExtra("shouldSendUserFeedback", true);
      setState(StateMachine$ConfigState.EXIT, "user send feedback");
      stateMachine.doStateAction(StateMachine$Reason.OK);
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  /**
   * An empty grantResults array, as from an interrupted request, counts as a denial; a grant
   * leaves permissionDenied false.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION: {
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        } else {
          permissionDenied = true;
        }
        break;
      }
    }
  }

  /**
   * Precedence: an account name in the intent extras overwrites the stored one; otherwise a stored
   * name is kept; only when neither exists does it fall back to the first device account. With no
   * device accounts nothing is stored and the log shows null.
   */
  private void getAccountFromIntent() {
    String account = getIntent().getStringExtra(ACCOUNT_NAME_INTENT_EXTRA);
    if (account != null) {
      Logger.i("Account name from intent extras (%s)", account);
      utilities.storeAccountName(account);
    } else if (utilities.getAccountName() == null) {
      getDefaultAccount();
      Logger.i("Using default account Name:(%s)", utilities.getAccountName());
    }
  }

  /** Starts beanshell inspector if it's in the classpath. */
  private void startBeanshellInspector() {
    // Builds the inspector through its (Activity, int) constructor, queues each base command in
    // order with addCommand, then calls start. Once the class is found, any reflection failure is
    // rethrown as a RuntimeException from onStart.
    try {
      Class<?> inspectorClass = Class.forName(BEANSHELL_INSPECTOR_CLASS_NAME);
      bsh = inspectorClass.getDeclaredConstructor(Activity.class, int.class).newInstance(this, BSH_DEBUG_PORT);
      Method addCommand = inspectorClass.getMethod("addCommand", String.class);
      Iterable<String> baseCommands = Arrays.asList(
          "import android.graphics.*", "import android.view.*",
          "import android.content.*", "import net.wifi.*",
          "show()", "setAccessibility(true)");
      for (String command : baseCommands) {
        addCommand.invoke(bsh, command);
      }
      inspectorClass.getMethod("start").invoke(bsh);
    } catch (ClassNotFoundException cnfe) {
      // It's not an issue if class is not found
    } catch (NoSuchMethodException e) {
      throw new RuntimeException("Could not start beanshell", e);
    } catch (InstantiationException e) {
      throw new RuntimeException("Could not start beanshell", e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Could not start beanshell", e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Could not start beanshell", e);
    }
  }

  /** Stops beanshell inspector if it was started. */
  private void stopBeanshellInspector() {
    // The class is looked up again; if bsh is set, the class loaded earlier. bsh is cleared only
    // after close returns normally, because any failure throws first.
    if (bsh != null) {
      try {
        Class<?> inspectorClass = Class.forName(BEANSHELL_INSPECTOR_CLASS_NAME);
        Method close = inspectorClass.getMethod("close");
        close.invoke(bsh);
      } catch (ClassNotFoundException e) {
        throw new RuntimeException("Could not stop beanshell", e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException("Could not stop beanshell", e);
      } catch (IllegalArgumentException e) {
        throw new RuntimeException("Could not stop beanshell", e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException("Could not stop beanshell", e);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("Could not stop beanshell", e);
      }
      bsh = null;
    }
  }

  /**
   * Opens the wizard with this screen's deviceModel and the state machine's provisional SSID as
   * extras.
   */
  void startConnectionIssueWizard() {
    Intent intent = new Intent();
    intent.setClassName(this, getPackageName() + CONNECTION_ISSUE_WIZARD_CLASS_NAME);
    intent.putExtra("deviceModel", deviceModel);
    intent.putExtra("ssid", stateMachine.getProvisionalSsid());
    startActivity(intent);
  }

  /**
   * Only changes the state; callers such as the back-press runnable call doStateAction afterwards
   * to act on it.
   */
  final void setState(StateMachine$ConfigState state, String reason) {
    stateMachine.setState(state, reason);
  }

  /**
   * Must run before any use of title, description, movie or diagText. The movie player draws into
   * movie_frame, and the toolbar title is blanked so the layout's title TextView carries the state
   * title.
   */
  private void setupViews() {
    setContentView(R.layout.activity_onboarding);
    title = (TextView) findViewById(R.id.title);
    description = (TextView) findViewById(R.id.detail);
    movieFrame = (FrameLayout) findViewById(R.id.movie_frame);
    movie = new Mp4Player(movieFrame, this);
    diagText = (TextView) findViewById(R.id.errormsg);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_onboarding);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
  }

  /**
   * The list is created on first registration and allows duplicates, so a listener added twice is
   * called twice per state.
   */
  public void registerForStateChanges(VisualState visualState) {
    if (stateChangeListeners == null) {
      stateChangeListeners = new ArrayList<VisualState>();
    }
    stateChangeListeners.add(visualState);
  }

  public void unregisterForStateChanges(VisualState visualState) {
    if (stateChangeListeners != null) {
      stateChangeListeners.remove(visualState);
    }
  }

  /**
   * Listeners are notified before this activity updates its own views. A call from another thread
   * is only logged and still goes ahead. utilities.deltaMs() supplies the elapsed time used in the
   * diagnostics and analytics.
   */
  @Override
  public void setVisualState(StateMachine$ConfigState state, String msg) {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      Logger.e("updating visual state from non-ui thread!");
    }
    if (stateChangeListeners != null) {
      for (VisualState v : stateChangeListeners) {
        v.setVisualState(state, msg);
      }
    }
    updateVisualState(state, msg, utilities.deltaMs());
  }

  /**
   * Converts by enum constant name; Enum.valueOf throws IllegalArgumentException for an unknown
   * name.
   */
  private void setVisualState(String state, String msg) {
    setVisualState(StateMachine$ConfigState.valueOf(state), msg);
  }

  /**
   * Resource names follow the state: NO_INTERNET with tag "title" looks up "no_internet_title"; a
   * missing resource gives NO_RESOURCE and leaves that view as it was. MESSAGE_ONLY is not
   * reported and does not become previousState, so the next real state is reported as coming from
   * the last real one.
   */
  private void updateVisualState(StateMachine$ConfigState state, String msg, int lastTime) {
    Logger.i("%s, %s (%dms)", state.name(), msg, lastTime);
    if (state != StateMachine$ConfigState.MESSAGE_ONLY) {
      analyticsHelper.reportStateChange(previousState, state, lastTime);
      previousState = state;
    }
    if (state == StateMachine$ConfigState.TPM_ERROR) {
      analyticsHelper.reportTpmError(msg);
    }
    // The _announce string is preferred for the accessibility announcement, with the title as
    // fallback; nothing is announced when both are missing or empty.
    CharSequence announceText = null;
    int resid = getResourceId(state, "announce", "string");
    if (resid != NO_RESOURCE) {
      announceText = getText(resid);
    }
    resid = getResourceId(state, "title", "string");
    if (resid != NO_RESOURCE) {
      announceText = announceText == null ? getText(resid) : announceText;
      title.setText(getText(resid));
    }
    if (!TextUtils.isEmpty(announceText)) {
      Utilities.announceForAccessibility(title, announceText);
    }

    resid = getResourceId(state, "detail", "string");
    if (resid != NO_RESOURCE) {
      // The detail string serves as a format pattern with the desired SSID as its argument, so
      // "Join %s" becomes "Join HomeNet"; a pattern without a placeholder ignores the argument.
      // The result is then rendered as HTML.
      String text = String.format(getString(resid), stateMachine.getDesiredSsid());
      description.setText(Html.fromHtml(text));
    }
    // Only set the diagnostic text if not null
    // This keeps the text from the previous state if there
    // is no new text
    if (msg != null) {
      // For msg "Retrying", state NO_INTERNET and 250 ms this shows "Retrying" over "(no_internet
      // 250ms)".
      String pText = String.format("%s\n(%s %dms)", msg, state.name().toLowerCase(Locale.US), lastTime);
      diagText.setText(pText);
    }

    resid = getResourceId(state, "textcolor", "string");
    if (resid != NO_RESOURCE) {
      String color = getString(resid);
      // The string must be in a form Color.parseColor accepts, such as "#FF0000"; otherwise it
      // throws IllegalArgumentException.
      int textColor = Color.parseColor(color);
      title.setTextColor(textColor);
      description.setTextColor(textColor);
    }
    // When a state has both a movie and an image, setupImage runs last and leaves the movie frame
    // invisible.
    resid = getResourceId(state, "movie", "string");
    if (resid != NO_RESOURCE) {
      String movieName = getResources().getString(resid);
      if (movieName != null) {
        setupMovie(movieName);
      }
    }
    resid = getResourceId(state, "image", "string");
    if (resid != NO_RESOURCE) {
      String imageName = getResources().getString(resid);
      if (imageName != null) {
        setupImage(imageName);
      }
    }
    // Runs after the text is set, so states that show a card clear the title and description again
    // through prepareForCard.
    doUxInteraction(state, msg);
  }

  /**
   * Only the base name is changed and the frame shown; playback itself is left to Mp4Player.
   */
  private void setupMovie(String base) {
    Logger.i("Setting movie clips (%s)", base);
    movie.setBaseName(base);
    movieFrame.setVisibility(View.VISIBLE);
  }

  /**
   * The drawable is found by name in this package; an unknown name gives 0.
   */
  private void setupImage(String base) {
    movieFrame.setVisibility(View.INVISIBLE);
    int imageID = getResourceId(base, "drawable");
    ((ViewGroup) findViewById(R.id.movie_frame)).setBackgroundResource(imageID);
  }

  /**
   * On the specified state, will do particular user interactions as specified in the switch.
   * This allows states to have non-default behavior, like entering in credentials, displaying
   * error dialogs, etc.
   */
  private void doUxInteraction(StateMachine$ConfigState state, String msg) {
    // Many cases are wrapped in runWhenAnimationCompletes so the card appears only after the
    // movie's exit animation; cases such as NO_INTERNET and CONTACT_SUPPORT show at once.
    Logger.i(state.name());
    switch (state) {
      // Back returns to RETRY_STATUS. The prompt comes from the state name plus the PPPoE message
      // code, e.g. "setup_pppoe_" plus the lower-cased code name, so a string must exist for each
      // code.
      case SETUP_PPPOE:
        prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.RETRY_STATUS, "Setting up pppoe"));
        int resid = getResourceId(state, stateMachine.getPppoeMessageCode().name(), "string");
        String msgString = getString(resid);
        lockScreenOn(SCREEN_ON_WLAN_MS);
        cards.fetchWlanCredentials(WAN_PPPOE_INDEX, msgString);
        break;

      // Static WAN setup has no prompt text and, unlike PPPoE, does not keep the screen on.
      case SETUP_STATIC:
        prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.RETRY_STATUS, "Setting up static"));
        cards.fetchWlanCredentials(WAN_STATIC_INDEX, null);
        break;

      // Schedules the notification 10 minutes out and keeps the screen on for 1 minute;
      // UPDATE_UNBLOCKED and onResume cancel it.
      case UPDATE_BLOCKING:
        scheduleBlockingUpdateNotification(BLOCKING_NOTIFICATION_TIMEOUT_MIN, stateMachine.getProvisionalSsid());
        lockScreenOn(SCREEN_ON_BLOCKING_MS);
        break;

      case JETSTREAM_NOT_CONNECTED:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.jetstream_not_connected_title)
                 .setDetailedMessage(getString(R.string.jetstream_not_connected_message))
                 .setRightRes(R.string.retry_connect)
                 .setRightState(StateMachine$ConfigState.RETRY_STATUS).exec();
          }
        });
        break;

      // Without the wizard, the left button leads to SETUP_STATIC and the right one retries.
      case NO_INTERNET:
        prepareForCard();
        if (Config.enableConnectionIssueWizard) {
          cards.showNoInternetCard();
        } else {
          cards.genericCardBuilder()
               .setTextRes(R.string.Jetstream_not_on_internet_title)
               .setDetailedMessage(getString(R.string.Jetstream_not_on_internet))
               .setLeftRes(R.string.wan_setup)
               .setRightRes(R.string.retry_connect)
               .setLeftState(StateMachine$ConfigState.SETUP_STATIC)
               .setRightState(StateMachine$ConfigState.RETRY_STATUS).exec();
        }
        break;

      // With the wizard, back returns to MORE_OPTIONS; together with MORE_OPTIONS returning to
      // NO_INTERNET, each step of that chain can be reversed with back.
      case CONTACT_SUPPORT:
        if (Config.enableConnectionIssueWizard) {
          prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.MORE_OPTIONS, "Contact support"));
          cards.showContactSupportCard();
        } else {
          prepareForCard();
          cards.genericCardBuilder()
               .setTextRes(R.string.contact_isp_title)
               .setDetailedMessage(getString(R.string.contact_isp_message))
               .setLeftRes(R.string.wan_setup)
               .setRightRes(R.string.retry_connect)
               .setLeftState(StateMachine$ConfigState.SETUP_STATIC)
               .setRightState(StateMachine$ConfigState.RETRY_STATUS).exec();
        }
        break;

      case MORE_OPTIONS:
        prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.NO_INTERNET, "More options"));
        cards.showMoreOptionsCard();
        break;

      case MOVE_CLOSER:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.move_closer_text)
                 .setDetailedMessage(getString(R.string.move_closer_message))
                 .setLeftState(StateMachine$ConfigState.GET_MANUAL_CODE)
                 .setLeftRes(R.string.manual_code)
                 .setRightState(StateMachine$ConfigState.GET_WHISPER_CODE)
                 .setRightRes(R.string.next).exec();
          }
        });
        break;

      // fetchSetupCode is called with true after a whisper failure and with false for plain manual
      // entry.
      case WHISPER_FAILED:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.fetchSetupCode(true);
          }
        });
        break;

      case GET_MANUAL_CODE:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.fetchSetupCode(false);
          }
        });
        break;

      // Both help cards return to GET_MANUAL_CODE, through the button or through back.
      case HELP_WHERE_IS_THE_CODE:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.GET_MANUAL_CODE, "where's the code"));
            cards.genericCardBuilder()
                 .setTextRes(R.string.where_is_the_setup_code_title)
                 .setDetailedMessage(getString(R.string.where_is_the_setup_code_message))
                 .setRightRes(R.string.ok_got_it)
                 .setRightState(StateMachine$ConfigState.GET_MANUAL_CODE).exec();
          }
        });
        break;

      case HELP_WHERE_IS_THE_NETWORK:
        prepareForCard(backPressRunnableHelper(StateMachine$ConfigState.GET_MANUAL_CODE, "where's the network"));
        cards.genericCardBuilder()
             .setTextRes(R.string.where_is_the_setup_network_title)
             .setDetailedMessage(getString(R.string.where_is_the_setup_network_message))
             .setRightRes(R.string.ok_got_it)
             .setRightState(StateMachine$ConfigState.GET_MANUAL_CODE).exec();
        break;

      // The help pages run HELP1 to HELP4; skip on any page, or OK on the last one, returns here,
      // and next on this card restarts at START.
      case NO_JETSTREAMS:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder().setTextRes(R.string.no_jetstreams_title)
                 .setDetailedMessage(getString(R.string.no_jetstreams_message))
                 .setLeftRes(R.string.show_me_how)
                 .setLeftState(StateMachine$ConfigState.NO_JETSTREAMS_HELP1)
                 .setRightRes(R.string.next)
                 .setRightState(StateMachine$ConfigState.START).exec();
          }
        });
        break;

      case NO_JETSTREAMS_HELP1:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.no_jetstreams_help1_title)
                 .setDetailedMessage(getString(R.string.no_jetstreams_help1_message))
                 .setLeftRes(R.string.skip)
                 .setLeftState(StateMachine$ConfigState.NO_JETSTREAMS)
                 .setRightRes(R.string.next)
                 .setRightState(StateMachine$ConfigState.NO_JETSTREAMS_HELP2).exec();
          }
        });
        break;

      case NO_JETSTREAMS_HELP2:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.no_jetstreams_help2_title)
                 .setDetailedMessage(getString(R.string.no_jetstreams_help2_message))
                 .setLeftRes(R.string.skip)
                 .setLeftState(StateMachine$ConfigState.NO_JETSTREAMS)
                 .setRightRes(R.string.next)
                 .setRightState(StateMachine$ConfigState.NO_JETSTREAMS_HELP3).exec();
          }
        });
        break;

      case NO_JETSTREAMS_HELP3:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.no_jetstreams_help3_title)
                 .setDetailedMessage(getString(R.string.no_jetstreams_help3_message))
                 .setLeftRes(R.string.skip)
                 .setLeftState(StateMachine$ConfigState.NO_JETSTREAMS)
                 .setRightRes(R.string.next)
                 .setRightState(StateMachine$ConfigState.NO_JETSTREAMS_HELP4).exec();
          }
        });
        break;

      case NO_JETSTREAMS_HELP4:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.no_jetstreams_help4_title)
                 .setDetailedMessage(getString(R.string.no_jetstreams_help4_message))
                 .setRightRes(R.string.ok_got_it)
                 .setRightState(StateMachine$ConfigState.NO_JETSTREAMS).exec();
          }
        });
        break;

      // Keeps the screen on for 3 minutes while the credentials card is up; the Cards callback
      // from onCreate can clear it sooner.
      case FETCHING_CREDENTIALS:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            lockScreenOn(SCREEN_ON_CREDENTIALS_MS);
            cards.setupCredentials();
          }
        });
        break;

      case READY_TO_CONNECT:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.ready_to_connect_code_title)
                 .setDetailedMessage(getString(R.string.ready_to_connect_code_detail))
                 .setRightRes(R.string.connect)
                 .setRightState(StateMachine$ConfigState.HAVE_SETUP_CREDENTIALS).exec();
          }
        });
        break;

      // The dialog is shown at once, and the user's answer comes back as reason OK or CANCELLED.
      case CONFIRMATION_REQUIRED:
        String prompt = "Existing network, is the password correct?";
        dialogs.continueDialog(prompt, StateMachine$Reason.OK, StateMachine$Reason.CANCELLED);
        break;

      case SELECT_JETSTREAM:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            dialogs.setupSsidChooser(stateMachine.getMatchedScanResults());
          }
        });
        break;

      // Asks for the permission only when it is not granted and was not refused before;
      // onRequestPermissionsResult only records a refusal. Otherwise the outcome is reported as
      // PERMISSION_GRANTED or PERMISSION_DENIED, followed by RESULT_CALLBACK.
      case CHECK_LOCATION_PERMISSION:
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && !permissionDenied) {
          ActivityCompat.requestPermissions(this,
              new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        } else {
          if (permissionDenied) {
            stateMachine.setStringResult(PERMISSION_DENIED);
          } else {
            stateMachine.setStringResult(PERMISSION_GRANTED);
          }
          stateMachine.doStateAction(StateMachine$Reason.RESULT_CALLBACK);
        }
        break;

      // The SSID is stored in the result before the animation wait; the state action fires
      // afterwards.
      case CONNECT_TO_NEW:
        setExtraResult("ssid", stateMachine.getDesiredSsid());
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            stateMachine.doStateAction(StateMachine$Reason.RESULT_CALLBACK);
          }
        });
        break;

      // The group list is added only when HalfCourt accepts the JSON result as a valid list.
      case TERMINATING_OK:
        // Send the group list as an extra result.
        if (HalfCourt.isValidGroupList(stateMachine.getJsonResult())) {
          setExtraResult("groupList", stateMachine.getJsonResult().toString());
        }
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            prepareForCard();
            cards.genericCardBuilder()
                 .setTextRes(R.string.done_title)
                 .setDetailedMessage(getString(R.string.done_detail))
                 .setRightRes(R.string.button_continue)
                 .setRightState(StateMachine$ConfigState.EXIT).exec();
          }
        });
        break;

      // Uses the literal "halfcourtId", the same value as HALFCOURT_ID, and also records it as the
      // new group id.
      case HALFCOURT_RESPONSE:
        setExtraResult("halfcourtId", stateMachine.getHalfcourtId());
        NewGroupPrivacySettingsHelper.setNewGroupId(this, stateMachine.getHalfcourtId());
        break;

      // Error termination finishes at once, while EXIT waits for the exit animation first.
      case TERMINATING_ERROR:
        done();
        break;

      case EXIT:
        runWhenAnimationCompletes(new Runnable() {
          @Override
          public void run() {
            done();
          }
        });
        break;

      // Clears the alarm and notification and hides any card.
      case UPDATE_UNBLOCKED:
        cancelUpdateBlockingNotification();
        cards.hideCard();
        break;

      // For error states, errorDialog writes FINAL_STATE from stateMachine.getState() and the
      // resolved message, then these lines overwrite both with this state's name and the raw msg,
      // so these later values are returned. Input states without their own case only get the error
      // dialog.
      default:
        if (state.isErrorState()) {
          Logger.i("Error dialog presented for: %s", state.name());
          stateMachine.cancelTimer();
          movie.stopPlayback();
          errorDialog(state);
          setExtraResult(FINAL_STATE, state.name());
          setExtraResult(INTENT_MESSAGE, msg);
        } else if (state.isInputState()) {
          Logger.e("Unhandled input state: %s", state);
          errorDialog(state);
        }
        break;
    }
  }

  /**
   * A null override leaves back press with its default handling.
   */
  final void prepareForCard() {
    prepareForCard(null);
  }

  /**
   * Before showing a card, sets the card's back press handler, clears the title and description
   * and stops the movie.
   */
  final void prepareForCard(Runnable r) {
    // The override set here stays until the next back press or the next prepareForCard call.
    backPressOverride = r;
    title.setText("");
    description.setText("");
    movie.stopPlayback();
  }

  /**
   * Returns a runnable that hides the card and sets the onboarding state to the newState.
   * The runnable's string representation is the given text.
   */
  final Runnable backPressRunnableHelper(final StateMachine$ConfigState newState, final String text) {
    // toString returns the text so onBackPressed can log it. run hides the card, sets the new
    // state and then fires doStateAction(OK), in that order.
    Logger.i("Setting backpress to %s from %s", newState, text);
    return new Runnable() {
      @Override
      public String toString() {
        return text;
      }

      @Override
      public void run() {
        cards.hideCard();
        setState(newState, text);
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    };
  }

  /**
   * Extras build up on getIntent(), the same intent done() passes to setResult; a null result is
   * stored as null.
   */
  private void setExtraResult(String extra, String result) {
    Logger.d("Extra Result: %s=%s", extra, Privacy.redact(result));
    getIntent().putExtra(extra, result);
  }

  /**
   * Replaces any earlier listener; null turns the hook off.
   */
  public void setAnimationListener(Runnable r) {
    animationListener = r;
  }

  /**
   * Without waiting, the exit animation still starts with no callback and the action runs at once,
   * skipping animationListener. When waiting, the listener runs in a finally block, so it still
   * runs if the action throws.
   */
  private void runWhenAnimationCompletes(final Runnable r) {
    if (!waitForAnimations) {
      movie.exitAnimation(null);
      r.run();
      return;
    }

    Runnable runnable = animationListener == null ? r : new Runnable() {

      @Override
      public void run() {
        try {
          r.run();
        } finally {
          animationListener.run();
        }
      }

    };
    movie.exitAnimation(runnable);
  }

  /**
   * Takes the first account AccountUtilities returns, stores it and returns it; returns null and
   * stores nothing when there are none.
   */
  private String getDefaultAccount() {
    String accountName = null;
    Account[] accounts = AccountUtilities.getAccounts(this);
    if (accounts != null && accounts.length > 0) {
      accountName = accounts[0].name;
      utilities.storeAccountName(accountName);
    }
    return accountName;
  }

  /**
   * Whisper analytics read counts from the state machine, so they are reported before reset. The
   * result is set before finish so the caller gets the collected extras, and the Wi-Fi lock is
   * released.
   */
  final void done() {
    reportWhisperAnalytics();
    stateMachine.reset();
    setResult(RESULT_OK, getIntent());
    utilities.unLockWifi();
    finish();
  }

  /**
   * With no resources of its own, TPM_ERROR would get general_error_fmt and dialog_error_fmt
   * filled with "tpm_error". FINAL_STATE comes from stateMachine.getState(), which can differ from
   * errorState.
   */
  private void errorDialog(StateMachine$ConfigState errorState) {
    String errorName = errorState.name().toLowerCase(Locale.US);
    String errorMessage;
    String errorTitle;
    int resid = getResourceId(errorState, "message", "string");
    if (resid != NO_RESOURCE) {
      errorMessage = getString(resid);
    } else {
      errorMessage = getString(R.string.general_error_fmt, errorName);
    }
    resid = getResourceId(errorState, "title", "string");
    if (resid != NO_RESOURCE) {
      errorTitle = getString(resid);
    } else {
      errorTitle = getString(R.string.dialog_error_fmt, errorName);
    }

    stateMachine.cancelTimer();

    setExtraResult(FINAL_STATE, stateMachine.getState().name());
    setExtraResult(INTENT_MESSAGE, errorMessage);
    dialogs.errorDialog(errorTitle, errorMessage);
  }

  /* Helper for resource lookup */
  private int getResourceId(StateMachine$ConfigState state, String tag, String type) {
    // Locale.US keeps the lower-casing from changing with the device locale, such as the Turkish
    // dotless i, so names like "no_internet_title" stay stable.
    String name = state.name() + "_" + tag;
    name = name.toLowerCase(Locale.US);
    int id = getResourceId(name, type);
    if (id != NO_RESOURCE) {
      Logger.d("Found %s id (%s=0x%x)", type, name, id);
    }
    return id;
  }

  /**
   * getIdentifier returns 0, equal to NO_RESOURCE, when no resource has that name and type.
   */
  private int getResourceId(String name, String type) {
    return getResources().getIdentifier(name, type, getPackageName());
  }

  /**
   * The view argument is ignored; it only shows a short toast.
   */
  public void doTap(@SuppressWarnings("unused") View v) {
    toast(getString(R.string.tap_me_on_your_jetstream));
  }

  private void toast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * Schedule an update notification after a delay.
   */
  void scheduleBlockingUpdateNotification(int minutes, String wlanName) {
    // Uses elapsedRealtime, so changes to the wall clock do not move the alarm: 10 minutes is now
    // plus 600000 ms. The alarm carries the current intent's extras plus the SSID.
    Logger.i("Scheduling notification in %d min for %s", minutes, Privacy.redactSsid(wlanName));
    setAlarm(SystemClock.elapsedRealtime() + TimeUnit.MILLISECONDS.convert(minutes, TimeUnit.MINUTES),
        alarmPendingIntent(this, wlanName, getIntent()));
  }

  /**
   * ELAPSED_REALTIME_WAKEUP wakes the device when the alarm fires; API 19 and later allow a
   * 3-minute delivery window, while older versions use an exact set.
   */
  @SuppressLint("NewApi")
  private void setAlarm(long time, PendingIntent pending) {
    AlarmManager am = createAlarmManager(this);
    if (android.os.Build.VERSION.SDK_INT >= 19) {
      am.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, ALARM_FUZZ_MS, pending);
    } else {
      am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pending);
    }
  }

  /** Cancel an active instance of the update notification and remove any pending alarms. */
  void cancelUpdateBlockingNotification() {
    // The extra-less PendingIntent matches the scheduled one, so cancelling it removes the alarm;
    // FLAG_UPDATE_CURRENT creates one if none exists, which is then cancelled too. The
    // notification with id 2 is also dismissed.
    NotificationManager nm = createNotificationManager(this);
    AlarmManager am = createAlarmManager(this);
    Logger.i("nm=%s, am=%s", nm, am);
    nm.cancel(2);
    PendingIntent pi = alarmPendingIntent(this, null, null);
    am.cancel(pi);
    pi.cancel();
  }

  /**
   * A null deviceModel gives the empty suffix, because equals is called on the constant.
   */
  private String getModelSuffix() {
    if ("SRT-AC1900".equals(deviceModel)) {
      return ARKHAM_SUFFIX;
    }
    return "";
  }

  private static PendingIntent alarmPendingIntent(Context context, String ssid, Intent intent) {
    Intent alarm = new Intent(BLOCKING_UPDATE_ALARM);
    alarm.setPackage(context.getPackageName());
    // Copies every extra of the activity intent, so the SSID put next overwrites any "ssid" extra
    // copied here.
    if (intent != null) {
      alarm.putExtras(intent);
    }
    if (ssid != null) {
      alarm.putExtra("ssid", ssid);
    }
    // Request code 2, the BLOCKING_UPDATE_ALARM action and this app's package identify this
    // PendingIntent. Extras are
    // not part of PendingIntent matching, so the extra-less one built in
    // cancelUpdateBlockingNotification matches the scheduled one. FLAG_UPDATE_CURRENT replaces the
    // extras of an existing instance with the latest SSID and intent extras.
    return PendingIntent.getBroadcast(context, 2, alarm, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Both managers come through CommonDependencies rather than getSystemService, so the instance is
   * whatever that factory supplies.
   */
  static AlarmManager createAlarmManager(Context ctx) {
    return CommonDependencies.get().getAlarmManager(ctx);
  }

  static NotificationManager createNotificationManager(Context ctx) {
    return CommonDependencies.get().getNotificationManager(ctx);
  }

  /**
   * Called in onCreate. API 18 and later can lock the current orientation directly; older versions
   * turn the display's current rotation into a fixed orientation.
   */
  @TargetApi(18)
  private void lockOrientation() {
    if (android.os.Build.VERSION.SDK_INT > 17) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    } else {
      setRequestedOrientation(rotationToOrientation(getWindowManager().getDefaultDisplay().getRotation()));
    }
  }

  /**
   * ROTATION_0 and any unknown value map to portrait.
   */
  private static int rotationToOrientation(int rotation) {
    switch (rotation) {
      case Surface.ROTATION_180:
        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
      case Surface.ROTATION_270:
        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
      case Surface.ROTATION_90:
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      default:
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
  }

  /**
   * Only report whisper information when a count was actually saved
   * in the stateMachine, then reset the whisper attempt information.
   */
  private void reportWhisperAnalytics() {
    // The reset runs even when nothing is reported, so each report covers only the attempts since
    // the last reset; it is called from onBackPressed and done.
    if (stateMachine.getWhisperAttempts() > 0) {
      analyticsHelper.reportWhisperAttempted(
          stateMachine.wasWhisperSuccessful(),
          stateMachine.getWhisperAttempts());
    }
    stateMachine.resetWhisperAttemptInformation();
  }

  /**
   * Turns on {@link WindowManager.LayoutParams#FLAG_KEEP_SCREEN_ON} and registers a handler with
   * a timer to turn it back off.
   *
   * @param millisecondsOn how many milliseconds to leave the flag on before turning it back off
   */
  final void lockScreenOn(int millisecondsOn) {
    // Each call drops the previous timeout, so the latest duration wins: lockScreenOn(180000)
    // followed by lockScreenOn(60000) clears the flag 60 s after the second call.
    Logger.i("%dms", millisecondsOn);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    screenLockTimoutHandler.removeCallbacksAndMessages(null);
    screenLockTimoutHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        Logger.i("screen lock expired");
        lockScreenOff();
      }
    }, millisecondsOn);
  }

  /**
   * Clears the {@link WindowManager.LayoutParams#FLAG_KEEP_SCREEN_ON} flag.
   */
  final void lockScreenOff() {
    // Also removes the pending timeout, so an earlier timer cannot fire later.
    Logger.i();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    screenLockTimoutHandler.removeCallbacksAndMessages(null);
  }
}
