/*
 * Fetches the group's latest release notes over gRPC and lists them, and offers an update button
 * when the caller flags an available update and the network is online. The fetch starts on every
 * resume, and pause cancels it along with any reboot work, so no request runs while the activity
 * is in the background. The button opens a restart confirmation. Confirming reboots the group
 * through RebootHelper, whose callbacks on this activity show a success or failure dialog or
 * restart the app.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RebootFailedDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RebootSucceededDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.RebootHelper.RestartConfirmationDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.base.Strings;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.ItemType;
import unnamed.ReleaseNote;
import unnamed.ReleaseNotesGrpc;
import unnamed.ReleaseNotesRequest;
import unnamed.ReleaseNotesResponse;

/**
 * Shows the release notes of the group and lets the user start an update
 * when one is available.
 */
public class ReleaseNotesActivity extends JetstreamActionBarActivity implements RebootHelper.Callback {
  /** Number of release notes requested from the cloud. */
  public static final int RELEASE_NOTES_FETCH_COUNT = 3;

  /**
   * Built in onCreateDelegate and cancelled in onPauseDelegate; it carries the reboot started from
   * onConfirmedRestart.
   */
  public RebootHelper rebootHelper;
  /**
   * Non-null only while a fetch is outstanding; the callback and onPauseDelegate both reset it to
   * null.
   */
  public JetstreamGrpcOperation<ReleaseNotesRequest, ReleaseNotesResponse> releaseNotesTask;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    // Wrapping missing extras in a bundle lets getBoolean run safely; an absent flag reads as
    // false.
    Bundle bundle = CollectionUtils2.nonNullBundle(getIntent().getExtras());
    boolean isFromSettingsPage = bundle.getBoolean("updateAvailable");

    setContentView(R.layout.activity_release_notes);
    setToolbar(R.id.toolbar_actionbar);

    ((Button) findViewById(R.id.release_notes_update_button))
        .setOnClickListener(view -> onClickUpdate());

    // Only offer the update while the network is online.
    if (!isFromSettingsPage || !ItemType.WAN_ONLINE.equals(
        application.getConnectivityManager(groupId).getNetworkStatus())) {
      // Both conditions must hold to keep the section; for example, a flagged update on a network
      // whose status is not WAN_ONLINE is still hidden.
      findViewById(R.id.release_notes_update_available).setVisibility(View.GONE);
    }

    rebootHelper = new RebootHelper(this, grpcOperationFactory);
    analyticsHelper.sendEvent("Release Notes", "View Notes", null);
  }

  @Override protected void onResumeDelegate() {
    // Refetching on each resume pairs with the cancel in onPauseDelegate, so returning to the
    // screen shows fresh notes.
    startReleaseNotesUpdateTask();
  }

  @Override protected void onPauseDelegate() {
    // Stops any reboot in progress so its callbacks don't reach a paused activity.
    rebootHelper.cancelOperation();
    // The task may already be null if its callback ran, and the reset lets the next resume start a
    // new fetch.
    if (releaseNotesTask != null) {
      releaseNotesTask.cancel();
      releaseNotesTask = null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // Returning true shows the menu holding only what the superclass added.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();
    // The toolbar's home arrow simply closes this screen.
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Requests the release notes for the group and shows them once the
   * response arrives.
   */
  private void startReleaseNotesUpdateTask() {
    displayProgressBar();
    // Uses the lowest version in the group; nullToEmpty below keeps a missing version from
    // reaching the builder as null.
    String firmwareVersion = GroupHelper.extractLowestFirmwareVersion(group);

    releaseNotesTask = grpcOperationFactory.create(
        ReleaseNotesGrpc.getReleaseNotesMethod(),
        ReleaseNotesRequest.newBuilder()
            .setGroupId(groupId)
            .setCount(RELEASE_NOTES_FETCH_COUNT)
            .setFirmwareVersion(Strings.nullToEmpty(firmwareVersion))
            .build(),
        new JetstreamGrpcOperation$Callback<ReleaseNotesResponse>() {
          @Override
          public void onBeforeCallback() {
            super.onBeforeCallback();
            // The spinner is hidden and the field cleared before either outcome is handled, so a
            // later pause skips cancelling a finished task.
            hideProgressBar();
            releaseNotesTask = null;
          }

          @Override
          public void onOk(ReleaseNotesResponse result) {
            AppLogger.info(null, "ReleaseNotes command succeeded");
            // A null response leaves the previously shown notes in place.
            if (result == null) {
              AppLogger.warning(null, "Null response or note list");
              return;
            }
            final List<ReleaseNote> noteList = result.getReleaseNotesList();
            // A short list is only logged, and every returned note is still shown; for example, 2
            // notes log "(2) than expected (3)" and add two views.
            if (noteList.size() < RELEASE_NOTES_FETCH_COUNT) {
              AppLogger.info(null, "Fewer release notes returned from the cloud (%d) "
                  + "than expected (%d)", noteList.size(), RELEASE_NOTES_FETCH_COUNT);
            }
            onReleaseNotesUpdated(noteList);
          }

          @Override
          public void onError(Exception e) {
            // Failure is only logged; the spinner is already hidden and the section keeps its old
            // content.
            AppLogger.info(null, "Features command failed", e);
          }
        });
    releaseNotesTask.executeOnThreadPool();
  }

  final void hideProgressBar() {
    findViewById(R.id.loading_notes_progress_layout).setVisibility(View.GONE);
  }

  private void displayProgressBar() {
    findViewById(R.id.loading_notes_progress_layout).setVisibility(View.VISIBLE);
  }

  /**
   * Replaces the section's contents with one inflated view per note, in list order.
   */
  final void onReleaseNotesUpdated(List<ReleaseNote> noteList) {
    int displayId = 0;
    LayoutInflater inflater =
        (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ViewGroup parentView = (ViewGroup) findViewById(R.id.release_notes_section);

    // Clearing first matters because each resume refetches; without it the notes would be appended
    // again.
    parentView.removeAllViews();
    for (ReleaseNote note : noteList) {
      // Inflating with a null parent means the root's layout attributes are ignored; addView then
      // applies default parameters.
      View releaseNotesView = inflater.inflate(R.layout.view_release_notes, null);
      TextView releaseNoteText =
          (TextView) releaseNotesView.findViewById(R.id.release_notes_text);
      TextView releaseVersionText =
          (TextView) releaseNotesView.findViewById(R.id.release_notes_version_text);
      // Empty or null primary text falls back to the fallback text.
      if (!TextUtils.isEmpty(note.getContent().getPrimaryText())) {
        releaseNoteText.setText(note.getContent().getPrimaryText());
      } else {
        releaseNoteText.setText(note.getContent().getFallbackText());
      }
      releaseVersionText.setText(getResources().getString(
          R.string.message_release_notes_version, note.getVersion()));
      // The incrementing index keeps views in list order: notes 0, 1, 2 go to positions 0, 1, 2.
      parentView.addView(releaseNotesView, displayId++);
    }
  }

  /**
   * Only opens the confirmation dialog; the reboot starts later in onConfirmedRestart.
   */
  private void onClickUpdate() {
    AppLogger.info(null, "User confirmed update");
    new RestartConfirmationDialogFragment()
        .setTitleId(R.string.title_release_notes_update_confirm)
        .setMessageId(R.string.message_release_notes_update_confirm)
        .setProgressBarMessageId(R.string.message_release_notes_updating)
        .show(getSupportFragmentManager(), null);
  }

  @Override public void onRebootSucceeded() {
    new RebootSucceededDialogFragment()
        .setMessageId(R.string.message_release_notes_updated)
        .show(getSupportFragmentManager(), null);
  }

  @Override public void onRebootFailed() {
    new RebootFailedDialogFragment()
        .setMessageId(R.string.message_release_notes_update_failed)
        .show(getSupportFragmentManager(), null);
  }

  /**
   * Records the launch, then reboots the group with this activity receiving the helper's
   * callbacks.
   */
  @Override public void onConfirmedRestart() {
    analyticsHelper.sendEvent("Release Notes", "Launch Update", null);
    rebootHelper.rebootGroupUsingThreadPool(this, group);
  }

  @Override public void onPostReboot() {
    analyticsHelper.sendEvent("Release Notes", "Updating complete", null);
    // After the reboot finishes the whole app is restarted instead of just this screen.
    restartApp();
  }
}
