/*
 * Steps the user through placing each requested access point in turn, running a mesh test sub-flow
 * for each one and then returning to the account screen. onCreateDelegate builds the video player,
 * UI manager and mesh test UI. It also resolves the access point list from the intent extras and
 * orders that list by stored test results. The lifecycle callbacks start, pause and resume the
 * current sub-flow. When a sub-flow reports done, currentIndex advances to the next access point,
 * and after the last one finishedMovingAps opens AccountActivity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.app.setup.MeshTestUiImpl;
import com.google.android.apps.access.wifi.consumer.app.setup.UiStateProvider;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.setup.flow.MeshTestSubFlow;
import com.google.android.apps.access.wifi.consumer.setup.flow.UiFlow;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.common.collect.Sets;

import unnamed.AccessPointRequest;
import unnamed.FileEntry;

/**
 * An Activity which helps the user choose a good location for the access points passed in as
 * extras, optionally with a mesh speed test. After the user has gone through all of them, the user
 * is pushed to the main page with the default tab active.
 */
public class PlacementActivity extends JetstreamActionBarActivity
    implements UiStateProvider {

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R$layout.activity_placement);
    super.setToolbar(R$id.toolbar_ui_flow);
    mp4Player = DependencyFactory.get()
        .createMp4Player((FrameLayout) findViewById(R$id.video_frame), this);
    // 9 divided by 16 gives 0.5625, so the video frame is nine units tall for every sixteen wide.
    mp4Player.setVideoAspectRatio(0.5625f); // 16 x 9
    uiManager = new FlowUiManager(this, R$color.jetstream_setup_background, mp4Player);
    meshTestUi = new MeshTestUiImpl(getResources(), this, uiManager, this);

    // An empty or missing "apIds" list falls back to the single "apId" extra, wrapped as a
    // one-element list.
    List<String> apIds = getIntent().getStringArrayListExtra("apIds");
    if (apIds == null || apIds.isEmpty()) {
      String apId = getIntent().getStringExtra("apId");
      if (apId != null) {
        apIds = Collections.singletonList(apId);
      }
    }
    // Narrows the group's access points to the requested IDs, then passes them through
    // extractNonGrootAccessPoints; the order of the result is what the sort below rearranges.
    apList = GroupHelper.extractNonGrootAccessPoints(
        GroupHelper.extractAccessPointsByIds(super.group, Sets.newHashSet(apIds)));
    // The comparator below reads stored results from this manager, so it must be set before
    // sorting.
    meshTestResultManager = application.getMeshTestResultManager(super.group.getId());
    startInterstitialScreen = getIntent().getBooleanExtra("startInterstitialScreen", false);
    if (apList.size() > 1) {
      // Access points without a test result come first, then by ascending receive speed.
      Collections.sort(apList, new Comparator<AccessPointRequest>() {
        @Override
        public int compare(AccessPointRequest ap1, AccessPointRequest ap2) {
          FileEntry result1 = meshTestResultManager.getMeshTestResult(ap1.getId());
          FileEntry result2 = meshTestResultManager.getMeshTestResult(ap2.getId());
          // Example: A has no result, B has size 5 and C has size 3; the order becomes A, C, B.
          if (result1 == null) {
            return result2 == null ? 0 : -1;
          } else if (result2 == null) {
            return 1;
          } else {
            // Collections.sort is stable, so equal speeds keep their order.
            return Long.compare(result1.getSize(), result2.getSize());
          }
        }
      });
    }
  }

  @Override
  public void onResumeDelegate() {
    // onPauseDelegate releases the player, so it is initialised again here before any flow screen
    // is shown.
    mp4Player.initialize();
    resumeMovingAp();
  }

  @Override
  public void onPauseDelegate() {
    if (mp4Player != null) {
      // The clip callback is cleared before release so no clip event reaches this activity while
      // it is paused.
      mp4Player.setClipCallback(null);
      mp4Player.release();
    }
    if (currentMeshTestFlow != null) {
      // Pausing rather than discarding the flow lets resumeMovingAp continue the same access point
      // later.
      currentMeshTestFlow.pause();
    }
  }

  @Override
  public void onDestroyDelegate() {
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves exactly like the back button.
    if (item.getItemId() == android.R.id.home) {
      // respond to menu item
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Builds a fresh sub-flow for the access point at currentIndex; its done callback advances to
   * the next one through doneMovingAp.
   */
  private void startMovingAp() {
    currentMeshTestFlow = new MeshTestSubFlow(
        meshTestUi, grpcOperationFactory, group, apList.get(currentIndex).getId(),
        application.getMeshTestResultManager(group.getId()),
        new ConnectionTypeRetrievalHelper(this, group, grpcOperationFactory), analyticsService);
    currentMeshTestFlow.setCallback(new UiFlow.Callback<MeshTestSubFlow.MeshTestSubFlowResult>() {
      @Override
      public void onSubFlowDone(MeshTestSubFlow.MeshTestSubFlowResult result) {
        doneMovingAp();
      }
    });
    // With the interstitial, the title names the weak access point. "Next" continues without a
    // mesh test, and "Test again" runs the full test. Without the interstitial, the flow starts
    // directly without a test.
    if (startInterstitialScreen) {
      uiManager.setNextUiState(getInitializedUiState()
          .setTitle(getString(R.string.title_wifi_point_has_weak_connection_fmt,
              GroupHelper.extractInternationalizedAccessPointDisplayName(
                  getResources(), apList.get(currentIndex))))
          .setDescription(getString(R.string.desc_wifi_point_move_location_may_help))
          .setPositiveButtonDescriptor(
              new UiState$ButtonDescriptor(R.string.setup_action_next, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  currentMeshTestFlow.startWithoutMeshTest();
                }
              }))
          .setNegativeButtonDescriptor(
              new UiState$ButtonDescriptor(R.string.setup_action_test_again,
                  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  currentMeshTestFlow.start();
                }
              })));
    } else {
      currentMeshTestFlow.startWithoutMeshTest();
    }
  }

  private void resumeMovingAp() {
    // Covers an empty list: currentIndex 0 is not below size 0, so the activity goes straight to
    // AccountActivity.
    if (currentIndex >= apList.size()) {
      finishedMovingAps();
    } else if (currentMeshTestFlow != null) {
      currentMeshTestFlow.resume();
    } else {
      startMovingAp();
    }
  }

  /**
   * Example with two access points: finishing index 0 gives 1, below 2, so the second starts;
   * finishing index 1 gives 2, so the flow ends.
   */
  final void doneMovingAp() {
    currentIndex += 1;
    if (currentIndex < apList.size()) {
      startMovingAp();
    } else {
      finishedMovingAps();
    }
  }

  private void finishedMovingAps() {
    final Intent intent = new Intent(this, AccountActivity.class);
    intent.putExtra("resetToDefaultTab", true);
    // With CLEAR_TOP and SINGLE_TOP, an AccountActivity already in the task has the activities
    // above it closed and gets this intent through onNewIntent instead of being recreated.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  /**
   * Access points to place, in the order sorted in onCreateDelegate; currentIndex walks through
   * this list.
   */
  private List<AccessPointRequest> apList;
  private int currentIndex;
  MeshTestResultManager meshTestResultManager;
  // Boolean flag which determines if we show the interstitial screen upon entering the placement
  // flow.
  private boolean startInterstitialScreen;

  private Mp4Player mp4Player;
  private MeshTestUi meshTestUi;
  /**
   * Stays null until the first startMovingAp, which is how resumeMovingAp tells a first start from
   * a resume.
   */
  MeshTestSubFlow currentMeshTestFlow;
  private FlowUiManager uiManager;
  /** The mesh test reports to it; injected. */
  AnalyticsService analyticsService;

  @Override
  public UiState getInitializedUiState() {
    return new UiState();
  }
}
