/*
 * Runs the network check screen: a WAN speed test, a mesh test across the group's access points,
 * and a local Wi-Fi speed test, each shown with a looping video and then a results card. Each test
 * starts from a start method that sets state, keeps the screen on, queues a video and launches the
 * test object. Its callback stores the numbers and calls transitionToResults or
 * networkCheckFailed, which let the video exit before showResults or the error dialog runs. The
 * state field and the measured bps survive recreation through the saved bundle, and
 * resumeCurrentState restarts or redisplays from that state on resume, since onPauseDelegate
 * cancels any running test. showResults picks a parse method that turns the stored numbers into a
 * ResultsVerbalization, and its empty fields hide their views.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$GroupStatusListener;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.IdlingResourceHelper;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.NetworkUtilities;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AccessPointRequest;
import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.Chunk;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.FileEntry;
import unnamed.ListGroupsResponse;
import unnamed.ItemType;

public class SpeedTestActivity extends JetstreamActionBarActivity {

  /** Bandwidth threshold above which the headline reports more than 200 Mbps. */
  public static final double MAX_BANDWIDTH_THRESHOLD_MBPS = 200.0;
  /** Bandwidth threshold for level blazing fast. */
  public static final double BLAZING_FAST_BANDWIDTH_THRESHOLD_MBPS = 100.0;
  /** Bandwidth threshold for level lightning fast. */
  public static final double LIGHTNING_FAST_BANDWIDTH_THRESHOLD_MBPS = 50.0;
  /** Bandwidth threshold for level pretty quick. */
  public static final double PRETTY_QUICK_BANDWIDTH_THRESHOLD_MBPS = 25.0;
  /** Bandwidth threshold for level great WiFi. */
  public static final double GREAT_WIFI_BANDWIDTH_THRESHOLD_MBPS = 25.0;
  /** Bandwidth threshold for level good. */
  public static final double GOOD_BANDWIDTH_THRESHOLD_MBPS = 13.0;
  /** Bandwidth threshold for level ok wifi. */
  public static final double OK_WIFI_BANDWIDTH_THRESHOLD_MBPS = 10.0;
  /** Bandwidth threshold for level average. */
  public static final double AVERAGE_BANDWIDTH_THRESHOLD_MBPS = 5.0;
  /** Bandwidth threshold for HD streaming. */
  public static final double STREAM_HD_BANDWIDTH_THRESHOLD_MBPS = 5.0;
  /** Bandwidth threshold for 4K streaming. */
  public static final double STREAM_4K_BANDWIDTH_THRESHOLD_MBPS = 25.0;
  /** Bandwidth threshold for SD streaming. */
  public static final double STREAM_SD_BANDWIDTH_THRESHOLD_MBPS = 3.0;

  /**
   * Intent extra chosen by the caller to pick the first test; onCreateDelegate maps
   * TEST_TO_RUN_MESH and TEST_TO_RUN_WIFI to their test states, and every other value, including
   * TEST_TO_RUN_ALL and TEST_TO_RUN_WAN, to STATE_WAN_TEST.
   */
  public static final String EXTRA_TEST_TO_RUN = "testToRun";
  public static final int TEST_TO_RUN_ALL = 0;
  public static final int TEST_TO_RUN_WAN = 1;
  public static final int TEST_TO_RUN_MESH = 2;
  public static final int TEST_TO_RUN_WIFI = 3;

  /**
   * A null Integer passed as a message id to enqueueVideo or endVideo means no status message is
   * set for that step, which is why those parameters are Integer and not int.
   */
  public static final Integer NO_MESSAGE = null;
  /**
   * Handler.removeCallbacksAndMessages treats a null token as match-all, so passing this clears
   * every pending runnable on the handler, not just one.
   */
  public static final Object REMOVE_ALL_CALLBACKS_TOKEN = null;
  /**
   * Default for the bps fields when the saved bundle lacks a value; parse methods then report 0
   * Mbps, which falls into the slowest headline and quality level.
   */
  public static final long UNKNOWN_BPS = 0;
  /**
   * Delay before the upload video is queued during the WAN test, 12000 ms, that is 12 seconds
   * after the download video was queued.
   */
  public static final int DOWNLOAD_ANIMATION_DURATION_MS = 12000;

  /**
   * Named booleans so calls such as finishWanSpeedTest(SUCCESS) and animateResultsView(INTO_VIEW)
   * read clearly; they are also passed positionally to FormattingUtilities.appendString.
   */
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;
  public static final boolean INTO_VIEW = true;
  public static final boolean OUT_OF_VIEW = false;

  /**
   * Bundle keys written by onSaveInstanceState and read back in onCreateDelegate; the two sets
   * must stay in step.
   */
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  public static final String SAVED_STATE_RESULTS_VISIBLE = "results_visible";
  public static final String SAVED_STATE_WAN_TEST_DOWNLOAD_BPS = "wan_test_download_bps";
  public static final String SAVED_STATE_WAN_TEST_UPLOAD_BPS = "wan_test_upload_bps";
  public static final String SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS = "wifi_test_download_bps";

  /**
   * Screen states: the even values are a test in progress and the odd values show its results.
   * resumeCurrentState switches on them, and onPrepareOptionsMenu uses them to pick menu items.
   */
  public static final int STATE_WAN_TEST = 0;
  public static final int STATE_WAN_RESULTS = 1;
  public static final int STATE_MESH_TEST = 2;
  public static final int STATE_MESH_RESULTS = 3;
  public static final int STATE_WIFI_TEST = 4;
  public static final int STATE_WIFI_RESULTS = 5;

  /**
   * Created only when mesh results are shown. parseMeshResults reads connection type strings from
   * it, and onPauseDelegate cancels its pending operation.
   */
  public ConnectionTypeRetrievalHelper connectionTypeRetrievalHelper;
  /**
   * Current screen state; saved across recreation so resuming reruns an interrupted test or
   * redisplays its results.
   */
  public int state = STATE_WAN_TEST;
  /**
   * Whether the results card is slid in. animateResultsView compares against it to skip repeated
   * animations, and it is saved so a recreated screen shows the card without animating.
   */
  public boolean resultsVisible = false;
  /**
   * The three test objects are non-null only while their test runs. Their callbacks null them, and
   * onPauseDelegate cancels and nulls whichever is still running.
   */
  public WanSpeedTest wanSpeedTest;
  public MeshHealthTest meshHealthTest;
  public LocalSpeedTest localSpeedTest;
  /**
   * Carries the delayed upload-video runnable posted by startWanSpeedTest;
   * cancelDelayedUploadVideo empties it when the WAN test ends, on pause, or once the upload video
   * is queued.
   */
  public Handler delayedUploadVideoHandler;

  // Wan test results values are in bits/second
  public long wanTestDownloadBps;
  public long wanTestUploadBps;

  // The Wi-Fi test doesn't include an upload value
  public long wifiTestDownloadBps;

  public LinearLayout wanResultsHeader;
  public LinearLayout wanResultsHeaderDownload;
  public LinearLayout wanResultsHeaderUpload;
  public LinearLayout titleHeader;
  public TextView headerTitleTextView;
  public ImageView cardIconImageView;
  public TextView downloadSpeedTextView;
  public TextView uploadSpeedTextView;
  public WanQualityView wanQualityView;
  public WifiQualityView wifiQualityView;
  public View resultsView;
  public View resultsScrollView;
  public TextView statusTextView;
  public Button leftButton;
  public Button rightButton;
  public MeshResultsView meshResultsView;
  /**
   * Holds per access point mesh results keyed by AP name, plus offline APs; obtained for this
   * groupId in onCreateDelegate and read by parseMeshResults, getIdsOfApsToMove and
   * showMeshTestExplanation.
   */
  public MeshTestResultManager meshTestResultManager;
  public TextView resultHeadlineTextView;
  public TextView resultDescriptionTextView;
  public Mp4Player mp4Player;
  public CoordinatorLayout coordinatorLayout;
  /**
   * Marked done in showResults and showError, so it signals the point where the video phase has
   * given way to a results card or an error dialog.
   */
  public IdlingResourceHelper.JetstreamIdlingResource videoPlayingIdlingResource;

  /** The videos played during the network check. */
  enum Video {
    /**
     * Each constant carries the base name handed to mp4Player.setBaseName in enqueueVideo to
     * choose the clip set to play.
     */
    DOWNLOAD("speedtest_download"),
    UPLOAD("speedtest_upload"),
    WAN_COMPLETE("speedtest_wan_complete"),
    MESH("speedtest_mesh"),
    WIFI("speedtest_local");

    public final String videoName;

    Video(String videoName) {
      this.videoName = videoName;
    }
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // Set the status bar to a different color than the theme.
    setNetworkCheckStatusBarColor();
    setContentView(R.layout.activity_speed_test);
    // Shared by both toolbars, so the close button finishes the activity whether the video screen
    // or the results card is in front.
    final View.OnClickListener onCloseButtonClickListener =
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SpeedTestActivity.this.finish();
          }
        };
    // Setup toolbar for speed test video screen with close button.
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_speed_test);
    setCloseButton(toolbar);
    toolbar.setNavigationOnClickListener(onCloseButtonClickListener);

    // Setup toolbar for speed test results screen with close button.
    Toolbar resultsToolbar = (Toolbar) findViewById(R.id.toolbar_results);
    setToolbarWithCloseButton(R.id.toolbar_results);
    resultsToolbar.setNavigationOnClickListener(onCloseButtonClickListener);

    this.resultsView = findViewById(R.id.layout_results);
    this.resultsScrollView = findViewById(R.id.scroll_view_results);
    this.resultHeadlineTextView = (TextView) findViewById(R.id.textview_result_headline);
    this.resultDescriptionTextView = (TextView) findViewById(R.id.textview_result_description);
    this.downloadSpeedTextView = (TextView) findViewById(R.id.textview_download_value);
    this.uploadSpeedTextView = (TextView) findViewById(R.id.textview_upload_value);
    this.headerTitleTextView = (TextView) findViewById(R.id.textview_header_title);
    this.statusTextView = (TextView) findViewById(R.id.textview_status);
    this.cardIconImageView = (ImageView) findViewById(R.id.card_icon);
    this.wanResultsHeader = (LinearLayout) findViewById(R.id.wan_results_header);
    this.wanResultsHeaderDownload =
        (LinearLayout) findViewById(R.id.wan_results_header_download);
    this.wanResultsHeaderUpload =
        (LinearLayout) findViewById(R.id.wan_results_header_upload);
    this.titleHeader = (LinearLayout) findViewById(R.id.title_header);
    this.leftButton = (Button) findViewById(R.id.button_speed_test_left);
    this.rightButton = (Button) findViewById(R.id.button_speed_test_right);
    this.wanQualityView = (WanQualityView) findViewById(R.id.wan_quality_view);
    this.meshResultsView = (MeshResultsView) findViewById(R.id.mesh_results_view);
    this.wifiQualityView = (WifiQualityView) findViewById(R.id.wifi_quality_view);
    this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    this.mp4Player =
        DependencyFactory.get()
            .createMp4Player((FrameLayout) findViewById(R.id.video_frame), this);
    // When a new clip is prepared, the results card slides out, so starting any test video hides
    // results left from an earlier test.
    this.mp4Player.setOnPreparedCallback(
        new Runnable() {
          @Override
          public void run() {
            animateResultsView(OUT_OF_VIEW);
          }
        });
    this.videoPlayingIdlingResource =
        IdlingResourceHelper.createIdlingResource("vidPlayingIdleRes");
    // Created here on the main thread so the delayed upload-video runnable runs on the UI thread.
    delayedUploadVideoHandler = new Handler();

    Bundle extras = getIntent().getExtras();
    // A saved bundle takes precedence over intent extras, so a recreated screen keeps its state
    // instead of restarting the test the caller asked for.
    if (savedInstanceState != null) {
      state = savedInstanceState.getInt(SAVED_STATE_CURRENT_STATE, STATE_WAN_TEST);
      resultsVisible = savedInstanceState.getBoolean(SAVED_STATE_RESULTS_VISIBLE, false);
      // Visibility is set directly, without animation, since resultsVisible already reflects
      // whether the card was shown before recreation.
      resultsScrollView.setVisibility(resultsVisible ? View.VISIBLE : View.GONE);

      wanTestDownloadBps = savedInstanceState.getLong(SAVED_STATE_WAN_TEST_DOWNLOAD_BPS, UNKNOWN_BPS);
      wanTestUploadBps = savedInstanceState.getLong(SAVED_STATE_WAN_TEST_UPLOAD_BPS, UNKNOWN_BPS);
      wifiTestDownloadBps = savedInstanceState.getLong(SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS, UNKNOWN_BPS);
    } else if (extras != null) {
      int testToRun = extras.getInt(EXTRA_TEST_TO_RUN, TEST_TO_RUN_ALL);
      switch (testToRun) {
        case TEST_TO_RUN_MESH:
          state = STATE_MESH_TEST;
          break;
        case TEST_TO_RUN_WIFI:
          state = STATE_WIFI_TEST;
          break;
        default:
          state = STATE_WAN_TEST;
          break;
      }
    }
    // Requires groupId to be available by the time this runs.
    meshTestResultManager = application.getMeshTestResultManager(groupId);
  }
  @Override
  protected void onResumeDelegate() {
    // Re-initialized on every resume because onPauseDelegate releases the player.
    mp4Player.initialize();
    // A known group with a known WAN status lets the current state resume at once. Otherwise
    // groups are refreshed first, and initialGroupFetchCallback then
    // initialGroupStatusFetchCallback lead to resumeCurrentState.
    if (group != null && !ItemType.UNKNOWN_WAN_CONNECTION_STATUS.equals(
        connectivityManager.getNetworkStatus())) {
      resumeCurrentState();
      return;
    }

    setStatusMessage(R.string.starting_wan_speed_test);
    groupListManager.refreshGroups(initialGroupFetchCallback, false);
  }
  /**
   * Restarts an interrupted test from the beginning or rebuilds a results card from stored values;
   * an out-of-range state, for example from a bad saved bundle, is logged and closes the screen.
   */
  private void resumeCurrentState() {
    switch (state) {
      case STATE_WAN_TEST:
        startWanSpeedTest();
        break;
      case STATE_WAN_RESULTS:
        showResults(TestType.WAN);
        break;
      case STATE_MESH_TEST:
        startMeshTest();
        break;
      case STATE_MESH_RESULTS:
        showResults(TestType.MESH);
        break;
      case STATE_WIFI_TEST:
        startWifiTest();
        break;
      case STATE_WIFI_RESULTS:
        showResults(TestType.WIFI);
        break;
      default:
        AppLogger.debug(null, "Unexpected state (%d)", state);
        finish();
        break;
    }
  }
  @Override
  protected void onPauseDelegate() {
    // Detaches the startup fetch callbacks so a refresh finishing while paused cannot resume a
    // test in the background.
    groupListManager.removeOperationCallback(initialGroupFetchCallback);
    connectivityManager.removeGroupStatusListener(initialGroupStatusFetchCallback);

    // Each running test is cancelled and dropped, so a later resume starts it afresh through
    // resumeCurrentState rather than waiting on a stale callback.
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
      // The clip callback is cleared before release so no pending clip event calls back into a
      // released player.
      mp4Player.setClipCallback(null);
      mp4Player.release();
    }
    cancelDelayedUploadVideo();

    if (connectionTypeRetrievalHelper != null) {
      connectionTypeRetrievalHelper.cancelOperation();
    }
  }

  @Override
  protected void onDestroyDelegate() {
    if (mp4Player != null) {
      // onPauseDelegate only releases the player; final disposal waits until the activity is
      // destroyed.
      mp4Player.dispose();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the state and measured values so results can be redrawn without rerunning a test; the
    // mesh results live in meshTestResultManager and are not stored here.
    outState.putInt(SAVED_STATE_CURRENT_STATE, state);
    outState.putBoolean(SAVED_STATE_RESULTS_VISIBLE, resultsVisible);
    outState.putLong(SAVED_STATE_WAN_TEST_DOWNLOAD_BPS, wanTestDownloadBps);
    outState.putLong(SAVED_STATE_WAN_TEST_UPLOAD_BPS, wanTestUploadBps);
    outState.putLong(SAVED_STATE_WIFI_TEST_DOWNLOAD_BPS, wifiTestDownloadBps);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // All three menus are inflated together, and onPrepareOptionsMenu hides the items that do not
    // match the current state.
    getMenuInflater().inflate(R.menu.wan_speed_test, menu);
    getMenuInflater().inflate(R.menu.mesh_test, menu);
    getMenuInflater().inflate(R.menu.wifi_speed_test, menu);
    super.onCreateOptionsMenu(menu);
    return true;
  }


  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Only WAN results offer share, redo and history; mesh results offer details; Wi-Fi results
    // offer details and redo. During a test, every item here is hidden.
    menu.findItem(R.id.share_result).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.redo_speed_test).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.speed_history).setVisible(state == STATE_WAN_RESULTS);
    menu.findItem(R.id.mesh_test_details).setVisible(state == STATE_MESH_RESULTS);
    menu.findItem(R.id.wifi_test_details).setVisible(state == STATE_WIFI_RESULTS);
    menu.findItem(R.id.redo_wifi_test).setVisible(state == STATE_WIFI_RESULTS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each item logs its selection and returns true so the base class does not handle it too;
    // unknown ids fall through to the superclass.
    if (item.getItemId() == R.id.share_result) {
      AppLogger.info(null, "Share result menu item selected");
      shareResult();
      return true;
    } else if (item.getItemId() == R.id.redo_speed_test) {
      AppLogger.info(null, "Redo speed test menu item selected");
      startWanSpeedTest();
      return true;
    } else if (item.getItemId() == R.id.speed_history) {
      AppLogger.info(null, "Speed history menu item selected");
      launchSpeedTestHistoryActivity();
      return true;
    } else if (item.getItemId() == R.id.mesh_test_details) {
      AppLogger.info(null, "Mesh test details menu item selected");
      showMeshTestExplanation();
      return true;
    } else if (item.getItemId() == R.id.wifi_test_details) {
      AppLogger.info(null, "Wifi test details menu item selected");
      showWifiTestExplanation();
      return true;
    } else if (item.getItemId() == R.id.redo_wifi_test) {
      AppLogger.info(null, "Redo Wi-Fi test menu item selected");
      startWifiTest();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  /**
   * Because the token is null, this drops every pending runnable on delayedUploadVideoHandler, not
   * only the upload-video one.
   */
  final void cancelDelayedUploadVideo() {
    delayedUploadVideoHandler.removeCallbacksAndMessages(REMOVE_ALL_CALLBACKS_TOKEN);
  }

  /**
   * The download video is queued at once and the upload video after 12 seconds; if the test
   * finishes earlier, finishWanSpeedTest cancels the delayed upload video before it plays.
   */
  final void startWanSpeedTest() {
    state = STATE_WAN_TEST;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_wan_speed_test);
    enqueueVideo(Video.DOWNLOAD, R.string.starting_wan_speed_test, R.string.testing_download, null);
    delayedUploadVideoHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        enqueueVideo(Video.UPLOAD, NO_MESSAGE, R.string.testing_upload, null);
        // Clears the handler after the upload video is queued, which also removes any duplicate
        // runnable posted by a redo.
        cancelDelayedUploadVideo();
      }
    }, DOWNLOAD_ANIMATION_DURATION_MS);
    wanSpeedTest =
        new WanSpeedTest(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            new WanSpeedTest$Callback() {
              @Override
              public void testComplete(Chunk results) {
                wanTestDownloadBps = results.getLength();
                wanTestUploadBps = results.getOffset();
                AppLogger.info(null, "Finished WAN speed test. Down: %d bits/s Up: %d bits/s",
                    wanTestDownloadBps, wanTestUploadBps);
                finishWanSpeedTest(SUCCESS);
              }

              @Override
              public void testFailed() {
                finishWanSpeedTest(FAILURE);
              }
            });
    wanSpeedTest.start();
  }

  /**
   * Clears the test reference and pending upload video, then plays the completion clip with a
   * success or failure message; only after that clip ends does it move on to results or to the
   * error dialog.
   */
  final void finishWanSpeedTest(final boolean success) {
    wanSpeedTest = null;
    cancelDelayedUploadVideo();
    final int completeMessageId = success ? R.string.wan_speed_test_complete : R.string.wan_speed_test_failed;
    enqueueVideo(Video.WAN_COMPLETE, completeMessageId, completeMessageId, new Runnable() {
      @Override
      public void run() {
        if (success) {
          transitionToResults(TestType.WAN, completeMessageId);
        } else {
          networkCheckFailed(TestType.WAN, completeMessageId);
        }
      }
    });
  }

  /**
   * Offline non-root APs are recorded in meshTestResultManager before the test starts, while only
   * online ones are passed to meshHealthTest.start.
   */
  final void startMeshTest() {
    state = STATE_MESH_TEST;

    // Hide the results view that the speed test may have left open.
    animateResultsView(OUT_OF_VIEW);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_mesh_test);
    enqueueVideo(Video.MESH, R.string.starting_mesh_test, R.string.testing_mesh, null);
    meshHealthTest =
        new MeshHealthTest(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            new MeshHealthTest.Callback() {
              @Override
              public void testComplete(List<FileEntry> results) {
                meshHealthTest = null;
                for (FileEntry result : results) {
                  meshTestResultManager.putMeshTestResult(result.getName(), result);
                }
                transitionToResults(TestType.MESH, R.string.mesh_test_complete);
              }

              @Override
              public void testFailed() {
                meshHealthTest = null;
                networkCheckFailed(TestType.MESH, R.string.mesh_test_failed);
              }
            });

    for (AccessPointRequest ap :
        application.getConnectivityManager(groupId).getOfflineNonGrootAps(group)) {
      meshTestResultManager.setOfflineAp(ap.getName());
    }
    meshHealthTest.start(application.getConnectivityManager(groupId).getOnlineNonGrootAps(group));
  }

  /**
   * Wi-Fi results store only a download rate; hasPerformedBandChecks and hasConnectedTo2400Mhz are
   * logged and then discarded.
   */
  final void startWifiTest() {
    state = STATE_WIFI_TEST;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_wifi_test);
    enqueueVideo(Video.WIFI, R.string.starting_wifi_test, R.string.testing_wifi, null);
    localSpeedTest =
        new LocalSpeedTest(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            new LocalSpeedTest.Callback() {
              @Override
              public void testComplete(long rate, boolean hasPerformedBandChecks,
                  boolean hasConnectedTo2400Mhz) {
                localSpeedTest = null;
                wifiTestDownloadBps = rate;
                AppLogger.info(
                    null,
                    "Finished local speed test: download=%dbps, hasPerformedBandChecks=%s, hasConnectedTo2400Mhz=%s",
                    rate, hasPerformedBandChecks, hasConnectedTo2400Mhz);
                transitionToResults(TestType.WIFI, R.string.wifi_test_complete);
              }

              @Override
              public void testFailed() {
                localSpeedTest = null;
                networkCheckFailed(TestType.WIFI, R.string.wifi_test_failed);
              }
            });
    localSpeedTest.start();
  }

  /**
   * Plays out the current clip with the failure message, then opens the dialog whose try-again
   * button restarts the same test type.
   */
  final void networkCheckFailed(final int testType, int messageId) {
    endVideo(messageId, new Runnable() {
      @Override
      public void run() {
        showError(testType);
      }
    });
  }

  /**
   * resultState is a TestType value, not one of the STATE_ constants; showResults maps it to the
   * matching results state.
   */
  final void transitionToResults(final int resultState, int messageId) {
    endVideo(messageId, new Runnable() {
      @Override
      public void run() {
        showResults(resultState);
      }
    });
  }

  /**
   * First ends whatever clip is playing, then in the exit runnable sets the optional start
   * message, installs a clip callback and switches the clip base name. The callback sets the
   * looping message on the prefix event and, if a completion runnable was given, ends the clip and
   * runs it on the suffix event.
   */
  final void enqueueVideo(final Video video, final Integer videoStartMessageId,
      final int loopingMessageId, final Runnable videoCompletedRunnable) {
    endVideo(NO_MESSAGE, new Runnable() {
      @Override
      public void run() {
        if (videoStartMessageId != null) {
          setStatusMessage(videoStartMessageId);
        }
        mp4Player.setClipCallback(new Mp4Player.Event() {
          @Override
          public void done(int which, int loop) {
            // Show the looping message once the player reports event 1
            if (which == Mp4Player.CLIP_PREFIX) {
              setStatusMessage(loopingMessageId);
            }

            // If we were told to start something after completion, do so once the player reports
            // event 3
            if (videoCompletedRunnable != null && which == Mp4Player.CLIP_SUFFIX) {
              // The callback is cleared before endVideo so a repeated suffix event cannot run the
              // completion runnable twice.
              mp4Player.setClipCallback(null);
              endVideo(NO_MESSAGE, videoCompletedRunnable);
            }
          }
        });
        mp4Player.setBaseName(video.videoName);
      }
    });
  }

  /**
   * The same string is announced to accessibility services and then shown, so spoken and visible
   * status always match.
   */
  final void setStatusMessage(int messageId) {
    // Announce the status message for accessibility purposes.
    String message = getString(messageId);
    Utilities.announceForAccessibility(statusTextView, message);
    statusTextView.setText(message);
  }

  /**
   * When messageId is set, a one-shot callback shows it on the cycle event and then removes
   * itself. In every case exitAnimation receives the runnable to run when the clip exits.
   */
  final void endVideo(final Integer messageId, final Runnable runnable) {
    // If we were told to set an exit message, set it once the player reports event 2
    if (messageId != null) {
      mp4Player.setClipCallback(new Mp4Player.Event() {
        @Override
        public void done(int which, int loop) {
          if (which == Mp4Player.CLIP_CYCLE) {
            setStatusMessage(messageId);
            mp4Player.setClipCallback(null);
          }
        }
      });
    }
    mp4Player.exitAnimation(runnable);
  }

  /**
   * The test type is passed through the fragment arguments so the dialog's try-again button knows
   * which test to restart.
   */
  final void showError(final int testType) {
    if (videoPlayingIdlingResource != null) {
      videoPlayingIdlingResource.done();
    }
    NetworkCheckFailedDialogFragment dialogFragment = new NetworkCheckFailedDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(NetworkCheckFailedDialogFragment.DIALOG_TEST_TYPE, testType);
    dialogFragment.setArguments(bundle);
    dialogFragment.show(getFragmentManager(), null);
  }

  final void showResults(int resultState) {
    if (videoPlayingIdlingResource != null) {
      videoPlayingIdlingResource.done();
    }
    // Undoes the keep-screen-on flag that every start method adds.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    invalidateOptionsMenu();

    // Exactly one of the three result views is made visible; titleHeader appears only for mesh and
    // Wi-Fi results, and wanResultsHeader only for WAN results.
    boolean showWanResults = resultState == TestType.WAN;
    boolean showMeshResults = resultState == TestType.MESH;
    boolean showWifiResults = resultState == TestType.WIFI;

    wanResultsHeader.setVisibility(showWanResults ? View.VISIBLE : View.GONE);
    wanQualityView.setVisibility(showWanResults ? View.VISIBLE : View.GONE);
    meshResultsView.setVisibility(showMeshResults ? View.VISIBLE : View.GONE);
    wifiQualityView.setVisibility(showWifiResults ? View.VISIBLE : View.GONE);
    titleHeader.setVisibility((showWifiResults || showMeshResults) ? View.VISIBLE : View.GONE);

    ResultsVerbalization resultsVerbalization = null;
    switch (resultState) {
      case TestType.WAN:
        state = STATE_WAN_RESULTS;
        this.setTitle(R.string.title_speed_test_results);
        cardIconImageView.setImageDrawable(
            ResourcesCompat.getDrawable(getResources(),
                R.drawable.quantum_ic_language_grey600_24, getTheme()));
        setRedoTestButton(leftButton, TestType.WAN);
        // After WAN results the next step offered is the mesh test when the group supports it and
        // has online non-root APs; otherwise it is the Wi-Fi test.
        if (shouldTestMesh()) {
          setTestMeshButton(rightButton);
        } else {
          setTestWifiButton(rightButton);
        }
        resultsVerbalization = parseWanResults();
        break;

      case TestType.MESH:
        state = STATE_MESH_RESULTS;
        this.setTitle(R.string.title_mesh_test_results);
        cardIconImageView.setImageDrawable(
            ResourcesCompat.getDrawable(getResources(), R.drawable.icon_network, getTheme()));
        ArrayList<String> apIdsToMove = getIdsOfApsToMove();
        // A mesh result below 100 Mbps, including an offline AP with speed -1, turns the left
        // button into a fix-it button that opens placement for those APs; otherwise it offers a
        // redo.
        if (apIdsToMove.isEmpty()) {
          setRedoTestButton(leftButton, TestType.MESH);
        } else {
          setFixMeshButton(leftButton, apIdsToMove);
        }
        setTestWifiButton(rightButton);
        connectionTypeRetrievalHelper = application.getConnectionTypeRetrievalHelper(group);
        // Once connection types arrive, parseMeshResults runs again so the rows are rebuilt with
        // their connection type strings; the first call below draws them straight away with
        // whatever the helper already has.
        connectionTypeRetrievalHelper.fetchConnectionTypes(
            new ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback() {
              @Override
              public void onConnectionTypesRetrieved() {
                parseMeshResults();
              }
            });
        resultsVerbalization = parseMeshResults();
        break;

      case TestType.WIFI:
        state = STATE_WIFI_RESULTS;
        this.setTitle(R.string.title_wifi_test_results);
        cardIconImageView.setImageDrawable(
            ResourcesCompat.getDrawable(getResources(), R.drawable.quantum_ic_phone_android_grey600_24,
                getTheme()));
        setRedoTestButton(leftButton, TestType.WIFI);
        setDoneButton(rightButton);
        resultsVerbalization = parseWifiResults();
        break;

      default:
        AppLogger.error(null, "Unknown result type passed into showResults()");
        // Returning here skips the final steps, which would otherwise dereference the still-null
        // resultsVerbalization.
        return;
    }

    // Notify accessibility services that the window content changed.
    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

    resultHeadlineTextView.setText(resultsVerbalization.headline);

    // Each optional field hides its view when null or empty: WAN results fill description and the
    // two speed strings, while mesh and Wi-Fi results fill only headerTitle.
    if (!TextUtils.isEmpty(resultsVerbalization.description)) {
      resultDescriptionTextView.setVisibility(View.VISIBLE);
      resultDescriptionTextView.setText(resultsVerbalization.description);
    } else {
      resultDescriptionTextView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(resultsVerbalization.wanDownloadMbpsString)) {
      wanResultsHeaderDownload.setVisibility(View.VISIBLE);
      downloadSpeedTextView.setText(resultsVerbalization.wanDownloadMbpsString);
      wanResultsHeaderDownload.setContentDescription(
          getString(R.string.accessible_download_speed, resultsVerbalization.wanDownloadMbpsString));
    } else {
      wanResultsHeaderDownload.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(resultsVerbalization.wanUploadMbpsString)) {
      wanResultsHeaderUpload.setVisibility(View.VISIBLE);
      uploadSpeedTextView.setText(resultsVerbalization.wanUploadMbpsString);
      wanResultsHeaderUpload.setContentDescription(
          getString(R.string.accessible_upload_speed, resultsVerbalization.wanUploadMbpsString));
    } else {
      wanResultsHeaderUpload.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(resultsVerbalization.headerTitle)) {
      headerTitleTextView.setVisibility(View.VISIBLE);
      headerTitleTextView.setText(resultsVerbalization.headerTitle);
    } else {
      headerTitleTextView.setVisibility(View.GONE);
    }

    animateResultsView(INTO_VIEW);
  }

  /**
   * Verbalized view of a network speed test, i.e., words to describe the test results.
   */
  static class ResultsVerbalization {
    public final String headline;
    public final String description;
    public final SpannableStringBuilder wanDownloadMbpsString;
    public final SpannableStringBuilder wanUploadMbpsString;
    public final SpannableStringBuilder headerTitle;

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
   * Dialog explaining the mesh test results.
   */
  public static class MeshTestExplanationFragment extends DialogFragment {

    public static final String DIALOG_MESH_RESULTS = "dialog_mesh_results";
    /**
     * The results text is passed through fragment arguments, and onCreateDialog reads it back so
     * the message is kept if the fragment is recreated.
     */
    static MeshTestExplanationFragment newInstance(String meshResults) {
      MeshTestExplanationFragment meshTestResultsFragment = new MeshTestExplanationFragment();
      Bundle bundle = new Bundle();
      bundle.putString(DIALOG_MESH_RESULTS, meshResults);
      meshTestResultsFragment.setArguments(bundle);
      return meshTestResultsFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      String meshResults = getArguments().getString(DIALOG_MESH_RESULTS);
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_mesh_explanation)
          .setMessage(getString(R.string.mesh_explanation_fmt, meshResults))
          .setPositiveButton(R.string.action_ok, null)
          .create();
    }
  }

  /**
   * Wifi dialog for local speed test results.
   */
  public static class WifiTestExplanationFragment extends DialogFragment {

    public static final String DIALOG_LOCAL_MBPS = "dialog_local_mbps";
    /**
     * Receives the Wi-Fi rate already formatted in Mbps by showWifiTestExplanation.
     */
    static WifiTestExplanationFragment newInstance(String wifiResults) {
      WifiTestExplanationFragment wifiTestResultsFragment = new WifiTestExplanationFragment();
      Bundle bundle = new Bundle();
      bundle.putString(DIALOG_LOCAL_MBPS, wifiResults);
      wifiTestResultsFragment.setArguments(bundle);
      return wifiTestResultsFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      String wifiResults = getArguments().getString(DIALOG_LOCAL_MBPS);
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_wifi_explanation)
          .setMessage(getString(R.string.wifi_explanation_fmt, wifiResults))
          .setPositiveButton(R.string.action_ok, null)
          .create();
    }
  }

  /**
   * An error dialog. Dismissing it finishes the activity unless the user chose to try again.
   * The static flag is reset to finish on dismissal whenever a new dialog is created.
   */
  public static class NetworkCheckFailedDialogFragment extends DialogFragment {

    public static final String DIALOG_TEST_TYPE = "dialog_result_state";
    /**
     * Static, so it is shared by all instances and outlives any one dialog. The constructor sets
     * it true, try-again sets it false before restarting a test, and close sets it true.
     */
    public static boolean finishActivityOnDismiss;

    public NetworkCheckFailedDialogFragment() {
      finishActivityOnDismiss = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Falls back to the WAN test when the argument is missing.
      final int testType = getArguments().getInt(DIALOG_TEST_TYPE, TestType.WAN);
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.message_network_check_failed)
          .setPositiveButton(R.string.action_try_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Cleared before the restart because pressing the button also dismisses the dialog,
              // and onDismiss would otherwise finish the activity the new test runs in.
              finishActivityOnDismiss = false;
              switch (testType) {
                case TestType.MESH:
                  ((SpeedTestActivity) getActivity()).startMeshTest();
                  break;
                case TestType.WIFI:
                  ((SpeedTestActivity) getActivity()).startWifiTest();
                  break;
                case TestType.WAN:
                  ((SpeedTestActivity) getActivity()).startWanSpeedTest();
                  break;
                default:
                  break;
              }
            }
          })
          .setNegativeButton(R.string.action_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              finishActivityOnDismiss = true;
            }
          })
          .create();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
      // The activity null check covers a dismissal that comes after the fragment is detached.
      if (finishActivityOnDismiss && getActivity() != null) {
        getActivity().finish();
      }
    }
  }

  /** Network speed test types. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TestType {
    int WAN = 0;
    int MESH = 1;
    int WIFI = 2;
  }

  /**
   * Builds WAN speed strings, a headline and a streaming description from the stored bps values,
   * and sets wanQualityView's fill level (0 to 3) on the way.
   */
  private ResultsVerbalization parseWanResults() {

    final Resources resources = getResources();

    // Get the usage limit on the WAN test in bits/second
    int wanTestUsageLimitBps = getResources().getInteger(R.integer.wan_speed_test_max_usage_bps);

    // Convert our Bps values to Mbps
    double downloadMbps = convertBpsToMbps(wanTestDownloadBps);
    double uploadMbps = convertBpsToMbps(wanTestUploadBps);

    // The string format for the usage value to show the desired number of digits
    final SpannableStringBuilder wanDownloadMbpsString = wanTestDownloadBps > wanTestUsageLimitBps
        && Config.enableWanSpeedTestLimit
        ? FormattingUtilities.createMultipartString(SpeedTestActivity.this,
            getString(R.string.message_more_than), R.style.Text_SpeedTestComponent_SubHeading,
            UsageManager.formatUsageValue(convertBpsToMbps(wanTestUsageLimitBps)),
            R.style.Text_SpeedTestComponent_Heading, true)
        : FormattingUtilities.createStyledString(SpeedTestActivity.this,
            UsageManager.formatUsageValue(downloadMbps), R.style.Text_SpeedTestComponent_Heading);

    final SpannableStringBuilder wanUploadMbpsString = wanTestUploadBps > wanTestUsageLimitBps
        && Config.enableWanSpeedTestLimit
        ? FormattingUtilities.createMultipartString(SpeedTestActivity.this,
            getString(R.string.message_more_than), R.style.Text_SpeedTestComponent_SubHeading,
            UsageManager.formatUsageValue(convertBpsToMbps(wanTestUsageLimitBps)),
            R.style.Text_SpeedTestComponent_Heading, true)
        : FormattingUtilities.createStyledString(SpeedTestActivity.this,
            UsageManager.formatUsageValue(uploadMbps), R.style.Text_SpeedTestComponent_Heading);

    String headline;
    // The first matching threshold wins, from highest to lowest. For example, 60,000,000 bps is
    // 60.0 Mbps, which passes 50 but not 100 and yields the lightning-fast headline. The over-200
    // headline applies only when the speed-test limit is enabled; without it, 250 Mbps reads as
    // blazing fast.
    if (downloadMbps >= MAX_BANDWIDTH_THRESHOLD_MBPS && Config.enableWanSpeedTestLimit) {
      headline = resources.getString(R.string.headline_over_200mbps);
    } else if (downloadMbps >= BLAZING_FAST_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_blazing_fast);
    } else if (downloadMbps >= LIGHTNING_FAST_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_lightning_fast);
    } else if (downloadMbps >= PRETTY_QUICK_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_pretty_snappy);
    } else if (downloadMbps >= GOOD_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_everything_good);
    } else if (downloadMbps >= AVERAGE_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_everything_ok);
    } else {
      headline = resources.getString(R.string.headline_little_slow);
    }

    String description;
    // Chooses the description and quality level independently of the headline. With 60.0 Mbps, the
    // 25 Mbps 4K threshold is met, giving quality 3; 4.0 Mbps fails 5 but passes 3, giving the SD
    // text and quality 1.
    if (downloadMbps >= STREAM_4K_BANDWIDTH_THRESHOLD_MBPS) {
      description = resources.getString(R.string.internet_speed_explanation_4k);
      wanQualityView.setQuality(3);
    } else if (downloadMbps >= STREAM_HD_BANDWIDTH_THRESHOLD_MBPS) {
      description = resources.getString(R.string.internet_speed_explanation_hd);
      wanQualityView.setQuality(2);
    } else if (downloadMbps >= STREAM_SD_BANDWIDTH_THRESHOLD_MBPS) {
      description = resources.getString(R.string.internet_speed_explanation_sd);
      wanQualityView.setQuality(1);
    } else {
      description = resources.getString(R.string.internet_speed_explanation_web);
      wanQualityView.setQuality(0);
    }
    ResultsVerbalization results = new ResultsVerbalization(headline, description,
        wanDownloadMbpsString, wanUploadMbpsString, null);

    return results;
  }

  /**
   * Rebuilds the mesh rows from meshTestResultManager and derives a headline plus a styled header
   * title; it is called once by showResults and again when connection types finish loading.
   */
  private ResultsVerbalization parseMeshResults() {
    String headline;
    String description = null;

    meshResultsView.removeAllViews();

    // We need to know whether the results were great, failing, or a mix of the two,
    // for the description text.
    int numResultsOffline = 0;
    boolean anyResultsWeak = false;
    boolean anyResultsOk = false;
    boolean anyResultsGreat = false;

    List<FileEntry> meshTestResults = meshTestResultManager.getMeshTestResults();
    // Sorts ascending by speed, so offline APs (speed -1) come first, followed by the slowest APs.
    Collections.sort(meshTestResults, new Comparator<FileEntry>() {
      @Override
      public int compare(FileEntry fileEntry1, FileEntry fileEntry2) {
        return (int) (fileEntry1.getSize() - fileEntry2.getSize());
      }
    });
    for (FileEntry result : meshTestResults) {
      Long apSpeed = result.getSize();
      int levelId;
      // Speed -1 marks an offline AP at level 0. Below 50,000,000 bps is weak (1), below
      // 100,000,000 is OK (2), anything higher is great (3); 75,000,000 bps, for example, is level
      // 2.
      if (apSpeed == -1) {
        levelId = 0;
        numResultsOffline++;
      } else if (apSpeed < 50 * 1000 * 1000) {
        levelId = 1;
        anyResultsWeak = true;
      } else if (apSpeed < 100 * 1000 * 1000) {
        levelId = 2;
        anyResultsOk = true;
      } else {
        levelId = 3;
        anyResultsGreat = true;
      }
      AccessPointRequest accessPointRequest = GroupHelper.getAccessPoint(group,
          result.getName());
      String accessPoint = GroupHelper.extractInternationalizedAccessPointDisplayName(
          getResources(), accessPointRequest);
      String connectedTo = connectionTypeRetrievalHelper.getConnectionTypeString(
          accessPointRequest);
      String connectionType = getString(R.string.mesh_test_connection_type_format, accessPoint,
          connectedTo);
      int progressBarPercent = MeshTestResultManager.getProgressBarPercent(apSpeed);
      meshResultsView.addMeshResult(this, connectionType, levelId, progressBarPercent);
    }

    // Any offline AP takes precedence; next, any two different levels give the mixed headline; a
    // single level gives its own. With no results at all every flag stays false, so the great
    // headline is shown.
    if (numResultsOffline > 0) {
      headline = getString(R.string.headline_mesh_offline);
      description = getString(R.string.ap_status_offline);
    } else if ((anyResultsWeak && anyResultsOk) || (anyResultsWeak && anyResultsGreat)
        || (anyResultsOk && anyResultsGreat)) {
      // The results were a mix of weak, ok, or great.  Display a mixed Wi-Fi results message.
      headline = getString(R.string.headline_mesh_mixed);
      description = getString(R.string.title_mesh_mixed);
    } else if (anyResultsWeak) {
      headline = getString(R.string.headline_mesh_weak);
      description = getString(R.string.connectivity_weak);
    } else if (anyResultsOk) {
      headline = getString(R.string.headline_mesh_ok);
      description = getString(R.string.connectivity_ok);
    } else {
      headline = getString(R.string.headline_mesh_great);
      description = getString(R.string.connectivity_great);
    }

    SpannableStringBuilder colorfulDescription = FormattingUtilities.createStyledString(this,
        description, R.style.Text_SpeedTestComponent_Heading);
    String explanation;
    // The offline count is used both to pick the plural form and as the format argument, for
    // example "2" with the plural form for two APs.
    if (numResultsOffline > 0) {
      explanation = getResources().getQuantityString(
          R.plurals.subtitle_wifi_points_have_no_connection, numResultsOffline, numResultsOffline);
    } else {
      explanation = getString(R.string.subtitle_connection_to_wifi_points);
    }
    colorfulDescription = FormattingUtilities.appendString(this, colorfulDescription, explanation,
        R.style.Text_SpeedTestComponent_SubHeading, OUT_OF_VIEW, INTO_VIEW);

    return new ResultsVerbalization(headline, null, null, null, colorfulDescription);
  }

  /**
   * Maps the single Wi-Fi download rate to a headline, a description and a wifiQualityView level
   * from 0 to 2. For example, 12,000,000 bps is 12.0 Mbps, which is below 25 but at least 10, so
   * it gets the OK headline and level 1.
   */
  private ResultsVerbalization parseWifiResults() {

    final Resources resources = getResources();

    // Convert our Bps values to Mbps
    double downloadMbps = convertBpsToMbps(wifiTestDownloadBps);

    String headline;
    String description;

    // Map the download speed to a Wi-Fi quality level
    if (downloadMbps >= GREAT_WIFI_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_strong_wifi);
      description = resources.getString(R.string.connectivity_great);
      wifiQualityView.setQuality(2);
    } else if (downloadMbps >= OK_WIFI_BANDWIDTH_THRESHOLD_MBPS) {
      headline = resources.getString(R.string.headline_ok_wifi);
      description = resources.getString(R.string.connectivity_ok);
      wifiQualityView.setQuality(1);
    } else {
      headline = resources.getString(R.string.headline_weak_wifi);
      description = resources.getString(R.string.connectivity_weak);
      wifiQualityView.setQuality(0);
    }

    SpannableStringBuilder colorfulDescription = FormattingUtilities.createStyledString(this,
        description, R.style.Text_SpeedTestComponent_Heading);
    String explanation = getString(R.string.caption_wifi);
    colorfulDescription = FormattingUtilities.appendString(this, colorfulDescription, explanation,
        R.style.Text_SpeedTestComponent_SubHeading, OUT_OF_VIEW, INTO_VIEW);

    return new ResultsVerbalization(headline, null, null, null, colorfulDescription);
  }

  /**
   * Decimal megabits: 25,000,000 bits gives 25.0; the double division keeps fractions, so
   * 1,500,000 gives 1.5.
   */
  private double convertBpsToMbps(long bits) {
    // 1,000,000 bits = 1 megabit
    return (double) bits / 1000.0 / 1000.0;
  }

  /**
   * Both conditions are needed: the group must support the mesh test and have at least one online
   * non-root AP to test against.
   */
  private boolean shouldTestMesh() {
    return GroupHelper.isNetworkCheckMeshTestSupported(group)
        && !application.getConnectivityManager(groupId).getOnlineNonGrootAps(group).isEmpty();
  }

  /**
   * Returns early when the card is already in the requested position, so repeated calls, such as
   * from every prepared clip, do not replay the slide.
   */
  final void animateResultsView(boolean visible) {
    if (visible == resultsVisible) {
      return;
    }
    resultsVisible = visible;

    // The scroll view must be visible before either animation starts; for slide-out it is hidden
    // only when the animation ends.
    resultsScrollView.setVisibility(View.VISIBLE);

    if (visible) {
      Animation animation = AnimationUtils
          .loadAnimation(getApplicationContext(), R.anim.slide_from_right);
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          resultsScrollView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // The WAN quality bar fills only after the card finishes sliding in, and reset clears it
          // after slide-out so the next display animates again.
          wanQualityView.animateQualityFillLevel();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      resultsView.startAnimation(animation);
    } else {
      Animation animation = AnimationUtils
          .loadAnimation(getApplicationContext(), R.anim.slide_out_right);
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          wanQualityView.reset();
          resultsScrollView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      resultsView.startAnimation(animation);
    }
  }

  /**
   * Sends the group id, the ids of APs below 100 Mbps and a flag to start on the interstitial
   * screen to PlacementActivity; this activity stays open underneath.
   */
  private void setFixMeshButton(Button button, final ArrayList<String> apIds) {
    button.setText(
        getString(R.string.action_fixit));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(SpeedTestActivity.this, PlacementActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putStringArrayListExtra("apIds", apIds);
        intent.putExtra("startInterstitialScreen", true);
        startActivity(intent);
      }
    });
  }

  /**
   * The click listener reruns the same test type that produced the results on screen.
   */
  private void setRedoTestButton(Button button, final int testType) {
    button.setText(
        getString(R.string.action_redo));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (testType) {
          case TestType.MESH:
            startMeshTest();
            break;
          case TestType.WIFI:
            startWifiTest();
            break;
          case TestType.WAN:
            startWanSpeedTest();
            break;
          default:
            break;
        }
      }
    });
  }

  private void setDoneButton(Button button) {
    button.setText(
        getString(R.string.action_done));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void setTestMeshButton(Button button) {
    button.setText(
        getString(R.string.action_test_mesh));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startMeshTest();
      }
    });
  }

  /**
   * Prefers the Wifiblaster flow when it is enabled in config and the group supports it; otherwise
   * falls back to this device's local speed test.
   */
  private void setTestWifiButton(Button button) {
    if (Config.enableWifiblasterTest && GroupHelper.isNetworkCheckWifiblasterSupported(group)) {
      setTestWifiButtonForWifiBlaster(button);
    } else {
      setTestWifiButtonForDeviceSpeedTest(button);
    }
  }

  private void setTestWifiButtonForWifiBlaster(Button button) {
    button.setText(getString(R.string.title_test_wifiblaster));
    button.setOnClickListener(
        (View v) -> {
          Intent i = new Intent(this, WifiblasterActivity.class);
          i.putExtra("groupId", group.getId());
          // Finishes this screen before launching Wifiblaster, so going back does not return to
          // these results.
          finish();
          startActivity(i);
        });
  }

  private void setTestWifiButtonForDeviceSpeedTest(Button button) {
    button.setText(getString(R.string.title_test_wifi));
    // Both conditions are read once when the button is set up, not at click time. If either blocks
    // the test, the text is greyed, but the button stays clickable and shows a snackbar explaining
    // why no test ran.
    boolean isLocallyConnected = NetworkUtilities.isLocallyConnected(this, group);
    boolean isBridgeMode = GroupHelper.extractBridgeModeEnabled(group);
    if (!isLocallyConnected || isBridgeMode) {
      button.setTextColor(getResources().getColor(R.color.quantum_grey600));
    }
    button.setOnClickListener(
        (View v) -> {
          if (!isLocallyConnected) {
            String privateSsid = GroupHelper.extractPrivateSsid(group);
            Snackbar.make(
                coordinatorLayout,
                getString(R.string.wifi_connection_untested_fmt, privateSsid),
                Snackbar.LENGTH_SHORT)
                .show();
          } else if (isBridgeMode) {
            Snackbar.make(
                coordinatorLayout,
                getString(R.string.wifi_connection_untested_bridge_mode),
                Snackbar.LENGTH_SHORT)
                .show();
          } else {
            startWifiTest();
          }
        });
  }

  /**
   * Collects names of APs whose last speed is below 100,000,000 bps; offline APs (speed -1) are
   * included, while an AP at exactly 100 Mbps is not.
   */
  private ArrayList<String> getIdsOfApsToMove() {
    ArrayList<String> apIds = new ArrayList<>();
    for (FileEntry result : meshTestResultManager.getMeshTestResults()) {
      Long apSpeed = result.getSize();
      if (apSpeed < 100 * 1000 * 1000) {
        apIds.add(result.getName());
      }
    }
    return apIds;
  }

  /**
   * Shares the WAN result as plain text via ACTION_SEND, with both rates formatted in Mbps by the
   * string resource.
   */
  private void shareResult() {
    // Convert our Bps values to Mbps
    double downloadMbps = convertBpsToMbps(wanTestDownloadBps);
    double uploadMbps = convertBpsToMbps(wanTestUploadBps);
    String body = getString(R.string.message_share_speedtest_result, downloadMbps, uploadMbps);
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, body);
    sendIntent.setType("text/plain");
    startActivity(sendIntent);
  }

  /**
   * Opens the device network details screen for this group with its speed section shown.
   */
  private void launchSpeedTestHistoryActivity() {
    Intent intent = new Intent(this, DeviceNetworkDetailsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("shouldShowSpeedFragment", true);
    startActivity(intent);
  }

  /**
   * Builds one line per mesh result, AP display name plus friendly speed, separated by newlines.
   * Offline APs with speed -1 come out as 0 kbps after the integer division by 1000.
   */
  private void showMeshTestExplanation() {
    List<FileEntry> meshTestResults = meshTestResultManager.getMeshTestResults();
    SpannableStringBuilder meshTestResultsForUser = new SpannableStringBuilder("");
    for (FileEntry result : meshTestResults) {
      AccessPointRequest accessPointRequest = GroupHelper.getAccessPoint(group,
          result.getName());
      String apName = GroupHelper.extractInternationalizedAccessPointDisplayName(
          getResources(), accessPointRequest);

      // Convert bits/second to kilobits/second for display.
      Long speed = result.getSize() / 1000;
      String resultForUser = getString(R.string.message_ap_mesh_result, apName,
          UsageManager.getFriendlySpeedText(getResources(), speed).toString());
      meshTestResultsForUser.append(resultForUser);
      meshTestResultsForUser.append("\n");
    }
    MeshTestExplanationFragment meshTestExplanationFragment
        = MeshTestExplanationFragment.newInstance(meshTestResultsForUser.toString());
    meshTestExplanationFragment.show(getFragmentManager(), null);
  }

  private void showWifiTestExplanation() {
    // Shows the stored Wi-Fi rate in Mbps, formatted the same way as on the results card.
    String wifiTestDetailsRate =
        UsageManager.formatUsageValue(convertBpsToMbps(wifiTestDownloadBps));
    WifiTestExplanationFragment localTestExplanationFragment
        = WifiTestExplanationFragment.newInstance(wifiTestDetailsRate);
    localTestExplanationFragment.show(getFragmentManager(), null);
  }

  /*
   * Waits for the group list call to finish, then refreshes the group status.
   */
  public final JetstreamGrpcOperation$Callback<ListGroupsResponse>
      initialGroupFetchCallback =
      new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {

        @Override
        public void onOk(ListGroupsResponse result) {
          // Re-reads the group after the refresh. If it is present, the listener is registered
          // before refreshGroupStatus, so the status result cannot be missed.
          group = groupListManager.getGroupById(groupId);
          if (group != null) {
            connectivityManager.addGroupStatusListener(initialGroupStatusFetchCallback);
            connectivityManager.refreshGroupStatus();
          } else {
            finishWithToast(R.string.ap_no_connection_error);
          }
        }

        @Override
        public void onError(Exception e) {
          // Any group-list failure ends the screen, since no test can run without the group.
          finishWithToast(R.string.app_no_connection_error);
        }
      };

  /**
   * Once the connectivity check is finished, show the screen.
   */
  public final ConnectivityManager$GroupStatusListener
      initialGroupStatusFetchCallback = success -> {
        if (success) {
          resumeCurrentState();
        } else {
          finishWithToast(R.string.ap_no_connection_error);
        }
      };

  /**
   * Called when an error causes the activity to be unable to proceed.
   */
  public void finishWithToast(int message) {
    // The application context lets the toast outlive this activity, which finishes right after.
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    finish();
  }
}
