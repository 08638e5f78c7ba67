/*
 * Runs the WAN, mesh and Wi-Fi speed tests one at a time and shows each outcome in a results panel
 * that slides in. The int field state drives it all: onCreateDelegate picks it from saved state or
 * the launch extra, onResumeDelegate starts the matching test or shows the matching results again,
 * and onPauseDelegate cancels any running test so that a resume starts it over. Each test callback
 * stores its numbers, then ends the current animation clip through endVideo before showResults or
 * the failure dialog runs, while enqueueVideo chains clips on the Mp4Player. showResults uses a
 * parse method to turn stored speeds into a ResultsVerbalization, sets the two bottom buttons and
 * slides the panel in with animateResultsView.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.onboarding.Utilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.IdlingResourceHelper;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableLoader;

/**
 * Activity to run a speed test and display the results.
 */
public class SpeedTestActivity extends JetstreamActionBarActivity {

  /** These symbolize which test should be run when activity is launched. */
  public static final int TEST_TO_RUN_ALL = 0;
  public static final int TEST_TO_RUN_WAN = 1;
  public static final int TEST_TO_RUN_MESH = 2;
  public static final int TEST_TO_RUN_WIFI = 3;

  /**
   * These constants represent the different states of this activity: each of the WAN, mesh and
   * Wi-Fi tests, and the results view of each.
   */
  private static final int STATE_WAN_TEST = 0;
  /**
   * These values are stored as ints in the saved-instance bundle and switched on in
   * onResumeDelegate, so each must stay distinct; an unknown value makes onResumeDelegate finish
   * the activity.
   */
  private static final int STATE_WAN_RESULTS = 1;
  private static final int STATE_MESH_TEST = 2;
  private static final int STATE_MESH_RESULTS = 3;
  private static final int STATE_WIFI_TEST = 4;
  private static final int STATE_WIFI_RESULTS = 5;

  /**
   * Intent extra holding one of the TEST_TO_RUN values. ALL, WAN and any unknown value all start
   * with the WAN test, because onCreateDelegate maps only MESH and WIFI to their own states.
   */
  public static final String EXTRA_TEST_TO_RUN = "testToRun";

  /**
   * Thresholds for what is required to stream sd, hd, or 4k videos. The units
   * for these numbers is megabits per second. Sd is short for standard
   * definition. Hd is short for high definition.
   */
  private static final double STREAM_SD_BANDWIDTH_THRESHOLD_MBPS = 3;
  /**
   * parseWanResults tests these from the highest down with >=, so a download of exactly 5 Mbps
   * gets the HD explanation and quality 2.
   */
  private static final double STREAM_HD_BANDWIDTH_THRESHOLD_MBPS = 5;
  private static final double STREAM_4K_BANDWIDTH_THRESHOLD_MBPS = 25;

  /**
   * Download speed thresholds for each of the different headline messages.
   * The units for these thresholds is Megabits per second.
   */
  private static final double BLAZING_FAST_BANDWIDTH_THRESHOLD_MBPS = 100;
  /**
   * These are checked together with MAX_BANDWIDTH_THRESHOLD_MBPS, from highest to lowest with >=;
   * a download under 5 Mbps falls through to the slow headline.
   */
  private static final double LIGHTNING_FAST_BANDWIDTH_THRESHOLD_MBPS = 50;
  private static final double PRETTY_QUICK_BANDWIDTH_THRESHOLD_MBPS = 25;
  private static final double GOOD_BANDWIDTH_THRESHOLD_MBPS = 13;
  private static final double AVERAGE_BANDWIDTH_THRESHOLD_MBPS = 5;

  /**
   * A download at or above this value gets its own headline, ahead of the blazing-fast one.
   */
  private static final double MAX_BANDWIDTH_THRESHOLD_MBPS = 200;

  /**
   * Thresholds for what bandwidth qualifies as strong wifi, ok wifi, or weak
   * wifi. The units for these thresholds is Megabits per second.
   */
  private static final double GOOD_WIFI_BANDWIDTH_THRESHOLD_MBPS = 25;
  /**
   * parseWifiResults maps 25 Mbps or more to quality 2, 10 Mbps or more to quality 1 and anything
   * lower to 0; for example, 18 Mbps gives the ok headline and fair connectivity.
   */
  private static final double FAIR_WIFI_BANDWIDTH_THRESHOLD_MBPS = 10;

  /** Time after which the upload video follows the download video, in milliseconds. */
  private static final int DOWNLOAD_ANIMATION_DURATION_MS = 12000;

  /**
   * Named values for the boolean passed to finishWanSpeedTest.
   */
  private static final boolean SUCCESS = true;
  private static final boolean FAILURE = false;

  /**
   * Named values for the boolean passed to animateResultsView.
   */
  private static final boolean INTO_VIEW = true;
  private static final boolean OUT_OF_VIEW = false;

  /**
   * Passed to endVideo as the message id to mean that the clip callback and the status text are
   * left unchanged.
   */
  static final Integer NO_MESSAGE = null;

  /**
   * Text shown in the results view for a finished test.
   */
  private static class ResultsVerbalization {

    // Header message
    String headline;

    // Description message
    String description;

    // Download speed
    SpannableStringBuilder wanDownloadMbpsString;

    // Upload speed
    SpannableStringBuilder wanUploadMbpsString;

    // Header title
    SpannableStringBuilder headerTitle;

    /**
     * WAN results fill both speed strings and leave headerTitle null; mesh and Wi-Fi results do
     * the reverse. showResults hides any text view whose value is null or empty.
     */
    ResultsVerbalization(String headline, String description,
        SpannableStringBuilder wanDownloadMbpsString,
        SpannableStringBuilder wanUploadMbpsString, SpannableStringBuilder headerTitle) {
      this.headline = headline;
      this.description = description;
      this.wanDownloadMbpsString = wanDownloadMbpsString;
      this.wanUploadMbpsString = wanUploadMbpsString;
      this.headerTitle = headerTitle;
    }
  }

  /**
   * Speeds from the last successful WAN test, in the units that convertBpsToMbps divides down to
   * megabits. They are saved across recreation and stay 0 until a WAN test succeeds.
   */
  long wanTestUploadBps;
  long wanTestDownloadBps;

  /**
   * Current test or results state. Each start method and showResults set it; onResumeDelegate and
   * onPrepareOptionsMenu read it.
   */
  private int state = STATE_WAN_TEST;
  /**
   * Whether the results panel is shown or sliding in; animateResultsView compares against it so
   * that repeated calls are skipped.
   */
  private boolean resultsVisible = false;

  /**
   * Each running test is held so that onPauseDelegate can cancel it; finishWanSpeedTest drops the
   * WAN one once it ends.
   */
  private WanSpeedTest wanSpeedTest;
  MeshHealthTest meshHealthTest;
  LocalSpeedTest localSpeedTest;

  CoordinatorLayout coordinatorLayout;

  /**
   * Per-group store obtained from the application. It carries the mesh access points and results
   * from the mesh test callback to parseMeshResults and getIdsOfApsToMove, and it is not part of
   * the saved bundle.
   */
  MeshTestResultManager meshTestResultManager;

  private TextView resultHeadlineTextView;
  private TextView resultDescriptionTextView;
  private TextView headerTitleTextView;
  private TextView downloadSpeedTextView;
  private TextView uploadSpeedTextView;
  private TextView statusTextView;
  private ImageView cardIconImageView;
  private LinearLayout wanResultsHeader;
  private LinearLayout titleHeader;
  View resultsScrollView;
  private Button leftButton;
  private Button rightButton;
  /**
   * Download speed of the Wi-Fi test, converted like the WAN speeds and saved across recreation;
   * showWifiTestExplanation also reads it.
   */
  long wifiTestDownloadBps;
  private View resultsView;
  WanQualityView wanQualityView;
  private MeshResultsView meshResultsView;
  private WifiQualityView wifiQualityView;

  /**
   * Player for the speed test animations.
   */
  Mp4Player mp4Player;

  /**
   * A {@link Handler} for delaying the upload video during the WAN speed test.
   */
  private Handler delayedUploadVideoHandler;

  /**
   * A null token, so that all pending callbacks and messages are removed from the
   * {@link #delayedUploadVideoHandler}.
   */
  private static final Object REMOVE_ALL_CALLBACKS_TOKEN = null;

  /**
   * Idling resource for tests, marked done once results or an error are shown.
   */
  private IdlingResourceHelper.JetstreamIdlingResource videoPlayingIdlingResource;

  /**
   * Finds all views once, builds the player and the upload-video handler, then sets state. A saved
   * bundle wins over the launch extra, so a recreated activity resumes where it was; the extra is
   * read only on a first launch. No test starts here, because onResumeDelegate acts on state.
   */
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_speed_test);

    // Both toolbars share this listener, so closing from either one finishes the activity.
    final View.OnClickListener navigationListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Logger.i("Exiting via toolbar press.");
        finish();
      }
    };

    Toolbar speedTestToolbar = (Toolbar) findViewById(R.id.toolbar_speed_test);
    setCloseButton(speedTestToolbar);
    speedTestToolbar.setNavigationOnClickListener(navigationListener);

    Toolbar resultsToolbar = (Toolbar) findViewById(R.id.toolbar_results);
    setToolbarWithCloseButton(R.id.toolbar_results);
    resultsToolbar.setNavigationOnClickListener(navigationListener);

    resultsView = findViewById(R.id.layout_results);
    resultsScrollView = findViewById(R.id.scroll_view_results);
    resultHeadlineTextView = (TextView) findViewById(R.id.textview_result_headline);
    resultDescriptionTextView = (TextView) findViewById(R.id.textview_result_description);
    downloadSpeedTextView = (TextView) findViewById(R.id.textview_download_value);
    uploadSpeedTextView = (TextView) findViewById(R.id.textview_upload_value);
    headerTitleTextView = (TextView) findViewById(R.id.textview_header_title);
    statusTextView = (TextView) findViewById(R.id.textview_status);
    cardIconImageView = (ImageView) findViewById(R.id.card_icon);
    wanResultsHeader = (LinearLayout) findViewById(R.id.wan_results_header);
    titleHeader = (LinearLayout) findViewById(R.id.title_header);
    leftButton = (Button) findViewById(R.id.button_speed_test_left);
    rightButton = (Button) findViewById(R.id.button_speed_test_right);
    wanQualityView = (WanQualityView) findViewById(R.id.wan_quality_view);
    meshResultsView = (MeshResultsView) findViewById(R.id.mesh_results_view);
    wifiQualityView = (WifiQualityView) findViewById(R.id.wifi_quality_view);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    // The player is created through DependencyFactory with the frame it draws into; its prepared
    // callback only logs.
    mp4Player = DependencyFactory.get().createMp4Player((FrameLayout) findViewById(
        R.id.video_frame), this);
    mp4Player.setOnPreparedCallback(new Mp4Player.OnPreparedCallback() {
      @Override
      public void onPrepared() {
        Logger.i("Speed test video player prepared");
      }
    });
    // showResults and showError mark this done, so instrumented tests wait only until an outcome
    // is on screen.
    videoPlayingIdlingResource = IdlingResourceHelper.createIdlingResource();

    // Created during onCreate on the main thread, so the delayed upload clip posted to it runs on
    // the UI thread.
    delayedUploadVideoHandler = new Handler();

    Bundle bundle = getIntent().getExtras();
    // When a key is missing, restored values default to the WAN test, hidden results and 0 speeds.
    if (savedInstanceState != null) {

      // Restore the activity state so it resumes in the same state as before being paused.
      state = savedInstanceState.getInt(SAVED_STATE_CURRENT_STATE, STATE_WAN_TEST);
      resultsVisible = savedInstanceState.getBoolean(SAVED_STATE_RESULTS_VISIBLE, false);
      // Visibility is set directly, without animation, because animateResultsView returns early
      // when the flag already matches.
      resultsScrollView.setVisibility(resultsVisible ? View.VISIBLE : View.GONE);

      wanTestDownloadBps = savedInstanceState.getLong(SAVED_STATE_WAN_TEST_DOWNLOAD_BPS, UNKNOWN_BPS);
      wanTestUploadBps = savedInstanceState.getLong(SAVED_STATE_WAN_TEST_UPLOAD_BPS, UNKNOWN_BPS);
      wifiTestDownloadBps = savedInstanceState.getLong(SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS, UNKNOWN_BPS);
    } else if (bundle != null) {
      int testToRun = bundle.getInt(EXTRA_TEST_TO_RUN, TEST_TO_RUN_ALL);

      // Only MESH and WIFI get their own state; ALL, WAN and any other value start with the WAN
      // test.
      if (testToRun == TEST_TO_RUN_MESH) {
        state = STATE_MESH_TEST;
      } else if (testToRun == TEST_TO_RUN_WIFI) {
        state = STATE_WIFI_TEST;
      } else {
        state = STATE_WAN_TEST;
      }
    }

    // Fetched from the application for the current group's id rather than created here, so mesh
    // results do not depend on this activity's saved bundle.
    meshTestResultManager = application.getMeshTestResultManager(group.getId());
  }

  /**
   * Test states restart their test from the beginning, because onPauseDelegate cancelled whatever
   * was running. Results states show their results again from the stored speeds or the mesh result
   * manager, without testing again.
   */
  @Override
  protected void onResumeDelegate() {
    // The player is released in onPauseDelegate(), so it is set up again here.
    mp4Player.initialize();

    switch (state) {
      case STATE_WAN_TEST:
        startWanSpeedTest();
        break;
      case STATE_WAN_RESULTS:
        // These literals must equal the TestType constants that showResults switches on; otherwise
        // it logs an error and returns without showing anything.
        showResults(0);
        break;
      case STATE_MESH_TEST:
        startMeshTest();
        break;
      case STATE_MESH_RESULTS:
        showResults(1);
        break;
      case STATE_WIFI_TEST:
        startWifiTest();
        break;
      case STATE_WIFI_RESULTS:
        showResults(2);
        break;
      default:
        finish();
        break;
    }
  }

  /**
   * Cancels every running test and drops its reference, clears the clip callback before releasing
   * the player, and removes the pending upload clip. State is left at its test value, so the next
   * resume restarts that test.
   */
  @Override
  protected void onPauseDelegate() {
    if (wanSpeedTest != null) {
      wanSpeedTest.cancel();
      wanSpeedTest = null;
    }
    if (meshHealthTest != null) {
      meshHealthTest.cancel();
      meshHealthTest = null;
    }
    if (localSpeedTest != null) {
      localSpeedTest.cancel();
      localSpeedTest = null;
    }
    if (mp4Player != null) {
      mp4Player.setClipCallback(null);
      mp4Player.release();
    }
    cancelDelayedUploadVideo();
  }

  /**
   * dispose runs only when the activity is destroyed, unlike release in onPauseDelegate, which
   * onResumeDelegate undoes by calling initialize.
   */
  @Override
  protected void onDestroyDelegate() {
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  private static final String SAVED_STATE_CURRENT_STATE = "current_state";
  private static final String SAVED_STATE_RESULTS_VISIBLE = "results_visible";
  private static final String SAVED_STATE_WAN_TEST_DOWNLOAD_BPS = "wan_test_download_bps";
  private static final String SAVED_STATE_WAN_TEST_UPLOAD_BPS = "wan_test_upload_bps";
  private static final String SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS = "wifi_test_download_bps";
  /**
   * Default for restored speeds, so a missing key reads as a speed of 0, which each parse method
   * ranks in its lowest band.
   */
  private static final long UNKNOWN_BPS = 0L;

  /**
   * Mesh results are not saved here; on recreation they come back through meshTestResultManager.
   */
  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putInt(SAVED_STATE_CURRENT_STATE, state);
    savedInstanceState.putBoolean(SAVED_STATE_RESULTS_VISIBLE, resultsVisible);
    savedInstanceState.putLong(SAVED_STATE_WAN_TEST_DOWNLOAD_BPS, wanTestDownloadBps);
    savedInstanceState.putLong(SAVED_STATE_WAN_TEST_UPLOAD_BPS, wanTestUploadBps);
    savedInstanceState.putLong(SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS, wifiTestDownloadBps);
  }

  /**
   * Both menus are inflated at once; onPrepareOptionsMenu then shows only the items that fit the
   * current state.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.wan_speed_test, menu);
    getMenuInflater().inflate(R.menu.wifi_speed_test, menu);
    super.onCreateOptionsMenu(menu);
    return true;
  }

  /**
   * WAN items appear only in the WAN results state, and Wi-Fi items only in the Wi-Fi results
   * state. showResults calls invalidateOptionsMenu so that this runs again after it changes state.
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    menu.findItem(R.id.share_result).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.redo_speed_test).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.speed_history).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.wifi_test_details).setVisible(state == STATE_WIFI_RESULTS);
    menu.findItem(R.id.redo_wifi_test).setVisible(state == STATE_WIFI_RESULTS);
    return true;
  }

  /**
   * The redo items restart their test in place, which also slides the results panel out; ids not
   * handled here go to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.share_result) {
      Logger.i("Share result menu item selected");
      shareResult();
    } else if (item.getItemId() == R.id.redo_speed_test) {
      Logger.i("Redo speed test menu item selected");
      startWanSpeedTest();
    } else if (item.getItemId() == R.id.speed_history) {
      Logger.i("Speed history menu item selected");
      launchSpeedTestHistoryActivity();
    } else if (item.getItemId() == R.id.wifi_test_details) {
      Logger.i("Wifi test details menu item selected");
      showWifiTestExplanation();
    } else if (item.getItemId() == R.id.redo_wifi_test) {
      Logger.i("Redo Wi-Fi test menu item selected");
      startWifiTest();
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Removes all pending callbacks of the {@link #delayedUploadVideoHandler}, including the
   * delayed upload video.
   */
  final void cancelDelayedUploadVideo() {
    delayedUploadVideoHandler.removeCallbacksAndMessages(REMOVE_ALL_CALLBACKS_TOKEN);
  }

  /**
   * Hides the results, keeps the screen on until showResults clears the flag, and queues the
   * download clip now and the upload clip after DOWNLOAD_ANIMATION_DURATION_MS; then it starts the
   * test. If the test ends sooner, finishWanSpeedTest removes the pending upload clip.
   */
  final void startWanSpeedTest() {
    state = STATE_WAN_TEST;
    animateResultsView(OUT_OF_VIEW);
    getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_wan_speed_test);
    enqueueVideo(Video.DOWNLOAD, R.string.starting_wan_speed_test,
        R.string.testing_download, null);

    // Play the upload video once the download animation has run.
    delayedUploadVideoHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        enqueueVideo(SpeedTestActivity.Video.UPLOAD, R.string.starting_wan_speed_test,
            R.string.testing_upload, null);
      }
    }, DOWNLOAD_ANIMATION_DURATION_MS);

    // A failure also goes through finishWanSpeedTest, so the completion clip plays either way
    // before the results or the error dialog appear.
    wanSpeedTest = new WanSpeedTest(getApplicationContext(), group,
        new WanSpeedTest.Callback() {
          @Override
          public void onFailure(int errorMessageResId) {
            finishWanSpeedTest(FAILURE);
          }

          @Override
          public void onSuccess(long downloadBytesPerSecond, long uploadBytesPerSecond) {
            // The speeds are stored before finishing because parseWanResults and shareResult read
            // these fields, not the callback arguments.
            wanTestDownloadBps = downloadBytesPerSecond;
            wanTestUploadBps = uploadBytesPerSecond;
            finishWanSpeedTest(SUCCESS);
          }
        });
    wanSpeedTest.start();
  }

  /**
   * Clears the test reference and the pending upload clip first, so that clip cannot be queued
   * after the completion clip. The completion clip shows the complete or failed message; once it
   * renders, the chosen branch ends the clip and shows either results or the error dialog.
   */
  final void finishWanSpeedTest(final boolean success) {
    wanSpeedTest = null;
    cancelDelayedUploadVideo();
    final int messageResId = success
        ? R.string.wan_speed_test_complete
        : R.string.wan_speed_test_failed;
    enqueueVideo(Video.WAN_COMPLETE,
        messageResId, messageResId, new Runnable() {
          @Override
          public void run() {
            if (success) {
              transitionToResults(SpeedTestActivity$TestType.WAN, messageResId);
            } else {
              // Result type WAN makes the error dialog use the WAN text. Dismissing the dialog then
              // shows WAN results from whatever speeds are stored, which are 0 if no test has
              // succeeded.
              networkCheckFailed(SpeedTestActivity$TestType.WAN, messageResId);
            }
          }
        });
  }

  /**
   * Same setup as the WAN test, with a single mesh clip, and only the online non-groot access
   * points from getOnlineNonGrootApList are tested. On success the manager is filled before
   * transitionToResults, so parseMeshResults and getIdsOfApsToMove read the new results.
   */
  final void startMeshTest() {
    state = STATE_MESH_TEST;
    animateResultsView(OUT_OF_VIEW);

    getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_mesh_test);
    enqueueVideo(Video.MESH, R.string.starting_mesh_test,
        R.string.testing_mesh, null);
    meshHealthTest = new MeshHealthTest(getApplicationContext(), group,
        new MeshHealthTest.Callback() {
          @Override
          public void onFailure(int errorMessageResId) {
            networkCheckFailed(SpeedTestActivity$TestType.MESH, errorMessageResId);
          }

          @Override
          public void onSuccess(List<AccessPoint> aps, List<MeshSpeedTestResult> results) {
            meshTestResultManager.setAccessPoints(aps);
            meshTestResultManager.setMeshTestResults(results);
            transitionToResults(SpeedTestActivity$TestType.MESH, R.string.speed_test_complete);
          }
        });

    meshHealthTest.start(getOnlineNonGrootApList());
  }

  /**
   * Same pattern for the Wi-Fi test: the stored download speed is set before results are shown,
   * and a failure opens the Wi-Fi error dialog.
   */
  final void startWifiTest() {
    state = STATE_WIFI_TEST;
    animateResultsView(OUT_OF_VIEW);

    getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_wifi_test);
    enqueueVideo(Video.WIFI, R.string.starting_wifi_test, R.string.testing_wifi, null);
    localSpeedTest = new LocalSpeedTest(getApplicationContext(), group,
        new LocalSpeedTest.Callback() {
          @Override
          public void onFailure(int errorMessageResId) {
            networkCheckFailed(SpeedTestActivity$TestType.WIFI, errorMessageResId);
          }

          @Override
          public void onSuccess(long downloadBytesPerSecond) {
            wifiTestDownloadBps = downloadBytesPerSecond;
            transitionToResults(SpeedTestActivity$TestType.WIFI, R.string.speed_test_complete);
          }
        });
    localSpeedTest.start();
  }

  /**
   * Ends the current clip, showing messageResId once it renders, and opens the failure dialog for
   * resultType from the exit callback; dismissing that dialog then shows results of the same type.
   */
  final void networkCheckFailed(final int resultType, int messageResId) {
    endVideo(messageResId, new Runnable() {
      @Override
      public void run() {
        showError(resultType);
      }
    });
  }

  /**
   * Works like networkCheckFailed but calls showResults from the exit callback, so results appear
   * only after the clip has left.
   */
  final void transitionToResults(final int resultType, int messageResId) {
    endVideo(messageResId, new Runnable() {
      @Override
      public void run() {
        showResults(resultType);
      }
    });
  }

  /**
   * Ends the current video, then plays the given one.
   */
  final void enqueueVideo(final Video video, final Integer startMessageResId,
      final int playingMessageResId, final Runnable onClipComplete) {
    // Runs after the current clip exits. It sets the start message, then installs a clip callback
    // that switches to the playing message and runs onClipComplete when the new clip renders. A
    // null startMessageResId keeps the current status text.
    final Runnable playVideo = new Runnable() {
      @Override
      public void run() {
        if (startMessageResId != null) {
          setStatusMessage(startMessageResId);
        }
        mp4Player.setClipCallback(new Mp4Player.ClipCallback() {
          @Override
          public void onClipRendered() {
            setStatusMessage(playingMessageResId);
            if (onClipComplete != null) {
              onClipComplete.run();
            }
          }
        });
        mp4Player.enterAnimation(getResources(), video);
      }
    };
    // NO_MESSAGE stops endVideo from replacing the clip callback, so the exiting clip makes no
    // status change of its own.
    endVideo(NO_MESSAGE, playVideo);
  }

  /**
   * The text is also sent as an accessibility announcement on the status view, so screen readers
   * hear each status change.
   */
  final void setStatusMessage(int messageId) {
    String message = getString(messageId);
    Utilities.announceForAccessibility(statusTextView, message);
    statusTextView.setText(message);
  }

  /**
   * A null messageResId leaves the existing clip callback in place; otherwise it is replaced by
   * one that only sets that message. The callback is handed to exitAnimation, which enqueueVideo,
   * networkCheckFailed and transitionToResults rely on to run it after the exit.
   */
  final void endVideo(final Integer messageResId, final Runnable callback) {
    if (messageResId != null) {
      mp4Player.setClipCallback(new Mp4Player.ClipCallback() {
        @Override
        public void onClipRendered() {
          setStatusMessage(messageResId);
        }
      });
    }
    mp4Player.exitAnimation(callback);
  }

  /**
   * The idling resource is marked done before the dialog opens, as in showResults. The dialog gets
   * resultType through its fragment arguments, which are kept when the fragment is recreated.
   */
  final void showError(final int resultType) {
    if (videoPlayingIdlingResource != null) {
      videoPlayingIdlingResource.done();
    }

    NetworkCheckFailedDialogFragment dialog = new NetworkCheckFailedDialogFragment();
    Bundle args = new Bundle();
    args.putInt(NetworkCheckFailedDialogFragment.RESULT_STATE, resultType);
    dialog.setArguments(args);
    dialog.show(getFragmentManager(), null);
  }

  /**
   * Shows the results view for the given result type: 0 for WAN, 1 for mesh, 2 for Wi-Fi.
   */
  final void showResults(final int resultType) {
    if (videoPlayingIdlingResource != null) {
      videoPlayingIdlingResource.done();
    }

    // Undoes the FLAG_KEEP_SCREEN_ON that every start method sets, and makes onPrepareOptionsMenu
    // run again for the new state.
    getWindow().clearFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
    invalidateOptionsMenu();

    // Exactly one of these is true for a known type. For an unknown type all three are false, so
    // every section is hidden, state is left unchanged, and the default branch returns without
    // sliding the panel in.
    boolean showWanResults = resultType == SpeedTestActivity$TestType.WAN;
    boolean showMeshResults = resultType == SpeedTestActivity$TestType.MESH;
    boolean showWifiResults = resultType == SpeedTestActivity$TestType.WIFI;

    wanResultsHeader.setVisibility(showWanResults ? View.VISIBLE : View.GONE);
    wanQualityView.setVisibility(showWanResults ? View.VISIBLE : View.GONE);
    meshResultsView.setVisibility(showMeshResults ? View.VISIBLE : View.GONE);
    wifiQualityView.setVisibility(showWifiResults ? View.VISIBLE : View.GONE);
    // The title header serves mesh and Wi-Fi results, whose parse methods supply headerTitle; WAN
    // results use their own header with the two speeds.
    titleHeader.setVisibility(showWifiResults || showMeshResults ? View.VISIBLE : View.GONE);

    ResultsVerbalization results;
    switch (resultType) {
      case SpeedTestActivity$TestType.WAN:
        state = STATE_WAN_RESULTS;
        setTitle(R.string.title_speed_test_results);
        cardIconImageView.setImageDrawable(DrawableLoader.getDrawable(getResources(),
                R.drawable.quantum_ic_language_grey600_24, getTheme()));
        // The right button offers the mesh test only when shouldTestMesh finds it supported and
        // finds an online non-groot access point; otherwise it offers the Wi-Fi test.
        setRedoTestButton(leftButton, SpeedTestActivity$TestType.WAN);
        if (shouldTestMesh()) {
          setTestMeshButton(rightButton);
        } else {
          setTestWifiButton(rightButton);
        }
        results = parseWanResults();
        break;
      case SpeedTestActivity$TestType.MESH:
        state = STATE_MESH_RESULTS;
        setTitle(R.string.title_mesh_test_results);
        cardIconImageView.setImageDrawable(DrawableLoader
            .getDrawable(getResources(), R.drawable.icon_network, getTheme()));
        // If any tested access point received below 100 Mbps, the left button is set by
        // setFixMeshButton with those ids instead of offering a redo.
        ArrayList<String> idsOfApsToMove = getIdsOfApsToMove();
        if (idsOfApsToMove.isEmpty()) {
          setRedoTestButton(leftButton, SpeedTestActivity$TestType.MESH);
        } else {
          setFixMeshButton(leftButton, idsOfApsToMove);
        }
        setTestWifiButton(rightButton);
        results = parseMeshResults();
        break;
      case SpeedTestActivity$TestType.WIFI:
        state = STATE_WIFI_RESULTS;
        setTitle(R.string.title_wifi_test_results);
        cardIconImageView.setImageDrawable(DrawableLoader.getDrawable(getResources(),
                R.drawable.quantum_ic_phone_android_grey600_24, getTheme()));
        setRedoTestButton(leftButton, SpeedTestActivity$TestType.WIFI);
        setDoneButton(rightButton);
        results = parseWifiResults();
        break;
      default:
        Logger.e("Unknown result type passed into showResults()");
        return;
    }

    // Trigger talkback announcement.
    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

    SpannableStringBuilder headerTitleString = results.headerTitle;
    SpannableStringBuilder downloadSpeedString = results.wanDownloadMbpsString;
    SpannableStringBuilder uploadSpeedString = results.wanUploadMbpsString;
    String downloadHeadlineString = results.headline;
    String generalInternetQualityDescription = results.description;

    resultHeadlineTextView.setText(downloadHeadlineString);
    // Only WAN results carry a description; mesh and Wi-Fi pass null, which TextUtils.isEmpty
    // treats as empty, so the view is hidden.
    if (!TextUtils.isEmpty(generalInternetQualityDescription)) {
      resultDescriptionTextView.setVisibility(View.VISIBLE);
      resultDescriptionTextView.setText(generalInternetQualityDescription);
    } else {
      resultDescriptionTextView.setVisibility(View.GONE);
    }
    // Speed strings exist only for WAN results. The download symbol is appended in subheading
    // style, and the content description reads the speed string without the symbol.
    if (!TextUtils.isEmpty(downloadSpeedString)) {
      downloadSpeedTextView.setVisibility(View.VISIBLE);
      downloadSpeedTextView.setText(FormattingUtilities.appendString(
              this,
              downloadSpeedString,
              getString(R.string.download_symbol), R.style.Text_SpeedTestComponent_SubHeading, false, true));
      downloadSpeedTextView.setContentDescription(getString(R.string.accessible_download_speed, downloadSpeedString));
    } else {
      downloadSpeedTextView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(uploadSpeedString)) {
      uploadSpeedTextView.setVisibility(View.VISIBLE);
      String uploadSymbol = getString(R.string.upload_symbol);
      uploadSpeedTextView.setText(
              FormattingUtilities.appendString(this, uploadSpeedString, uploadSymbol,
                      R.style.Text_SpeedTestComponent_SubHeading, false, true));
      uploadSpeedTextView.setContentDescription(
              getString(R.string.accessible_upload_speed, uploadSpeedString));
    } else {
      uploadSpeedTextView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(headerTitleString)) {
      // Mesh titles get the Wi-Fi points subtitle; Wi-Fi titles get the Wi-Fi caption.
      String subtitle = showMeshResults
              ? getString(R.string.subtitle_connection_to_wifi_points)
              : getString(R.string.caption_wifi);
      headerTitleTextView.setVisibility(View.VISIBLE);
      headerTitleTextView.setText(FormattingUtilities.appendString(
              this,
              headerTitleString,
              subtitle,
              R.style.Text_SpeedTestComponent_SubHeading,
              false, true));
    } else {
      headerTitleTextView.setVisibility(View.GONE);
    }

    // Slides the panel in; if it was already visible, animateResultsView returns early and the
    // updated content stays in place.
    animateResultsView(INTO_VIEW);
  }

  /**
   * Builds the texts of the results view from the WAN speed test results, and sets the
   * quality shown by the {@link WanQualityView}.
   */
  private ResultsVerbalization parseWanResults() {
    // The headline and description bands below use the speeds in megabits per second, while the
    // over-limit checks compare the raw stored values against the resource maximum.
    Resources res = getResources();

    int maxUsageBps = getResources().getInteger(R.integer.wan_speed_test_max_usage_bps);

    SpannableStringBuilder downloadUsageFormatString;
    SpannableStringBuilder uploadUsageFormatString;
    String headline;
    String description;

    Double downloadMbps = convertBpsToMbps(wanTestDownloadBps);
    Double uploadMbps = convertBpsToMbps(wanTestUploadBps);

    // A speed above the resource maximum is shown as the more-than message plus that maximum, not
    // the measured value; a speed equal to the maximum is shown as measured.
    if (wanTestDownloadBps > maxUsageBps) {
      downloadUsageFormatString = FormattingUtilities.createMultipartString(
              this, getString(R.string.message_more_than),
              R.style.Text_SpeedTestComponent_SubHeading,
              UsageManager.formatUsageValue(convertBpsToMbps(maxUsageBps)),
              R.style.Text_SpeedTestComponent_Heading, true);
    } else {
      downloadUsageFormatString = FormattingUtilities.createStyledString(
              this, UsageManager.formatUsageValue(downloadMbps),
              R.style.Text_SpeedTestComponent_Heading);
    }

    if (wanTestUploadBps > maxUsageBps) {
      uploadUsageFormatString = FormattingUtilities.createMultipartString(this,
              getString(R.string.message_more_than),
              R.style.Text_SpeedTestComponent_SubHeading,
              UsageManager.formatUsageValue(convertBpsToMbps(maxUsageBps)),
              R.style.Text_SpeedTestComponent_Heading, true);
    } else {
      uploadUsageFormatString = FormattingUtilities.createStyledString(
              this, UsageManager.formatUsageValue(uploadMbps),
              R.style.Text_SpeedTestComponent_Heading);
    }

    // The headline and the description come from separate bands of the download speed. For
    // example, 30,000,000 gives 30.0: below 50 but at least 25, so the snappy headline, and at
    // least 25, so the 4K explanation with quality 3. A stored 0 gives the slow headline, the web
    // explanation and quality 0.
    if (downloadMbps >= MAX_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_over_200mbps);
    } else if (downloadMbps >= BLAZING_FAST_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_blazing_fast);
    } else if (downloadMbps >= LIGHTNING_FAST_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_lightning_fast);
    } else if (downloadMbps >= PRETTY_QUICK_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_pretty_snappy);
    } else if (downloadMbps >= GOOD_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_everything_good);
    } else if (downloadMbps >= AVERAGE_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_everything_ok);
    } else {
      headline = res.getString(R.string.headline_little_slow);
    }

    if (downloadMbps >= STREAM_4K_BANDWIDTH_THRESHOLD_MBPS) {
      description = res.getString(R.string.internet_speed_explanation_4k);
      wanQualityView.setQuality(3);
    } else if (downloadMbps >= STREAM_HD_BANDWIDTH_THRESHOLD_MBPS) {
      description = res.getString(R.string.internet_speed_explanation_hd);
      wanQualityView.setQuality(2);
    } else if (downloadMbps >= STREAM_SD_BANDWIDTH_THRESHOLD_MBPS) {
      description = res.getString(R.string.internet_speed_explanation_sd);
      wanQualityView.setQuality(1);
    } else {
      description = res.getString(R.string.internet_speed_explanation_web);
      wanQualityView.setQuality(0);
    }

    // headerTitle is null, so showResults hides the title text for WAN results.
    return new ResultsVerbalization(headline, description,
        /* wanDownloadMbpsString */ downloadUsageFormatString,
        /* wanUploadMbpsString */ uploadUsageFormatString,
        /* headerTitle */ null);
  }

  /**
   * Fills the {@link MeshResultsView} with one row per mesh test result and builds the texts of
   * the results view.
   */
  private ResultsVerbalization parseMeshResults() {
    String downloadHeadlineString;
    String connectivityString;

    boolean hasWeakConnection = false;
    boolean hasFairConnection = false;
    boolean hasGoodConnection = false;

    // Earlier rows are cleared first, so a redo does not add to the old list.
    meshResultsView.removeAllViews();
    List<MeshSpeedTestResult> results = meshTestResultManager.getMeshTestResults();
    for (MeshSpeedTestResult meshSpeedTestResult : results) {
      // Each result yields a strength level and sets one band flag. For example, 75,000,000 is
      // under 100,000,000 but not under 50,000,000, so it gets level 1 and marks a fair
      // connection.
      Long downloadBps = meshSpeedTestResult.getReceiveSpeedBps();
      int strengthLevel;
      // Below 50 Mbps is weak, below 100 Mbps is fair, anything else is good.
      if (downloadBps < 50000000L) {
        strengthLevel = 0;
        hasWeakConnection = true;
      } else if (downloadBps < 100000000L) {
        strengthLevel = 1;
        hasFairConnection = true;
      } else {
        strengthLevel = 2;
        hasGoodConnection = true;
      }
      // The row name comes from the group's access point whose id matches the result's client id.
      AccessPoint ap = GroupHelper.getAccessPoint(
          group, meshSpeedTestResult.getClientApId());

      String apDisplayName = GroupHelper
          .extractInternationalizedAccessPointDisplayName(getResources(), ap);

      // MeshTestResultManager computes the bar length from the same receive speed.
      int progressBarPercent = MeshTestResultManager
          .getProgressBarPercent(downloadBps);

      meshResultsView.addMeshResult(this, apDisplayName, strengthLevel, progressBarPercent);
    }
    // Any two bands present makes the result mixed; a single band picks its own headline and
    // title. With no results at all, no flag is set and the good texts are chosen, though the
    // offline check below can still replace the headline.
    if ((hasWeakConnection && hasFairConnection) ||
        (hasWeakConnection && hasGoodConnection) ||
        (hasFairConnection && hasGoodConnection)) {

      downloadHeadlineString = getString(R.string.headline_mesh_mixed);
      connectivityString = getString(R.string.title_mesh_mixed);
    } else if (hasWeakConnection) {
      downloadHeadlineString = getString(R.string.headline_mesh_weak);
      connectivityString = getString(R.string.connectivity_weak);
    } else if (hasFairConnection) {
      downloadHeadlineString = getString(R.string.headline_mesh_fair);
      connectivityString = getString(R.string.connectivity_fair);
    } else {
      downloadHeadlineString = getString(R.string.headline_mesh_good);
      connectivityString = getString(R.string.connectivity_good);
    }
    // Fewer results than non-groot access points in the group means some were not tested. Only the
    // headline changes to offline; the title keeps the connectivity chosen above.
    if (meshTestResultManager.getMeshTestResults().size() < GroupHelper
        .extractNonGrootAccessPoints(group).size()) {
      downloadHeadlineString = getString(R.string.headline_mesh_offline);
    }

    SpannableStringBuilder headerTitle = FormattingUtilities.createStyledString(this,
        connectivityString,
        R.style.Text_SpeedTestComponent_Heading);
    // Mesh results have no description or speed strings, so showResults shows only the headline
    // and the styled title.
    return new ResultsVerbalization(downloadHeadlineString, null, null, null, headerTitle);
  }

  /**
   * Builds the texts of the results view from the Wi-Fi speed test result, and sets the
   * quality shown by the {@link WifiQualityView}.
   */
  private ResultsVerbalization parseWifiResults() {
    Resources res = getResources();

    String headline;
    String connectivityString;
    // Converted the same way as the WAN speeds; a stored 0 falls into the weak band.
    Double downloadMbps = convertBpsToMbps(wifiTestDownloadBps);

    if (downloadMbps >= GOOD_WIFI_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_strong_wifi);
      connectivityString = res.getString(R.string.connectivity_good);
      wifiQualityView.setQuality(2);
    } else if (downloadMbps >= FAIR_WIFI_BANDWIDTH_THRESHOLD_MBPS) {
      headline = res.getString(R.string.headline_ok_wifi);
      connectivityString = res.getString(R.string.connectivity_fair);
      wifiQualityView.setQuality(1);
    } else {
      headline = res.getString(R.string.headline_weak_wifi);
      connectivityString = res.getString(R.string.connectivity_weak);
      wifiQualityView.setQuality(0);
    }
    // The connectivity word becomes the styled title that showResults joins with the Wi-Fi
    // caption.
    SpannableStringBuilder headerTitle = FormattingUtilities
        .createStyledString(this, connectivityString,
            R.style.Text_SpeedTestComponent_Heading);
    return new ResultsVerbalization(headline, /* description */ null,
        /* wanDownloadMbpsString */ null,
        /* wanUploadMbpsString */ null, headerTitle);
  }

  /**
   * Converts bits per second to megabits per second.  Does not round-off.
   */
  private double convertBpsToMbps(long bps) {
    // Uses decimal prefixes: dividing by 1000 twice turns 25,000,000 into 25.0.
    return bps / 1000.0 / 1000.0;
  }

  /**
   * Returns {@code true} if the mesh speed test is supported for the network and
   * there is at least one online non-groot Wi-Fi point.
   */
  private boolean shouldTestMesh() {
    // Both conditions must hold, and the online list is rebuilt on every call.
    return GroupHelper.isNetworkCheckMeshTestSupported(group) &&
        !getOnlineNonGrootApList().isEmpty();
  }

  /**
   * Returns the non-groot access points of the group that are currently online.
   */
  private List<AccessPoint> getOnlineNonGrootApList() {
    // Returns an empty list, never null, when the group has no non-groot access points, so callers
    // can call isEmpty directly.
    List<AccessPoint> result = new ArrayList<>();
    List<AccessPoint> nonGrootAps = GroupHelper.extractNonGrootAccessPoints(group);
    if (nonGrootAps != null) {
      for (AccessPoint ap : nonGrootAps) {
        // Online status comes from isApOnline for each id, and the result keeps the order of the
        // group's list.
        if (isApOnline(ap.getId())) {
          result.add(ap);
        }
      }
    }
    return result;
  }

  /**
   * Returns at once when the requested visibility is already set, so repeated calls do not restart
   * an animation. The scroll view is made visible in both directions so the slide-out can be seen,
   * and it is set to GONE only when that animation ends.
   */
  final void animateResultsView(final boolean visible) {
    if (visible == resultsVisible) {
      return;
    }
    resultsVisible = visible;
    resultsScrollView.setVisibility(View.VISIBLE);

    if (visible) {
      Animation slideFromRightAnimation = AnimationUtils
              .loadAnimation(getApplicationContext(), R.anim.slide_from_right);
      slideFromRightAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }
      });
      resultsView.startAnimation(slideFromRightAnimation);
    } else {
      Animation slideOutRightAnimation = AnimationUtils
              .loadAnimation(getApplicationContext(), R.anim.slide_out_right);
      slideOutRightAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          resultsScrollView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
      });
      resultsView.startAnimation(slideOutRightAnimation);
    }
  }

  /**
   * The click opens the multi-unit setup flow for this group, marked as coming from the speed test
   * and given the ids of the access points below 100 Mbps.
   */
  private void setFixMeshButton(Button button, final ArrayList<String> idsOfApsToMove) {
    button.setText(getString(R.string.action_fixit));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Logger.i("Fix Mesh Button clicked");
        Intent intent = new Intent(SpeedTestActivity.this, MultiUnitSetupActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putExtra(MultiUnitSetupActivity.EXTRA_ORIGINATED_FROM_SPEED_TEST, true);
        intent.putExtra(MultiUnitSetupActivity.EXTRA_MOVABLE_APS_IDS, idsOfApsToMove);
        startActivity(intent);
      }
    });
  }

  /**
   * The test type is captured when the button is set up, so a later click reruns the test whose
   * results were shown at that time.
   */
  private void setRedoTestButton(Button button, final int resultType) {
    button.setText(getString(R.string.action_redo));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Logger.i("Redo Speed Test Button clicked");
        // WAN and MESH rerun their test; any other value reruns the Wi-Fi test.
        switch (resultType) {
          case SpeedTestActivity$TestType.WAN:
            startWanSpeedTest();
            break;
          case SpeedTestActivity$TestType.MESH:
            startMeshTest();
            break;
          default:
            startWifiTest();
            break;
        }
      }
    });
  }

  /**
   * Wi-Fi results offer no further test, so this button closes the activity.
   */
  private void setDoneButton(Button button) {
    button.setText(getString(R.string.action_done));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Starts the mesh test in place; startMeshTest slides the results panel out.
   */
  private void setTestMeshButton(Button button) {
    button.setText(getString(R.string.action_test_mesh));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startMeshTest();
      }
    });
  }

  /**
   * The connection is checked once, when the button is set up, not on each click. The text is
   * greyed when the phone is not on the group's private SSID, including when no connection info is
   * available, or when bridge mode is on.
   */
  private void setTestWifiButton(Button button) {
    button.setText(getString(R.string.action_test_wifi));

    WifiManager wifiManager = CommonDependencies.get().getWifiManager(this);
    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

    final String privateSsid = GroupHelper.extractPrivateSsid(group);
    final boolean isConnectedToPrivateSsid = wifiInfo != null
        && SsidUtilities.areTheSameSsid(privateSsid, wifiInfo.getSSID());

    final boolean bridgeModeEnabled = GroupHelper.extractBridgeModeEnabled(group);

    if (!isConnectedToPrivateSsid || bridgeModeEnabled) {
      button.setTextColor(getResources().getColor(R.color.quantum_grey600));
    }

    button.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The order matters. A phone on another network is sent to reconnect first, even in bridge
        // mode; only a connected phone in bridge mode gets the explanation dialog, and only a
        // connected phone outside bridge mode runs the test.
        if (!isConnectedToPrivateSsid) {
          Intent intent = new Intent(SpeedTestActivity.this, NetworkRefreshActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt(NetworkRefreshActivity.EXTRA_REFRESH_FLAGS,
              NetworkRefreshActivity.FLAG_CONNECT_TO_OWN_NETWORK);
          bundle.putString("groupId", group.getId());
          intent.putExtras(bundle);
          startActivity(intent);
        } else if (bridgeModeEnabled) {
          new AlertDialog.Builder(SpeedTestActivity.this)
              .setTitle(R.string.cant_run_wifi_speed_test)
              .setMessage(R.string.rely_on_ap)
              .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                  dialogInterface.dismiss();
                }
              })
              .setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                  Intent intent = new Intent(SpeedTestActivity.this, LinkActivity.class);
                  // Passes the resource id of the link, not its text.
                  intent.putExtra(LinkActivity.KEY_LINK_TYPE_URL, R.string.bridge_mode_url);
                  startActivity(intent);
                }
              }).show();
        } else {
          startWifiTest();
        }
      }
    });
  }

  /**
   * @return List of the IDs of the APs whose mesh receive speed is below 100 Mbps.
   */
  private ArrayList<String> getIdsOfApsToMove() {
    // The 100,000,000 limit matches the weak and fair bands of parseMeshResults, so every result
    // that is not good is listed. An empty result list gives an empty list, which keeps the redo
    // button.
    ArrayList<String> result = new ArrayList<String>();

    List<MeshSpeedTestResult> results = meshTestResultManager.getMeshTestResults();
    for (MeshSpeedTestResult meshSpeedTestResult : results) {
      if (meshSpeedTestResult.getReceiveSpeedBps() < 100000000L) {
        result.add(meshSpeedTestResult.getClientApId());
      }
    }
    return result;
  }

  /**
   * Shares the result of the WAN speed test as plain text.
   */
  private void shareResult() {
    // Uses the stored WAN speeds in megabits per second as format arguments; with no successful
    // test both are 0.0.
    double downloadMbps = convertBpsToMbps(wanTestDownloadBps);
    double uploadMbps = convertBpsToMbps(wanTestUploadBps);

    String shareBody = getString(R.string.message_share_speedtest_result, downloadMbps, uploadMbps);
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    // ACTION_SEND with the plain-text type lets the system offer apps that accept shared text.
    sendIntent.setType("text/plain");
    startActivity(sendIntent);
  }

  /**
   * Launches DeviceNetworkDetailsActivity showing the speed test history.
   */
  private void launchSpeedTestHistoryActivity() {
    // Opens the network details screen for this group, with the speed section requested.
    Intent intent = new Intent(this, DeviceNetworkDetailsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("shouldShowSpeedFragment", true);
    startActivity(intent);
  }

  /**
   * Shows a dialog explaining the Wi-Fi speed test result.
   */
  private void showWifiTestExplanation() {
    WifiTestExplanationFragment dialog = new WifiTestExplanationFragment();
    Bundle args = new Bundle();
    // The speed is formatted here and passed as a string, so the dialog does not read the
    // activity's fields.
    args.putString(WifiTestExplanationFragment.LOCAL_MBPS_STRING,
        UsageManager.formatUsageValue(convertBpsToMbps(wifiTestDownloadBps)));
    dialog.setArguments(args);
    dialog.show(getFragmentManager(), null);
  }

  /**
   * Dialog shown when a test failed.
   */
  public static class NetworkCheckFailedDialogFragment extends DialogFragment {
    public static final String RESULT_STATE = "dialog_result_state";

    public NetworkCheckFailedDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // A missing argument reads as 0. The message switch treats any type other than WIFI and MESH
      // as a WAN failure.
      final int resultType = getArguments().getInt(RESULT_STATE, 0);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
          .setTitle(R.string.uh_oh)
          .setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Dismissing by any means shows results of the failed type from whatever values are
            // stored, so the user ends on a results view.
            @Override
            public void onDismiss(DialogInterface dialog) {
              ((SpeedTestActivity) getActivity())
                  .showResults(resultType);
            }
          });

      String wifiActionName = getString(R.string.action_name_wifis_default);
      // Falls back to the default action name when the application has no main group.
      if (((JetstreamApplication) getActivity().getApplication()).getMainGroup() != null) {
        wifiActionName = GroupHelper
            .extractAccessPointsActionName(((JetstreamApplication) getActivity().getApplication())
                .getMainGroup());
      }

      switch (resultType) {
        case SpeedTestActivity$TestType.WIFI:
          builder.setMessage(getActivity().getString(R.string.description_wifi_speed_test_failed,
              wifiActionName.toLowerCase()));
          break;
        case SpeedTestActivity$TestType.MESH:
          builder.setMessage(getActivity().getString(R.string.description_mesh_test_failed,
              wifiActionName.toLowerCase()));
          break;
        default:
          builder.setMessage(getActivity().getString(R.string.description_wan_test_failed,
              wifiActionName.toLowerCase()));
      }

      return builder.create();
    }
  }

  /**
   * Dialog explaining the Wi-Fi speed test result.
   */
  public static class WifiTestExplanationFragment extends DialogFragment {
    public static final String LOCAL_MBPS_STRING = "dialog_local_mbps";

    public WifiTestExplanationFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      String message;
      // The message combines the formatted speed, the access-point action name in lower case, and
      // the internet action name of the application's main group.
      String downloadMbpsString = getArguments().getString(LOCAL_MBPS_STRING);

      message = getActivity().getString(R.string.description_wifi_speed_test_result,
          downloadMbpsString,
          GroupHelper.extractAccessPointsActionName(
          ((JetstreamApplication) getActivity().getApplication()).getMainGroup()).toLowerCase(),
          GroupHelper
              .extractInternetActionName(((JetstreamApplication) getActivity().getApplication())
                  .getMainGroup()));

      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_wifi_speed_test_results)
          .setMessage(message)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
              WifiTestExplanationFragment.this.getDialog().dismiss();
            }
          })
          .setNegativeButton(R.string.action_run_new_test, new DialogInterface.OnClickListener() {
            // Starts a new Wi-Fi test directly on the activity, which slides the results panel
            // out.
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
              ((SpeedTestActivity) getActivity()).startWifiTest();
            }
          });
      return builder.create();
    }
  }

  /**
   * Enum indicating which animated video should be played.
   */
  protected enum Video {
    /**
     * enqueueVideo passes each value to Mp4Player.enterAnimation to choose the clip; UPLOAD is
     * queued only by the delayed handler in startWanSpeedTest.
     */
    DOWNLOAD,
    UPLOAD,
    WAN_COMPLETE,
    MESH,
    WIFI,
  }
}
