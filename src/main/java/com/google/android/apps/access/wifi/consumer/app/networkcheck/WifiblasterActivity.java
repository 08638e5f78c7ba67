/*
 * Runs a wifi throughput test against the group's online access points while a looping video
 * plays, then turns the screen into a list of per-device results. onCreateDelegate wires the
 * views, a result adapter and a ResultAnimationCoordinator that calls back into this activity;
 * onResumeDelegate uses the state field to either start a test or show results again, and
 * onPauseDelegate cancels the test and releases the player. A completed test hands its results to
 * the coordinator, which drives the list, the speed counter and the spinner through the callback
 * methods, while the video's exit callback switches state to STATE_RESULTS. A failed test ends the
 * video and shows a dialog whose dismissal finishes the activity.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.Utilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.Stamp;

/**
 * Drives a wifi blaster animation, followed by displaying the wifi blaster test results.
 */
public class WifiblasterActivity extends JetstreamActionBarActivity implements
        ResultAnimationCoordinator$Callback {

  public static final String TAG = "WifiblasterActivity";

  public static final String VIDEO_NAME = "wifiblaster";

  // Position of the 'loading' item in the results list.
  public static final int LOADING_ITEM_POSITION = 1;

  /**
   * Internal activity state machine.
   */
  enum State {
    /**
     * On resume in this state a brand new test is started, dropping any earlier partial run.
     */
    STATE_TEST,
    /**
     * On resume in this state no test runs; only the results view is shown again.
     */
    STATE_RESULTS
  }

  /**
   * Dialog shown on test failure.
   */
  public static class WifiblasterTestFailedDialogFragment extends DialogFragment {

    /**
     * The framework needs a public no-argument constructor to re-create the fragment after
     * configuration changes.
     */
    public WifiblasterTestFailedDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.message_network_check_failed)
          .setPositiveButton(R.string.action_close, (dialog, which) -> {
            // close is handled in onDismiss
          })
          .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // The fragment may already be detached from its activity, so the null check guards the
      // finish call; finishing here covers the button, back press and any other dismissal.
      if (getActivity() != null) {
        // regardless, just finish the activity.
        getActivity().finish();
      }
    }

  }

  /**
   * Current internal state
   */
  public State state;

  /**
   * The actual test underlying this activity.
   */
  public WifiblasterTest wifiblasterTest;

  public Mp4Player mp4Player;
  public Button redoButton;
  public TextView statusTextView;
  public ProgressBar spinner;
  public View resultsView;
  public View speedView;
  public TextView bpsCounterTextView;
  public TextView currentDeviceTextView;
  public View completedView;
  public TextView deviceCountTextView;
  public TextView deviceCountMessageTextView;
  /**
   * Running total of result stamps across every testComplete call, reset by startTest and shown by
   * allResultsDone.
   */
  public int numDevices;

  /**
   * Replaced by startTest on each new run, so only the newest coordinator is subscribed to this
   * activity.
   */
  public ResultAnimationCoordinator resultAnimationCoordinator;
  public WifiBlasterResultAdapter wifiBlasterResultAdapter;

  @Override
  protected void onCreateDelegate(final Bundle savedInstanceState) {
    setNetworkCheckStatusBarColor();
    setContentView(R.layout.activity_wifiblaster);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wifiblaster_test);
    setCloseButton(toolbar);
    toolbar.setNavigationOnClickListener((v) -> {
      finish();
    });
    // The same variable now holds the results toolbar, so both toolbars finish the activity from
    // their navigation button.
    toolbar = (Toolbar) findViewById(R.id.toolbar_results);

    setToolbarWithCloseButton(R.id.toolbar_results);

    toolbar.setNavigationOnClickListener((v) -> {
      finish();
    });
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.results_recycler_view);
    resultsView = findViewById(R.id.layout_results);

    statusTextView = (TextView) findViewById(R.id.textview_status);
    spinner = (ProgressBar) findViewById(R.id.spinner);
    spinner.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    speedView = findViewById(R.id.speed_view);
    bpsCounterTextView = (TextView) findViewById(R.id.text_view_bps_counter);
    currentDeviceTextView = (TextView) findViewById(R.id.text_view_current_device);
    completedView = findViewById(R.id.completed_view);
    deviceCountTextView = (TextView) findViewById(R.id.text_view_device_count);
    deviceCountMessageTextView = (TextView) findViewById(R.id.text_view_device_count_message);

    Button doneButton = (Button) findViewById(R.id.button_done);
    doneButton.setOnClickListener(v -> finish());
    redoButton = (Button) findViewById(R.id.button_redo);
    // Recreating the activity gives a fresh instance that starts again in STATE_TEST; the button
    // stays disabled until allResultsDone enables it.
    redoButton.setOnClickListener(v -> recreate());
    redoButton.setEnabled(false);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The first resume always runs startTest, which replaces this adapter and coordinator with
    // fresh ones.
    wifiBlasterResultAdapter =
        new WifiBlasterResultAdapter(this, new ArrayList<WifiBlasterResult>());
    recyclerView.setAdapter(wifiBlasterResultAdapter);
    resultAnimationCoordinator = new ResultAnimationCoordinator(this,
        group,
        application.getUsageManager(groupId));
    resultAnimationCoordinator.subscribe(this);

    // The player's life follows the activity: initialize on every resume, release on pause,
    // dispose on destroy.
    mp4Player = DependencyFactory.get().createMp4Player(
        (FrameLayout) findViewById(R.id.video_frame), this);
    state = State.STATE_TEST;
  }

  @Override
  protected void onResumeDelegate() {
    // Initialized on every resume because onPauseDelegate releases it, and startTest plays video
    // through it right away.
    mp4Player.initialize();

    switch (state) {
      case STATE_TEST:
        startTest();
        break;
      case STATE_RESULTS:
        showResults();
        break;
      default:
        AppLogger.debug(TAG, "Unexpected state (%d)", state);
        finish();
        break;
    }
  }

  @Override
  protected void onPauseDelegate() {
    // Cancelling and clearing the test means a resume in STATE_TEST starts a fresh test rather
    // than continuing this one.
    if (wifiblasterTest != null) {
      wifiblasterTest.cancel();
      wifiblasterTest = null;
    }
    if (mp4Player != null) {
      // The clip callback is removed before release; enqueueVideo installs a new one for the next
      // run.
      mp4Player.setClipCallback(null);
      mp4Player.release();
    }
  }

  @Override
  protected void onDestroyDelegate() {
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  private void startTest() {
    state = State.STATE_TEST;
    // Reset because testComplete adds to this count and a restarted run must count from zero.
    numDevices = 0;
    // A new empty adapter replaces the list, so a run restarted after a pause shows only its own
    // results.
    wifiBlasterResultAdapter =
        new WifiBlasterResultAdapter(this, new ArrayList<WifiBlasterResult>());
    ((RecyclerView) findViewById(R.id.results_recycler_view)).setAdapter(wifiBlasterResultAdapter);
    // The results of a test cut short by a pause are dropped with the coordinator that shows them.
    resultAnimationCoordinator.cancel();
    resultAnimationCoordinator = new ResultAnimationCoordinator(this,
        group,
        application.getUsageManager(groupId));
    resultAnimationCoordinator.subscribe(this);
    // The screen stays on while the test runs; showResults clears this flag.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setStatusMessage(R.string.starting_wifiblaster_test);
    // The starting message shows once the previous video has exited; the testing message replaces
    // it when the new clip reports CLIP_PREFIX.
    enqueueVideo(R.string.starting_wifiblaster_test,
        R.string.testing_wifiblaster);
    wifiblasterTest = new WifiblasterTest(getApplicationContext(), group,
        application.getUsageManager(group.getId()), grpcOperationFactory,
        new WifiblasterTest.Callback() {

      @Override
      public void testComplete(String apDeviceId, List<Stamp> results) {
        // The coordinator receives a set copy of the stamps, and numDevices grows by the list
        // size.
        resultAnimationCoordinator.addNewResults(apDeviceId, new HashSet<>(results));

        numDevices += results.size();
        // Only the completion that arrives before showResults ends the video; later calls just add
        // results and count.
        if (state == State.STATE_TEST) {
          endVideo(R.string.wifiblaster_test_complete, () -> {
            showResults();
          });
        }
      }

      @Override
      public void testFailed() {
        // Cleared so onPauseDelegate does not cancel a test that has already ended.
        wifiblasterTest = null;
        endVideo(R.string.wifiblaster_test_failed, () -> {
          showError();
        });
      }
    });
    wifiblasterTest.start(application.getConnectivityManager(groupId).getOnlineAps(group));
  }

  private void setStatusMessage(int stringResId) {
    setStatusMessage(getString(stringResId));
  }

  private void setStatusMessage(String message) {
    // The text is announced to accessibility services and also shown on screen.
    Utilities.announceForAccessibility(statusTextView, message);
    statusTextView.setText(message);
  }

  /**
   * Ends whatever video is playing without a message, then on exit shows the optional start
   * message, listens for CLIP_PREFIX to show the second message, and sets the video base name to
   * VIDEO_NAME.
   */
  private void enqueueVideo(final Integer startVideoStringId, final int endVideoStringId) {
    endVideo(null, () -> {
      if (startVideoStringId != null) {
        setStatusMessage(startVideoStringId);
      }
      mp4Player.setClipCallback((event, numLoops) -> {
        switch (event) {
          case Mp4Player.CLIP_PREFIX:
            setStatusMessage(endVideoStringId);
            break;
        }
      });
      mp4Player.setBaseName(VIDEO_NAME);
    });
  }

  /**
   * Ends the current video, optionally showing a status message once the clip completes.
   */
  final void endVideo(final Integer endVideoStringId, final Runnable endVideoCallback) {
    // With a message, the next CLIP_CYCLE event shows it and removes the callback so it fires
    // once; with null, any existing clip callback stays in place.
    if (endVideoStringId != null) {
      mp4Player.setClipCallback((event, numLoops) -> {
        switch (event) {
          case Mp4Player.CLIP_CYCLE:
            setStatusMessage(endVideoStringId);
            mp4Player.setClipCallback(null);
            break;
        }
      });
    }
    // The callback is handed to the player's exit animation, which is how showResults or showError
    // run after the video ends.
    mp4Player.exitAnimation(endVideoCallback);
  }

  private void animateResultsIntoView() {
    resultsView.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the error dialog.
   */
  final void showError() {
    new WifiblasterTestFailedDialogFragment().show(getFragmentManager(), null);
  }

  /**
   * Shows the results.
   */
  final void showResults() {
    // State changes first so that a later pause and resume shows results instead of restarting the
    // test.
    state = State.STATE_RESULTS;
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The window state event tells accessibility services that the screen content has switched to
    // results.
    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    setTitle(R.string.title_wifiblaster_results);
    animateResultsIntoView();
  }

  @Override
  public void onNewResultAvailable(WifiBlasterResult result) {
    wifiBlasterResultAdapter.addNewItem(result);
    // Only station results update the current device label; other result types are only added to
    // the list.
    if (result.getType().equals(WifiBlasterResult$WifiBlasterResultType.STATION_RESULT)) {
      currentDeviceTextView.setText(result.getTitle());
    }
  }

  @Override
  public void onThroughputNumberUpdated(int mbps) {
    // The coordinator reports mbps, converted to kbps here before the speed text is formatted.
    CharSequence speedText = UsageManager.getFriendlySpeedText(
        getResources(), Utilities.mbpsToKbps(mbps));
    bpsCounterTextView.setText(speedText);
  }

  @Override
  public void showBpsSpinner() {
    // The spinner and the speed and device views are swapped as a pair: one side is visible while
    // the other is gone.
    spinner.setVisibility(View.VISIBLE);
    speedView.setVisibility(View.GONE);
    currentDeviceTextView.setVisibility(View.GONE);
  }

  @Override
  public void hideBpsSpinner() {
    spinner.setVisibility(View.GONE);
    speedView.setVisibility(View.VISIBLE);
    currentDeviceTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResultLoadingCompleted() {
    // Redraws the loading row at LOADING_ITEM_POSITION so it can show that loading has finished.
    wifiBlasterResultAdapter.notifyItemChanged(LOADING_ITEM_POSITION);
  }

  @Override
  public void allResultsDone() {
    // Redo becomes usable only after every result is done, so a new run cannot start over one
    // still animating.
    redoButton.setEnabled(true);
    speedView.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    completedView.setVisibility(View.VISIBLE);
    deviceCountTextView.setText(String.format(Locale.getDefault(), "%1$d", numDevices));
    deviceCountMessageTextView
        .setText(getResources().getQuantityString(R.plurals.wifiblaster_devices_tested, numDevices));
    setStatusMessage(getString(R.string.wifiblaster_test_complete_announcement_a11y, numDevices));
  }
}
